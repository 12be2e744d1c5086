/*
 * Presenter that fetches detailed info for a course at one sell type and passes the
 * CourseInfoBean2 to CourseListInfoView.getListInfo. The token is read from SPUtils on each call.
 * Errors are only logged, and completion is logged while the view is attached.
 */
package com.ralbefen.ui.tab1.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.framework.base.BasePresenter;
import com.ralbefen.ui.tab1.bean.CourseInfoBean2;
import com.ralbefen.ui.tab1.view.CourseListInfoView;

import io.reactivex.observers.DisposableObserver;

public class CourseListInfoPresent extends BasePresenter<CourseListInfoView> {
    public CourseListInfoPresent(CourseListInfoView courseListInfoView) {
        super(courseListInfoView);
    }

    /**
     * Loads the course info for courseId and sellType with the stored token.
     */
    public void courseList(String courseId, int sellType) {
        // SPUtils returns an empty string when no token is stored, and that empty token is still
        // sent.
        String token = SPUtils.getInstance().getString("token");
        addSubscription(mApiService.courseListInfo(courseId, sellType, token), new DisposableObserver<CourseInfoBean2>() {
            @Override
            public void onNext(CourseInfoBean2 bean) {
                // sellType is sent as an int, and the bean comes back without any filtering.
                mView.getListInfo(bean);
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
