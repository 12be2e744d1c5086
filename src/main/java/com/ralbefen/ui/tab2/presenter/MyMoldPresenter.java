/*
 * Presenter that loads the user's mold list with the stored token and hands the MyMoldListBean to
 * its view. Failures and completion are ignored.
 */
package com.ralbefen.ui.tab2.presenter;

import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.framework.base.BasePresenter;
import com.ralbefen.ui.tab2.bean.MyMoldListBean;
import com.ralbefen.ui.tab2.view.MyMoldView;

import io.reactivex.observers.DisposableObserver;

public class MyMoldPresenter  extends BasePresenter<MyMoldView> {
    public MyMoldPresenter(MyMoldView mView) {
        super(mView);
    }

    public void getMyMoldList(){
        // The token is read from SPUtils at call time and is the only argument sent.
        addSubscription(mApiService.getMyMoldList(SPUtils.getInstance().getString("token")), new DisposableObserver<MyMoldListBean>() {
            @Override
            public void onNext(MyMoldListBean myMoldListBean) {
                mView.getMyMoldList(myMoldListBean);
            }

            // Empty, so an error reaches neither the view nor the log.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
}
