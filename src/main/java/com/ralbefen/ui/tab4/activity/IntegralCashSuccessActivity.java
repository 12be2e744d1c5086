/*
 * Shows a confirmation page for a cash-out request. The user name from the intent is put into a
 * fixed message, and tapping the back text closes the page; onCreate reads the extra, then wires
 * the views, then fills the text.
 */
package com.ralbefen.ui.tab4.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ralbefen.R;
import com.ralbefen.framework.base.BaseActivity;

public class IntegralCashSuccessActivity extends BaseActivity {

    private TextView tv_back;
    private String userName;
    private TextView tv_detail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_cash_success);
        userName = getIntent().getStringExtra("userName");
        initView();
        initData();
    }

    /**
     * Needs initView to have run first, because tv_detail is only assigned there.
     */
    private void initData() {
        tv_detail.setText("亲爱的"+userName+"您好,我们已收到您的兑现申请，工作人员正在审核您的信息，审核成功后，" +
                "系统会将兑换金额转入您的注册银行账号中并通过短信或邮件通知您，请耐心等待！");
    }

    private void initView() {
        tv_detail = (TextView) findViewById(R.id.tv_detail);
        tv_back = (TextView) findViewById(R.id.tv_back);
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
