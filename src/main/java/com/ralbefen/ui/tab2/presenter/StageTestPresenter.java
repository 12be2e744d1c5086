/*
 * Loads one page of stage tests filtered by completion state, major and test type, using a service
 * from RetrofitUtils for a fixed base URL and the token read at call time. The bean goes to
 * getStageTest; a failed request reaches neither the view nor the user.
 */
package com.ralbefen.ui.tab2.presenter;

import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.framework.base.BasePresenter;
import com.ralbefen.framework.network.RetrofitUtils;
import com.ralbefen.ui.tab2.bean.StageTestBean;
import com.ralbefen.ui.tab2.view.StageTestView;

import io.reactivex.observers.DisposableObserver;

public class StageTestPresenter extends BasePresenter<StageTestView> {

    public StageTestPresenter(StageTestView view) {
        super(view);
    }

    public void getStageTest(Integer page, Integer isDone, String majorId, Integer testType) {
        // The service is fetched from RetrofitUtils on each call rather than kept in a field, and
        // the token follows the four filter values.
        addSubscription(RetrofitUtils.getInstance("https://study.exam-app.example/").getServer().getStageTest(page, isDone, majorId, testType, SPUtils.getInstance().getString("token")), new DisposableObserver<StageTestBean>() {
            @Override
            public void onNext(StageTestBean bean) {
                mView.getStageTest(bean);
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
