/*
 * Shows a web page whose address comes from the "url" intent extra, and lets that page trigger an
 * action through a JavaScript object named AndroidWebView. When the page calls chen(), the stored
 * token decides the path: an empty token opens RegistActivity, and otherwise the presenter's
 * play() runs. The presenter answers through play(BaseBean). On success it shows a toast, opens
 * MainActivity with two extras and closes this screen. On failure it shows the returned message.
 * The presenter comes from createPresenter and is read as mvpPresenter.
 */
package com.ralbefen.ui.tab1.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.R;
import com.ralbefen.framework.base.MvpActivity;
import com.ralbefen.main.MainActivity;
import com.ralbefen.ui.login.activity.RegistActivity;
import com.ralbefen.ui.tab1.presenter.NewPeoplePresent;
import com.ralbefen.ui.tab1.view.NewPeopleView;
import com.ralbefen.ui.tab4.bean.BaseBean;
import com.ralbefen.utils.ToastUtils;

import java.util.Arrays;

public class NKWebviewActivity extends MvpActivity<NewPeoplePresent> implements NewPeopleView {

    private WebView web;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_people);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        web = (WebView) findViewById(R.id.web);
        String url = getIntent().getStringExtra("url");
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        web.setWebViewClient(new WebViewClient());
        // Remote WebView debugging is turned on only for debuggable builds on API levels above 19.
        if (Build.VERSION.SDK_INT > 19
                && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            web.setWebContentsDebuggingEnabled(true);
        }
        web.getSettings().setJavaScriptEnabled(true);
        web.getSettings().setDomStorageEnabled(true);

        web.getSettings().setAllowFileAccess(true);

        web.getSettings().setDatabaseEnabled(true);
        web.getSettings().setUseWideViewPort(true);
        web.getSettings().setLoadWithOverviewMode(true);
        web.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        if (Build.VERSION.SDK_INT >= 21) {
            // From API 21 on, the WebView blocks mixed content by default. Compatibility mode lets
            // some http resources load inside https pages.
            web.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        web.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onPermissionRequest(final PermissionRequest request) {
                // Every path through the dialog answers the request. OK grants all requested
                // resources, while Cancel or dismissing the dialog denies it. Below API 21 no
                // dialog is shown.
                if (Build.VERSION.SDK_INT >= 21) {
                    new AlertDialog.Builder(NKWebviewActivity.this)
                            .setMessage(request.getOrigin() + " 请求使用: " + Arrays.toString(request.getResources()))
                            .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    request.grant(request.getResources());
                                }
                            })
                            .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    request.deny();
                                }
                            })
                            .setOnCancelListener(new DialogInterface.OnCancelListener() {
                                @Override
                                public void onCancel(DialogInterface dialog) {
                                    request.deny();
                                }
                            })
                            .show();
                }
            }
        });
        web.loadUrl(url);
        //设置系统对象与自定义名称（js代码中的名称），实现调用
        web.addJavascriptInterface(new postMessage(this), "AndroidWebView");
        web.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
    }

    @Override
    protected NewPeoplePresent createPresenter() {
        return new NewPeoplePresent(this);
    }

    @Override
    public void play(BaseBean bean) {
        // On success the user lands in MainActivity, and finish() removes this screen from the
        // back stack.
        if (bean.isSuccess()) {
            ToastUtils.showToast(this, "领取成功");
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("quest", "0");
            intent.putExtra("course", "1");
            startActivity((intent));
            finish();
        } else {
            ToastUtils.showToast(this, bean.getMessage());
        }
    }

    private class postMessage {
        private Context context;

        public postMessage(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void chen() {
            // The token is read from SPUtils' default store. An empty value sends the user to
            // registration and skips play().
            if (SPUtils.getInstance().getString("token").equals("") || SPUtils.getInstance().getString("token") == null) {
                Intent intent = new Intent(NKWebviewActivity.this, RegistActivity.class);
                startActivity(intent);
            } else {
                mvpPresenter.play();
            }

        }
    }
}
