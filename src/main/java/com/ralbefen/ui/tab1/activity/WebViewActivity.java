/*
 * Shows a web page whose address comes from the "url" extra, titled as the user privacy policy
 * when the "from" extra is "yinsi" and as the user service agreement otherwise. Pages open inside
 * the view through a plain WebViewClient, with JavaScript and DOM storage on and file access off.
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

public class WebViewActivity extends AppCompatActivity{

    private WebView web;
    private String url;
    private  TitleBar title;
    private String from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {        super.onCreate(savedInstanceState);    setContentView(R.layout.activity_web_view);
        url = getIntent().getStringExtra("url");
        from = getIntent().getStringExtra("from");
        initView();
    }

    private void initView() {
        web = (WebView) findViewById(R.id.web);
        title = (TitleBar) findViewById(R.id.title);
        // The "from" extra must be present, since equals is called on it directly.
        if (from.equals("yinsi")){
            title.setTitle("用户隐私政策");
        }else title.setTitle("用户服务协议");
        title.setBack(true);
        web.setWebViewClient(new WebViewClient());
        // Remote debugging of the page is switched on only in debuggable builds on API levels
        // above 19.
        if (Build.VERSION.SDK_INT > 19 && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {            web.setWebContentsDebuggingEnabled(true);        }
        web.getSettings().setJavaScriptEnabled(true);        web.getSettings().setDomStorageEnabled(true);
        web.getSettings().setAllowFileAccess(false);
        web.getSettings().setDatabaseEnabled(true);
        // A wide viewport together with overview mode starts the page zoomed out to fit the screen
        // width.
        web.getSettings().setUseWideViewPort(true);
        web.getSettings().setLoadWithOverviewMode(true);
        web.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        web.loadUrl(url);
    }
}
