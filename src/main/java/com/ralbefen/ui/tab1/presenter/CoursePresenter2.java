/*
 * Presenter that loads a second form of the study list and a set of course tips, both keyed only
 * by the stored token. studyList sends CourseStudyBean2 to StudyView2.getStudyList, and
 * getCourseTips sends CourseTipsBean to getCourseTips. The two requests are independent. They
 * differ in failure handling: the list logs errors, while the tips call drops them.
 */
package com.ralbefen.ui.tab1.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.framework.base.BasePresenter;
import com.ralbefen.ui.tab1.bean.CourseStudyBean2;
import com.ralbefen.ui.tab1.bean.CourseTipsBean;
import com.ralbefen.ui.tab1.view.StudyView2;

import io.reactivex.observers.DisposableObserver;

public class CoursePresenter2 extends BasePresenter<StudyView2> {
    public CoursePresenter2(StudyView2 studyView) {
        super(studyView);
    }

    /**
     * Calls getCourserList2 with the token read now and passes the CourseStudyBean2 to the view.
     */
    public void studyList() {
        addSubscription(mApiService.getCourserList2(SPUtils.getInstance().getString("token")), new DisposableObserver<CourseStudyBean2>() {
            @Override
            public void onNext(CourseStudyBean2 bean) {
                mView.getStudyList(bean);
            }

            @Override
            public void onError(Throwable e) {
                try {
                    LogUtils.d(e.getMessage());
                } catch (Exception e1) {
                    e1.printStackTrace();
                }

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
     * Fetches tips with the stored token only. The result goes to getCourseTips.
     */
    public void getCourseTips() {
        addSubscription(mApiService.getCourseTips(SPUtils.getInstance().getString("token")), new DisposableObserver<CourseTipsBean>() {
            @Override
            public void onNext(CourseTipsBean bean) {
                mView.getCourseTips(bean);
            }

            // Errors are dropped with no log, so a failed tips request leaves no trace and no view
            // callback.
            @Override
            public void onError(Throwable e) {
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
