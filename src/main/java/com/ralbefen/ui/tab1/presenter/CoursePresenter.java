/*
 * Presenter that loads the user's study course list using only the stored token. It delivers the
 * CourseStudyBean to StudyView.getStudyList. Errors are logged inside a try/catch, and completion
 * is logged while the view is attached.
 */
package com.ralbefen.ui.tab1.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.framework.base.BasePresenter;
import com.ralbefen.ui.tab1.bean.CourseStudyBean;
import com.ralbefen.ui.tab1.view.StudyView;

import io.reactivex.observers.DisposableObserver;

public class CoursePresenter extends BasePresenter<StudyView> {
    public CoursePresenter(StudyView studyView) {
        super(studyView);
    }

    public void studyList() {
        // Takes no arguments. The token read at call time is the only input to getCourserList.
        addSubscription(mApiService.getCourserList(SPUtils.getInstance().getString("token")), new DisposableObserver<CourseStudyBean>() {
            @Override
            public void onNext(CourseStudyBean bean) {
                mView.getStudyList(bean);
            }

            @Override
            public void onError(Throwable e) {
                // The logging call is wrapped so that any exception it throws is printed rather
                // than propagated from onError.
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
}
