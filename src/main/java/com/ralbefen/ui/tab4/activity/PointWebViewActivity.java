/*
 * Shows a titled points-rules page in a WebView loaded from a path under ConectURL.http3. onCreate
 * sets the layout and binds both views before initView runs, so initView can configure the WebView
 * settings and only then load the page.
 */
package com.ralbefen.ui.tab4.activity;

import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralbefen.R;
import com.ralbefen.framework.base.ConectURL;
import com.ralbefen.widget.TitleBar;

public class PointWebViewActivity extends AppCompatActivity {

    @BindView(R.id.wv_yt_course)
    WebView webview;
    @BindView(R.id.title)
    TitleBar title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cource_web_1);
        ButterKnife.bind(this);
        title.setBack(true);
        title.setTitle("积分规则");
        initView();
    }

    private void initView() {
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing URLs
        // to an external browser.
        webview.setWebViewClient(new WebViewClient());
        // The check excludes API 19 itself, so debugging is turned on from API 20 up, in
        // debuggable builds only.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        webview.getSettings().setJavaScriptEnabled(true);//支持js

        // DOM storage, file access, database and app cache are all enabled before loadUrl, so the
        // page's first load already sees them.
        webview.getSettings().setDomStorageEnabled(true);
        webview.getSettings().setAllowFileAccess(true);// 可以读取文件
        webview.getSettings().setDatabaseEnabled(true);//允许数据库存储
        webview.getSettings().setAppCacheEnabled(true);//缓存数据

        // Wide viewport together with overview mode lays the page out at its declared width, then
        // zooms out to fit the screen.
        webview.getSettings().setUseWideViewPort(true); // 将图片调整到适合webview的大小
        webview.getSettings().setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT); // 默认缓存
        webview.loadUrl(ConectURL.http3 + "resource/wxtk/jifen/index.html");

    }

}
