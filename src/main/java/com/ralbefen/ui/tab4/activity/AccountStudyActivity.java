/*
 * Activates a study card. The button handler checks in turn for an active network, a non-empty
 * card number and a non-empty password, and it stops with a toast at the first failure. Only when
 * all three checks pass does it hand both values to the presenter, which reports back through
 * active.
 */
package com.ralbefen.ui.tab4.activity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbefen.R;
import com.ralbefen.framework.base.MvpActivity;
import com.ralbefen.ui.tab4.bean.BaseBean;
import com.ralbefen.ui.tab4.presenter.AccountStudyPresent;
import com.ralbefen.ui.tab4.view.AccountStudyView;
import com.ralbefen.utils.ToastUtils;
import com.ralbefen.widget.TitleBar;

/**
 * 学习卡充值
 */
public class AccountStudyActivity extends MvpActivity<AccountStudyPresent> implements AccountStudyView {

    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.study_number)
    EditText studyNumber;
    @BindView(R.id.study_passwd)
    EditText studyPasswd;
    @BindView(R.id.btn_activation)
    Button btnActivation;

    private String studyCard;
    private String cardPass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tab4_activity_account_study);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected AccountStudyPresent createPresenter() {
        return new AccountStudyPresent(this);
    }

    private void initView() {
        title.setTitle("学习卡充值");
        title.setBack(true);
    }

    @OnClick(R.id.btn_activation)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_activation:
                ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                // A null result means no network is active, so nothing is sent.
                NetworkInfo net = cm.getActiveNetworkInfo();
                if (net == null) {
                    Toast.makeText(AccountStudyActivity.this, "网络连接不可用", Toast.LENGTH_SHORT).show();
                } else {
                    // Both inputs are trimmed, so a card number or password made only of spaces
                    // counts as empty.
                    studyCard = studyNumber.getText().toString().trim();
                    if (studyCard.equals("")) {
                        Toast.makeText(AccountStudyActivity.this, "学习卡号不能为空", Toast.LENGTH_SHORT).show();
                    } else {
                        // The password is read only after the card number passes, so a missing
                        // card number is reported first.
                        cardPass = studyPasswd.getText().toString().trim();
                        if (cardPass.equals("")) {
                            Toast.makeText(AccountStudyActivity.this, "密码不能为空", Toast.LENGTH_SHORT).show();
                        } else {
                            // The trimmed values are what gets sent, not the raw field text.
                            mvpPresenter.active(studyCard, cardPass);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void active(BaseBean baseBean) {
        // Success and failure both show the server message the same way, and the screen stays open
        // in either case.
        if (baseBean.isSuccess()) {
            ToastUtils.showToast(this, baseBean.getMessage());
        } else {
            ToastUtils.showToast(this, baseBean.getMessage());
        }
    }
}
