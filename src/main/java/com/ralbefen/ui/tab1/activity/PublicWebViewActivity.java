/*
 * Shows any web page passed in by intent. The "url" extra is loaded into a WebView, and the
 * "title" extra goes into the title bar. Both extras are read in onCreate before initView uses
 * them, and a missing extra leaves its field null.
 */
package com.ralbefen.ui.tab1.activity;

import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ralbefen.R;
import com.ralbefen.widget.TitleBar;

public class PublicWebViewActivity extends AppCompatActivity {
    private WebView web;
    private String titles;
    private TitleBar title;
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        url = getIntent().getStringExtra("url");
        titles = getIntent().getStringExtra("title");
        initView();

    }

    private void initView() {
        web = (WebView) findViewById(R.id.web);
        title = (TitleBar) findViewById(R.id.title);
        title.setBack(true);
        title.setTitle(titles);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        web.setWebViewClient(new WebViewClient());
        //判断版本号，启用远程调试
        if (Build.VERSION.SDK_INT > 19
                && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        //开启JavaScript支持
        web.getSettings().setJavaScriptEnabled(true);
        // 开启 DOM storage API 功能
        web.getSettings().setDomStorageEnabled(true);
        //开启 file 访问
        web.getSettings().setAllowFileAccess(true);
        //开启 database存储 api功能
        web.getSettings().setDatabaseEnabled(true);
        //自适应屏幕
        web.getSettings().setUseWideViewPort(true);
        // Together with the wide viewport setting, this zooms pages out to fit the screen width.
        web.getSettings().setLoadWithOverviewMode(true);
        web.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        // The page is loaded last, after every setting above is in place.
        web.loadUrl(url);

    }

}
