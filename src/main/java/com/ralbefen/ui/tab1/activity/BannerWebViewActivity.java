/*
 * Shows a web page whose address and title arrive as intent extras. The WebView runs JavaScript
 * with DOM storage and no cache, and on API 21 and above it allows mixed content in compatibility
 * mode. Every link is loaded inside the same view. The back key steps back through the page
 * history before it leaves the screen. When the page asks for a custom full-screen view, such as a
 * video, the inner chrome client lays that view over the window and flips the orientation; hiding
 * the view flips it back.
 */
package com.ralbefen.ui.tab1.activity;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ralbefen.R;
import com.ralbefen.framework.base.BaseActivity;
import com.ralbefen.widget.TitleBar;

public class BannerWebViewActivity extends BaseActivity {

    private WebView webview;
    private String url;
    private TitleBar title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cource_web);
        webview = (WebView) findViewById(R.id.wv_yt_course);
        title = (TitleBar)findViewById(R.id.title);
        // Read before initView, which loads this address.
        url = getIntent().getStringExtra("url");
        String stringExtra = getIntent().getStringExtra("title");
        title.setTitle(stringExtra);
        initView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes to the previous page while the WebView has history; only when there is none
        // does the activity handle the key.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webview.canGoBack()) {
            webview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    private void initView() {
        title.setBack(true);
        // Mixed-content settings only exist from API 21 on, so older devices skip this block.
        if (Build.VERSION.SDK_INT >= 21) { //这里的21是android5.0的版本号
            WebSettings settings = webview.getSettings();
            webview.getSettings();
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        WebChromeClient chromeClient = new WebChromeClient();
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);// 设置支持Javascript
        webSettings.setUseWideViewPort(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setSupportZoom(true);
        webSettings.setLoadWithOverviewMode(true);
        // LOAD_NO_CACHE makes each page load come from the network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webview.setWebChromeClient(chromeClient);

        // 显示网页
        WebViewClient client = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link here and returning true keeps navigation inside this WebView
                // instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }
        };
        webview.setWebViewClient(client);
        // This replaces the plain client set a few lines up, so the full-screen callbacks reach
        // MyWebChromeClient.
        webview.setWebChromeClient(new MyWebChromeClient());

        Log.i("ToVmp", url);
        webview.loadUrl(url);
        // Focus lets the page receive key and text input.
        webview.requestFocus();
    }

    /**
     * Flips the screen orientation whenever the page asks to show or hide a custom full-screen
     * view, and lays that view over the whole window while it is shown.
     */
    private class MyWebChromeClient extends WebChromeClient {
        /**
         * Kept from the most recent onShowCustomView so onHideCustomView can remove the same view.
         */
        CustomViewCallback mCallback;
        View mCustomView;
        /**
         * 通知主程序invoke自定义的视图
         */
        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            Log.i("ToVmp", "onShowCustomView");
            fullScreen();
            mCallback = callback;
            mCustomView = view;
            ((ViewGroup) getWindow().getDecorView()).addView(view);
            super.onShowCustomView(view, callback);
        }
        @Override
        public void onHideCustomView() {
            Log.i("ToVmp", "onHideCustomView");
            // fullScreen toggles, so calling it again here returns the orientation to the one in
            // use before the view was shown.
            fullScreen();
            ((ViewGroup) getWindow().getDecorView()).removeView(mCustomView);
            super.onHideCustomView();
        }
    }

    /**
     * Toggles the orientation from the current configuration. Portrait becomes landscape, and any
     * other orientation becomes portrait.
     */
    private void fullScreen() {
        //切换横竖屏
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            setRequestedOrientation(
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            Log.i("ToVmp","横屏");

        } else {
            setRequestedOrientation(
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            Log.i("ToVmp","竖屏");

        }
    }

    @Override
    protected void onDestroy() {
        if (webview!=null){
            // Destroying the WebView releases its resources when the screen closes.
            webview.destroy();
        }
        super.onDestroy();
    }
}
