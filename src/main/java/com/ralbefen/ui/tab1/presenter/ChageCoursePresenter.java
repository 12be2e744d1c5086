/*
 * Presenter that loads a subject's course list and the current user's profile for its view. Each
 * public method reads credentials saved in SPUtils and passes a network Observable from
 * mApiService to addSubscription with a DisposableObserver. That observer hands the bean from
 * onNext to the matching ChageCourseView callback. Errors only go to the debug log, and onComplete
 * logs a completion message unless the view is gone. The two requests are independent and can be
 * made in any order.
 */
package com.ralbefen.ui.tab1.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.framework.base.BasePresenter;
import com.ralbefen.ui.tab1.bean.CourseListBean;
import com.ralbefen.ui.tab1.view.ChageCourseView;
import com.ralbefen.ui.tab4.bean.Tab4Bean;

import io.reactivex.observers.DisposableObserver;

public class ChageCoursePresenter extends BasePresenter<ChageCourseView> {

    public ChageCoursePresenter(ChageCourseView chageCourseView) {
        super(chageCourseView);
    }

    /**
     * Requests the courses of one name type for a subject, sending both token and userId. Failures
     * are only logged and the view gets no callback.
     */
    public void courseList(String subjectId, String nameType) {
        // Token and userId are read on every call, so newly stored credentials apply to the next
        // request without rebuilding the presenter.
        String token = SPUtils.getInstance().getString("token");
        String userId = SPUtils.getInstance().getString("userId");
        addSubscription(mApiService.courseList(subjectId, nameType, token, userId), new DisposableObserver<CourseListBean>() {
            @Override
            public void onNext(CourseListBean bean) {
                mView.courseList(bean);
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
     * Fetches the user record by the stored userId alone. No token is sent, unlike courseList.
     */
    public void getuserInfo() {
        String userId = SPUtils.getInstance().getString("userId");
        addSubscription(mApiService.selectqueryAppUserById(userId), new DisposableObserver<Tab4Bean>() {
            @Override
            public void onNext(Tab4Bean questionListBean) {
                // The Tab4Bean goes to getUserInfo unchanged. On error the view is not called at
                // all.
                mView.getUserInfo(questionListBean);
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
