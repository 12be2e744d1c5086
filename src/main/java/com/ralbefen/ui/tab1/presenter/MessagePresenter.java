/*
 * Requests the grouped news for the subject id stored in preferences and passes the
 * NewsMassageBean to MessageView.polymerizae. Failures are only logged.
 */
package com.ralbefen.ui.tab1.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.framework.base.BasePresenter;
import com.ralbefen.ui.tab1.bean.NewsMassageBean;
import com.ralbefen.ui.tab1.view.MessageView;

import io.reactivex.observers.DisposableObserver;

/**
 * Loads the news columns of the stored subject.
 */
public class MessagePresenter extends BasePresenter<MessageView> {

    public MessagePresenter(MessageView view) {
        super(view);
    }

    public void polymerizae() {
        // With no stored subjectId the request falls back to "4", the same default that
        // HighBookPresent and NewPeoplePresent use, so all three send the same id when none is
        // stored.
        addSubscription(mApiService.polymerizae(SPUtils.getInstance().getString("subjectId", "4")), new DisposableObserver<NewsMassageBean>() {
            @Override
            public void onNext(NewsMassageBean bean) {
                mView.polymerizae(bean);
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
