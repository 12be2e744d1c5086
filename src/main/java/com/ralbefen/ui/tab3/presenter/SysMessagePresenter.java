/*
 * Backs a system message screen: usermsgList pages through the current user's messages, and
 * readSysMsg marks one message as read. The user id and the token are read from preferences on
 * each call, so they match whatever was stored last. Results go to the SysMessageView, and
 * failures are only logged.
 */
package com.ralbefen.ui.tab3.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.framework.base.BasePresenter;
import com.ralbefen.ui.tab3.bean.UsermsgBean;
import com.ralbefen.ui.tab3.view.SysMessageView;
import com.ralbefen.ui.tab4.bean.BaseBean;

import io.reactivex.observers.DisposableObserver;

public class SysMessagePresenter  extends BasePresenter<SysMessageView> {
    public SysMessagePresenter(SysMessageView mView) {
        super(mView);
    }

    public void usermsgList(int page) {
        String userId = SPUtils.getInstance().getString("userId");
        // The page number is sent as a string, and "30" and "1" are fixed values sent with every
        // request; for example, page 2 sends userId, "2", "30", "1".
        addSubscription(mApiService.usermsgList(userId,page+"","30","1"), new DisposableObserver<UsermsgBean>() {

            @Override
            public void onNext(UsermsgBean bean) {
                mView.usermsgList(bean);
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d(e.getMessage());
            }

            @Override
            public void onComplete() {
                if (mView != null) {
                    LogUtils.d("请求完成");
                }
            }
        });
    }
    public void readSysMsg(String id,String cate) {
        // Unlike usermsgList, this request carries the stored token rather than the user id.
        String token = SPUtils.getInstance().getString("token");
        addSubscription(mApiService.readSysMsg(id,cate,token), new DisposableObserver<BaseBean>() {

            @Override
            public void onNext(BaseBean bean) {
                // The result is a BaseBean from the tab4 beans, passed on unchanged.
                mView.readSysMsg(bean);
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d(e.getMessage());
            }

            @Override
            public void onComplete() {
                if (mView != null) {
                    LogUtils.d("请求完成");
                }
            }
        });
    }
}
