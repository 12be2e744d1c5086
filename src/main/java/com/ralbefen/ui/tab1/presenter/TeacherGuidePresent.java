/*
 * Fetches the teacher list for one subject and passes the TeacherGuideBean to the view's
 * teacherList callback; errors are only logged.
 */
package com.ralbefen.ui.tab1.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.ralbefen.framework.base.BasePresenter;
import com.ralbefen.ui.tab1.bean.TeacherGuideBean;
import com.ralbefen.ui.tab1.view.TeacherGuideView;

import io.reactivex.observers.DisposableObserver;

/**
 * Loads the teachers of a subject.
 */
public class TeacherGuidePresent extends BasePresenter<TeacherGuideView> {

    public TeacherGuidePresent(TeacherGuideView view) {
        super(view);
    }

    /**
     * subjectId passes through unchanged, and nothing from SPUtils is added, so the request is the
     * same whoever is logged in.
     */
    public void teacherList(String subjectId) {
        addSubscription(mApiService.teacherList(subjectId), new DisposableObserver<TeacherGuideBean>() {
            @Override
            public void onNext(TeacherGuideBean bean) {
                mView.teacherList(bean);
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
