/*
 * Shows the user's study-coin balance and links to three related pages. onCreate wires the views
 * and then asks the presenter for user info. The presenter reports back through getUserInfo, which
 * fills the balance text from the server response or, on failure, from the locally stored balance.
 */
package com.ralbefen.ui.tab4.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.R;
import com.ralbefen.framework.base.MvpActivity;
import com.ralbefen.ui.tab4.bean.Tab4Bean;
import com.ralbefen.ui.tab4.presenter.MyAccountPresenter;
import com.ralbefen.ui.tab4.view.MyAccountView;
import com.ralbefen.widget.TitleBar;

public class MyAccountActivity extends MvpActivity<MyAccountPresenter> implements View.OnClickListener, MyAccountView {

    @BindView(R.id.title)
    TitleBar title;
    private TextView moneyAccount;
    private TextView accountChange;
    private Button btnStudy;
    private Button btnMoney;
    /**
     * Holds the fallback balance text, used only when the server request fails.
     */
    private String money;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tab4_activity_account);
        initView();
        mvpPresenter.getUserInfo();
    }

    @Override
    protected MyAccountPresenter createPresenter() {
        return new MyAccountPresenter(this);
    }

    private void initView() {
        moneyAccount = (TextView) findViewById(R.id.account_money);
        accountChange = (TextView) findViewById(R.id.account_change);
        accountChange.setOnClickListener(this);
        btnStudy = (Button) findViewById(R.id.btn_study);
        btnStudy.setOnClickListener(this);
        btnMoney = (Button) findViewById(R.id.btn_money);
        btnMoney.setOnClickListener(this);
        title.setTitle("我的学习币");
        title.setBack(true);
    }

    /**
     * Each of the three views registered in initView opens its own page; any other id does
     * nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.account_change:
                startActivity(new Intent(this,AccountChangeActivity.class));
                break;
            case R.id.btn_study:
                startActivity(new Intent(this,AccountStudyActivity.class));
                break;
            case R.id.btn_money:
                startActivity(new Intent(this,AccountMoneyActivity.class));
                break;
        }
    }

    @Override
    public void getUserInfo(Tab4Bean tab4Bean) {
        if (tab4Bean.isSuccess()) {
            // On success the balance comes straight from the response, and nothing is stored
            // locally here.
            moneyAccount.setText("¥ " + tab4Bean.getUserAccount().getBalance());
        } else {
            // On failure, an empty stored account_balance is shown as 0.00. Otherwise the stored
            // string is shown as is; for example, a stored 12.50 appears as ¥ 12.50.
            if (SPUtils.getInstance().getString("account_balance").equals("")){
                money = "0.00";
            }else {
                money = SPUtils.getInstance().getString("account_balance");
            }
            moneyAccount.setText("¥ " +money);
        }
    }
}
