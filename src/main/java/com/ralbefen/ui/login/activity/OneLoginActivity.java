/*
 * One-tap phone login through UMVerifyHelper. On create it registers a token listener and SDK key,
 * configures the authorization page, then asks for a login token with a timeout of 10000. A token
 * result with code 600000 sends the token, type 1 and the device id to the presenter's
 * getOneLogin. getOneLogin decrypts the user string, stores the token and profile fields in
 * SPUtils and opens MainActivity. A failed token request closes the SDK page and this activity,
 * and opens LoginActivity unless the code is 700000.
 */
package com.ralbefen.ui.login.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.R;
import com.ralbefen.framework.base.MvpActivity;
import com.ralbefen.main.MainActivity;
import com.ralbefen.ui.login.bean.LoginBean;
import com.ralbefen.ui.login.bean.OneLoginBean;
import com.ralbefen.ui.login.present.LoginPresenter;
import com.ralbefen.ui.login.view.LoginView;
import com.ralbefen.ui.tab4.bean.BaseBean;
import com.ralbefen.utils.AppUtils;
import com.ralbefen.utils.DeviceUtil;
import com.ralbefen.utils.RSACryptography;
import com.ralbefen.utils.StringUtils;
import com.ralbefen.utils.ToastUtils;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.listener.UMCustomInterface;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.model.UMTokenRet;
import com.umeng.umverify.view.UMAuthRegisterViewConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

import org.json.JSONObject;

public class OneLoginActivity extends MvpActivity<LoginPresenter> implements LoginView {
    /**
     * Created in sdkInit and used by configLoginTokenPort and getLoginToken, so sdkInit must run
     * before either of them.
     */
    private UMVerifyHelper mPhoneNumberAuthHelper;
    private UMTokenResultListener mTokenResultListener;
    private UMTokenResultListener mCheckListener;
    /**
     * Created lazily by showLoadingDialog; hideLoadingDialog does nothing while it is still null.
     */
    private ProgressDialog mProgressDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one_login);
        initView();
    }


    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    private void initView() {
        // The order matters: the helper and listener must exist before the page is configured, and
        // the page must be configured before the token request shows it.
        sdkInit();
        configLoginTokenPort();
        getLoginToken(10000);
    }


//=================================免密登录=============================================

    public void sdkInit() {
            // This callback can report more than the final token. A code of 600001 is only logged;
            // only 600000 triggers the server login. JSON parse errors are printed and otherwise
            // ignored.
            mTokenResultListener = new UMTokenResultListener() {
                @Override
                public void onTokenSuccess(final String s) {
                    hideLoadingDialog();
                    try {
                        UMTokenRet tokenRet = UMTokenRet.fromJson(s);
                        if ("600001".equals(tokenRet.getCode())) {
                            Log.i("TAG","唤起授权页成功：" + s);
                        }
                        if ("600000".equals(tokenRet.getCode())) {
                                Log.i("TAG","获取token成功");
                               String deviceId = DeviceUtil.getDeviceId();
                            mvpPresenter.getOneLogin(tokenRet.getToken(),1,deviceId);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
              }

                @Override
                public void onTokenFailed(String s) {
                    Log.e("TAG", "获取token失败：" + s);
                    hideLoadingDialog();
                    mPhoneNumberAuthHelper.quitLoginPage();
                    try {
                        UMTokenRet tokenRet = UMTokenRet.fromJson(s);
                        if ("700000".equals(tokenRet.getCode())) {
                            finish();
                        } else {
                            finish();
                            Intent intent = new Intent(OneLoginActivity.this, LoginActivity.class);
                            startActivity(intent);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
        // The helper is obtained together with the token listener, and the SDK key is set on it
        // before any page configuration or token request.
        mPhoneNumberAuthHelper = UMVerifyHelper.getInstance(this, mTokenResultListener);
        // 设置认证SDK密钥
        mPhoneNumberAuthHelper.setAuthSDKInfo("YOUR_AUTH_SDK_SECRET");

    }


    /**
     * 配置登录授权页信息
     */
    private void configLoginTokenPort() {
        // Registers the extra view from initDynamicView under "switch_acc_tv"; tapping it closes
        // the SDK login page.
        mPhoneNumberAuthHelper.addAuthRegistViewConfig("switch_acc_tv", new UMAuthRegisterViewConfig.Builder()
                .setView(initDynamicView())
                .setRootViewId(0).setCustomInterface(new UMCustomInterface() {
            @Override
            public void onClick(Context context) {
                mPhoneNumberAuthHelper.quitLoginPage();
            }
        })
                .build());
        int screenOrientation;
        // Only API level 26 exactly uses SCREEN_ORIENTATION_BEHIND; every other level locks the
        // page to sensor portrait.
        if(Build.VERSION.SDK_INT == Build.VERSION_CODES.O){
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        } else{
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        }
        mPhoneNumberAuthHelper.setAuthUIConfig(
                new UMAuthUIConfig.Builder()

                        .setAppPrivacyColor(0xff888888,0xFF07CB5E)
                        .setPrivacyState(false)
                        .setSloganHidden(true)
                        .setNavHidden(true)
                        .setSwitchAccTextColor(getResources().getColor(R.color.status_green))
                        .setCheckboxHidden(false)
                        .setSloganTextSize(12)
                        .setNumFieldOffsetY(120)
                        .setLogBtnOffsetY(166)
                        .setPrivacyMargin(115)
                        .setLogBtnWidth(339)
                        .setStatusBarColor(Color.TRANSPARENT)
                        .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                        .setLightColor(true)
                        .setLogoImgPath("logo1")
                        .setLogoHeight(80)
                        .setLogoWidth(80)
                        .setLogoOffsetY(55)
                        .setNumFieldOffsetY(160)
                        .setLogBtnOffsetY(270)
                        .setPrivacyMargin(10)
                        .setSwitchOffsetY(340)
                        .setAuthPageActIn("in_activity","out_activity")
                        .setAuthPageActOut("in_activity","out_activity")
                        .setVendorPrivacyPrefix("《")
                        .setVendorPrivacySuffix("》")
                        .setLogBtnBackgroundPath("page_background_color")
                        .setWebSupportedJavascript(true)
                        .setScreenOrientation(screenOrientation)
                        .create());
    }


    /**
     * 动态View
     */
    private View initDynamicView() {
        // Builds an empty TextView 50 dp tall, centred horizontally with a 450 dp top margin, in
        // grey 13 sp text. dp2px converts the dp sizes to pixels for this device.
        TextView textView = new TextView(this);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, AppUtils.dp2px(this,50));
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        int margin = AppUtils.dp2px(this, 450);
        layoutParams.setMargins(0, margin, 0, 0);

        textView.setTextColor(0xff999999);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        textView.setLayoutParams(layoutParams);
        return textView;
    }


    /**
     * 获取登录Token
     * @param timeOut 超时时间
     */
    public void getLoginToken(int timeOut) {
        mPhoneNumberAuthHelper.getLoginToken(OneLoginActivity.this, timeOut);
    }

    /**
     * Reuses one spinner dialog and only replaces its message; the user can cancel it with Back.
     */
    public void showLoadingDialog(String message) {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        mProgressDialog.setMessage(message);
        mProgressDialog.setCancelable(true);
        mProgressDialog.show();
    }

    public void hideLoadingDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void getOneLogin(OneLoginBean bean) {
        // Decrypts and stores the same keys as the password login, then opens MainActivity with
        // "quest" and "course" set to "0". A decrypt or parse error blanks the token and shows a
        // retry toast. An unsuccessful bean changes nothing on this screen.
        if (bean.isSuccess()) {
            try {
                String s = RSACryptography.decryptBySplit(bean.getUserString());
                JSONObject jsonObject = new JSONObject(s);
                SPUtils.getInstance().put("token", bean.getToken());
                SPUtils.getInstance().put("userId", jsonObject.get("id").toString());
                SPUtils.getInstance().put("avatar", jsonObject.get("avatarPath").toString());
                SPUtils.getInstance().put("phone", jsonObject.get("mobile").toString());
                SPUtils.getInstance().put("userName", StringUtils.isEmpty(jsonObject.get("realName").toString())?
                        StringUtils.changPhoneNumber(jsonObject.get("mobile").toString()):jsonObject.get("realName").toString());
                SPUtils.getInstance().put("userPass", jsonObject.get("password").toString());
                SPUtils.getInstance().put("nickName", jsonObject.get("nickname").toString());
                SPUtils.getInstance().put("subjectId", jsonObject.get("appMajorid").toString());
                SPUtils.getInstance().put("isLogin", true);

                startActivity(new Intent(this, MainActivity.class).putExtra("quest", "0").putExtra("course", "0"));
                finish();
            } catch (Exception e) {
                e.printStackTrace();
                SPUtils.getInstance().put("token", "");
                ToastUtils.showToast(this, "登录失败，请重试");
            }

        }

    }

    /**
     * This screen only starts one-tap login, so the other LoginView callbacks have no work and
     * stay empty.
     */
    @Override
    public void getCode(LoginBean bean) {

    }

    @Override
    public void setLoginData(LoginBean bean) {

    }

    @Override
    public void getCodeLoginData(LoginBean bean) {

    }

    @Override
    public void getOrtherLoginData(LoginBean bean) {

    }

    @Override
    public void getSubject(BaseBean bean) {

    }

    @Override
    public void setLoginError() {

    }
}
