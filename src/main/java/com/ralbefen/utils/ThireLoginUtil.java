/*
 * Starts third-party login from an Activity and reports the outcome through listener callbacks.
 * The WeChat path checks that the client is installed, registers the app id, signals start, then
 * sends a SendAuth request. The QQ path always reports failure after a toast. Only start and
 * failure callbacks are fired here.
 */
package com.ralbefen.utils;

import android.app.Activity;

import com.ralbefen.framework.base.Constants;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 第三方登录: 微信授权经微信SDK发起; 没有装微信时提示并回调失败
 */
public class ThireLoginUtil {

    private final Activity mActivity;

    public ThireLoginUtil(Activity activity) {
        mActivity = activity;
    }

    /**
     * 发起微信授权登录(snsapi_userinfo)
     */
    public void sendLogin(WechatAuthListener listener) {
        // The final true asks the SDK to check the app signature.
        IWXAPI api = WXAPIFactory.createWXAPI(mActivity, Constants.APP_ID, true);
        if (!api.isWXAppInstalled()) {
            ToastUtils.showToast(mActivity, "您还未安装微信客户端");
            listener.onWechatFailureAuth();
            return;
        }
        // Registration must come before sendReq so the client accepts the request under
        // Constants.APP_ID.
        api.registerApp(Constants.APP_ID);
        listener.onWechatStartAuth();
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // The SDK echoes state back in its response, so the reply can be compared with this
        // request.
        req.state = mActivity.getPackageName();
        // false means the request never reached the client, so failure is reported after start was
        // already signalled.
        if (!api.sendReq(req)) {
            listener.onWechatFailureAuth();
        }
    }

    /**
     * 微信授权获取用户信息, 同sendLogin
     */
    public void getWXUserInfo(Activity activity, WechatAuthListener listener) {
        sendLogin(listener);
    }

    /**
     * QQ登录: 应用里没有QQ的SDK, 提示后回调失败
     */
    public void sendQQLogin(QQAuthListener listener) {
        // An installed client gets a not-supported message and a missing client gets a
        // not-installed message; both end in onQQFailureAuth.
        ToastUtils.showToast(mActivity, AppUtils.isInstalled(mActivity, AppUtils.INSTALL_QQ)
                ? "暂不支持QQ登录" : "您还未安装QQ客户端");
        listener.onQQFailureAuth();
    }

    public interface WechatAuthListener {
        void onWechatStartAuth();

        void onWechatSuccessAuth(String result);

        void onWechatFailureAuth();
    }

    public interface QQAuthListener {
        void onQQStartAuth();

        void onQQSuccessAuth(String openid);

        void onQQFailureAuth();
    }
}
