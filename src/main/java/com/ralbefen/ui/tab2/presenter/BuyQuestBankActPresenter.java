/*
 * Presenter that sends one card-binding request through the shared mApiService and hands the reply
 * to its BuyQuestBankActView. The request is registered with addSubscription and an RxJava
 * DisposableObserver, so the reply arrives as a BaseBean in onNext. A failure is only written to
 * the debug log.
 */
package com.ralbefen.ui.tab2.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.framework.base.BasePresenter;
import com.ralbefen.ui.tab2.view.BuyQuestBankActView;
import com.ralbefen.ui.tab4.bean.BaseBean;

import io.reactivex.observers.DisposableObserver;

public class BuyQuestBankActPresenter extends BasePresenter<BuyQuestBankActView> {

    public BuyQuestBankActPresenter(BuyQuestBankActView mView) {
        super(mView);
    }

    /**
     * Binds a card: it sends cardId with the userId read from preferences at call time and passes
     * the reply to the view's bingStardCard.
     */
    public void bindCard( String cardId) {
        // The userId is read again from SPUtils on every call, so the request carries whatever
        // value is stored at that moment.
        String userId = SPUtils.getInstance().getString("userId");
        addSubscription(mApiService.bingStardCard(cardId,userId), new DisposableObserver<BaseBean>() {
            @Override
            public void onNext(BaseBean bean) {
                mView.bingStardCard(bean);
            }

            @Override
            public void onError(Throwable throwable) {
                // A failed request ends here; the view receives no callback for it.
                LogUtils.d(throwable.getMessage());
            }

            @Override
            public void onComplete() {
                // This null check only guards the completion log; onNext calls mView without such
                // a check.
                if (mView != null) {
                    LogUtils.d("请求完成");
                }
            }

        });
    }

}
