/*
 * Binds or replaces the user's mobile number with an SMS verification code, through
 * UpdatePhonePresenter. The code button checks the network and the number format, then opens
 * ImgVCDialog for an image captcha, and only then asks the presenter to send the SMS. A successful
 * send starts a 60-second countdown that keeps the button unclickable. Confirm sends the typed
 * code and number. On success the number is stored in SPUtils under "phone", the result code goes
 * back to the caller and the screen closes.
 */
package com.ralbefen.ui.tab4.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.R;
import com.ralbefen.framework.base.MvpActivity;
import com.ralbefen.ui.login.bean.LoginBean;
import com.ralbefen.ui.tab4.bean.BaseBean;
import com.ralbefen.ui.tab4.presenter.UpdatePhonePresenter;
import com.ralbefen.ui.tab4.view.UpdatePhoneView;
import com.ralbefen.utils.NetConnextUtils;
import com.ralbefen.utils.ToastUtils;
import com.ralbefen.widget.ImgVCDialog;
import com.ralbefen.widget.TitleBar;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UpdatePhoneActivity extends MvpActivity<UpdatePhonePresenter> implements UpdatePhoneView {

    private String phone;
    private String code;
    private int flag;
    /**
     * Created in onCreate and cancelled and cleared in onDestroy; updateMobileCode calls start()
     * on it when a send succeeds.
     */
    private MyCountDownTimer myCountDownTimer = null;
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

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bind_phone);
        // 60000 ms in total with a tick every 1000 ms gives a 60-second lockout of the code
        // button.
        myCountDownTimer = new MyCountDownTimer(60000, 1000);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from writing to tvRetrieveCode after the activity is
        // gone.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
            myCountDownTimer = null;
        }
    }

    @Override
    protected UpdatePhonePresenter createPresenter() {
        return new UpdatePhonePresenter(this);
    }

    private void initView() {
        //flag;1 = 绑定手机号码 2 = 修改手机号码
        flag = getIntent().getIntExtra("flag", 0);
        titleRegist.setBack(true);
        // Any flag other than 1 or 2, including the default 0, leaves the title unset.
        if (flag == 1) {
            titleRegist.setTitle("绑定手机号");
        }
        if (flag == 2) {
            titleRegist.setTitle("更换手机号");
        }
    }

    @OnClick({R.id.tv_get_code, R.id.tv_confirm})
    public void onViewClicked(View view) {
        // Both fields are re-read on every click, so updateMobile later stores the number as it
        // was typed at the last click.
        phone = etPhone.getText().toString().trim();
        code = etCode.getText().toString().trim();
        switch (view.getId()) {
            case R.id.tv_get_code:
                // The network is checked only before requesting a code, not before confirming.
                if (!NetConnextUtils.isNetWorkAvailable(this)) {
                    Toast.makeText(this, "网络连接不可用", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Empty input shows 手机号不能为空; non-empty input must pass isMobileNO before the
                // captcha dialog opens.
                if (!phone.equals("") && phone != null) {
                    if (!isMobileNO(phone)) {
                        Toast.makeText(this, "请输入正确手机号", Toast.LENGTH_LONG).show();
                        return;
                    }
                } else {
                    Toast.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The SMS code is only requested after the captcha dialog returns the user's answer
                // and its key.
                new ImgVCDialog(UpdatePhoneActivity.this, (captchaText, captchaKey) -> {
                    mvpPresenter.updateMobileCode(phone, captchaText, captchaKey);
                }).show();
                break;
            case R.id.tv_confirm:
                //绑定手机号
                mvpPresenter.updateMobile(code, phone);
                break;

        }
    }

    //更新手机号正则
    public static boolean isMobileNO(String mobile) {
        // Matches exactly eleven digits: a 1, then one of 3, 4, 5, 7 or 8, then nine more.
        // "13812345678" passes, "12812345678" fails on the second digit, and "1381234567" fails on
        // length.
        Pattern p = Pattern.compile("^1[34578][0-9]{9}$");
        Matcher m = p.matcher(mobile);
        return m.matches();
    }

    //更新手机号
    @Override
    public void updateMobile(LoginBean loginBean) {
        // On success the new number is written to the default SPUtils store under the "phone" key
        // before the screen finishes.
        if (loginBean.isSuccess()) {
            ToastUtils.showToast(UpdatePhoneActivity.this, loginBean.getMessage());
            SPUtils.getInstance().put("phone", phone);
            setResult(SettingsUserInfoActivity.UPDATE_USER_resultCode);
            finish();
        } else {
            ToastUtils.showToast(UpdatePhoneActivity.this, loginBean.getMsg());
        }
    }

    //发送验证码
    @Override
    public void updateMobileCode(BaseBean baseBean) {
        if (baseBean.isSuccess()) {
            // The countdown starts only after a confirmed send, so a failed request leaves the
            // button clickable for another try.
            myCountDownTimer.start();
            ToastUtils.showToast(UpdatePhoneActivity.this, "发送成功，请注意查收");
        } else {
            ToastUtils.showToast(UpdatePhoneActivity.this, baseBean.getMessage());
        }
    }

    private class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onTick(long millisUntilFinished) {
            // Setting clickable false on each tick keeps the button disabled for the whole
            // countdown until onFinish re-enables it; the integer division truncates, so 59500 ms
            // left shows "59秒".
            tvRetrieveCode.setClickable(false);
            tvRetrieveCode.setText(millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            tvRetrieveCode.setText("重新获取");
            tvRetrieveCode.setClickable(true);
        }
    }
}
