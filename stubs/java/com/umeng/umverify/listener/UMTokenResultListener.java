// Stand-in for Umeng's one-tap login com.umeng.umverify.listener.UMTokenResultListener: receives the token answer as UMTokenRet JSON.
package com.umeng.umverify.listener;

public interface UMTokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
