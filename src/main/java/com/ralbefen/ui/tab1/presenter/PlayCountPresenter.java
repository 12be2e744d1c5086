/*
 * Reports one play of a point id and passes the BaseBean reply to PlayCountView.playCount. No
 * stored user data is sent.
 */
package com.ralbefen.ui.tab1.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.ralbefen.framework.base.BasePresenter;
import com.ralbefen.ui.tab1.view.PlayCountView;
import com.ralbefen.ui.tab4.bean.BaseBean;

import io.reactivex.observers.DisposableObserver;

/**
 * 播放页: 添加播放记录
 */
public class PlayCountPresenter extends BasePresenter<PlayCountView> {

    public PlayCountPresenter(PlayCountView view) {
        super(view);
    }

    public void playCount(String pointId) {
        addSubscription(mApiService.playCount(pointId), new DisposableObserver<BaseBean>() {
            @Override
            public void onNext(BaseBean bean) {
                mView.playCount(bean);
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d(e.getMessage());
            }

            @Override
            public void onComplete() {
                // onComplete logs with no mView check here, since it never calls the view.
                LogUtils.d("请求完成");
            }
        });
    }
}
