/*
 * Shows the help page in a WebView with JavaScript and DOM storage turned on and file access
 * turned off. The page is given an object named finishWebHelp_Android whose closeActivity method
 * finishes this activity.
 */
package com.ralbefen.ui.tab1.activity;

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

public class HelpActivity extends BaseActivity {

    @BindView(R.id.web_red)
    WebView webRed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.red_paper);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        // A plain WebViewClient keeps link navigation inside this WebView instead of passing it to
        // a browser.
        webRed.setWebViewClient(new WebViewClient());
        // Remote debugging of the page is turned on only for debuggable builds running on API
        // levels above 19.
        if (Build.VERSION.SDK_INT > 19
                && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        webRed.getSettings().setJavaScriptEnabled(true);
        webRed.getSettings().setDomStorageEnabled(true);
        webRed.getSettings().setAllowFileAccess(false);
        webRed.getSettings().setDatabaseEnabled(true);
        webRed.loadUrl("https://help.example/resource/help/help.html");
        webRed.addJavascriptInterface(new MethodObject(),"finishWebHelp_Android");
    }

    // Exposed to the help page so it can close this screen
    private class MethodObject {
        @JavascriptInterface
        public void closeActivity(){
            finish();
        }
    }
}
