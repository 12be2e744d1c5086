/*
 * Backs a screen of the user's questions and replies with three separate requests. myQuestion and
 * myReply each fetch a page using the stored token, and isBuyQuestr asks about the user by stored
 * userId. Each reply goes straight to its own MyQuestionAndReplyView method, and errors are logged
 * without telling the view. The calls share no state, so they may run in any order.
 */
package com.ralbefen.ui.tab1.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.framework.base.BasePresenter;
import com.ralbefen.ui.tab1.bean.QuestionAndReplyBean;
import com.ralbefen.ui.tab1.view.MyQuestionAndReplyView;
import com.ralbefen.ui.tab4.bean.BaseBean;

import io.reactivex.observers.DisposableObserver;

/**
 * Loads the stored user's questions and replies page by page, and whether the user bought the question bank.
 */
public class MyQuestionAndReplyPresenter extends BasePresenter<MyQuestionAndReplyView> {

    public MyQuestionAndReplyPresenter(MyQuestionAndReplyView view) {
        super(view);
    }

    public void myQuestion(String sugType, int page) {
        // sugType and page pass through unchanged, so the caller counts the pages. The question
        // list and the reply list both use the QuestionAndReplyBean type.
        addSubscription(mApiService.myQuestion(sugType, page, SPUtils.getInstance().getString("token")), new DisposableObserver<QuestionAndReplyBean>() {
            @Override
            public void onNext(QuestionAndReplyBean bean) {
                mView.myQuestion(bean);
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

    public void myReply(int page) {
        // The reply list takes no type filter, only the page, unlike myQuestion.
        addSubscription(mApiService.myReply(page, SPUtils.getInstance().getString("token")), new DisposableObserver<QuestionAndReplyBean>() {
            @Override
            public void onNext(QuestionAndReplyBean bean) {
                mView.myReply(bean);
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

    public void isBuyQuestr() {
        // This request sends the userId rather than the token that the two list requests send.
        addSubscription(mApiService.isBuyQuestion(SPUtils.getInstance().getString("userId")), new DisposableObserver<BaseBean>() {
            @Override
            public void onNext(BaseBean bean) {
                mView.isBuyQuest(bean);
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
