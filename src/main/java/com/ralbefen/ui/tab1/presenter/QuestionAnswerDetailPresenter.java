/*
 * Wraps four independent API calls for a question page: load one page of the detail, post or
 * follow up an answer, reply under an answer, and adopt an answer. Every method reads the stored
 * "token" from SPUtils at the moment it is called, so a token stored or cleared later affects only
 * later requests. Each response goes to the one matching QuestionDetailView callback, and failures
 * are only logged. No method reloads the detail after a post or adopt; any refresh has to come
 * from the view's callbacks.
 */
package com.ralbefen.ui.tab1.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.framework.base.BasePresenter;
import com.ralbefen.ui.tab1.bean.QuestDetailBean;
import com.ralbefen.ui.tab1.view.QuestionDetailView;
import com.ralbefen.ui.tab4.bean.BaseBean;

import io.reactivex.observers.DisposableObserver;

/**
 * Question detail: load a page of answers, answer or follow up, reply to an answer, adopt an answer.
 */
public class QuestionAnswerDetailPresenter extends BasePresenter<QuestionDetailView> {

    public QuestionAnswerDetailPresenter(QuestionDetailView view) {
        super(view);
    }

    /**
     * id names the question and page the answer page; the token is placed between them, as
     * questionDetail's parameters order it.
     */
    public void questionDetail(String id, int page) {
        addSubscription(mApiService.questionDetail(id, SPUtils.getInstance().getString("token"), page), new DisposableObserver<QuestDetailBean>() {
            @Override
            public void onNext(QuestDetailBean bean) {
                mView.getDetail(bean);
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

    /**
     * An empty replyId answers the question itself; otherwise it follows up that answer.
     */
    public void updateAnswer(String id, String replyId, String content) {
        // The API takes content before replyId, the reverse of this method's parameter order, so
        // keep the two swapped when editing either side.
        addSubscription(mApiService.updateAndAddAnswer(id, SPUtils.getInstance().getString("token"), content, replyId), new DisposableObserver<BaseBean>() {
            @Override
            public void onNext(BaseBean bean) {
                mView.updateAndAddAnswer(bean);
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

    /**
     * Replies under one answer, identified only by answerId; the question id is not sent with this
     * request.
     */
    public void addChild(String answerId, String content) {
        addSubscription(mApiService.addChild(answerId, SPUtils.getInstance().getString("token"), content), new DisposableObserver<BaseBean>() {
            @Override
            public void onNext(BaseBean bean) {
                mView.addChild(bean);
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

    /**
     * id names the question and answerId the answer being adopted; the token sits between them in
     * the adopt request.
     */
    public void adopt(String id, String answerId) {
        addSubscription(mApiService.adopt(id, SPUtils.getInstance().getString("token"), answerId), new DisposableObserver<BaseBean>() {
            @Override
            public void onNext(BaseBean bean) {
                mView.adopt(bean);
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
