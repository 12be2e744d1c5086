/*
 * Presenter that requests a course list for a subject and name type and hands the CourseListBean
 * to CourseListView.courseList. It makes the same courseList API call, with the same token and
 * userId, that ChageCoursePresenter makes for its own view. Errors are only logged, and onComplete
 * logs while the view exists.
 */
package com.ralbefen.ui.tab1.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.framework.base.BasePresenter;
import com.ralbefen.ui.tab1.bean.CourseListBean;
import com.ralbefen.ui.tab1.view.CourseListView;

import io.reactivex.observers.DisposableObserver;

public class CourseListPresent extends BasePresenter<CourseListView> {

    public CourseListPresent(CourseListView chageCourseView) {
        super(chageCourseView);
    }

    /**
     * subjectId and nameType are sent as strings. token and userId are read from SPUtils on each
     * call.
     */
    public void courseList(String subjectId, String nameType) {
        String token = SPUtils.getInstance().getString("token");
        String userId = SPUtils.getInstance().getString("userId");
        // The four arguments go out in the order subjectId, nameType, token, userId.
        addSubscription(mApiService.courseList(subjectId, nameType, token, userId), new DisposableObserver<CourseListBean>() {
            @Override
            public void onNext(CourseListBean bean) {
                // The bean reaches the view unfiltered, so the view handles an empty list itself.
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
}
