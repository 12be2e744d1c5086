/*
 * Shows the same question-bank page as NewTkActivity, but uses the platform android.webkit WebView
 * and reads "majorId" as a String extra. onCreate reads the extras and calls initView, which
 * configures the view, builds the page address with the stored "token" and loads it. initView sets
 * a plain WebViewClient before loading and allows mixed content on API 21+. Permission requests
 * are granted for the app origin and denied for any other. Back-key handling, the "AndroidWebView"
 * close bridge and the teardown in onDestroy follow the same steps as NewTkActivity.
 */
package com.ralbefen.ui.tab1.activity;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.R;
import com.ralbefen.framework.base.BaseActivity;

public class NewTkActivity2 extends BaseActivity {


    @BindView(R.id.web)
    WebView web;

    private String joint;
    /**
     * Kept as text and placed into the page address exactly as received.
     */
    private String majorId;
    /**
     * Zero means absent; any other value appends an errorId parameter.
     */
    private int errorId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_tk);
        joint = getIntent().getStringExtra("joint");
        majorId = getIntent().getStringExtra("majorId");
        errorId = getIntent().getIntExtra("errorId",0);
        initView();
    }

    private void initView() {
        web.clearCache(true);
        web.clearHistory();
        // A plain WebViewClient keeps link navigation inside this view instead of passing it to
        // another app.
        web.setWebViewClient(new WebViewClient());
        web.setLayerType(View.LAYER_TYPE_HARDWARE, null);



        // Remote inspection is enabled only for debuggable builds above API 19.
        if (Build.VERSION.SDK_INT > 19 && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        web.getSettings().setJavaScriptEnabled(true);
        web.getSettings().setDomStorageEnabled(true);
        web.getSettings().setAllowFileAccess(true);
        web.getSettings().setDatabaseEnabled(true);
        web.getSettings().setUseWideViewPort(true);
        web.getSettings().setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        web.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        // Compatibility mode lets a secure page load some insecure sub-resources, with the
        // platform choosing which ones.
        if (Build.VERSION.SDK_INT >= 21) {
            web.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        web.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
            }

            // On API 21+ each request is answered: every resource is granted for the app origin
            // and the request is denied for others. Below 21 nothing is answered.
            @Override
            public void onPermissionRequest(PermissionRequest request) {
                if (Build.VERSION.SDK_INT >= 21) {
                    if (isAppOrigin(request.getOrigin())) {
                        request.grant(request.getResources());
                    } else {
                        request.deny();
                    }
                }
            }

        });

        // Example: joint "x", majorId "3", errorId 5 gives
        // "...#/x?majorId=3&token=T&app=2&errorId=5", where T is the stored token.
        if (errorId !=0){
            String url = "https://study.edu-app.example/resource/mobiletk/index.html#/" + joint + "?majorId=" + majorId + "&token=" + SPUtils.getInstance().getString("token") + "&app=2&errorId=" + errorId;
            web.loadUrl(url);
        }else {
            web.loadUrl("https://study.edu-app.example/resource/mobiletk/index.html#/" + joint + "?majorId=" + majorId + "&token=" + SPUtils.getInstance().getString("token") + "&app=2");
        }
        // Page script reaches this object as AndroidWebView; its chen method closes the screen.
        web.addJavascriptInterface(new postMessage(this), "AndroidWebView");
        web.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        Log.i("TAG", "initView");

    }

    /**
     * Matches only https on the study host, without regard to case; null gives false.
     */
    private boolean isAppOrigin(Uri origin) {
        return origin != null
                && "https".equalsIgnoreCase(origin.getScheme())
                && "study.edu-app.example".equalsIgnoreCase(origin.getHost());
    }

    private class postMessage {
        private Context c;

        public postMessage(Context c) {
            this.c = c;
        }

        @JavascriptInterface
        public void chen(String json) {
            finish();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key. A URL containing "wrongQuestion" closes the screen even when
        // history exists; otherwise the page goes back, or the screen closes when there is nowhere
        // to go back to.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (web.canGoBack()) {
                    if (web.getUrl().contains("wrongQuestion")){
                        finish();

                    }else {
                        web.goBack();
                    }
                } else {
                    finish();
                }
                return true;
        }
        return super.onKeyDown(keyCode, event);

    }

    @Override
    protected void onPause() {
        super.onPause();
        web.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        web.onResume();
    }

    @Override
    protected void onDestroy() {
        // Blanks the page and clears history, then removes the view from its parent before
        // destroy, and nulls the field.
        if (web != null) {
            web.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            web.clearHistory();
            ((ViewGroup) web.getParent()).removeView(web);
            web.destroy();
            web = null;
        }
        super.onDestroy();
    }

}
