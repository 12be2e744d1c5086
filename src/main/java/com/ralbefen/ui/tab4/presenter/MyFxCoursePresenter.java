/*
 * Calls queryMyFxCourse with the user id kept in SPUtils and hands the MyFxCourseBean to
 * MyFxCourseView.queryMyFxCourse. Errors stop at the debug log, and completion is logged only when
 * mView is non-null.
 */
package com.ralbefen.ui.tab4.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.framework.base.BasePresenter;
import com.ralbefen.ui.tab4.bean.MyFxCourseBean;
import com.ralbefen.ui.tab4.view.MyFxCourseView;

import io.reactivex.observers.DisposableObserver;

/**
 * Loads the stored user's distributor courses.
 */
public class MyFxCoursePresenter extends BasePresenter<MyFxCourseView> {

    public MyFxCoursePresenter(MyFxCourseView view) {
        super(view);
    }

    public void queryMyFxCourse() {
        // Nothing here pages or filters the result; whatever the service returns for this user id
        // is passed on as one bean per emission.
        addSubscription(mApiService.queryMyFxCourse(SPUtils.getInstance().getString("userId")), new DisposableObserver<MyFxCourseBean>() {
            @Override
            public void onNext(MyFxCourseBean bean) {
                mView.queryMyFxCourse(bean);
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
