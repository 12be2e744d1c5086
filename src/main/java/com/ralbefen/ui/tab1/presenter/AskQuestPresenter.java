/*
 * Asks the server about the stored user, whose userId is read from SPUtils at each call. The
 * BaseBean reply goes to the view's isBuyQuest, and a failure is only logged, so the view gets no
 * callback on error.
 */
package com.ralbefen.ui.tab1.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.framework.base.BasePresenter;
import com.ralbefen.ui.tab1.view.AskQuestView;
import com.ralbefen.ui.tab4.bean.BaseBean;

import io.reactivex.observers.DisposableObserver;

public class AskQuestPresenter extends BasePresenter<AskQuestView> {

    public AskQuestPresenter(AskQuestView view) {
        super(view);
    }
    public void isBuyQuestr(){
        addSubscription(mApiService.isBuyQuestion(
                SPUtils.getInstance().getString("userId")), new DisposableObserver<BaseBean>() {
            @Override
            public void onComplete() {
                if (mView != null) {
                    LogUtils.d("请求完成");
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d(e.getMessage());
            }

            @Override
            public void onNext(BaseBean baseBean) {
                mView.isBuyQuest(baseBean);
            }
        });
    }

}
