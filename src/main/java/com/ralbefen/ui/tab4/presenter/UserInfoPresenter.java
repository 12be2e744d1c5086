/*
 * Serves the user-info screen with five independent requests to mApiService: the profile, the head
 * path, the shipping addresses, a head upload and a WeiXin binding. getUserInfo authenticates with
 * the stored token, while the other four send the stored userId, read from preferences at call
 * time. Each request is registered through addSubscription with an observer that forwards the
 * parsed bean to a matching UserInfoView method and only logs errors. The presenter keeps no
 * fields of its own, so calls can be repeated, and results arrive in whatever order the service
 * answers.
 */
package com.ralbefen.ui.tab4.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.framework.base.BasePresenter;
import com.ralbefen.ui.tab4.bean.BaseBean;
import com.ralbefen.ui.tab4.bean.HeadPathBean;
import com.ralbefen.ui.tab4.bean.QueryAllShippingaddressBean;
import com.ralbefen.ui.tab4.bean.UserInfoBean;
import com.ralbefen.ui.tab4.view.UserInfoView;

import io.reactivex.observers.DisposableObserver;

import okhttp3.MultipartBody;

public class UserInfoPresenter extends BasePresenter<UserInfoView> {
    public UserInfoPresenter(UserInfoView view) {
        super(view);
    }

    /**
     * Unlike the rest of this class, it sends only the token and not the userId; the UserInfoBean
     * reply goes to mView.getUserInfo.
     */
    public void getUserInfo() {
        String token = SPUtils.getInstance().getString("token");
        addSubscription(mApiService.getUserInfo(token), new DisposableObserver<UserInfoBean>() {
            @Override
            public void onNext(UserInfoBean bean) {
                mView.getUserInfo(bean);

            }

            @Override
            public void onError(Throwable e) {
                // A failure logs two lines, the exception message and then a fixed failure note;
                // the view is not notified.
                LogUtils.d(e.getMessage());
                LogUtils.d("请求失败");
            }

            @Override
            public void onComplete() {
                if (mView == null)
                    return;
                LogUtils.d("请求完成");
            }
        });
    }

    /**
     * Makes the same request as Tab4Presenter.getHeadPath, but delivers the HeadPathBean to
     * UserInfoView.
     */
    public void getHeadPath() {
        String userId = SPUtils.getInstance().getString("userId");
        addSubscription(mApiService.getHeadPath(userId), new DisposableObserver<HeadPathBean>() {
            @Override
            public void onNext(HeadPathBean bean) {
                mView.getHeadPath(bean);
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d(e.getMessage());
            }

            @Override
            public void onComplete() {
                if (mView == null)
                    return;
                LogUtils.d("请求完成");
            }
        });
    }

    /**
     * Mirrors QueryAllShippingaddressPresent.queryAllShippingaddress but delivers the list to this
     * screen's view.
     */
    public void queryAllShippingaddress() {
        String userId = SPUtils.getInstance().getString("userId");
        addSubscription(mApiService.queryAllShippingaddress(userId), new DisposableObserver<QueryAllShippingaddressBean>() {
            @Override
            public void onNext(QueryAllShippingaddressBean bean) {
                mView.queryAllShippingaddress(bean);
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d(e.getMessage());
            }

            @Override
            public void onComplete() {
                if (mView == null)
                    return;
                LogUtils.d("请求完成");
            }
        });
    }

    /**
     * In updateHead the multipart file part goes first and the stored userId second. The caller
     * must build the part, and the BaseBean reply reaches the view through upLoadHead.
     */
    public void uplodHead(MultipartBody.Part file) {
        String userId = SPUtils.getInstance().getString("userId");
        addSubscription(mApiService.updateHead(file, userId), new DisposableObserver<BaseBean>() {
            @Override
            public void onNext(BaseBean bean) {
                mView.upLoadHead(bean);
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d(e.getMessage());
            }

            @Override
            public void onComplete() {
                if (mView == null)
                    return;
                LogUtils.d("请求完成");
            }
        });
    }

    /**
     * The code is forwarded as given, after the stored userId. The BaseBean result goes to
     * mView.bindingWeiXin, and a failure is only logged.
     */
    public void bindingWeiXin(String code) {
        String userId = SPUtils.getInstance().getString("userId");
        addSubscription(mApiService.bindingWeiXin(userId, code), new DisposableObserver<BaseBean>() {
            @Override
            public void onNext(BaseBean bean) {
                mView.bindingWeiXin(bean);
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d(e.getMessage());
            }

            @Override
            public void onComplete() {
                if (mView == null)
                    return;
                LogUtils.d("请求完成");
            }
        });
    }
}
