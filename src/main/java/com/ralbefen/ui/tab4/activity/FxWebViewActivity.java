/*
 * Opens the share-to-earn page for a course. onCreate collects the course id, price and leave flag
 * from the intent and the user id from preferences, then asks the presenter for the user's share
 * account. The view callback queryFxMy stores that account's id and only then builds the page
 * link. The link is sent to whatever app handles VIEW intents, while the in-screen WebView is
 * configured and given a bridge whose closeActivity ends this screen. The back key steps through
 * WebView history before leaving.
 */
package com.ralbefen.ui.tab4.activity;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.R;
import com.ralbefen.framework.base.ConectURL;
import com.ralbefen.framework.base.MvpActivity;
import com.ralbefen.ui.tab4.bean.MyFxBean;
import com.ralbefen.ui.tab4.presenter.FxWebViewPresenter;
import com.ralbefen.ui.tab4.view.FxWebViewView;
import com.ralbefen.widget.TitleBar;

public class FxWebViewActivity extends MvpActivity<FxWebViewPresenter> implements FxWebViewView {

    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.wv_yt_course)
    WebView webview;
    private Bundle bundle;
    private String medUserId;
    private String courseId;
    private String leaveflag;
    /**
     * Set only in queryFxMy and null until that callback runs, which is why the link is built
     * there and not in onCreate.
     */
    private String fxUserId;
    private String currentPrice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cource_web_1);
        ButterKnife.bind(this);
        title.setBack(true);
        title.setTitle("分享赚现金");
        courseId = getIntent().getStringExtra("courseId");
        currentPrice = getIntent().getStringExtra("currentPrice");
        leaveflag = getIntent().getStringExtra("leaveflag");
        medUserId = SPUtils.getInstance().getString("userId");
        // Starts the lookup whose result arrives in queryFxMy; mvpPresenter comes from
        // createPresenter.
        mvpPresenter.queryFxMy();
    }

    @Override
    protected FxWebViewPresenter createPresenter() {
        return new FxWebViewPresenter(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back moves through the WebView's history while it has any; otherwise default handling
        // applies.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && webview.canGoBack()) {
            webview.goBack(); // goBack()表示返回WebView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    private void initView() {
        webview.setWebViewClient(new WebViewClient());
        // Content debugging is enabled only for debuggable builds on API levels above KITKAT.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setDomStorageEnabled(true);
        webview.getSettings().setAllowFileAccess(true);
        webview.getSettings().setDatabaseEnabled(true);
        webview.getSettings().setAppCacheEnabled(true);
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        // All values are concatenated without encoding; after a failed lookup fxUserId is empty,
        // so the query contains "&fxUserId=&".
        Uri content_url = Uri.parse(ConectURL.http3  + "/mobile/fx/appfxzclick?courseId=" + courseId + "&currentPrice=" + currentPrice + "&leaveflag=" + leaveflag + "&fxUserId=" + fxUserId + "&medUserId=" + medUserId);
        intent.setData(content_url);
        // Hands the link to an app that handles VIEW intents instead of loading it in this
        // activity's WebView.
        startActivity(intent);
        // closeActivity is exposed to page scripts under the name finishWebView_Android.
        webview.addJavascriptInterface(new JsMethodObject(), "finishWebView_Android");
    }

    @Override
    public void queryFxMy(MyFxBean bean) {

        // On success the numeric id is turned into a string by concatenation with ""; otherwise an
        // empty string is used, so the link never contains "null" for this value.
        if (bean.isSuccess()) {
            fxUserId = bean.getFxUser().getId()+"";
        } else {
            fxUserId = "";
        }
        // initView is called only from here, so the link is built once per completed lookup.
        initView();
    }

   private class JsMethodObject {

        @JavascriptInterface
        public void closeActivity() {
            FxWebViewActivity.this.finish();
        }

    }

}
