/*
 * Fetches one teacher's detail within a subject and passes the TeacherDetailBean to the view's
 * detail callback; errors are only logged.
 */
package com.ralbefen.ui.tab1.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.ralbefen.framework.base.BasePresenter;
import com.ralbefen.ui.tab1.bean.TeacherDetailBean;
import com.ralbefen.ui.tab1.view.TeacherDetailview;

import io.reactivex.observers.DisposableObserver;

/**
 * Loads one teacher's detail within a subject.
 */
public class TeacherDetailPresenter extends BasePresenter<TeacherDetailview> {

    public TeacherDetailPresenter(TeacherDetailview view) {
        super(view);
    }

    /**
     * Both ids go to detail in the order subjectId, teacherId, and no token or user id is attached
     * to the request.
     */
    public void teacherDeatil(String subjectId, String teacherId) {
        addSubscription(mApiService.detail(subjectId, teacherId), new DisposableObserver<TeacherDetailBean>() {
            @Override
            public void onNext(TeacherDetailBean bean) {
                mView.detail(bean);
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
