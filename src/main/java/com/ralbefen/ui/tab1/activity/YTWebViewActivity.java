/*
 * Loads a course page whose address is ytIndexUrl followed by "/way" and a query string built from
 * the params bundle, and exposes an object the page can call to close the screen. Back presses
 * step through the web history first. In landscape the web view is resized with offsets derived
 * from the display size and JavaScript is turned off. Portrait restores full size, the normal
 * window flags and JavaScript. onDestroy detaches and destroys the web view before the activity is
 * torn down.
 */
package com.ralbefen.ui.tab1.activity;

import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.ralbefen.R;
import com.ralbefen.framework.base.BaseActivity;
import com.ralbefen.utils.ScreenSwitchUtils;
import com.ralbefen.widget.TitleBar;

/**
 * Shows a course page built from the "params" bundle. On each configuration change it picks the
 * portrait or landscape layout from the new orientation, and the page can close it through a
 * JavaScript bridge.
 */
public class YTWebViewActivity extends BaseActivity {
    private TitleBar titleBar;
    private WebView webview;
    private String ytIndexUrl;
    private String token;
    private RelativeLayout rel_web;
    private String appID;
    private String appName;
    private String appEName;
    private String vn;
    private ScreenSwitchUtils instance;
    private boolean isho = false;
    private Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cource_web);
        ButterKnife.bind(this);
        webview = findViewById(R.id.wv_yt_course);
        rel_web = findViewById(R.id.rel_web);
        titleBar = findViewById(R.id.title);
        titleBar.setVisibility(View.GONE);
        // The params bundle must be present, since getString is called on it. appName, appEName
        // and vn use their own fields as defaults, which are still null here, so a missing key
        // leaves them null.
        bundle = getIntent().getBundleExtra("params");
        token = bundle.getString("token");
        ytIndexUrl = bundle.getString("ytIndexUrl");
        appID = bundle.getString("appID");
        appName = bundle.getString("appName", appName);
        appEName = bundle.getString("appEName", appEName);
        vn = bundle.getString("vn", vn);
        instance = ScreenSwitchUtils.init(getApplicationContext());
        // 开启硬件加速
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        initView();
    }


    /**
     * Back goes to the previous page while the web view has history; the default handling runs
     * only when none is left.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {        if ((keyCode == KeyEvent.KEYCODE_BACK) && webview.canGoBack()) {            webview.goBack();            return true;        }        return super.onKeyDown(keyCode, event);    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // 按新的屏幕方向选择横屏或竖屏布局
        if (newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE) {//新方向为竖屏， 在此处添加额外的处理代码
            changeVertical();

        } else {//新方向为横屏 在此出添加额外的处理代码
            changeHorizontal();
        }

    }

    /**
     * Enabling sets FLAG_FULLSCREEN through the window attributes and lets the layout extend past
     * the screen bounds; disabling clears both flags again.
     */
    private void fullscreen(boolean enable) {
        if (enable) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(lp);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        } else {
            WindowManager.LayoutParams attr = getWindow().getAttributes();
            attr.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setAttributes(attr);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }

    }

    private void changeHorizontal() {
        isho = true;
        //横屏后的显示
        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) webview.getLayoutParams(); //取webview当前的布局参数
        // On a 1920x1080 landscape display, heights is 2160 and xz is (1920 - 2160) / 2 = -120.
        // The view becomes 1593 wide (1920 × 0.83, truncated) and 1210 tall, with margins of -240
        // left, -130 top and -120 right.
        int widths = getWindowManager().getDefaultDisplay().getWidth();
        int heights = getWindowManager().getDefaultDisplay().getHeight() * 2;
        int xz = (widths - heights) / 2;//黑边大小，以此作为比例基准
        linearParams.width = ((int) ((getWindowManager().getDefaultDisplay().getWidth()) * 0.83));// 宽度设为屏幕宽度的0.83
        linearParams.height = getWindowManager().getDefaultDisplay().getHeight() + 130;
        linearParams.setMargins(xz * 2, -130, xz, 0);
        webview.setLayoutParams(linearParams); //应用布局参数到webview
        // JavaScript stays off while in landscape until changeVertical turns it back on.
        webview.getSettings().setJavaScriptEnabled(false);
        fullscreen(true);
        rel_web.setBackgroundColor(getResources().getColor(R.color.black));
    }

    private void changeVertical() {
        isho = false;
        //竖屏后的显示
        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) webview.getLayoutParams(); //取webview当前的布局参数
        // Portrait resets the size and margins set by changeHorizontal so the view fills its
        // parent again.
        linearParams.width = (ViewGroup.LayoutParams.MATCH_PARENT);
        linearParams.height = (ViewGroup.LayoutParams.MATCH_PARENT);
        linearParams.setMargins(0, 0, 0, 0);
        webview.setLayoutParams(linearParams); //应用布局参数到webview
        fullscreen(false);
        webview.getSettings().setJavaScriptEnabled(true);
        rel_web.setBackgroundColor(getResources().getColor(R.color.white_));
    }

    private void initView() {
        webview.setWebViewClient(new WebViewClient());
        // Remote debugging of the page is switched on only in debuggable builds on API levels
        // above 19.
        if (Build.VERSION.SDK_INT > 19 && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            webview.setWebContentsDebuggingEnabled(true);
        }
        webview.setWebChromeClient(new WebChromeClient());
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setDomStorageEnabled(true);
        webview.getSettings().setAllowFileAccess(false);
        webview.getSettings().setDatabaseEnabled(true);
        webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // This replaces the client set above; returning false lets the web view load each clicked
        // link itself instead of handing it to another app.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });
        // Each value is URI-encoded so that characters such as "&" or spaces in the token or names
        // cannot break the query string.
        webview.loadUrl(ytIndexUrl + "/way?clientType=Android&token=" + Uri.encode(token) + "&appID=" + Uri.encode(appID) + "&appName=" + Uri.encode(appName) + "&appEName=" + Uri.encode(appEName) + "&vn=" + Uri.encode(vn));
        String url = ytIndexUrl + "/way?clientType=Android&token=" + token + "&appID=" + appID + "&appName=" + appName + "&appEName=" + appEName + "&vn=" + vn;
        // The page reaches JsMethodObject under the name finishWebView_Android.
        webview.addJavascriptInterface(new JsMethodObject(), "finishWebView_Android");
    }

    @Override
    protected void onDestroy() {
        // The web view is removed from its parent before being destroyed, and both happen before
        // super.onDestroy.
        if (webview != null) {
            ViewGroup parent = (ViewGroup) webview.getParent();
            if (parent != null) {
                parent.removeView(webview);
            }
            webview.destroy();
        }
        super.onDestroy();
    }

    private class JsMethodObject {

        /**
         * Only methods carrying this annotation can be called from the page's JavaScript.
         */
        @JavascriptInterface
        public void closeActivity() {
            YTWebViewActivity.this.finish();

        }
    }

}
