/*
 * Fetches the course update letter list for the subject id stored in preferences (default "4") and
 * passes each response to the CouseUpdateView. Errors are only logged, so the view gets no
 * callback when a request fails.
 */
package com.ralbefen.ui.tab3.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.framework.base.BasePresenter;
import com.ralbefen.ui.tab3.bean.CourseupdateBean;
import com.ralbefen.ui.tab3.view.CouseUpdateView;

import io.reactivex.observers.DisposableObserver;

public class CouseUpdatePresenter extends BasePresenter<CouseUpdateView> {
    public CouseUpdatePresenter(CouseUpdateView mView) {
        super(mView);
    }
    public void courseupdateLetterList() {
        String subjectId = SPUtils.getInstance().getString("subjectId", "4");
        // addSubscription from BasePresenter attaches this observer to the API request, and onNext
        // forwards each bean unchanged.
        addSubscription(mApiService.courseupdateLetterList(subjectId), new DisposableObserver<CourseupdateBean>() {

            @Override
            public void onNext(CourseupdateBean bean) {
                mView.courseupdateLetterList(bean);
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d(e.getMessage());
            }

            @Override
            public void onComplete() {
                if (mView != null) {
                    LogUtils.d("请求完成");
                }
            }
        });
    }
}
