/*
 * Presenter for an error-list screen that runs five requests, each reading the userId from SPUtils
 * at call time. errorDeatil, colloctDeatil and noteDeatil share the same userId, subjectId and
 * chapterId arguments but hit different service methods and report to errorList, collectList and
 * noteList respectively. totalCount submits one answer through a separately obtained service, and
 * questDel removes one question by qid. All failures are only logged.
 */
package com.ralbefen.ui.tab2.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.framework.base.BasePresenter;
import com.ralbefen.framework.network.ApiService;
import com.ralbefen.framework.network.RetrofitUtils;
import com.ralbefen.ui.tab2.bean.QuestBean;
import com.ralbefen.ui.tab2.view.ErrorListView;
import com.ralbefen.ui.tab4.bean.BaseBean;

import io.reactivex.observers.DisposableObserver;

public class QuestErrorListPresenter extends BasePresenter<ErrorListView> {
    public QuestErrorListPresenter(ErrorListView mView) {
        super(mView);
    }

    /**
     * Fetches the error questions for one subject and chapter; the reply goes to errorList.
     */
    public void errorDeatil(String subjectId, String chapterId) {
        String userId = SPUtils.getInstance().getString("userId");
        // Arguments are sent in the order userId, subjectId, chapterId.
        addSubscription(mApiService.errorDeatil(userId,subjectId,chapterId), new DisposableObserver<QuestBean>() {
            @Override
            public void onNext(QuestBean bean) {
                mView.errorList(bean);
            }

            @Override
            public void onError(Throwable throwable) {
                LogUtils.d(throwable.getMessage());
            }

            @Override
            public void onComplete() {
                if (mView != null) {
                    LogUtils.d("请求完成");
                }
            }

        });
    }
    /**
     * Same request shape as errorDeatil but through collectDeatil; the result goes to collectList,
     * so the view keeps the two lists apart by callback.
     */
    public void colloctDeatil(String subjectId, String chapterId) {
        String userId = SPUtils.getInstance().getString("userId");

        addSubscription(mApiService.collectDeatil(userId,subjectId,chapterId), new DisposableObserver<QuestBean>() {
            @Override
            public void onNext(QuestBean bean) {
                mView.collectList(bean);
            }

            @Override
            public void onError(Throwable throwable) {
                LogUtils.d(throwable.getMessage());
            }

            @Override
            public void onComplete() {
                if (mView != null) {
                    LogUtils.d("请求完成");
                }
            }

        });
    }
    /**
     * Same arguments again through notetDeatil, with the reply delivered to noteList.
     */
    public void noteDeatil(String subjectId, String chapterId) {
        String userId = SPUtils.getInstance().getString("userId");

        addSubscription(mApiService.notetDeatil(userId,subjectId,chapterId), new DisposableObserver<QuestBean>() {
            @Override
            public void onNext(QuestBean bean) {
                mView.noteList(bean);
            }

            @Override
            public void onError(Throwable throwable) {
                LogUtils.d(throwable.getMessage());
            }

            @Override
            public void onComplete() {
                if (mView != null) {
                    LogUtils.d("请求完成");
                }
            }

        });
    }
    /**
     * Unlike the other calls this uses a service from RetrofitUtils with its own base URL instead
     * of mApiService. A fixed 0 is sent as examTime, and answer moves to the last position.
     */
    public void totalCount(String answer, String questionId,int isError,String examId,int isExam,int isPractice,int questionType,int isMakeQ ) {
        String userId = SPUtils.getInstance().getString("userId");
        // The service is looked up on each call instead of being held in a field as MoldPresenter
        // does.
        RetrofitUtils retrofit;
        // The base URL here uses the http scheme, while the presenters with their own service use
        // https.
        retrofit = RetrofitUtils.getInstance("http://service.example/");
        ApiService mService2 = retrofit.getServer();
        // For example, totalCount("A", "q1", 1, "e9", 0, 1, 2, 0) sends (userId, "q1", 1, "e9", 0,
        // 1, 2, 0, 0, "A").
        addSubscription(mService2.totalCount1(userId,questionId,isError,examId,isExam,isPractice,questionType,isMakeQ,0,answer), new DisposableObserver<BaseBean>() {
            @Override
            public void onNext(BaseBean bean) {
                // count1 gets the BaseBean reply; on failure only the log below runs.
                mView.count1(bean);
            }

            @Override
            public void onError(Throwable throwable) {
                LogUtils.d(throwable.getMessage());
            }

            @Override
            public void onComplete() {
                if (mView != null) {
                    LogUtils.d("请求完成");
                }
            }

        });
    }
    /**
     * Deletes one question for the stored userId; the reply goes to questDel on the view.
     */
    public void questDel(String qid) {
        String userId = SPUtils.getInstance().getString("userId");

        addSubscription(mApiService.questDel(userId,qid), new DisposableObserver<BaseBean>() {
            @Override
            public void onNext(BaseBean bean) {
                mView.questDel(bean);
            }

            @Override
            public void onError(Throwable throwable) {
                LogUtils.d(throwable.getMessage());
            }

            @Override
            public void onComplete() {
                if (mView != null) {
                    LogUtils.d("请求完成");
                }
            }

        });
    }
}
