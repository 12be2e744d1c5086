/*
 * Shows the service terms page: after setting the layout, it titles the bar with a back button and
 * loads a remote HTML page into a WebView.
 */
package com.ralbefen.ui.login.activity;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;

import com.ralbefen.R;
import com.ralbefen.framework.base.BaseActivity;
import com.ralbefen.widget.TitleBar;

public class AgreementActivity extends BaseActivity {
    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.information_content)
    WebView web_content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView and initData, because both use the title bar and
        // the WebView.
        setContentView(R.layout.activity_information_detail);
        initView();
        initData();
    }

    public void initView() {
        title.setTitle("服务条款");
        title.setBack(true);
    }

    public void initData() {
        // All settings are applied before loadUrl so they take effect for the page load, including
        // JavaScript and DOM storage.
        web_content.getSettings().setDomStorageEnabled(true);
        web_content.getSettings().setAllowFileAccess(true);
        web_content.getSettings().setDatabaseEnabled(true);
        web_content.getSettings().setJavaScriptEnabled(true);
        web_content.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        web_content.loadUrl("http://app.example/upload/help/privacy/mprivacy.html");
    }
}
