/*
 * Presenter that fetches either a mold ranking or a stage ranking from a service built with a
 * fixed base URL. Both requests send paperId, paperType and the stored token, and both deliver a
 * MyMoldRankBean to the same getRank callback. Errors are ignored.
 */
package com.ralbefen.ui.tab2.presenter;

import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.framework.base.BasePresenter;
import com.ralbefen.framework.network.ApiService;
import com.ralbefen.framework.network.RetrofitUtils;
import com.ralbefen.ui.tab2.bean.MyMoldRankBean;
import com.ralbefen.ui.tab2.view.MyRankView;

import io.reactivex.observers.DisposableObserver;

public class MyMoldRankPresenter  extends BasePresenter<MyRankView> {
    /**
     * Service created once in the constructor and used by both rank requests instead of
     * mApiService.
     */
    private final ApiService server;
    public MyMoldRankPresenter(MyRankView mView) {
        super(mView);
        server = RetrofitUtils.getInstance("https://service.example/").getServer();
    }

    /**
     * Requests the ranking through getMoldRank and passes the result to getRank.
     */
    public void MoldRank(int paperId,int paperType){
        addSubscription(server.getMoldRank(paperId,paperType, SPUtils.getInstance().getString("token")), new DisposableObserver<MyMoldRankBean>() {
            @Override
            public void onNext(MyMoldRankBean bean) {
                mView.getRank(bean);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
    /**
     * Shares getRank with MoldRank, so the view cannot tell which request a reply came from. If
     * both are started, the reply that arrives last is the one the view is left with.
     */
    public void StageRank(int paperId,int paperType){
        addSubscription(server.getStageRank(paperId,paperType, SPUtils.getInstance().getString("token")), new DisposableObserver<MyMoldRankBean>() {
            @Override
            public void onNext(MyMoldRankBean bean) {
                mView.getRank(bean);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
}
