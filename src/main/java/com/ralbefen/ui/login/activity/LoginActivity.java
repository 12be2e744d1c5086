/*
 * Password login screen. The login button checks the account, the password and the agreement
 * checkbox, then passes the trimmed account, the password and the device id to the presenter's
 * getLoginData. The presenter answers through the LoginView callbacks below. setLoginData and
 * getOrtherLoginData decrypt the returned user string, store the token and profile fields in
 * SPUtils and open MainActivity. The WeChat and QQ buttons get an openid from ThireLoginUtil and
 * request a third-party login; if that login fails, the user is sent to BDPhoneActivity with the
 * openid. The isDoubleClick flag blocks new password-login requests until a callback reports the
 * outcome.
 */
package com.ralbefen.ui.login.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.ralbefen.utils.CustomSelectDialog;
import com.ralbefen.utils.DeviceUtil;
import com.ralbefen.utils.RSACryptography;
import com.ralbefen.utils.StringUtils;
import com.ralbefen.utils.ThireLoginUtil;
import com.ralbefen.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONObject;

/**
 *用户登录
 */
public class LoginActivity extends MvpActivity<LoginPresenter> implements LoginView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.login_user)
    EditText loginUser;
    @BindView(R.id.iv_delete_num)
    ImageView ivDeleteNum;
    @BindView(R.id.login_passwd)
    EditText loginPasswd;
    @BindView(R.id.img_hide)
    ImageView imgHide;
    @BindView(R.id.login_repasswd_tv)
    TextView loginRepasswdTv;
    @BindView(R.id.login_activity_btn)
    TextView loginActivityBtn;
    @BindView(R.id.log_about)
    TextView logAbout;
    @BindView(R.id.login_code)
    TextView loginCode;
    @BindView(R.id.iv_qq)
    ImageView ivQq;
    @BindView(R.id.iv_weixin)
    ImageView ivWeixin;
    @BindView(R.id.flag)
    TextView flag;
    @BindView(R.id.rel_login)
    RelativeLayout relLogin;
    @BindView(R.id.iv_chose)
    ImageView ivChose;
    @BindView(R.id.tv_chose)
    TextView tvChose;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_phone1)
    TextView tvPhone1;


    /**
     * Shared by every navigation branch; each branch overwrites it before calling startActivity.
     */
    private Intent intent;
    /**
     * user and pass hold the last submitted values. openId is set by a successful third-party auth
     * and forwarded to BDPhoneActivity. appMajorid is set from the login response and read by
     * getSubject.
     */
    private String user, pass, openId, appMajorid;
    /**
     * State of the agreement checkbox. It starts false, so login is refused until iv_chose or
     * tv_chose has been tapped once.
     */
    private boolean isClick = false;
    /**
     * The first tap on img_hide sees false, takes the else branch and applies
     * PasswordTransformationMethod, so that tap masks the password.
     */
    private boolean isHide = false;
    /**
     * True means a password-login request may be sent. It is cleared when the request goes out and
     * set again only by the failure paths in setLoginData, getSubject and setLoginError.
     */
    private boolean isDoubleClick = true;
    private LoginBean loginBean;
    /**
     * Set to 1 by the WeChat callback and 2 by the QQ callback, and 0 until either succeeds; sent
     * to BDPhoneActivity as "thridType".
     */
    private int thridType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
         setContentView(R.layout.activity_login);
         // Binding must happen after setContentView and before initView, because initView uses
         // loginUser, which is null until ButterKnife fills it.
         ButterKnife.bind(this);
         initView();
    }



    private void initView() {
        // Shows the clear icon only while the account field has text. Typing "a" makes it visible;
        // setText("") from iv_delete_num also fires afterTextChanged, which hides it again.
        loginUser.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().equals("")){
                    ivDeleteNum.setVisibility(View.GONE);
                }else {
                    ivDeleteNum.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @OnClick({R.id.login_activity_btn, R.id.iv_delete_num, R.id.flag, R.id.iv_weixin, R.id.iv_qq, R.id.log_about,
            R.id.iv_back,R.id.img_hide,R.id.login_repasswd_tv,R.id.login_code,R.id.iv_chose,R.id.tv_chose})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_activity_btn:
                // Ignores taps while a request is in flight, so a quick double tap sends only one
                // getLoginData call.
                if (!isDoubleClick){
                    return;
                }
                hideKeyBoard();
                //统计数据
                MobclickAgent.onEvent(this,"login_click");
                //获取用户信息
                user = loginUser.getText().toString().trim();
                // The value is trimmed first, so an account of "   " counts as empty and is
                // rejected.
                if (user.equals("")){
                    Toast.makeText(this, "账户不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                //统计数据
                MobclickAgent.onEvent(this,"input_name");
                //获取密码
                pass = loginPasswd.getText().toString().trim();
                // The password is also trimmed, so leading and trailing spaces never reach the
                // presenter.
                if (pass.equals("")){
                    Toast.makeText(this, "密码不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The length is measured after trimming: 30 characters pass, 31 are rejected.
                if (pass.length() > 30){
                    Toast.makeText(this, "密码长度不能大于30", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The agreement check comes after the field checks, so an empty field is reported
                // before the unchecked box.
                if (!isClick){
                    Toast toast = Toast.makeText(this, "请先勾选下方用户服务按钮", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    return;
                }
                // The flag is cleared only after every check has passed; a rejected tap leaves it
                // true so the user can retry.
                isDoubleClick = false;
                //设备id
                String deviceId = DeviceUtil.getDeviceId();
                mvpPresenter.getLoginData(user,pass,deviceId);
                break;
             //注册
             case R.id.flag:
                 intent = new Intent(this,RegistActivity.class);
                 startActivity(intent);
                 break;
             //返回
             case R.id.iv_back:
                 finish();
                 break;
             //清楚用户名
             case R.id.iv_delete_num:
                    // Clearing the text fires the TextWatcher above, which hides this icon.
                    loginUser.setText("");
             break;
             //显示密码
            case R.id.img_hide:
                // When isHide is true the password is shown as plain text and the flag flips to
                // false; otherwise the password is masked and the flag flips to true.
                if (isHide){
                    imgHide.setImageResource(R.mipmap.psd_xianshi);
                    HideReturnsTransformationMethod method = HideReturnsTransformationMethod.getInstance();
                    loginPasswd.setTransformationMethod(method);
                    isHide = false;
                }else {
                    imgHide.setImageResource(R.mipmap.psd_yincang);
                    PasswordTransformationMethod methods = PasswordTransformationMethod.getInstance();
                    loginPasswd.setTransformationMethod(methods);
                    isHide = true;
                }
            break;
            //忘记密码
            case R.id.login_repasswd_tv:
                MobclickAgent.onEvent(this,"foget_pass");
                intent = new Intent(getApplication(),ForgetActivity.class);
                startActivity(intent);
                break;
            //验证码登录
            case R.id.login_code:
                // Unlike forgot-password, code login replaces this screen, so Back from
                // LoginCodeActivity does not return here.
                intent = new Intent(getApplication(),LoginCodeActivity.class);
                startActivity(intent);
                finish();
                break;
            //qq登录
            case R.id.iv_qq:
                qqLogoin();
                break;
            //微信登录
            case R.id.iv_weixin:
                MobclickAgent.onEvent(this,"weixin_login");
                weiXinLogoin();
                break;
            //用户服务
            case R.id.log_about:
                intent = new Intent(this, AgreementActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_chose:
            case R.id.tv_chose:
                // The icon is picked from the old state before the flip: unchecked (false) shows
                // regist_select and becomes true.
                if (isClick){
                    ivChose.setImageResource(R.mipmap.regist_chose);
                }else {
                    ivChose.setImageResource(R.mipmap.regist_select);
                }
                isClick = !isClick;
                break;
            default:
                break;
        }
    }

    @Override
    public void getOneLogin(OneLoginBean bean) {

    }

    @Override
    public void getCode(LoginBean bean) {

    }



    @Override
    public void setLoginData(LoginBean bean) {
        // On success, the encrypted user string is decrypted and parsed as JSON. A missing key or
        // a decrypt error throws into the catch, which blanks the token, re-enables login and
        // shows a toast. Fields already written before the error stay stored.
        if (bean.isSuccess()) {
            try {
                String s = RSACryptography.decryptBySplit(bean.getUserString());
                Log.i("AAAAAAAA", "onResponse");
                JSONObject jsonObject = new JSONObject(s);
                SPUtils.getInstance().put("token", bean.getToken());
                SPUtils.getInstance().put("userId", jsonObject.get("id")
                        .toString());
                SPUtils.getInstance().put("avatar", jsonObject.get("avatarPath").toString());
                SPUtils.getInstance().put("phone", jsonObject.get("mobile").toString());
                // The display name is realName when that is non-empty; otherwise it is the mobile
                // number after StringUtils.changPhoneNumber.
                SPUtils.getInstance().put("userName",
                        StringUtils.isEmpty(jsonObject.get("realName").toString())? StringUtils.changPhoneNumber(jsonObject.get("mobile").toString()):jsonObject.get("realName").toString());
                SPUtils.getInstance().put("userPass", jsonObject.get("password").toString());
                SPUtils.getInstance().put("nickName", jsonObject.get("nickname").toString());
                SPUtils.getInstance().put("subjectId", jsonObject.get("appMajorid").toString());
                // Kept in the field so getSubject can choose between MainActivity and major
                // selection.
                appMajorid = jsonObject.get("appMajorid").toString();
                SPUtils.getInstance().put("isLogin", true);

                Log.i("name", "setLoginData: "+jsonObject.get("nickname").toString());
                intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                finish();
            } catch (Exception e) {
                isDoubleClick = true;
                e.printStackTrace();
                SPUtils.getInstance().put("token", "");
                ToastUtils.showToast(this, "登录失败，请重试");
            }
        }else {
            // Every failure re-enables the button. Code 0 opens a dialog whose confirm switches to
            // code login and closes this screen; any other code shows the server message in a
            // toast 300 px below the top.
            isDoubleClick = true;
            if (bean.getCode() == 0){
                CustomSelectDialog dialog = new CustomSelectDialog(this);
                dialog.setMessage(bean.getMessage());
                dialog.setYesOnclickListener("确认", new CustomSelectDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        intent = new Intent(getApplication(),LoginCodeActivity.class);
                        startActivity(intent);
                        finish();
                    }
                });
                dialog.show();
            }else {
                Toast toast = Toast.makeText(this, bean.getMessage(), Toast.LENGTH_LONG);
                toast.setGravity(Gravity.TOP, 0, 300);
                toast.show();
            }
        }
    }

    @Override
    public void getCodeLoginData(LoginBean bean) {

    }

    @Override
    public void getOrtherLoginData(LoginBean bean) {
        // Stores the same SPUtils keys as setLoginData. isLogin and navigation run after the try,
        // so the return in the catch skips them when decrypting or parsing fails. MainActivity
        // receives "quest" and "course" as "0".
        if (bean.isSuccess()) {
            try {
                String s = RSACryptography.decryptBySplit(bean.getUserString());
                Log.i("AAAAAAAA", "onResponse");
                JSONObject jsonObject = new JSONObject(s);
                SPUtils.getInstance().put("token", bean.getToken());
                SPUtils.getInstance().put("userId", jsonObject.get("id")
                        .toString());
                SPUtils.getInstance().put("avatar", jsonObject.get("avatarPath").toString());
                SPUtils.getInstance().put("phone", jsonObject.get("mobile").toString());
                SPUtils.getInstance().put("userName",
                        StringUtils.isEmpty(jsonObject.get("realName").toString())? StringUtils.changPhoneNumber(jsonObject.get("mobile").toString()):jsonObject.get("realName").toString());
                SPUtils.getInstance().put("userPass", jsonObject.get("password").toString());
                SPUtils.getInstance().put("nickName", jsonObject.get("nickname").toString());
                SPUtils.getInstance().put("subjectId", jsonObject.get("appMajorid").toString());
                appMajorid = jsonObject.get("appMajorid").toString();
            } catch (Exception e) {
                e.printStackTrace();
                SPUtils.getInstance().put("token", "");
                ToastUtils.showToast(this, "登录失败，请重试");
                return;
            }
            SPUtils.getInstance().put("isLogin",true);
            startActivity(new Intent(this,MainActivity.class).putExtra("quest","0").putExtra("course","0"));
            finish();
        }else {
            Toast toast = Toast.makeText(this, bean.getMessage(), Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            // A failed third-party login shows the message and opens BDPhoneActivity with the
            // remembered type and openid; this screen stays on the back stack.
            Intent intent = new Intent(getApplication(),BDPhoneActivity.class);
            intent.putExtra("thridType",thridType);
            intent.putExtra("openId",openId);
            startActivity(intent);

        }
    }

    @Override
    public void getSubject(BaseBean bean) {
        // On success, subjectName is stored. If appMajorid is null or "0",
        // SwitchMajorHomeActivity2 opens with major "home" and this screen stays; any other id
        // opens MainActivity and finishes. On failure, login is re-enabled and the message is
        // shown.
        if (bean.isSuccess()){
            SPUtils.getInstance().put("subjectName", bean.getEntity());
            if (appMajorid!=null && !appMajorid.equals("0")){
                startActivity(new Intent(this,MainActivity.class).putExtra("quest","0").putExtra("course","0"));
                finish();
            }else {
                startActivity(new Intent(this, SwitchMajorHomeActivity2.class).putExtra("major", "home"));
            }
        }else {
            isDoubleClick = true;
            ToastUtils.showToast(this, bean.getMessage());
        }
    }

    @Override
    public void setLoginError() {
        // Re-enables the login button so the user can submit again after an error.
        isDoubleClick = true;
    }



    private void weiXinLogoin() {
        // Only the success callback acts: it records type 1 and the openid before starting the
        // third-party login request.
        new ThireLoginUtil(this).getWXUserInfo(this, new ThireLoginUtil.WechatAuthListener() {
            @Override
            public void onWechatStartAuth() {

            }

            @Override
            public void onWechatSuccessAuth(String openid) {
                thridType = 1;
                openId = openid;
                mvpPresenter.getOrtherLoginData(1,openid);
            }

            @Override
            public void onWechatFailureAuth() {

            }
        });
    }


    private void qqLogoin() {
        new ThireLoginUtil(this).sendQQLogin(new ThireLoginUtil.QQAuthListener() {
            @Override
            public void onQQSuccessAuth(String openid) {
                // Records type 2 so a later failure forwards QQ as the third-party type to
                // BDPhoneActivity.
                thridType = 2;
                openId = openid;
                mvpPresenter.getOrtherLoginData(1,openid);
            }

            @Override
            public void onQQFailureAuth() {

            }

            @Override
            public void onQQStartAuth() {

            }
        });
    }

    /**
     * 隐藏键盘
     */
    private void hideKeyBoard() {
        // Toggles the soft keyboard only while the input method reports itself active.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

}
