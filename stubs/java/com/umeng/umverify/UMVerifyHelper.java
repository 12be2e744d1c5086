// Stand-in for Umeng's one-tap phone login com.umeng.umverify.UMVerifyHelper: the carrier service is not available here, so a token request answers failure through the listener and no login page opens.
package com.umeng.umverify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.model.UMTokenRet;
import com.umeng.umverify.view.UMAuthRegisterViewConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

public class UMVerifyHelper {
    /** Failure code: the number can't be had from the carrier here (not the user's cancel). */
    static final String CODE_UNAVAILABLE = "600008";

    private final UMTokenResultListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private UMVerifyHelper(UMTokenResultListener listener) {
        this.listener = listener;
    }

    public static UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        return new UMVerifyHelper(listener);
    }

    public void setAuthSDKInfo(String secretInfo) {
    }

    /** The login page never opens here, so its extra views are not needed. */
    public void addAuthRegistViewConfig(String viewId, UMAuthRegisterViewConfig config) {
    }

    /** The login page never opens here, so its look is not needed. */
    public void setAuthUIConfig(UMAuthUIConfig config) {
    }

    public void getLoginToken(Context context, int timeout) {
        final String answer = new Gson().toJson(new UMTokenRet(CODE_UNAVAILABLE, "本机号码一键登录在此不可用", null));
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onTokenFailed(answer);
            }
        });
    }

    public void quitLoginPage() {
    }
}
