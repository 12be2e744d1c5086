/*
 * Loads the ranking for one station and passes it to the view; the caller supplies the token.
 * Errors are only logged, and a finished request logs a line while the view is still attached.
 */
package com.ralbefen.ui.tab2.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.ralbefen.framework.base.BasePresenter;
import com.ralbefen.ui.tab2.bean.RankingBean;
import com.ralbefen.ui.tab2.view.RankListView;

import io.reactivex.observers.DisposableObserver;

public class RankListPreaenter extends BasePresenter<RankListView> {
    public RankListPreaenter(RankListView view) {
        super(view);
    }

    /**
     * Identifies the user by the token passed in; the stored token is not read here.
     */
    public void rankBody(int stationId, String token) {
        addSubscription(mApiService.rankBody(stationId, token), new DisposableObserver<RankingBean>() {
            @Override
            public void onNext(RankingBean rankingBean) {
                // A null bean is dropped, so the view sees no call rather than a null argument.
                if (rankingBean != null) {
                    mView.RankData(rankingBean);
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d(e.getMessage());

            }

            @Override
            public void onComplete() {
                // Completion only writes a log line; the view receives nothing at this point.
                if (mView != null) {
                    LogUtils.d("请求完成");
                }
            }
        });
    }
}
