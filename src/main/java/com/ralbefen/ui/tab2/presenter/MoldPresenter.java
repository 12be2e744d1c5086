/*
 * Presenter that loads a list of papers and the details of one paper, then forwards each reply to
 * the matching MoldView callback. It does not use the inherited mApiService; both requests go
 * through a service built in the constructor from a fixed base URL. Errors and completion are
 * ignored.
 */
package com.ralbefen.ui.tab2.presenter;

import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.framework.base.BasePresenter;
import com.ralbefen.framework.network.ApiService;
import com.ralbefen.framework.network.RetrofitUtils;
import com.ralbefen.ui.tab2.bean.MkpaperInfoBean;
import com.ralbefen.ui.tab2.bean.MkpaperlistBean;
import com.ralbefen.ui.tab2.view.MoldView;

import io.reactivex.observers.DisposableObserver;

public class MoldPresenter  extends BasePresenter<MoldView> {
    /**
     * Service obtained once in the constructor and shared by both requests of this presenter.
     */
    private final ApiService server;
    public MoldPresenter(MoldView mView) {
        super(mView);
        // Uses its own base URL instead of the inherited mApiService, so these calls follow
        // whatever that RetrofitUtils instance is configured with.
        server = RetrofitUtils.getInstance("https://service.example/").getServer();
    }

    public void getMoldList(int majorId,int paperType){
        // The token is read from SPUtils on each call and sent after majorId and paperType.
        addSubscription(server.getMkPaperlist(majorId,paperType, SPUtils.getInstance().getString("token")), new DisposableObserver<MkpaperlistBean>() {
            @Override
            public void onNext(MkpaperlistBean mkpaperlistBean) {
                mView.getMoldPaperlist(mkpaperlistBean);
            }

            // Left empty, so a failed list request produces no view callback and no log.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void getMoldPaperInfo(int paperId,int paperType){
        addSubscription(server.getMkPaperinfo(paperId,paperType,SPUtils.getInstance().getString("token")), new DisposableObserver<MkpaperInfoBean>() {
            @Override
            public void onNext(MkpaperInfoBean mkpaperInfoBean) {
                mView.getMoldPaperInfo(mkpaperInfoBean);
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
