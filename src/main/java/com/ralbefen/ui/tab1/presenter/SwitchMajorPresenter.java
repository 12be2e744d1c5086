/*
 * Serves a major-selection screen with three independent requests. getSubject loads course
 * subjects as MajorBean1, getMajorSubject loads question-bank majors as MajorBean, and
 * updateQuestMajor saves a choice for the stored userId. The names cross over: getSubject calls
 * getMajor and getMajorSubject calls getQuestMajor, so check the API method rather than this
 * method's name when changing either. Results go to the matching SwitchMajorView callback, and
 * failures are only logged.
 */
package com.ralbefen.ui.tab1.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.framework.base.BasePresenter;
import com.ralbefen.ui.tab1.bean.MajorBean;
import com.ralbefen.ui.tab1.bean.MajorBean1;
import com.ralbefen.ui.tab1.view.SwitchMajorView;
import com.ralbefen.ui.tab4.bean.BaseBean;

import io.reactivex.observers.DisposableObserver;

/**
 * Loads the course subjects and the question-bank majors, and stores the chosen major for the user.
 */
public class SwitchMajorPresenter extends BasePresenter<SwitchMajorView> {

    public SwitchMajorPresenter(SwitchMajorView view) {
        super(view);
    }

    /**
     * Sends no token or user id; the result goes to getMajorBean, not getQuestMajorBean.
     */
    public void getSubject() {
        addSubscription(mApiService.getMajor(), new DisposableObserver<MajorBean1>() {
            @Override
            public void onNext(MajorBean1 bean) {
                mView.getMajorBean(bean);
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d(e.getMessage());
            }

            @Override
            public void onComplete() {
                if (mView == null) {
                    return;
                }
                LogUtils.d("请求完成");
            }
        });
    }

    /**
     * The result goes to getQuestMajorBean; like getSubject, the request carries no user data.
     */
    public void getMajorSubject() {
        addSubscription(mApiService.getQuestMajor(), new DisposableObserver<MajorBean>() {
            @Override
            public void onNext(MajorBean bean) {
                mView.getQuestMajorBean(bean);
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d(e.getMessage());
            }

            @Override
            public void onComplete() {
                if (mView == null) {
                    return;
                }
                LogUtils.d("请求完成");
            }
        });
    }

    /**
     * Identifies the user by the stored userId, not the token the question-detail calls use;
     * majorId passes through as given.
     */
    public void updateQuestMajor(String majorId) {
        addSubscription(mApiService.updateQuestMajor(SPUtils.getInstance().getString("userId"), majorId), new DisposableObserver<BaseBean>() {
            @Override
            public void onNext(BaseBean bean) {
                mView.updateQuestMajor(bean);
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d(e.getMessage());
            }

            @Override
            public void onComplete() {
                if (mView == null) {
                    return;
                }
                LogUtils.d("请求完成");
            }
        });
    }
}
