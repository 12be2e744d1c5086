/*
 * Shows the payment-methods help page in a web view under a title bar with a back button.
 */
package com.ralbefen.ui.tab1.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.WebView;

import butterknife.BindView;

import com.ralbefen.R;
import com.ralbefen.framework.base.BaseActivity;
import com.ralbefen.widget.TitleBar;

/**
 * 付款方式页面
 */
public class PayWayActivity extends BaseActivity {

    @BindView(R.id.title_pay)
    TitleBar titlePay;
    @BindView(R.id.web_pay)
    WebView webPay;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_way);
        initView();
    }

    private void initView() {
        titlePay.setBack(true);
        titlePay.setTitle("付款方式");
        // Loads a fixed help page; no settings are changed, so the view's default settings apply.
        webPay.loadUrl("http://www.edu-app.example/upload/help/zf/help-fkfs.html");
    }
}
