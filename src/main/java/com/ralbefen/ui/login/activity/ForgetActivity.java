/*
 * Password-reset screen that reuses the registration layout, relabelled for resetting a password,
 * with the layout's about row hidden. A watcher on the password field grades each edit as strong,
 * medium or weak and records whether it was strong in isPsd, which the submit path reads later.
 * Tapping the code button checks the phone number, then asks for an image captcha, and only then
 * has the presenter request the reset code. A successful code request starts a one-minute
 * countdown that locks that button. Submitting runs the checks in a fixed order, stopping at the
 * first failure, and a successful reset closes the screen.
 */
package com.ralbefen.ui.login.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yhq.utils.DisplayUtils;

import com.ralbefen.R;
import com.ralbefen.framework.base.MvpActivity;
import com.ralbefen.ui.login.present.ForgetPresenter;
import com.ralbefen.ui.tab4.bean.ForgetBean;
import com.ralbefen.ui.tab4.view.ForgetView;
import com.ralbefen.utils.NetConnextUtils;
import com.ralbefen.utils.ToastUtils;
import com.ralbefen.widget.CustomButton;
import com.ralbefen.widget.ImgVCDialog;
import com.ralbefen.widget.TitleBar;
import com.umeng.analytics.MobclickAgent;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 忘记密码
 */

public class ForgetActivity extends MvpActivity<ForgetPresenter> implements ForgetView {
    @BindView(R.id.title_regist)
    TitleBar titleRegist;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_re_pass)
    EditText etRePass;
    @BindView(R.id.et_re_code)
    EditText etCode;
    @BindView(R.id.tv_retrieve_code)
    TextView tvRetrieveCode;
    @BindView(R.id.tv_about)
    TextView tvAbout;
    @BindView(R.id.ler_about)
    LinearLayout lerAbout;
    @BindView(R.id.tv_regist)
    TextView tvRegist;
    @BindView(R.id.tv_name2)
    TextView tvName2;
    @BindView(R.id.iv_chose)
    ImageView ivChose;
    @BindView(R.id.psd_btn1)
    CustomButton psdBtn1;
    @BindView(R.id.psd_btn2)
    CustomButton psdBtn2;
    @BindView(R.id.psd_btn3)
    CustomButton psdBtn3;
    @BindView(R.id.tv_psd_r)
    TextView tvPsdr;
    /**
     * Created in onCreate and cancelled and cleared in onDestroy, so it is null only after the
     * screen is destroyed.
     */
    private MyCountDownTimer myCountDownTimer = null;
    private String phone;
    /**
     * Trimmed copies of the inputs, refreshed on every click of either bound button.
     */
    private String pwd,rePass;
    private String code;
    /**
     * Set only by the password watcher, and true only when the latest password text matched the
     * strong pattern; submission is refused while it is false.
     */
    private boolean isPsd = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.regist_activity);
        // Sixty seconds with one-second ticks; each tick rewrites the code button's label with the
        // whole seconds left.
        myCountDownTimer = new ForgetActivity.MyCountDownTimer(60000, 1000);
        // initView uses the bound view fields, so it must run after setContentView.
        initView();
    }

    private void initView() {
        titleRegist.setTitle("找回密码");
        titleRegist.setBack(true);
        tvName2.setText("新密码");
        tvRegist.setText("找回密码");
        lerAbout.setVisibility(View.GONE);
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the last space is removed per pass, but deleting from the Editable inside
                // afterTextChanged fires the watcher again, so a pasted "a b c" is cut down to
                // "abc" over repeated passes.
                if (s.toString().contains(" ")) {
                    int indexOf = s.toString().lastIndexOf(" ");
                    if (indexOf >= 0) {
                        s.delete(indexOf, indexOf + 1);
                    }
                }
                //判断密码
                isPsd(s.toString());
            }
        });
    }
    private void isPsd(String s) {
        if (s.length()>0){
            // Strong means 6 to 15 characters in total, with at least one letter, one digit and
            // one symbol from the listed set; for example "abc12!" passes, while "abc123" does
            // not.
            if (s.matches("^(?=.*[a-zA-Z])(?=.*\\d)(?=.*[;',./~!@#$%^&*()_+|{}:<>?].*).{6,15}$")){//同时包含字母数字符号
                tvPsdr.setText("强");
                isPsd=true;
                // All three bars are coloured; the 3dp values go to the first and third bars only.
                psdBtn1.setBackGround(R.color.color_ffd099,R.color.color_ffd099,DisplayUtils.dp2Px(this,3),DisplayUtils.dp2Px(this,3),0,0,false);
                psdBtn2.setBackGround(R.color.color_96da76,R.color.color_96da76,0,false);
                psdBtn3.setBackGround(R.color.color_4fc31a,R.color.color_4fc31a,0,0,DisplayUtils.dp2Px(this,3),DisplayUtils.dp2Px(this,3),false);
            }else if (s.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,15}$")){//同时支持字符，数字
                tvPsdr.setText("中");
                isPsd=false;
                psdBtn1.setBackGround(R.color.color_ffd099,R.color.color_ffd099,DisplayUtils.dp2Px(this,3),DisplayUtils.dp2Px(this,3),0,0,false);
                psdBtn2.setBackGround(R.color.color_96da76,R.color.color_96da76,0,false);
                psdBtn3.setBackGround(R.color.color_eaebf1,R.color.color_eaebf1,0,0,DisplayUtils.dp2Px(this,3),DisplayUtils.dp2Px(this,3),false);
            }else {
                tvPsdr.setText("弱");
                isPsd=false;
                psdBtn1.setBackGround(R.color.color_ffd099,R.color.color_ffd099,DisplayUtils.dp2Px(this,3),DisplayUtils.dp2Px(this,3),0,0,false);
                psdBtn2.setBackGround(R.color.color_eaebf1,R.color.color_eaebf1,0,false);
                psdBtn3.setBackGround(R.color.color_eaebf1,R.color.color_eaebf1,0,0,DisplayUtils.dp2Px(this,3),DisplayUtils.dp2Px(this,3),false);
            }
        }else {
            tvPsdr.setText("弱");
            isPsd=false;
            psdBtn1.setBackGround(R.color.color_eaebf1,R.color.color_eaebf1,DisplayUtils.dp2Px(this,3),DisplayUtils.dp2Px(this,3),0,0,false);
            psdBtn2.setBackGround(R.color.color_eaebf1,R.color.color_eaebf1,0,false);
            psdBtn3.setBackGround(R.color.color_eaebf1,R.color.color_eaebf1,0,0,DisplayUtils.dp2Px(this,3),DisplayUtils.dp2Px(this,3),false);
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from writing to the views after the screen is gone; a
        // cancelled timer does not call onFinish.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
            myCountDownTimer = null;
        }
    }

    @OnClick({R.id.tv_retrieve_code, R.id.tv_regist})
    public void onClick(View view) {
        phone = etPhone.getText().toString().trim();
        pwd = etPassword.getText().toString().trim();
        rePass = etRePass.getText().toString().trim();
        code = etCode.getText().toString().trim();
        switch (view.getId()) {
            case R.id.tv_retrieve_code:
                // This re-reads the phone, trimmed the same way as on the submit path.
                phone = etPhone.getText().toString().trim();
                if (phone.equals("")) {
                    Toast.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Before the code is requested, the phone must be exactly 11 digits with a leading
                // 1.
                if (isMobileNO(phone)) {
                    MobclickAgent.onEvent(this,"find_pass_input_phone");
                    // The SMS code is requested only after the image captcha dialog returns the
                    // typed text and its key.
                    new ImgVCDialog(this, new ImgVCDialog.OnCapListener() {
                        @Override
                        public void onTextKey(String captchaText, String captchaKey) {
                            //获取验证码
                            mvpPresenter.getForgetCode(phone, captchaText, captchaKey);
                        }
                    }).show();
                }else {
                    Toast.makeText(this, "请输入正确手机号", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.tv_regist:
                MobclickAgent.onEvent(this,"find_pass_click");
                // Network availability is checked before any field, so with no connection only
                // that message appears.
                boolean isNetWorkAvailable = NetConnextUtils.isNetWorkAvailable(this);
                if (!isNetWorkAvailable) {
                    Toast.makeText(this, "网络连接不可用", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (phone.equals("")) {
                    Toast.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!isMobileNO(phone)) {
                    Toast.makeText(this, "请输入正确手机号",Toast.LENGTH_LONG).show();
                    return;
                }
                if (pwd.equals("")) {
                    Toast.makeText(this, "密码不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                MobclickAgent.onEvent(this,"find_pass_confirm_pass");
                if (rePass.equals("")) {
                    Toast.makeText(this, "确认密码不能为空",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!pwd.equals(rePass)) {
                    Toast.makeText(this, "两次输入的密码不一致",Toast.LENGTH_SHORT).show();
                    return;
                }
                // Length is checked on the trimmed text and before isPsd, so a 16-character
                // password gets the length message rather than the composition message.
                if (pwd.length()>15||pwd.length()<6){
                    ToastUtils.showToast(this,"密码长度要在6-15位之间");
                    return;
                }
                // isPsd reflects the field as the watcher last saw it, not a new check of pwd.
                if (!isPsd){
                    ToastUtils.showToast(this,"密码必须包含字母数字和符号");
                    return;
                }
                // The code must be exactly 6 characters; an empty code gets its own prompt and any
                // other length gets the "incorrect code" message.
                if (code.length()!=6){
                    if (code.equals("")){
                        Toast.makeText(this, "请输入验证码",Toast.LENGTH_SHORT).show();
                    }else {
                        Toast.makeText(this, "请输入正确验证码",Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                MobclickAgent.onEvent(this,"find_pass_input_code");
                // The presenter's result comes back through getForget.
                mvpPresenter.getForget(phone,pwd,code);
                break;

        }
    }
    /**
     * 判断手机
     */
    public static boolean isMobileNO(String mobile) {
        Pattern p = Pattern.compile("^1{1}[0-9]{10}$");
        Matcher m = p.matcher(mobile);
        return m.matches();
    }
    @Override
    protected ForgetPresenter createPresenter() {
        // The presenter gets this activity as its view, which is how getForgetCode and getForget
        // are reached.
        return new ForgetPresenter(this);
    }
    @Override
    public void getForgetCode(ForgetBean forgetBean) {
        if (forgetBean.isSuccess()) {
            myCountDownTimer.start();
            ToastUtils.showToast(ForgetActivity.this, "发送成功，请注意查收");
        }else {
            ToastUtils.showToast(ForgetActivity.this, forgetBean.getMessage());
        }
    }
    @Override
    public void getForget(ForgetBean forgetBean) {
        // Both outcomes show the server message; only success also closes the screen.
        if (forgetBean.isSuccess()){
            ToastUtils.showToast(ForgetActivity.this, forgetBean.getMessage());
            finish();
        }else {
            ToastUtils.showToast(ForgetActivity.this,forgetBean.getMessage());
        }
    }
    /**
     * Non-static so the ticks can reach tvRetrieveCode; the countdown label replaces the button
     * text until onFinish restores it.
     */
    private class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
        @Override
        public void onTick(long millisUntilFinished) {
            // Clickability is switched off on every tick and switched back on only in onFinish.
            tvRetrieveCode.setClickable(false);
            tvRetrieveCode.setText((millisUntilFinished / 1000) + "秒");
        }
        @Override
        public void onFinish() {
            tvRetrieveCode.setText("重新获取");
            tvRetrieveCode.setClickable(true);
        }
    }
}
