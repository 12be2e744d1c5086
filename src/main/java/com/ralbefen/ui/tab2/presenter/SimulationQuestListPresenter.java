/*
 * Drives a simulation or stage paper: it loads questions (fixed, random, wrong-answer retry or the
 * user's own answers), records answers, position, elapsed time and scores, and fetches storage
 * configuration. Most methods read the saved token from SPUtils at call time, send it with paper
 * or station ids through mApiService, and pass the returned bean to one view callback. Four
 * loaders share getSimulationQuestList, so the view gets the same callback from each. Failures are
 * logged and, except in setSimulationUserAnswer, reach neither the view nor the user.
 */
package com.ralbefen.ui.tab2.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.framework.base.BasePresenter;
import com.ralbefen.framework.network.RetrofitUtils;
import com.ralbefen.ui.tab2.bean.FormativeTestBean;
import com.ralbefen.ui.tab2.bean.OssClientBean;
import com.ralbefen.ui.tab2.bean.QuestStageBean;
import com.ralbefen.ui.tab2.bean.SimulationQuestListBean;
import com.ralbefen.ui.tab2.view.SimulationQuestView;
import com.ralbefen.ui.tab4.bean.Base1Bean;
import com.ralbefen.ui.tab4.bean.BaseBean;

import io.reactivex.observers.DisposableObserver;

public class SimulationQuestListPresenter extends BasePresenter<SimulationQuestView> {
    public SimulationQuestListPresenter(SimulationQuestView view) {
        super(view);
    }

    /**
     * Loads the fixed question list of a paper by id; the service takes the token first and
     * paperId second.
     */
    public void getSimulationQuestList(final String paperId) {
        String token = SPUtils.getInstance().getString("token");
        addSubscription(mApiService.setSimulationQuestList(token, paperId), new DisposableObserver<SimulationQuestListBean>() {
            @Override
            public void onNext(SimulationQuestListBean bean) {
                // The random, wrong-retry and my-answer loaders report here too, so the view
                // cannot tell by type which request produced the list.
                mView.getSimulationQuestList(bean);
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d(e.getMessage());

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
     * Uses the stationId and token passed in, not the stored token.
     */
    public void getQuestStateList(Integer stationId, String token) {
        // questStateBody returns a QuestStageBean, the same type as setJdcsReqeatWrong, but its
        // result goes to getQuestStateList instead of getRepeatErrorList.
        addSubscription(mApiService.questStateBody(stationId, token), new DisposableObserver<QuestStageBean>() {
            @Override
            public void onNext(QuestStageBean bean) {
                mView.getQuestStateList(bean);
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d(e.getMessage());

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
     * Same request shape as getSimulationQuestList, sent to the random-paper endpoint; its list
     * arrives through the same view callback.
     */
    public void getRandomSimulationQuestList(String paperId) {
        String token = SPUtils.getInstance().getString("token");
        addSubscription(mApiService.setRandomSimulationQuestList(token, paperId), new DisposableObserver<SimulationQuestListBean>() {
            @Override
            public void onNext(SimulationQuestListBean bean) {
                mView.getSimulationQuestList(bean);
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d(e.getMessage());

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
     * Requests the questions of a random paper again for a wrong-answer retry; the reply is a full
     * SimulationQuestListBean delivered like any other list.
     */
    public void setRandomPaperReqeatWrong(String paperId) {
        String token = SPUtils.getInstance().getString("token");
        addSubscription(mApiService.setRandomPaperReqeatWrong(token, paperId), new DisposableObserver<SimulationQuestListBean>() {
            @Override
            public void onNext(SimulationQuestListBean bean) {
                mView.getSimulationQuestList(bean);
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d(e.getMessage());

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
     * Stage counterpart of setRandomPaperReqeatWrong: it returns a QuestStageBean and reports
     * through getRepeatErrorList, not the shared list callback.
     */
    public void setJdcsReqeatWrong(String paperId) {
        String token = SPUtils.getInstance().getString("token");
        addSubscription(mApiService.setJdcsReqeatWrong(token, paperId), new DisposableObserver<QuestStageBean>() {
            @Override
            public void onNext(QuestStageBean bean) {
                mView.getRepeatErrorList(bean);
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d(e.getMessage());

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
     * 阶段测试/考试提交答案
     */
    public void setJdcsSubmitBody(String stationId, Integer useTime, Integer makeNum, Integer score, Integer type) {
        // stationId is sent as a String here, while getQuestStateList takes an Integer.
        String token = SPUtils.getInstance().getString("token");
        // Each response reaches getJdcsQuestList.
        addSubscription(mApiService.setJdcsSubmitBody(token, stationId, useTime, makeNum, score, type), new DisposableObserver<FormativeTestBean>() {
            @Override
            public void onNext(FormativeTestBean bean) {
                mView.getJdcsQuestList(bean);
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d(e.getMessage());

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
     * The reply is a BaseBean, not a question list, and it goes to its own view callback.
     */
    public void setRandomPaperRightQuestion(final String paperId) {
        String token = SPUtils.getInstance().getString("token");
        addSubscription(mApiService.setRandomPaperRightQuestion(token, paperId), new DisposableObserver<BaseBean>() {
            @Override
            public void onNext(BaseBean bean) {
                mView.setRandomPaperRightQuestion(bean);
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d(e.getMessage());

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
     * Loads the user's saved answers for a random paper as a SimulationQuestListBean, delivered
     * through the shared list callback.
     */
    public void setRandomPaperMyExamAnswer(String paperId) {
        String token = SPUtils.getInstance().getString("token");
        addSubscription(mApiService.setRandomPaperMyExamAnswer(token, paperId), new DisposableObserver<SimulationQuestListBean>() {
            @Override
            public void onNext(SimulationQuestListBean bean) {
                mView.getSimulationQuestList(bean);
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d(e.getMessage());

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
     * Asks RetrofitUtils for the fixed-URL service on each call instead of using mApiService. The
     * token leads, followed by the nine arguments in the order received: score, isApprove and
     * fileName are Strings, while useTime and type are Integers.
     */
    public void setSimulationUserAnswer(String paperId, String stationId, String questionId, String answer, String score, String isApprove, String fileName, Integer useTime, Integer type) {
        String token = SPUtils.getInstance().getString("token");
        addSubscription(RetrofitUtils.getInstance("https://study.exam-app.example/").getServer()
                .setSimulationUserAnswer(token, paperId, stationId, questionId, answer, score, isApprove, fileName, useTime, type), new DisposableObserver<Base1Bean>() {
                    @Override
                    public void onNext(Base1Bean bean) {
                        mView.setSimulationUserAnswer(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d(e.getMessage());
                        // This is the only failure in this presenter that reaches the view:
                        // mView.Toast lets the view tell the user the request failed.
                        mView.Toast();

                    }

                    @Override
                    public void onComplete() {
                        if (mView != null) {
                            LogUtils.d("请求完成");
                        }
                    }
                });
    }

    public void setSimulationCurstaion(String paperId, String stationSort, String useTime) {
        // Sends the saved userId, not the token, so this call depends on "userId" having been
        // stored; if the key is absent, SPUtils returns its default instead.
        String userId = SPUtils.getInstance().getString("userId");
        // All three arguments are strings and are forwarded unchanged after userId.
        addSubscription(mApiService.setSimulationCurstaion(userId, paperId, stationSort, useTime), new DisposableObserver<BaseBean>() {
            @Override
            public void onNext(BaseBean bean) {
                mView.setSimulationCurstaion(bean);
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d(e.getMessage());

            }

            @Override
            public void onComplete() {
                if (mView != null) {
                    LogUtils.d("请求完成");
                }
            }
        });

    }

    public void setSimulationTime(String paperId, String useTime, String score) {
        String token = SPUtils.getInstance().getString("token");
        // useTime is forwarded as the string given; no unit conversion happens here.
        addSubscription(mApiService.setSimulationTime(token, paperId, useTime, score), new DisposableObserver<BaseBean>() {
            @Override
            public void onNext(BaseBean bean) {
                mView.setSimulationTime(bean);
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d(e.getMessage());

            }

            @Override
            public void onComplete() {
                if (mView != null) {
                    LogUtils.d("请求完成");
                }
            }
        });
    }

    public void getOssClientConfig() {
        // The only request here that sends no token or user id; the configuration bean goes
        // straight to getOssClientConfig.
        addSubscription(mApiService.getOssClientConfig(), new DisposableObserver<OssClientBean>() {
            @Override
            public void onNext(OssClientBean bean) {
                mView.getOssClientConfig(bean);
            }

            @Override
            public void onError(Throwable e) {

                LogUtils.d(e.getMessage());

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
