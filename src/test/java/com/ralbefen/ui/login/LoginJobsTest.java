/*
 * Drives the login, registration, password-reset and agreement screens under Robolectric. The
 * StandIn started before each test answers the screens' requests and keeps users, tokens and SMS
 * codes in its store. Each test opens a screen, types into its fields and clicks through it. It
 * then checks which activity was started next, the toast shown, the keys saved in SPUtils and the
 * rows in the StandIn store. passCaptcha handles the image captcha that the code, registration and
 * reset screens ask for before sending an SMS. assertLoggedIn checks that the app's saved token is
 * the one the StandIn maps to the same user.
 */
package com.ralbefen.ui.login;

import static com.ralbefen.Ui.click;
import static com.ralbefen.Ui.dialogWith;
import static com.ralbefen.Ui.started;
import static com.ralbefen.Ui.type;
import static com.ralbefen.Ui.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.R;
import com.ralbefen.Ui;
import com.ralbefen.main.MainActivity;
import com.ralbefen.ui.login.activity.AgreementActivity;
import com.ralbefen.ui.login.activity.BDPhoneActivity;
import com.ralbefen.ui.login.activity.ForgetActivity;
import com.ralbefen.ui.login.activity.LoginActivity;
import com.ralbefen.ui.login.activity.LoginCodeActivity;
import com.ralbefen.ui.login.activity.OneLoginActivity;
import com.ralbefen.ui.login.activity.RegistActivity;
import com.ralbefen.ui.tab1.activity.PublicWebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.StandIn;

/** One-tap, password, code and third-party login, registration, reset, agreement pages. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    /**
     * A new StandIn is started for each test and stopped after it, so its store never keeps one
     * test's users, codes or requests for the next.
     */
    private StandIn standIn;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        Ui.resetClicks();
        standIn = StandIn.start();
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    /**
     * Robolectric's setup() takes the activity through create, start and resume, so its views
     * exist and its first requests have been made when it is returned.
     */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(app, type));
    }

    /** Taps the screen's code button, reads the captcha the dialog shows and confirms it. */
    private void passCaptcha(Activity screen, int codeButton) throws Exception {
        click(screen.findViewById(codeButton));
        // The captcha dialog is found by the captcha input it holds.
        Dialog captcha = dialogWith(R.id.et_vc);
        // The captcha image arrives after the request returns, so the text is typed only once the
        // ImageView has a drawable.
        until(() -> ((ImageView) captcha.findViewById(R.id.iv_vc)).getDrawable() != null);
        ((EditText) captcha.findViewById(R.id.et_vc)).setText(standIn.captchaText());
        click(captcha.findViewById(R.id.yes));
    }

    /**
     * The SP token has to map to the same user in the StandIn's tokens table, which ties the saved
     * login to what the StandIn issued.
     */
    private void assertLoggedIn(String userId) {
        assertEquals(userId, SPUtils.getInstance().getString("userId"));
        assertEquals(userId, standIn.store().values("tokens").get(SPUtils.getInstance().getString("token")));
        assertTrue(SPUtils.getInstance().getBoolean("isLogin"));
    }

    @Test
    public void oneTapLoginIsNotAvailableAndFallsBackToPasswordLogin() throws Exception {
        // Opening the one-tap screen at once starts password login and finishes the one-tap
        // screen.
        OneLoginActivity oneLogin = open(OneLoginActivity.class);
        started(LoginActivity.class);
        assertTrue(oneLogin.isFinishing());
    }

    @Test
    public void passwordLoginStoresTheUserAndOpensMain() throws Exception {
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.login_user, "13800000001");
        type(login, R.id.login_passwd, "abc123!");
        // The login button does nothing useful until iv_chose, the user-agreement tick, has been
        // clicked.
        click(login.findViewById(R.id.iv_chose));
        click(login.findViewById(R.id.login_activity_btn));
        started(MainActivity.class);
        // Phone 13800000001 belongs to user 1001, whose subject "4" and nickname are saved along
        // with the token.
        assertLoggedIn("1001");
        assertEquals("4", SPUtils.getInstance().getString("subjectId"));
        assertEquals("明明", SPUtils.getInstance().getString("nickName"));
    }

    @Test
    public void passwordLoginRules() throws Exception {
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.login_user, "13800000001");
        type(login, R.id.login_passwd, "wrong1!");
        click(login.findViewById(R.id.login_activity_btn));
        assertEquals("请先勾选下方用户服务按钮", ShadowToast.getTextOfLatestToast());
        // Without the tick only the toast appears and no app/login request reaches the StandIn.
        assertTrue(standIn.store().received("app/login").isEmpty());

        click(login.findViewById(R.id.iv_chose));
        click(login.findViewById(R.id.login_activity_btn));
        // The wrong password is sent this time, and the toast comes from the reply, so the test
        // polls for it.
        until(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));

        // An account without a password is sent to code login.
        type(login, R.id.login_user, "13800000003");
        click(login.findViewById(R.id.login_activity_btn));
        // The dialog for an account without a password appears only after the reply, so it is
        // polled for before its yes button is clicked.
        until(() -> dialogWith(R.id.yes) != null);
        click(dialogWith(R.id.yes).findViewById(R.id.yes));
        started(LoginCodeActivity.class);
    }

    @Test
    public void codeLoginWithCaptchaAndSmsCode() throws Exception {
        LoginCodeActivity login = open(LoginCodeActivity.class);
        type(login, R.id.login_user, "13800000003");
        passCaptcha(login, R.id.tv_retrieve_code);
        // The SMS code exists only after the StandIn has handled the send request that follows the
        // captcha.
        until(() -> standIn.smsCode("13800000003") != null);
        // The code button's text ending in "秒" shows the button has switched to its countdown.
        until(() -> ((TextView) login.findViewById(R.id.tv_retrieve_code)).getText().toString().endsWith("秒"));

        // The SMS code goes into the field with id login_passwd, the field this screen uses for
        // the code.
        type(login, R.id.login_passwd, standIn.smsCode("13800000003"));
        click(login.findViewById(R.id.iv_chose));
        click(login.findViewById(R.id.login_activity_btn));
        started(MainActivity.class);
        assertLoggedIn("1003");
    }

    @Test
    public void weChatIsMissingAndPhoneBindingLogsIn() throws Exception {
        LoginActivity login = open(LoginActivity.class);
        // With no WeChat client installed the click only shows a toast, so the test opens the
        // binding screen directly.
        click(login.findViewById(R.id.iv_weixin));
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());

        // After a failed app/thirdLogin the app opens the binding screen with the third-party id.
        BDPhoneActivity bind = open(BDPhoneActivity.class, new Intent(app, BDPhoneActivity.class)
                .putExtra("thridType", 1).putExtra("openId", "wx-openid-new"));
        type(bind, R.id.et_phone2, "13800000009");
        click(bind.findViewById(R.id.tv_get_code));
        until(() -> standIn.smsCode("13800000009") != null);
        type(bind, R.id.et_code, standIn.smsCode("13800000009"));
        click(bind.findViewById(R.id.tv_confirm));
        // After binding, the app opens MainActivity with the extra "quest" set to "0".
        assertEquals("0", started(MainActivity.class).getStringExtra("quest"));
        // The StandIn's user row for the bound phone now carries the WeChat openId that came in
        // the intent.
        assertEquals("wx-openid-new", standIn.store().find("users", "mobile", "13800000009").get("weiXinOpenid").getAsString());
        assertEquals("13800000009", SPUtils.getInstance().getString("phone"));
    }

    @Test
    public void registrationStoresTheUserAndOpensLogin() throws Exception {
        RegistActivity regist = open(RegistActivity.class);
        type(regist, R.id.et_phone, "13800000010");
        type(regist, R.id.et_password, "abc12!x");
        type(regist, R.id.et_re_pass, "abc12!x");
        passCaptcha(regist, R.id.tv_retrieve_code);
        until(() -> standIn.smsCode("13800000010") != null);
        type(regist, R.id.et_re_code, standIn.smsCode("13800000010"));
        click(regist.findViewById(R.id.iv_chose));
        click(regist.findViewById(R.id.tv_regist));
        started(LoginActivity.class);
        // The StandIn stores the password exactly as it was typed on the registration screen.
        assertEquals("abc12!x", standIn.store().find("users", "mobile", "13800000010").get("password").getAsString());
    }

    @Test
    public void resetPasswordChangesItAndCloses() throws Exception {
        ForgetActivity forget = open(ForgetActivity.class);
        type(forget, R.id.et_phone, "13800000001 ");   // a trailing space is trimmed
        type(forget, R.id.et_password, "new12#a");
        type(forget, R.id.et_re_pass, "new12#a");
        passCaptcha(forget, R.id.tv_retrieve_code);
        // The success toast is awaited before the code is read, so the StandIn has already stored
        // a code for the trimmed number.
        until(() -> "发送成功，请注意查收".equals(ShadowToast.getTextOfLatestToast()));
        type(forget, R.id.et_re_code, standIn.smsCode("13800000001"));
        click(forget.findViewById(R.id.tv_regist));
        // The screen finishes itself once the reset succeeds.
        until(forget::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("new12#a", standIn.store().find("users", "mobile", "13800000001").get("password").getAsString());
    }

    @Test
    public void agreementAndInfoPagesLoadTheirPages() throws Exception {
        AgreementActivity agreement = open(AgreementActivity.class);
        // The agreement screen loads this fixed page without any extras.
        assertEquals("http://app.example/upload/help/privacy/mprivacy.html",
                shadowOf((WebView) agreement.findViewById(R.id.information_content)).getLastLoadedUrl());

        PublicWebViewActivity page = open(PublicWebViewActivity.class, new Intent(app, PublicWebViewActivity.class)
                .putExtra("url", "https://www.medexam.example/notice/2024").putExtra("title", "报名通知"));
        // PublicWebViewActivity loads whatever URL its "url" extra carries.
        assertEquals("https://www.medexam.example/notice/2024", shadowOf((WebView) page.findViewById(R.id.web)).getLastLoadedUrl());
    }
}
