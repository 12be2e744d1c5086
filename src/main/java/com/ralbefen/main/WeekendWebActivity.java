/*
 * Sets up WebView options for the weekend_web view. It then builds a page address that carries the
 * saved login token as a query parameter and sends it out in an ACTION_VIEW intent, so the page
 * opens in whichever app handles the link rather than in the WebView.
 */
package com.ralbefen.main;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.R;

public class WeekendWebActivity extends AppCompatActivity {


    @BindView(R.id.weekend_web)
    WebView weekendWeb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weekend_web);
        ButterKnife.bind(this);
        initView();
    }
    private void initView() {
        // Remote debugging is turned on only for debuggable builds on API 20 and above. The nested
        // check sets the mixed-content mode only from API 21, so API 20 gets debugging but not
        // that setting.
        if (Build.VERSION.SDK_INT > 19) {
            if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                WebView.setWebContentsDebuggingEnabled(true);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                weekendWeb.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }
        }
        // These settings apply only to content loaded into weekendWeb, and nothing in this
        // activity loads a page into it.
        weekendWeb.getSettings().setJavaScriptEnabled(true);
        weekendWeb.getSettings().setDomStorageEnabled(true);//DOM Storage
        //设置是否允许WebView使用File协议
        weekendWeb.getSettings().setAllowFileAccess(true);
        weekendWeb.getSettings().setDatabaseEnabled(true);

        weekendWeb.getSettings().setUseWideViewPort(true);

        weekendWeb.getSettings().setLoadWithOverviewMode(true);

        //缓存
        weekendWeb.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        weekendWeb.getSettings().setMediaPlaybackRequiresUserGesture(false);
        weekendWeb.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // The page is opened in an external browser, not in this WebView
        String url = "https://test.example/app/activity/training/index?token="+SPUtils.getInstance().getString("token");
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // finish is not called, so this activity stays on the back stack behind the app that opens
        // the link.
        startActivity(intent);


    }
}
