/*
 * Sends the stored userId and subject id to the play endpoint and passes the BaseBean reply to
 * NewPeopleView.play. Failures are only logged.
 */
package com.ralbefen.ui.tab1.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.framework.base.BasePresenter;
import com.ralbefen.ui.tab1.view.NewPeopleView;
import com.ralbefen.ui.tab4.bean.BaseBean;

import io.reactivex.observers.DisposableObserver;

/**
 * Claims the new-user course gift for the stored user and subject.
 */
public class NewPeoplePresent extends BasePresenter<NewPeopleView> {

    public NewPeoplePresent(NewPeopleView view) {
        super(view);
    }

    public void play() {
        // subjectId falls back to "4" when unset, as in HighBookPresent and MessagePresenter.
        // userId has no fallback here.
        addSubscription(mApiService.play(SPUtils.getInstance().getString("userId"), SPUtils.getInstance().getString("subjectId", "4")), new DisposableObserver<BaseBean>() {
            @Override
            public void onNext(BaseBean bean) {
                mView.play(bean);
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
