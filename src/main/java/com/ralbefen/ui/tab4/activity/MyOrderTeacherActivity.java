/*
 * Shows a help page in a WebView and lets script on that page close the screen. onCreate sets the
 * layout and binds the WebView field through ButterKnife. initView then turns on script, DOM
 * storage, file access, database and app cache, loads a fixed page, and exposes a MethodObject
 * under a fixed script name. When the page calls closeActivity on that object, the activity
 * finishes.
 */
package com.ralbefen.ui.tab4.activity;

import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralbefen.R;
import com.ralbefen.framework.base.BaseActivity;

public class MyOrderTeacherActivity extends BaseActivity {

    @BindView(R.id.web_red)
    WebView webRed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.red_paper);
        // Binding must follow setContentView, because the WebView lookup searches the inflated
        // layout.
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        webRed.setWebViewClient(new WebViewClient());
        // Remote content debugging is enabled only when both checks pass: the API level is above
        // 19 and the app was built with the debuggable flag.
        if (Build.VERSION.SDK_INT > 19 && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        webRed.getSettings().setJavaScriptEnabled(true);
        webRed.getSettings().setDomStorageEnabled(true);
        webRed.getSettings().setAllowFileAccess(true);
        webRed.getSettings().setDatabaseEnabled(true);
        webRed.getSettings().setAppCacheEnabled(true);

        webRed.loadUrl("http://portal.example/resource/help/help.html");
        // Script on the page reaches MethodObject through the global name
        // finishWebMyTeacher_Android.
        webRed.addJavascriptInterface(new MethodObject(), "finishWebMyTeacher_Android");
    }



    private class MethodObject {
        @JavascriptInterface
        public void closeActivity() {
            finish();
        }
    }
}
