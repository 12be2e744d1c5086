/*
 * Binds or changes the user's email by checking a code sent to that address. The intent extra
 * "flag" picks the flow. With 2, the current email is prefilled, and a confirmed code opens a
 * fresh instance with flag 1 to enter the new address. Any other value binds directly. Button
 * clicks read both fields and call the presenter with the token from SPUtils. The presenter
 * answers through the UpdateEmailView callbacks here: they start the resend countdown, chain the
 * check to updateEmailMobile, and finish with SettingsUserInfoActivity.UPDATE_USER_resultCode on
 * success.
 */
package com.ralbefen.ui.tab4.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.R;
import com.ralbefen.framework.base.MvpActivity;
import com.ralbefen.ui.tab4.bean.BaseBean;
import com.ralbefen.ui.tab4.presenter.UpdateEmailPresenter;
import com.ralbefen.ui.tab4.view.UpdateEmailView;
import com.ralbefen.utils.NetConnextUtils;
import com.ralbefen.widget.TitleBar;

import java.util.regex.Pattern;

/**
 * 绑定邮箱
 */
public class UpdateEmailActivity extends MvpActivity<UpdateEmailPresenter> implements
        UpdateEmailView {

    @BindView(R.id.rl_top_bd)
    TitleBar titleRegist;
    @BindView(R.id.et_phone2)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvRetrieveCode;
    @BindView(R.id.tv_confirm)
    TextView tvRegist;
    @BindView(R.id.tv_11)
    TextView tv11;
    @BindView(R.id.tv_code1)
    TextView tvCode1;
    /**
     * Built in onCreate for 60000 ms with 1000 ms ticks, started only after a successful send, and
     * cancelled and nulled in onDestroy.
     */
    private MyCountDownTimer myCountDownTimer = null;

    //判断手机号
    public static boolean isMobileNO(String mobile) {
        // Accepts exactly 11 characters: '1', one character from the bracketed class, then nine
        // digits.
        return Pattern.compile("^1[3,4,5,7,8][0-9]{9}$").matcher(mobile).matches();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bind_email);
        ButterKnife.bind(this);
        myCountDownTimer = new MyCountDownTimer(60000, 1000);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
            myCountDownTimer = null;
        }
    }

    @Override
    protected UpdateEmailPresenter createPresenter() {
        return new UpdateEmailPresenter(this);
    }

    private String email;
    private String code;
    /**
     * Read in initView with default 0, which behaves the same as 1 everywhere in this class.
     */
    private int flag;
    private String phone;

    private void initView() {
        Intent intent = getIntent();
        flag = intent.getIntExtra("flag", 0);
        email = intent.getStringExtra("email");
        titleRegist.setBack(true);
        if (flag == 1) {
            titleRegist.setTitle("绑定邮箱");
        } else if (flag == 2) {
            // In the change flow, the email input (field etPhone) is prefilled from the "email"
            // extra and the confirm button reads 下一步.
            etPhone.setText(email);
            tvRegist.setText("下一步");
            tv11.setVisibility(View.VISIBLE);
            titleRegist.setTitle("更换邮箱");
        } else {
            titleRegist.setTitle("绑定邮箱");
        }
    }


    @OnClick({R.id.tv_get_code, R.id.tv_confirm})
    public void onViewClicked(View view) {
        // Both buttons first copy the trimmed field text, so each request uses what is typed at
        // click time.
        email = etPhone.getText().toString().trim();
        code = etCode.getText().toString().trim();
        switch (view.getId()) {
            case R.id.tv_get_code://获取验证码
                // Only the get-code button checks the network before calling the presenter.
                if (!NetConnextUtils.isNetWorkAvailable(this)) {
                    Toast.makeText(UpdateEmailActivity.this, "网络连接不可用", Toast.LENGTH_SHORT)
                            .show();

                } else {
                    if (email.equals("") || email == null) {
                        Toast.makeText(UpdateEmailActivity.this, "邮箱地址不能为空",
                                Toast.LENGTH_SHORT)
                                .show();
                    } else {
                        // The calls differ only in the second argument, "2" for the change flow
                        // and "3" otherwise.
                        if (flag == 2) {
                            mvpPresenter.sendEmailCode("1", "2", email, "60",
                                    SPUtils.getInstance().getString("token"));
                        } else {
                            mvpPresenter.sendEmailCode("1", "3", email, "60",
                                    SPUtils.getInstance().getString("token"));
                        }
                    }
                }

                break;
            case R.id.tv_confirm:
                // Sends the same leading arguments as sendEmailCode plus the entered code; the
                // answer arrives in checkCode(BaseBean).
                if (flag == 2) {
                    mvpPresenter
                            .checkCode("1", "2", email, "60",
                                    SPUtils.getInstance().getString("token"), code);
                } else {
                    mvpPresenter
                            .checkCode("1", "3", email, "60",
                                    SPUtils.getInstance().getString("token"), code);
                }

                break;
        }
    }

    //判断邮箱
    public static boolean isEmail(String strEmail) {
        String strPattern = "^[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]@[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]\\.[a-zA-Z][a-zA-Z\\.]*[a-zA-Z]$";
        if (TextUtils.isEmpty(strPattern)) {
            return false;
        } else {
            return strEmail.matches(strPattern);
        }
    }


    @Override
    public void sendEmailCode(BaseBean baseBean) {
        if (baseBean.isSuccess()) {
            Toast.makeText(UpdateEmailActivity.this, "验证码已发送", Toast.LENGTH_SHORT).show();
            // The countdown starts only after the server confirms the send.
            myCountDownTimer.start();
        } else {
            Toast.makeText(UpdateEmailActivity.this, baseBean.getMsg(), Toast.LENGTH_SHORT)
                    .show();
        }
    }

    @Override
    public void checkCode(BaseBean baseBean) {
        if (baseBean.isSuccess()) {
            // Any flag other than 2, including the default 0, binds the checked email right away.
            if (flag != 2) {
                Toast.makeText(UpdateEmailActivity.this, "验证码校验成功", Toast.LENGTH_SHORT)
                        .show();
                mvpPresenter.updateEmailMobile(email, SPUtils.getInstance().getString("token"));
            }
            if (flag == 2) {
                // Flag 2 opens a new instance of this screen with flag 1 to enter the new email.
                // This instance finishes and the new one's result goes to the original caller.
                Intent intent = new Intent(UpdateEmailActivity.this, UpdateEmailActivity.class);
                intent.putExtra("flag", 1);
                intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                startActivity(intent);
                finish();
            }
        } else {
            Toast.makeText(UpdateEmailActivity.this, baseBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void updateEmailMobile(BaseBean baseBean) {
        if (baseBean.isSuccess()) {
            Toast.makeText(UpdateEmailActivity.this, "绑定成功", Toast.LENGTH_SHORT).show();
            // Hands the result code back to the caller. With FLAG_ACTIVITY_FORWARD_RESULT, this
            // can be the screen that opened the flag-2 instance.
            setResult(SettingsUserInfoActivity.UPDATE_USER_resultCode);
            finish();
        } else {
            Toast.makeText(UpdateEmailActivity.this, baseBean.getMessage(), Toast.LENGTH_SHORT)
                    .show();
        }
    }

    /**
     * Locks the get-code button and shows the seconds left until the 60 s window ends.
     */
    private class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            tvRetrieveCode.setClickable(false);
            // Integer division truncates, so 59999 ms remaining shows "59秒".
            tvRetrieveCode.setText(millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            // Restores the label 重新获取 and lets the button be clicked again.
            tvRetrieveCode.setText("重新获取");
            tvRetrieveCode.setClickable(true);
        }
    }

}
