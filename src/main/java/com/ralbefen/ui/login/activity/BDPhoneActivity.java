/*
 * Binds a phone number to a third-party login and then signs the user in. The launching intent
 * supplies openId and thridType. The code button validates the phone number and asks the presenter
 * to send a code; the presenter reports back through sendCode, which starts a 60-second countdown
 * on that button. The confirm button passes code, phone, openId and thridType to the presenter,
 * whose BDPhone callback decrypts the returned user data, saves session fields with SPUtils and
 * opens MainActivity. The timer is created in onCreate and cancelled in onDestroy.
 */
package com.ralbefen.ui.login.activity;

import android.content.Intent;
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
import com.ralbefen.main.MainActivity;
import com.ralbefen.ui.login.bean.LoginBean;
import com.ralbefen.ui.login.present.BDPhonePresenter;
import com.ralbefen.ui.login.view.BDPhoneView;
import com.ralbefen.ui.tab4.bean.RegistBean;
import com.ralbefen.utils.NetConnextUtils;
import com.ralbefen.utils.RSACryptography;
import com.ralbefen.utils.StringUtils;
import com.ralbefen.utils.ToastUtils;
import com.ralbefen.widget.TitleBar;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class BDPhoneActivity extends MvpActivity<BDPhonePresenter> implements BDPhoneView{
    @BindView(R.id.rl_top_bd)
    TitleBar titleRegist;
    @BindView(R.id.tv_get_code)
    TextView tvRetrieveCode;
    @BindView(R.id.et_phone2)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_confirm)
    TextView tvRegist;
    private String phone;
    private String code;
    private String openId;
    /**
     * Defaults to 6 when the intent carries no thridType extra.
     */
    private int thridType;
    /**
     * Created in onCreate, started only after a code is sent successfully, and cancelled and
     * cleared in onDestroy.
     */
    private MyCountDownTimer myCountDownTimer = null;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bind_phone);
        // 60000 ms in total with a 1000 ms interval gives about one tick per second for a minute.
        myCountDownTimer = new MyCountDownTimer(60000, 1000);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (myCountDownTimer != null) {
            // Cancelling stops ticks from updating the button after the activity is gone.
            myCountDownTimer.cancel();
            myCountDownTimer = null;
        }
    }

    @Override
    protected BDPhonePresenter createPresenter() {
        return new BDPhonePresenter(this);
    }

    private void initView() {
        Intent intent = getIntent();
        openId = intent.getStringExtra("openId");
        thridType = intent.getIntExtra("thridType",6);
        titleRegist.setBack(true);
        titleRegist.setTitle("绑定手机号");
    }

    @OnClick({R.id.tv_confirm, R.id.tv_get_code})
    public void onViewClicked(View view) {
        // Both fields are read and trimmed on every click, so the values sent match the current
        // input.
        phone = etPhone.getText().toString().trim();
        code = etCode.getText().toString().trim();
        switch (view.getId()) {
            case R.id.tv_get_code:
                // Checks run in order: network first, then an empty phone, then the number format;
                // a code is requested only when all three pass.
                if (!NetConnextUtils.isNetWorkAvailable(this)) {
                    Toast.makeText(this, "网络连接不可用", Toast.LENGTH_SHORT).show();
                } else if (phone.equals("") || phone == null) {
                    Toast.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT).show();
                } else if (!isMobileNO(phone)) {
                    Toast.makeText(this, "请输入正确手机号", Toast.LENGTH_LONG).show();
                } else {
                    mvpPresenter.sendGode(phone);
                }
                break;
            case R.id.tv_confirm:
                // Confirm forwards the current inputs without the checks that the code button
                // applies.
                mvpPresenter.BDPhone(code,phone,openId,thridType);
                break;
        }
    }

    public static boolean isMobileNO(String number) {
        // Requires exactly 11 digits starting with 1: 13800000000 matches, while 23800000000 or a
        // 10-digit number does not.
        String regex = "^1{1}[0-9]{10}$";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(number);
        return m.matches();
    }


    @Override
    public void BDPhone(LoginBean loginBean) {
        if(loginBean.isSuccess()){
            try {
                // The user record arrives encrypted and is decrypted to a JSON string before
                // parsing.
                String decrypt = RSACryptography.decryptBySplit(loginBean.getUserString());
                JSONObject jsonObject = new JSONObject(decrypt);
                // Keys are written one at a time; if a later lookup fails, the values already
                // written stay stored.
                SPUtils.getInstance().put("token", loginBean.getToken());
                SPUtils.getInstance().put("userId", jsonObject.get("id").toString());
                SPUtils.getInstance().put("avatar", jsonObject.get("avatarPath").toString());
                SPUtils.getInstance().put("phone", jsonObject.get("mobile").toString());
                // When realName is empty, falls back to a form of the mobile number produced by
                // StringUtils.changPhoneNumber.
                SPUtils.getInstance().put("userName", StringUtils.isEmpty(jsonObject.get("realName").toString()) ? StringUtils.changPhoneNumber(jsonObject.get("mobile").toString()) : jsonObject.get("realName").toString());
                SPUtils.getInstance().put("userPass", jsonObject.get("password").toString());
                SPUtils.getInstance().put("nickName", jsonObject.get("nickname").toString());
                SPUtils.getInstance().put("subjectId", jsonObject.get("appMajorid").toString());
                // isLogin is written last, so it is set only after every other field was saved
                // without error.
                SPUtils.getInstance().put("isLogin", true);
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("quest", "0");
                intent.putExtra("course", "0");
                startActivity(intent);
                // Finishing removes this screen, so back navigation does not return to binding.
                finish();
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure in decryption, or a missing JSON key, lands here and clears the
                // saved token.
                SPUtils.getInstance().put("token", "");
                ToastUtils.showToast(BDPhoneActivity.this,"登录失败，请重试");
            }
        }else{
            // On failure, the server's message is shown as it is.
            ToastUtils.showToast(BDPhoneActivity.this,loginBean.getMessage());
        }
    }

    @Override
    public void sendCode(RegistBean registBean) {
        if(registBean.isSuccess()){
            // The countdown starts only after a successful send, so a rejected request leaves the
            // button usable.
            myCountDownTimer.start();
            ToastUtils.showToast(BDPhoneActivity.this,"发送成功，请注意查收");
        }else {
            ToastUtils.showToast(BDPhoneActivity.this,registBean.getMessage());
        }
    }

    private class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Disabling the button on every tick keeps it unclickable for the whole countdown.
            tvRetrieveCode.setClickable(false);
            // Integer division shows whole seconds: 59500 ms left displays 59秒.
            tvRetrieveCode.setText(millisUntilFinished / 1000 + "秒");

        }

        @Override
        public void onFinish() {
            tvRetrieveCode.setText("重新获取");
            // Re-enables the button once the minute has passed, so a new code can be requested.
            tvRetrieveCode.setClickable(true);
        }
    }
}
