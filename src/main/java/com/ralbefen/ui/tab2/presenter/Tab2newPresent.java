/*
 * Fetches the newer question home data with the saved token, through a service built once in the
 * constructor for a fixed base URL rather than the shared mApiService. The bean goes to
 * getQuestionNew, and failures reach neither the view nor the user.
 */
package com.ralbefen.ui.tab2.presenter;

import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.framework.base.BasePresenter;
import com.ralbefen.framework.network.ApiService;
import com.ralbefen.framework.network.RetrofitUtils;
import com.ralbefen.ui.tab2.bean.QuestionNewBean;
import com.ralbefen.ui.tab2.view.Tab2newView;

import io.reactivex.observers.DisposableObserver;

public class Tab2newPresent extends BasePresenter<Tab2newView> {
    /**
     * Built once, so repeated QuestionNew calls reuse the same service.
     */
    private final ApiService server;

    public Tab2newPresent(Tab2newView view) {
        super(view);
        server = RetrofitUtils.getInstance("https://study.exam-app.example/").getServer();
    }


    public void QuestionNew() {
        addSubscription(server.getQuestion(SPUtils.getInstance().getString("token")), new DisposableObserver<QuestionNewBean>() {
            @Override
            public void onNext(QuestionNewBean bean) {
                mView.getQuestionNew(bean);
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
