/*
 * Plain activity that shows a fixed help page in a WebView under a 温馨提示 title. onCreate binds the
 * views with ButterKnife before initView runs. initView then enables JavaScript and DOM storage,
 * prefers cached resources, loads the page and keeps link clicks inside the same WebView.
 */
package com.ralbefen.ui.tab3.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralbefen.R;
import com.ralbefen.widget.TitleBar;

public class ReminderActivity extends AppCompatActivity {
    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.web_reminder)
    WebView webReminder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reminder);
        ButterKnife.bind(this);
        title.setTitle("温馨提示");
        title.setBack(true);
        initView();
    }

    private void initView() {
        WebSettings settings = webReminder.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setDomStorageEnabled(true);
        webReminder.loadUrl("http://www.medstudy.example/resource/special/mobile/help/help-tips-app.html ");
        webReminder.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true after loadUrl keeps followed links inside this WebView rather
                // than handing them to another app.
                view.loadUrl(url);
                return true;
            }
        });
        webReminder.requestFocus();
    }
}
