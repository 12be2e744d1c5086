/*
 * Loads the question home screen data for the user id saved in SPUtils and hands the bean to the
 * view. Errors are only logged, and completion logs a line while the view is still attached.
 */
package com.ralbefen.ui.tab2.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.framework.base.BasePresenter;
import com.ralbefen.ui.tab2.bean.QuestionHomeBean;
import com.ralbefen.ui.tab2.view.Tab2View;

import io.reactivex.observers.DisposableObserver;

public class Tab2Present extends BasePresenter<Tab2View> {

    public Tab2Present(Tab2View view) {
        super(view);
    }

    public void questionHome() {
        // Sends the stored "userId" rather than the token; the key is read on each call, so it has
        // to be saved before this runs.
        addSubscription(mApiService.questionHome(SPUtils.getInstance().getString("userId")), new DisposableObserver<QuestionHomeBean>() {
            @Override
            public void onNext(QuestionHomeBean homeBean) {
                mView.questionHome(homeBean);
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
