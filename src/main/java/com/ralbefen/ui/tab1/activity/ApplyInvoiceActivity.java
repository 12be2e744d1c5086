/*
 * Shows an invoice page in a WebView and lets that page drive the activity through a JavaScript
 * bridge. The intent's type picks either the page for applying or the page showing one existing
 * application, and the stored token is appended to either URL. The bridge opens the invoice record
 * list or closes the screen, and the back key walks the WebView's history before leaving.
 */
package com.ralbefen.ui.tab1.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.R;
import com.ralbefen.framework.base.BaseActivity;

public class ApplyInvoiceActivity extends BaseActivity {
    @BindView(R.id.web)
    WebView web;
    private int mType = 0;
    private int mInvoiceId=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_tk);

        initView();
    }

    private void initView() {
        // 清除缓存
        web.clearCache(true);
        web.clearHistory();
        // 设置不调用系统浏览器
        web.setWebViewClient(new WebViewClient());
        // Remote debugging of page contents is switched on only in debuggable builds on API levels
        // above 19.
        if (Build.VERSION.SDK_INT > 19 && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            web.setWebContentsDebuggingEnabled(true);
        }
        web.getSettings().setJavaScriptEnabled(true);
        web.getSettings().setDomStorageEnabled(true);
        web.getSettings().setAllowFileAccess(true);
        web.getSettings().setDatabaseEnabled(true);
        web.getSettings().setUseWideViewPort(true); //将图片调整到适合webView的大小
        web.getSettings().setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        web.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

        if (Build.VERSION.SDK_INT >= 21) {
            // On API 21 and later this lets an https page load some http content, following the
            // platform's compatibility mode.
            web.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        web.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onPermissionRequest(PermissionRequest request) {
                if (Build.VERSION.SDK_INT >= 21) {
                    // A permission request is granted in full only for an https origin on the host
                    // named here; any other origin is denied.
                    if ("https".equals(request.getOrigin().getScheme())
                            && "app.medlearn.example".equals(request.getOrigin().getHost())) {
                        request.grant(request.getResources());
                    } else {
                        request.deny();
                    }
                }
            }
        });
        // Both extras default to 0, so a missing type loads the apply page; the id is used only
        // when type is nonzero, for example type 1 with id 42 opens viewApply.html?id=42.
        mType = getIntent().getIntExtra("type",0);
        mInvoiceId = getIntent().getIntExtra("id",0);
        if (mType==0) {
            web.loadUrl("https://app.medlearn.example/resource/pages/invoice/index.html?app=2&token=" + SPUtils.getInstance().getString("token"));
        }else{
            web.loadUrl("https://app.medlearn.example/resource/pages/invoice/viewApply.html?id="+mInvoiceId+"&app=2&token="+SPUtils.getInstance().getString("token"));
        }
        // Page scripts reach the inner class below through the name AndroidWebView.
        web.addJavascriptInterface(new postMessage(this), "AndroidWebView");
        web.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // This replaces the client set earlier; it also keeps navigation inside the WebView and
        // passes errors on to the default handling.
        web.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }
        });
    }


    /**
     * js调用apk
     */
    private class postMessage {
        private Context context;

        public postMessage (Context context) {
            this.context = context;
        }

        /**
         * 跳转到开票记录
         * @param str
         */
        @JavascriptInterface
        public void record(String  str){
            // The argument from the page is ignored, and this activity stays underneath the new
            // one, so pressing back returns here.
            startActivity(new Intent(ApplyInvoiceActivity.this,InvoiceListDownActivity.class));
        }

        /**
         * 退回上个页面
         *
         */
        @JavascriptInterface
        public void  goback(String str){
            finish();
        }

        /**
         * 上传发票成功
         * @param str
         */
        @JavascriptInterface
        public void  upload(String str){
            finish();
        }

    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (web.canGoBack()) {
                    String url = web.getUrl();
                    // If the current page's URL contains wrongQuestion, the screen closes at once
                    // instead of stepping back. Any other page steps back one entry, and with no
                    // history the screen closes.
                    if (url.contains("wrongQuestion")) {
                        finish();
                    }  else {
                        web.goBack();
                    }
                } else {
                    finish();
                }
                // The back key is always consumed here; only other keys reach the default
                // handling.
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
