/*
 * Runs the phone-number plus SMS-code login screen, with WeChat and QQ sign-in as alternatives.
 * onClick validates the input and calls the LoginPresenter, which answers through the LoginView
 * callbacks getCode, getCodeLoginData and getOrtherLoginData. A successful login decrypts the user
 * record with RSACryptography, copies its fields into SPUtils under fixed keys and opens
 * MainActivity. A rejected third-party login instead forwards the thridType and openId captured by
 * the auth listener to BDPhoneActivity. The 60-second MyCountDownTimer starts only after the
 * server accepts a code request, and it locks the retrieve button until it ends.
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
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.R;
import com.ralbefen.framework.base.MvpActivity;
import com.ralbefen.main.MainActivity;
import com.ralbefen.ui.login.bean.LoginBean;
import com.ralbefen.ui.login.bean.OneLoginBean;
import com.ralbefen.ui.login.present.LoginPresenter;
import com.ralbefen.ui.login.view.LoginView;
import com.ralbefen.ui.tab1.activity.SwitchMajorHomeActivity2;
import com.ralbefen.ui.tab4.bean.BaseBean;
import com.ralbefen.utils.RSACryptography;
import com.ralbefen.utils.StringUtils;
import com.ralbefen.utils.ThireLoginUtil;
import com.ralbefen.utils.ToastUtils;
import com.ralbefen.widget.ImgVCDialog;
import com.ralbefen.widget.TitleBar;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class LoginCodeActivity extends MvpActivity<LoginPresenter> implements LoginView {


    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.login_user)
    EditText loginUser;
    @BindView(R.id.login_passwd)
    EditText loginPasswd;
    @BindView(R.id.tv_retrieve_code)
    TextView tvRetrieveCode;
    @BindView(R.id.iv_weixin)
    ImageView ivWeixin;
    @BindView(R.id.iv_qq)
    ImageView ivQq;
    @BindView(R.id.log_about)
    TextView logAbout;
    @BindView(R.id.iv_delete_num)
    ImageView ivDeleteNum;


    @BindView(R.id.iv_chose)
    ImageView ivChose;
    @BindView(R.id.tv_chose)
    TextView tvChose;
    private String phone;//手机号
    private String code;//验证码
    /**
     * Shared by every navigation branch below; each branch overwrites it just before
     * startActivity.
     */
    private Intent intent;
    private LoginBean loginBean;
    private MyCountDownTimer myCountDownTimer = null;//验证码倒计时
    /**
     * Filled from the decrypted user record on a successful login and read by getSubject to choose
     * the next screen; it is null until a login succeeds.
     */
    private String appMajorid;
    /**
     * Holds 0 until a third-party auth succeeds; the WeChat listener sets 1 and the QQ listener
     * sets 2, and getOrtherLoginData forwards the value to BDPhoneActivity.
     */
    private int thridType = 0;
    /**
     * Id from the last successful third-party auth, forwarded to BDPhoneActivity when the server
     * rejects that login.
     */
    private String openId;
    /**
     * State of the agreement checkbox. It starts false, so login is refused until the user taps
     * iv_chose or tv_chose once.
     */
    private boolean isClick = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_code);

        // Must run after setContentView so the @BindView fields resolve against this layout;
        // initView and the timer ticks depend on them.
        ButterKnife.bind(this);
        // 60 000 ms in total with a tick every 1 000 ms, so the retrieve button counts down from
        // about 60 to 1 before re-enabling. The timer is created here but is only started in
        // getCode.
        myCountDownTimer = new MyCountDownTimer(60000, 1000);
        initView();
    }


    private void initView() {
        title.setBack(true);
        title.setTitle("用户登录");
        //手机号监听
        loginUser.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Hides the clear icon when the field is empty and shows it once the field holds
                // any text. Clearing through iv_delete_num fires this again and hides the icon.
                if (editable.toString().equals("")) {
                    ivDeleteNum.setVisibility(View.GONE);
                } else {
                    ivDeleteNum.setVisibility(View.VISIBLE);
                }


            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending onTick and onFinish calls, which would otherwise touch
        // tvRetrieveCode after the activity is gone.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
            myCountDownTimer = null;
        }

    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }


    @Override
    public void setLoginData(LoginBean loginBean) {

    }

    @Override
    public void setLoginError() {
    }

    /**
     * @param s 正则验证手机号格式
     * @return true 正确，false 错误
     */
    public static boolean isMobileNO(String s) {
        // Accepts exactly 11 digits whose first digit is 1. For example, "10000000000" matches,
        // while "1000000000" (10 digits) and "20000000000" fail. Callers here always pass
        // getText().toString(), never null.
        Pattern p = Pattern.compile("^1{1}[0-9]{10}$");
        Matcher m = p.matcher(s);
        return m.matches();
    }

    @Override
    public void getCode(LoginBean loginBean) {
        // The timer starts only on a successful send. A failed request leaves the retrieve button
        // clickable and shows the server message.
        if (loginBean.isSuccess()) {
            myCountDownTimer.start();
            ToastUtils.showToast(this, "发送成功，请注意查收");
        } else {
            ToastUtils.showToast(this, loginBean.getMessage());
        }
    }

    @Override
    public void getCodeLoginData(LoginBean loginBean) {
        if (loginBean.isSuccess()) {
            try {
                // The user record arrives encrypted, and decryptBySplit turns it into a JSON
                // string. A decrypt or parse failure, or any missing key below (JSONObject.get
                // throws), lands in the catch.
                String data = loginBean.getUserString();
                data = RSACryptography.decryptBySplit(data);
                JSONObject object = new JSONObject(data);
                SPUtils.getInstance().put("token", loginBean.getToken());
                SPUtils.getInstance().put("userId", object.get("id").toString());
                SPUtils.getInstance().put("avatar", object.get("avatarPath").toString());
                SPUtils.getInstance().put("phone", object.get("mobile").toString());
                // userName falls back to changPhoneNumber of the mobile when realName is empty.
                SPUtils.getInstance().put("userName", StringUtils.isEmpty(object.get("realName").toString()) ?
                        StringUtils.changPhoneNumber(object.get("mobile").toString()) : object.get("realName").toString());
                SPUtils.getInstance().put("userPass", object.get("password").toString());
                SPUtils.getInstance().put("nickName", object.get("nickname").toString());
                // The same appMajorid is stored as subjectId and also kept in the field for
                // getSubject.
                SPUtils.getInstance().put("subjectId", object.get("appMajorid").toString());
                appMajorid = object.get("appMajorid").toString();
                SPUtils.getInstance().put("isLogin", true);
                // Navigation happens here directly, and finish removes this screen so Back does
                // not return to it.
                intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                finish();
            } catch (Exception e) {
                e.printStackTrace();
                // Only token and isLogin are reset; keys written before the failing one stay in
                // SPUtils.
                SPUtils.getInstance().put("token", "");
                SPUtils.getInstance().put("isLogin", false);
                ToastUtils.showToast(this, "登录失败，请重试");
            }
        } else {
            ToastUtils.showToast(this, loginBean.getMessage());
        }
    }

    @OnClick({R.id.iv_weixin, R.id.iv_qq, R.id.log_about, R.id.iv_delete_num, R.id.login_activity_btn,
            R.id.tv_retrieve_code, R.id.tv_back, R.id.iv_chose, R.id.tv_chose})
    public void onClick(View view) {
        // All bound clicks arrive here through the binding class, and the branch is picked by view
        // id.
        switch (view.getId()) {
            case R.id.iv_delete_num:
                loginUser.setText("");
                break;
            case R.id.login_activity_btn://登录
                phone = loginUser.getText().toString();
                code = loginPasswd.getText().toString();
                // Checks run in this order and stop at the first failure: empty phone, bad format,
                // empty code, then the agreement box. For example, phone "10000000000" with code
                // "" shows the empty-code toast even when the box is unticked.
                if (phone.equals("")) {
                    Toast.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT).show();
                    return;
                } else if (!isMobileNO(phone)) {
                    Toast.makeText(this, "请输入正确手机号", Toast.LENGTH_LONG).show();
                    return;
                } else if (code.equals("")) {
                    Toast.makeText(this, "验证码不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!isClick) {
                    Toast toast = Toast.makeText(this, "请先勾选下方用户服务按钮", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    return;
                }
                // The trailing 1 is passed unchanged on every code login.
                mvpPresenter.getCodeLoginData(phone, code, 1);
                break;
            case R.id.tv_retrieve_code://获取验证码
                // Only the phone is checked here, because the code field is not needed to request
                // a code.
                phone = loginUser.getText().toString();

                if (phone.equals("")) {
                    Toast.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT).show();
                    return;
                } else if (!isMobileNO(phone)) {
                    Toast.makeText(this, "请输入正确手机号", Toast.LENGTH_LONG).show();
                    return;
                }
                // The captcha dialog must be passed before a code is requested. The lambda reads
                // the phone field at the moment the dialog reports, so it sends whatever value the
                // field holds then, not a copy taken here.
                new ImgVCDialog(this, (String captchaText, String captchaKey) -> {
                    mvpPresenter.getCode(phone, captchaText, captchaKey);
                }).show();


                break;
            case R.id.iv_weixin:
                weiXinLogoin();
                break;
            case R.id.iv_qq:
                qqLogoin();
                break;
            case R.id.log_about://用户服务协议
                startActivity(new Intent(this, AgreementActivity.class));
                break;
            case R.id.tv_back:
                // Starts LoginActivity anew and closes this screen.
                intent = new Intent(this, LoginActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.iv_chose:
            case R.id.tv_chose:
                // The image is chosen from the old state and then the flag flips. Starting from
                // false, the first tap shows regist_select and sets isClick true; a second tap
                // shows regist_chose and sets it false.
                if (isClick) {
                    ivChose.setImageResource(R.mipmap.regist_chose);
                } else {
                    ivChose.setImageResource(R.mipmap.regist_select);
                }
                isClick = !isClick;
                break;
        }
    }

    @Override
    public void getOrtherLoginData(LoginBean loginBean) {
        // Stores the same keys as getCodeLoginData. Unlike that method, its catch resets only
        // token and leaves isLogin as it was.
        if (loginBean.isSuccess()) {
            try {
                String data = loginBean.getUserString();
                data = RSACryptography.decryptBySplit(data);
                JSONObject object = new JSONObject(data);

                SPUtils.getInstance().put("token", loginBean.getToken());
                SPUtils.getInstance().put("userId", object.get("id").toString());
                SPUtils.getInstance().put("avatar", object.get("avatarPath").toString());
                SPUtils.getInstance().put("phone", object.get("mobile").toString());
                SPUtils.getInstance().put("userName", StringUtils.isEmpty(object.get("realName").toString()) ?
                        StringUtils.changPhoneNumber(object.get("mobile").toString()) : object.get("realName").toString());
                SPUtils.getInstance().put("userPass", object.get("password").toString());
                SPUtils.getInstance().put("nickName", object.get("nickname").toString());
                SPUtils.getInstance().put("subjectId", object.get("appMajorid").toString());
                appMajorid = object.get("appMajorid").toString();
                SPUtils.getInstance().put("isLogin", true);
                intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                finish();
            } catch (Exception e) {
                e.printStackTrace();
                SPUtils.getInstance().put("token", "");
                ToastUtils.showToast(this, "登录失败，请重试");
            }
        } else {
            // On rejection the server message is shown, and BDPhoneActivity opens with the
            // thridType and openId saved by the auth listener; this screen stays open underneath.
            ToastUtils.showToast(getApplication(), loginBean.getMessage());

            ToastUtils.showToast(this, loginBean.getMessage());
            Intent intent = new Intent(getApplication(), BDPhoneActivity.class);
            intent.putExtra("thridType",thridType);
            intent.putExtra("openId",openId);
            startActivity(intent);

        }
    }

    @Override
    public void getOneLogin(OneLoginBean oneLoginBean) {

    }

    @Override
    public void getSubject(BaseBean baseBean) {
        if (baseBean.isSuccess()) {
            SPUtils.getInstance().put("subjectName", baseBean.getEntity());
            // A null or "0" appMajorid sends the user to SwitchMajorHomeActivity2 with major=home;
            // any other value goes to MainActivity. Both branches finish this screen.
            if (appMajorid != null && !appMajorid.equals("0")) {
                intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                finish();
            } else {

                intent = new Intent(this, SwitchMajorHomeActivity2.class);
                intent.putExtra("major", "home");
                startActivity(intent);
                finish();
            }

        } else {
            ToastUtils.showToast(this, baseBean.getMessage());
        }
    }

    /**
     * 倒计时
     */
    private class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Runs each second on the thread that created the timer (the main thread, from onCreate).
         * The label shows whole seconds by integer division, e.g. 45 300 ms left gives "45秒".
         * Clickable is set to false again on every tick.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            tvRetrieveCode.setClickable(false);
            tvRetrieveCode.setText(millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            // Restores the label and clickability once the 60 seconds have elapsed; cancel in
            // onDestroy prevents this call.
            tvRetrieveCode.setText("重新获取");
            tvRetrieveCode.setClickable(true);
        }
    }

    private void weiXinLogoin() {
        new ThireLoginUtil(this).sendLogin(new ThireLoginUtil.WechatAuthListener() {
            @Override
            public void onWechatSuccessAuth(String openid) {
                // thridType and openId are stored before the request so getOrtherLoginData can
                // forward them if the server rejects it. The first argument is 1 for both WeChat
                // and QQ, so only thridType tells the two apart.
                thridType = 1;
                openId = openid;
                mvpPresenter.getOrtherLoginData(1, openid);
            }

            @Override
            public void onWechatFailureAuth() {

            }

            @Override
            public void onWechatStartAuth() {

            }
        });
    }


    private void qqLogoin() {
        new ThireLoginUtil(this).sendQQLogin(new ThireLoginUtil.QQAuthListener() {
            @Override
            public void onQQSuccessAuth(String thirdkey) {
                // QQ counterpart of the WeChat callback: thridType becomes 2 and the thirdkey
                // becomes openId before the same request.
                thridType = 2;
                openId = thirdkey;
                mvpPresenter.getOrtherLoginData(1, thirdkey);
            }

            @Override
            public void onQQFailureAuth() {

            }

            @Override
            public void onQQStartAuth() {

            }
        });
    }
}
