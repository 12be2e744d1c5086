/*
 * Runs the registration screen: it reads the phone, the password twice, the SMS code and an
 * agreement tick, checks them locally, then passes them to the presenter. A watcher on the
 * password field removes spaces and rates strength on each edit, storing the result in isPsd,
 * which submit requires. Asking for a code first checks the phone, then opens an image-code dialog
 * whose answer goes to the presenter's getRegistCode. The RegistView callbacks getRegistCode and
 * register handle the results; a successful code request starts a 60-second countdown on the
 * retrieve button, and onDestroy cancels it.
 */
package com.ralbefen.ui.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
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
import com.ralbefen.ui.login.present.RegistPresenter;
import com.ralbefen.ui.login.view.RegistView;
import com.ralbefen.ui.tab4.bean.RegistBean;
import com.ralbefen.utils.NetConnextUtils;
import com.ralbefen.utils.ToastUtils;
import com.ralbefen.widget.CustomButton;
import com.ralbefen.widget.ImgVCDialog;
import com.ralbefen.widget.TitleBar;
import com.umeng.analytics.MobclickAgent;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegistActivity extends MvpActivity<RegistPresenter> implements RegistView {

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
    @BindView(R.id.iv_chose)
    ImageView ivChose;
    @BindView(R.id.tv_regist)
    TextView tvRegist;
    @BindView(R.id.tv_about)
    TextView tvAbout;
    @BindView(R.id.tv_chose)
    TextView tvChose;
    @BindView(R.id.ler_about)
    LinearLayout lerAbout;

    @BindView(R.id.tv_psd_r)
    TextView tvPsdr;
    @BindView(R.id.psd_btn1)
    CustomButton psdBtn1;
    @BindView(R.id.psd_btn2)
    CustomButton psdBtn2;
    @BindView(R.id.psd_btn3)
    CustomButton psdBtn3;
    /**
     * Reloaded from the edit texts, trimmed, at the start of every click, so they never lag behind
     * the fields.
     */
    private String phone, pwd, rePass, code;
    private MyCountDownTimer myCountDownTimer = null;
    /**
     * Agreement tick state; it starts false, so submit is refused until iv_chose or tv_chose has
     * been tapped an odd number of times.
     */
    private boolean isClick = false;

    /**
     * True only while the current password text is rated strong by isPsd(String); the submit path
     * rejects any other rating.
     */
    private boolean isPsd=false;

    @Override
    protected void onCreate(Bundle savedInstanceStatus) {
        super.onCreate(savedInstanceStatus);
        setContentView(R.layout.regist_activity);
        // 60000 ms in total with 1000 ms ticks gives a 60-second countdown; it is built here but
        // started only after a successful code request.
        myCountDownTimer = new MyCountDownTimer(60000, 1000);
        initView();
    }


    private void initView() {
        titleRegist.setTitle("注册");
        titleRegist.setBack(true);
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the last space is deleted per call, but deleting from the Editable fires
                // afterTextChanged again, so "a b c" loses one space per pass until none are left.
                if (s.toString().contains(" ")) {//判断s 是否有空格
                    // 取出空格的位置
                    int indexOf = s.toString().lastIndexOf(" ");
                    if (indexOf >= 0) {
                        // 将空格去掉
                        s.delete(indexOf, indexOf + 1);
                    }
                }
                // Rating on every change keeps isPsd in step with the field, so the submit check
                // always sees the current text.
                isPsd(s.toString());
            }
        });
    }


    /**
     * Three tiers. Strong means 6 to 15 characters with a letter, a digit and one of the listed
     * symbols, as in "abc12!". Medium means 6 to 15 letters and digits only, neither all digits
     * nor all letters, as in "abc123". Anything else is weak, such as "123456" or the too-short
     * "ab1!".
     */
    private void isPsd(String str) {

        if (str.length() > 0) {
            if (str.matches("^(?=.*[a-zA-Z])(?=.*\\d)(?=.*[;',./~!@#$%^&*()_+|{}:<>?].*).{6,15}$")) {
                tvPsdr.setText("强");
                isPsd = true;
                // The number of bars given a color other than color_eaebf1 shows the tier: three
                // for strong, two for medium, one for weak and none for an empty field.
                psdBtn1.setBackGround(R.color.color_ffd099, R.color.color_ffd099, DisplayUtils.dp2Px(this, 3),  DisplayUtils.dp2Px(this, 3), 0, 0, false);
                psdBtn2.setBackGround(R.color.color_96da76, R.color.color_96da76, 0, false);
                psdBtn3.setBackGround(R.color.color_4fc31a, R.color.color_4fc31a,  0, 0, DisplayUtils.dp2Px(this, 3),  DisplayUtils.dp2Px(this, 3), false);
            } else if (str.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,15}$")) {
                tvPsdr.setText("中");
                isPsd = false;
                psdBtn1.setBackGround(R.color.color_ffd099, R.color.color_ffd099, DisplayUtils.dp2Px(this, 3), DisplayUtils.dp2Px(this, 3), 0, 0, false);
                psdBtn2.setBackGround(R.color.color_96da76, R.color.color_96da76, 0, false);
                psdBtn3.setBackGround(R.color.color_eaebf1, R.color.color_eaebf1,  0, 0, DisplayUtils.dp2Px(this, 3), DisplayUtils.dp2Px(this, 3), false);
            } else {
                isPsd = false;
                tvPsdr.setText("弱");
                psdBtn1.setBackGround(R.color.color_ffd099, R.color.color_ffd099, DisplayUtils.dp2Px(this, 3), DisplayUtils.dp2Px(this, 3), 0, 0, false);
                psdBtn2.setBackGround(R.color.color_eaebf1, R.color.color_eaebf1,  0, false);
                psdBtn3.setBackGround(R.color.color_eaebf1, R.color.color_eaebf1,  0, 0, DisplayUtils.dp2Px(this, 3), DisplayUtils.dp2Px(this, 3), false);
            }
        } else {
            // An empty field still clears isPsd, so deleting the whole password blocks submit.
            isPsd = false;
            tvPsdr.setText("弱");
            psdBtn1.setBackGround(R.color.color_eaebf1, R.color.color_eaebf1,  DisplayUtils.dp2Px(this, 3), DisplayUtils.dp2Px(this, 3), 0, 0, false);
            psdBtn2.setBackGround(R.color.color_eaebf1, R.color.color_eaebf1, 0, false);
            psdBtn3.setBackGround(R.color.color_eaebf1, R.color.color_eaebf1,  0, 0, DisplayUtils.dp2Px(this, 3), DisplayUtils.dp2Px(this, 3), false);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops any pending tick from touching the views of a destroyed activity; the
        // null check covers repeated calls.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
            myCountDownTimer = null;
        }
    }


    @OnClick({R.id.tv_retrieve_code, R.id.iv_chose, R.id.tv_chose, R.id.tv_regist, R.id.tv_about})
    public void onClick(View v) {
        // All four fields are read even for the tick and agreement buttons, which do not use them.
        phone = etPhone.getText().toString().trim();
        pwd = etPassword.getText().toString().trim();
        rePass = etRePass.getText().toString().trim();
        code = etCode.getText().toString().trim();
        switch (v.getId()) {
            case R.id.tv_retrieve_code:// 获取验证码
                // This re-reads the phone, trimmed the same way as on the submit path.
                phone = etPhone.getText().toString().trim();
                if (phone.equals("")) {
                    Toast.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!isMobileNO(phone)) {
                    Toast.makeText(this, "请输入正确手机号", Toast.LENGTH_LONG).show();
                    return;
                }
                MobclickAgent.onEvent(this, "input_phone_num");
                // The dialog returns the entered image code and its key; the phone captured here
                // is the one just checked.
                ImgVCDialog imgVCDialog = new ImgVCDialog(this, (imgCode, imgKey) -> {
                    mvpPresenter.getRegistCode(phone, imgCode, imgKey);
                });
                imgVCDialog.show();
                break;
            case R.id.iv_chose://选择
            case R.id.tv_chose:
                MobclickAgent.onEvent(this, "chose_click");
                // Toggle: when unticked the icon becomes regist_select and isClick turns true; a
                // second tap restores regist_chose.
                if (isClick) {
                    ivChose.setImageResource(R.mipmap.regist_chose);
                } else {
                    ivChose.setImageResource(R.mipmap.regist_select);
                }
                isClick = !isClick;
                break;
            case R.id.tv_regist://完成
                MobclickAgent.onEvent(this, "regist_click");
                // Checks run in a fixed order: network, phone, password present, confirmation
                // present, match, length, strength, code, agreement. The first failure shows a
                // toast and stops.
                if (!NetConnextUtils.isNetWorkAvailable(this)) {
                    Toast.makeText(this, "网络连接不可用", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (phone.equals("")) {
                    Toast.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!isMobileNO(phone)) {
                    Toast.makeText(this, "请输入正确手机号", Toast.LENGTH_LONG).show();
                    return;
                }
                if (pwd.equals("")) {
                    Toast.makeText(this, "密码不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (rePass.equals("")) {
                    Toast.makeText(this, "确认密码不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!pwd.equals(rePass)) {
                    Toast.makeText(this, "两次输入的密码不一致", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (pwd.length() > 15 || pwd.length() < 6) {
                    ToastUtils.showToast(this, "密码长度要在6-15位之间");
                    return;
                }
                // The watcher has already removed spaces from the field, so pwd is the same text
                // that isPsd rated.
                if(!isPsd){
                    ToastUtils.showToast(this, "密码必须包含字母数字和符号");
                    return;
                }
                // The code must be exactly six characters: "12345" gives the wrong-code message
                // and "" gives the enter-code message.
                if (code.length() != 6) {
                    if (code.equals("")) {
                        Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(this, "请输入正确验证码", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                if (!isClick) {
                    Toast toast = Toast.makeText(this, "请先勾选下方用户服务按钮", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    return;
                }
                MobclickAgent.onEvent(this, "input_code");
                // The presenter sends the request; its outcome comes back through
                // register(RegistBean).
                mvpPresenter.getRegist(phone, pwd, code, 1);
                break;
            case R.id.tv_about://协议
                MobclickAgent.onEvent(this, "look_AgreeMent");
                startActivity(new Intent(this, AgreementActivity.class));
                break;
            default:
                break;
        }
    }


    /**
     * Accepts exactly eleven characters: a leading 1 followed by ten digits. "12345678901" passes,
     * while "0123456789" or "+8612345678901" fail.
     */
    public static boolean isMobileNO(String tel) {
        // The pattern is compiled again on each call.
        Pattern compile = Pattern.compile("^1{1}[0-9]{10}$");
        Matcher matcher = compile.matcher(tel);
        return matcher.matches();
    }


    @Override
    protected RegistPresenter createPresenter() {
        // The presenter is given this activity as its RegistView, which is how the two callbacks
        // below are reached.
        return new RegistPresenter(this);
    }

    /**
     * 获取验证码回调
     */
    @Override
    public void getRegistCode(RegistBean data) {
        // The countdown starts only on success; on failure the server message is shown and the
        // retrieve button stays clickable.
        if (data.isSuccess()) {
            myCountDownTimer.start();
            ToastUtils.showToast(this, "发送成功，请注意查收");
            return;
        }
        ToastUtils.showToast(this, data.getMessage());
    }

    /**
     * 获取注册信息
     */
    @Override
    public void register(RegistBean data) {
        if (data.isSuccess()) {
            MobclickAgent.onEvent(this, "regist_sucess");
            ToastUtils.showToast(this, data.getMessage());
            // Finishing after opening login keeps Back from returning to a completed registration
            // form.
            startActivity(new Intent(RegistActivity.this, LoginActivity.class));
            finish();
            return;
        }
        ToastUtils.showToast(this, data.getMessage());
    }


    /**
     * 自定义CountDownTimer子类
     */

    private class MyCountDownTimer extends CountDownTimer {
        /**
         * @param millisInFuture    总时长
         * @param countDownInterval 间隔时间
         */
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            // Disabling on every tick keeps the button locked for the whole countdown; integer
            // division turns 59400 ms into "59秒".
            tvRetrieveCode.setClickable(false);
            tvRetrieveCode.setText(l / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            // After the 60 seconds the button is clickable again, so the user can ask for another
            // code.
            tvRetrieveCode.setText("重新获取");
            tvRetrieveCode.setClickable(true);
        }
    }


}
