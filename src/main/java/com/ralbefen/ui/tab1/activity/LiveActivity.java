/*
 * Shows a live page in a WebView whose address arrives as the "url" intent extra. After binding
 * the views, initView sets the title bar and enables JavaScript, DOM storage, file access and
 * databases before loading the address. The back key steps back through the page history first and
 * leaves the screen only when no history is left.
 */
package com.ralbefen.ui.tab1.activity;

import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralbefen.R;
import com.ralbefen.framework.base.BaseActivity;
import com.ralbefen.widget.TitleBar;

/**
 * 直播h5
 */

public class LiveActivity extends BaseActivity{

    @BindView(R.id.wv_yt_course)
    WebView webview;
    @BindView(R.id.title)
    TitleBar title;
    private Bundle bundle;
    private String url;


    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_web);
        ButterKnife.bind(this);
        // If the extra is missing, url is null and that null is passed to loadUrl.
        url=getIntent().getStringExtra("url");
        initView();
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Returning true consumes the back press so the activity stays open while the page has
        // history.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webview.canGoBack()) {
            webview.goBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    private void initView() {
        title.setTitle("直播");
        title.setBack(true);
        // Setting a WebViewClient keeps followed links inside this WebView instead of handing them
        // to an external browser.
        webview.setWebViewClient(new WebViewClient());

        // Content debugging is switched on only in debuggable builds above API 19.
        if (Build.VERSION.SDK_INT > 19
                && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setDomStorageEnabled(true);
        webview.getSettings().setAllowFileAccess(true);
        webview.getSettings().setDatabaseEnabled(true);
        webview.loadUrl(url);
    }
}
