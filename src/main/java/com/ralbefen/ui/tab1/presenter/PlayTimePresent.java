/*
 * Serves a course player with four independent requests. playVedio fetches a CoursePlayBean for
 * the stored user and a course. loadList reports watch progress for a kpoint. watchTheCourse sends
 * a fixed "10" with the token for a kpoint. courseList loads the study detail of a course. Each
 * reply goes to its PlayTimeView method, errors are only logged, and user identity comes from
 * preferences on every call.
 */
package com.ralbefen.ui.tab1.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.framework.base.BasePresenter;
import com.ralbefen.ui.tab1.bean.CoursePlayBean;
import com.ralbefen.ui.tab1.bean.PlayTimeBean;
import com.ralbefen.ui.tab1.bean.StudyDetailBean;
import com.ralbefen.ui.tab1.view.PlayTimeView;
import com.ralbefen.ui.tab4.bean.BaseBean;

import io.reactivex.observers.DisposableObserver;

/**
 * Study screen requests: last played kpoint, study record, watch points and the chapter list.
 */
public class PlayTimePresent extends BasePresenter<PlayTimeView> {

    public PlayTimePresent(PlayTimeView view) {
        super(view);
    }

    public void playVedio(String courseId) {
        // userId comes first and courseId second here, the reverse of the studyDetail call in
        // courseList, so keep the order when editing either.
        addSubscription(mApiService.playVedio(SPUtils.getInstance().getString("userId"), courseId), new DisposableObserver<CoursePlayBean>() {
            @Override
            public void onNext(CoursePlayBean bean) {
                mView.playVedio(bean);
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
     * Records how far the kpoint was watched.
     */
    public void loadList(String courseId, String courseName, String kpointId, String kpointName, int totaltime, int time) {
        // Sends userId and token, then the course and kpoint ids with their names, then totaltime
        // and time in that order. For example, a kpoint with totaltime 600 stopped at time 120
        // sends 600 then 120.
        addSubscription(mApiService.playTime(SPUtils.getInstance().getString("userId"), SPUtils.getInstance().getString("token"), courseId, courseName, kpointId, kpointName, totaltime, time), new DisposableObserver<PlayTimeBean>() {
            @Override
            public void onNext(PlayTimeBean bean) {
                mView.playTime(bean);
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
     * A watched video earns 10 points, the amount the screen announces.
     */
    public void watchTheCourse(String kpointId) {
        // The first argument is the fixed string "10", not a caller value, so changing the amount
        // means editing this literal.
        addSubscription(mApiService.watchTheCourse("10", SPUtils.getInstance().getString("token"), kpointId), new DisposableObserver<BaseBean>() {
            @Override
            public void onNext(BaseBean bean) {
                mView.watchTheCourse(bean);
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

    public void courseList(String courseId) {
        // courseId comes first and the stored userId second. The reply goes to getStudyDetail.
        addSubscription(mApiService.studyDetail(courseId, SPUtils.getInstance().getString("userId")), new DisposableObserver<StudyDetailBean>() {
            @Override
            public void onNext(StudyDetailBean bean) {
                mView.getStudyDetail(bean);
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
