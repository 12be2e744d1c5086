/*
 * Shows a new-user gift package web page and lets the user claim the gift either from the page or
 * from two native buttons. The page calls chen() through the JavaScript object named
 * AndroidWebView, and the buttons call the same method. chen() sends users without a saved token
 * to registration and otherwise asks the presenter to claim. The claim result arrives in play(),
 * which on success opens the main screen and closes this one.
 */
package com.ralbefen.ui.tab1.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.R;
import com.ralbefen.framework.base.MvpActivity;
import com.ralbefen.main.MainActivity;
import com.ralbefen.ui.login.activity.RegistActivity;
import com.ralbefen.ui.tab1.presenter.NewPeoplePresent;
import com.ralbefen.ui.tab1.view.NewPeopleView;
import com.ralbefen.ui.tab4.bean.BaseBean;
import com.ralbefen.utils.ToastUtils;

public class NewPeopleActivity extends MvpActivity<NewPeoplePresent> implements NewPeopleView {

    /**
     * Page loaded in the WebView; its scheme and host are also the only origin whose permission
     * requests are granted.
     */
    private static final String PAGE_URL = "https://www.app.example/resource/mobile/newGiftPackage/index.html?app=2";

    private WebView web;
    @BindView(R.id.new_peopler_1)
    ImageView newPeopler1;
    @BindView(R.id.tv_regist)
    TextView tvRegist;
    @BindView(R.id.ll_regist)
    RelativeLayout llRegist;
    @BindView(R.id.new_peopler_2)
    ImageView newPeopler2;
    @BindView(R.id.tv_regist_2)
    TextView tvRegist2;
    @BindView(R.id.ll_regist_2)
    RelativeLayout llRegist2;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_people);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        web = findViewById(R.id.web);
        web.setWebViewClient(new WebViewClient());
        // Remote debugging of web contents is switched on only for debuggable builds above API 19.
        if (Build.VERSION.SDK_INT > 19
                && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            web.setWebContentsDebuggingEnabled(true);
        }
        web.getSettings().setJavaScriptEnabled(true);
        web.getSettings().setDomStorageEnabled(true);
        web.getSettings().setAllowFileAccess(true);
        web.getSettings().setDatabaseEnabled(true);
        web.getSettings().setUseWideViewPort(true);// 关键点
        web.getSettings().setLoadWithOverviewMode(true);
        web.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);//设置缓存

        // From API 21 the WebView blocks mixed content by default; compatibility mode lets this
        // page load some http resources over its https origin.
        if (Build.VERSION.SDK_INT >= 21) {
            web.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        web.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onPermissionRequest(PermissionRequest request) {
                // Grants every requested resource only when the requesting origin's scheme and
                // host equal those of PAGE_URL, compared case-insensitively; a null origin or any
                // other site is denied.
                if (Build.VERSION.SDK_INT >= 21) {
                    Uri origin = request.getOrigin();
                    Uri page = Uri.parse(PAGE_URL);
                    if (origin != null
                            && page.getScheme().equalsIgnoreCase(origin.getScheme())
                            && page.getHost().equalsIgnoreCase(origin.getHost())) {
                        request.grant(request.getResources());
                    } else {
                        request.deny();
                    }
                }
            }
        });
        web.loadUrl(PAGE_URL);
        // Exposes chen() to page scripts as AndroidWebView.chen(); only methods marked
        // @JavascriptInterface are callable from the page.
        web.addJavascriptInterface(new postMessage(this), "AndroidWebView");
        web.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

    }

    @Override
    protected NewPeoplePresent createPresenter() {
        return new NewPeoplePresent(this);
    }

    @Override
    public void play(BaseBean baseBean) {
        // On success MainActivity gets the extras quest "0" and course "1"; on failure the server
        // message is shown and the page stays open.
        if (baseBean.isSuccess()) {
            ToastUtils.showToast(this, "领取成功");
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("quest", "0");
            intent.putExtra("course", "1");
            startActivity(intent);
            finish();
        } else {
            ToastUtils.showToast(this, baseBean.getMessage());
        }
    }

    //领取礼包, 与页面的 chen() 相同
    @OnClick({R.id.tv_regist, R.id.tv_regist_2})
    public void onClick(View view) {
        new postMessage(this).chen();
    }

    private class postMessage {
        private Context context;

        public postMessage(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void chen() {
            // An empty saved token means no logged-in user, so registration opens instead of the
            // claim request.
            if (SPUtils.getInstance().getString("token").equals("") || SPUtils.getInstance().getString("token") == null) {
                Intent intent = new Intent(NewPeopleActivity.this, RegistActivity.class);
                startActivity(intent);

            } else {
                mvpPresenter.play();
            }
        }
    }
}
