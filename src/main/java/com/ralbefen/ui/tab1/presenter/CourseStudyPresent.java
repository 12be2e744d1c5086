/*
 * Presenter that loads the study detail for one id with the stored userId and passes the
 * StudyDetailBean to StudyCouserView.getStudyDetail. Failures are only logged, and completion is
 * logged while the view exists.
 */
package com.ralbefen.ui.tab1.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.framework.base.BasePresenter;
import com.ralbefen.ui.tab1.bean.StudyDetailBean;
import com.ralbefen.ui.tab1.view.StudyCouserView;

import io.reactivex.observers.DisposableObserver;

public class CourseStudyPresent extends BasePresenter<StudyCouserView> {
    public CourseStudyPresent(StudyCouserView studyCouserView) {
        super(studyCouserView);
    }

    /**
     * Sends id first and the stored userId second. The result is a single StudyDetailBean handed
     * to getStudyDetail.
     */
    public void courseList(String id) {
        addSubscription(mApiService.studyDetail(id, SPUtils.getInstance().getString("userId")), new DisposableObserver<StudyDetailBean>() {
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
                if (mView == null)
                    return;
                LogUtils.d("请求完成");
            }
        });
    }
}
