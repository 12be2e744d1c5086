/*
 * Shows a question-bank web page for the subject and route passed in, inside the imported WebView.
 * onCreate reads the "joint", "majorId" and "errorId" extras and then calls initView. initView
 * needs the bound web view, so it must run after setContentView. It configures the view, builds
 * the page address from those extras and the "token" stored in SPUtils, and loads it. The page can
 * close the screen through the object exposed as "AndroidWebView". The back key walks the page
 * history, and onDestroy blanks, detaches and destroys the view.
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

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.R;
import com.ralbefen.framework.base.BaseActivity;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class NewTkActivity extends BaseActivity {


    @BindView(R.id.web)
    WebView web;

    private String joint;
    private int majorId;
    /**
     * Zero means no error id was passed; any other value adds an errorId parameter to the page
     * address.
     */
    private  int errorId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_tk22);
        joint = getIntent().getStringExtra("joint");
        majorId =getIntent().getIntExtra("majorId",0);
        errorId = getIntent().getIntExtra("errorId",0);
        // initView reads web, so it has to follow setContentView.
        initView();
    }

    private void initView() {
        web.clearCache(true);
        web.clearHistory();
        // Remote inspection of page content is switched on only for debuggable builds on API
        // levels above 19.
        if (Build.VERSION.SDK_INT > 19 && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        web.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        web.getSettings().setJavaScriptEnabled(true);
        web.getSettings().setDomStorageEnabled(true);
        web.getSettings().setAllowFileAccess(true);
        web.getSettings().setDatabaseEnabled(true);
        web.getSettings().setUseWideViewPort(true);
        web.getSettings().setLoadWithOverviewMode(true);
        // Cached copies are used even when stale, and the network is used only on a miss;
        // clearCache(true) above empties the cache, so the first load still goes to the network.
        web.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        web.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
            }

            @Override
            public void onPermissionRequest(PermissionRequest request) {
                super.onPermissionRequest(request);
                // Grants every requested resource only when the page origin passes isAppOrigin;
                // other origins get no grant from this code.
                if (Build.VERSION.SDK_INT >= 21 && isAppOrigin(request.getOrigin())) {
                    request.grant(request.getResources());
                }
            }

        });
        // Example: joint "x", majorId 3, errorId 5 gives
        // "...#/x?majorId=3&token=T&app=2&errorId=5", where T is the stored token; with errorId 0
        // the last parameter is left off.
        if (errorId !=0){
            String url = "https://study.edu-app.example/resource/mobiletk/index.html#/" + joint + "?majorId=" + majorId + "&token=" + SPUtils.getInstance().getString("token")+ "&app=2&errorId=" +errorId;
            web.loadUrl(url);
        }else {
            web.loadUrl("https://study.edu-app.example/resource/mobiletk/index.html#/" + joint + "?majorId=" + majorId + "&token=" + SPUtils.getInstance().getString("token")+ "&app=2");
        }
        // Page script reaches postMessage under the name AndroidWebView; calling its chen method
        // ends this screen.
        web.addJavascriptInterface(new postMessage(this), "AndroidWebView");
        web.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        Log.i("TAG", "initView");
        // This client only adds a log line when a load fails and otherwise keeps the base
        // behaviour.
        web.setWebViewClient(new WebViewClient(){
            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                Log.i("TAG", "initView: "+webResourceError );
            }
        });
    }

    /**
     * True only for an https origin whose host equals the study host, compared without regard to
     * case; a null origin gives false.
     */
    private boolean isAppOrigin(Uri origin) {
        return origin != null
                && "https".equalsIgnoreCase(origin.getScheme())
                && "study.edu-app.example".equalsIgnoreCase(origin.getHost());
    }

    /**
     * Bridge object for page script; the json argument of chen is not read.
     */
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
        // The back key is always consumed here. With history, a current URL containing
        // "wrongQuestion" closes the screen instead of going back; otherwise the page steps back.
        // With no history, the screen closes.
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
        // Pauses page processing together with the activity; onResume below restarts it.
        web.onPause();
    }
    @Override
    protected void onResume() {
        super.onResume();
        web.onResume();
    }
    @Override
    protected void onDestroy() {
        // A blank page is loaded and the history cleared before the view is removed from its
        // parent and destroyed. The field is then nulled, so this null check skips the teardown if
        // it is reached again.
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
