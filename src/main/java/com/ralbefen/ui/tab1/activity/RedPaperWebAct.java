/*
 * Shows a web page in a WebView for the current user and lets that page close the screen or open
 * PointActivity through a JavaScript bridge. initView configures the WebView, loads the page with
 * the stored userId as a query parameter, and registers the bridge object.
 */
package com.ralbefen.ui.tab1.activity;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.R;
import com.ralbefen.framework.base.BaseActivity;

public class RedPaperWebAct extends BaseActivity {

    @BindView(R.id.web_red)
    WebView webRed;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.red_paper);

        initView();

    }

    private void initView() {
        WebSettings settings = webRed.getSettings();

        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true); //支持通过JS打开新窗口
        settings.setDomStorageEnabled(true);

        webRed.setWebViewClient(new WebViewClient());

        // Remote debugging of the web content is switched on only for debuggable builds on API
        // levels above KitKat.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT
                && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            webRed.setWebContentsDebuggingEnabled(true);
        }
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true); //设置可以访问文件
        settings.setDatabaseEnabled(true); //是否开启数据库

        // Despite the variable name, the value read here is the stored userId, and it is appended
        // directly to the query string.
        String token = SPUtils.getInstance().getString("userId");
        webRed.loadUrl("http://app.example/activity/luckDraw?userId=" + token + "&flag=Android");

        // Page scripts reach the bridge under this name, for example
        // finishWebRed_Android.closeActivity().
        webRed.addJavascriptInterface(new MethodObject(), "finishWebRed_Android");

    }

    /**
     * Only methods annotated with JavascriptInterface can be called from page script.
     */
    private class MethodObject {
        @JavascriptInterface
        public void closeActivity() {
            finish();
        }

        @JavascriptInterface
        public void startPoint() {
            Intent intent = new Intent(getApplicationContext(), PointActivity.class);
            startActivity(intent);
        }
    }
}
