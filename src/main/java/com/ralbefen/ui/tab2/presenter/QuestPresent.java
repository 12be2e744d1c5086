/*
 * Sends the question-screen requests for QuestView: loading questions, adding and cancelling
 * favourites, adding, updating and fetching notes, saving a score record, repeating, deleting and
 * fetching test or daily questions. All but updateQuestNote and commintQuestion read the stored
 * userId and/or token from SPUtils at call time and put them into one ApiService call, which goes
 * to addSubscription together with a DisposableObserver. Each observer passes its single reply
 * bean to the QuestView method of matching name in onNext and logs the error message in onError.
 * In onComplete it logs only while mView is non-null. The class has no fields, so no call depends
 * on an earlier one and the view may call them in any order.
 */
package com.ralbefen.ui.tab2.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.framework.base.BasePresenter;
import com.ralbefen.framework.network.ApiService;
import com.ralbefen.framework.network.RetrofitUtils;
import com.ralbefen.ui.tab2.bean.EveryQuestBean;
import com.ralbefen.ui.tab2.bean.QuestBean;
import com.ralbefen.ui.tab2.bean.QuestNoteBean;
import com.ralbefen.ui.tab2.view.QuestView;
import com.ralbefen.ui.tab4.bean.BaseBean;

import io.reactivex.observers.DisposableObserver;

/**
 * mView and mApiService are not declared here; both are inherited through BasePresenter, and the
 * constructor only hands the view to it.
 */
public class QuestPresent extends BasePresenter<QuestView> {
    public QuestPresent(QuestView view) {
        super(view);
    }

    /**
     * Sends majorId and type along with the stored userId and token, and the QuestBean reply goes
     * to QuestView.getQuest.
     */
    public void getQuest(String majorId, int type) {
        addSubscription(mApiService.quest2Body(majorId, SPUtils.getInstance().getString("userId"), SPUtils.getInstance().getString("token"),type), new DisposableObserver<QuestBean>() {
            @Override
            public void onNext(QuestBean bean) {
                mView.getQuest(bean);

            }

            // Only the message is logged, so a failed request reaches the view with no callback at
            // all.
            @Override
            public void onError(Throwable e) {
                LogUtils.d(e.getMessage());

            }

            // Completion neither notifies the view nor clears anything. It writes a log line, and
            // only while mView is non-null.
            @Override
            public void onComplete() {
                if (mView != null) {
                    LogUtils.d("请求完成");
                }
            }
        });
    }


    /**
     * 添加题目收藏
     * UserId	用户Id	N
     * MajorId	当前专区Id	N
     * QuestionId	题目Id	N
     * QuestionType	题目类型	N
     */

    public void collectQuest(String majorId, String questionid, int questiontype) {
        // The stored token is the only user credential sent here. The stored userId is not read,
        // and the argument order is token, majorId, questionid, questiontype.
        addSubscription(mApiService.questAddCollect(SPUtils.getInstance().getString("token"), majorId, questionid,questiontype), new DisposableObserver<BaseBean>() {
            @Override
            public void onNext(BaseBean baseBean) {
                mView.addCollect(baseBean);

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
     * Uses the same argument order as collectQuest, and the BaseBean reply goes to
     * QuestView.cancalCollect.
     */
    public void cancelCollect(String majorId, String questionid, int questionType) {
        addSubscription(mApiService.questCancelCollect(SPUtils.getInstance().getString("token"), majorId, questionid,questionType), new DisposableObserver<BaseBean>() {
            @Override
            public void onNext(BaseBean baseBean) {
                mView.cancalCollect(baseBean);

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
     * 添加题目笔记
     * UserId	用户Id	N
     * MajorId	专区Id	N
     * QuestionId	题目Id	N
     * Content	笔记内容	N
     */

    public void addQuestNote(String majorId, String questionId, int questionType, String content) {
        // Identifies the user by the stored userId rather than the token, then sends majorId,
        // questionId, questionType and the note text in that order.
        addSubscription(mApiService.questAddNote(SPUtils.getInstance().getString("userId"), majorId, questionId,questionType, content), new DisposableObserver<BaseBean>() {
            @Override
            public void onNext(BaseBean baseBean) {
                mView.addNote(baseBean);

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
     * 更新题目笔记
     * NoteId	当前笔记Id	N
     * Content	笔记内容	N
     */
    public void updateQuestNote(int noteId, String content) {
        // The note is identified only by noteId, and no stored userId or token is read for this
        // call.
        addSubscription(mApiService.questUpdateNote(noteId, content), new DisposableObserver<BaseBean>() {
            @Override
            public void onNext(BaseBean baseBean) {
                mView.updateNote(baseBean);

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

    public void questIsNote(String questionId,int questionType) {
        // Looks up a question's note with the stored userId. Unlike the note-writing calls, it
        // gets a QuestNoteBean back, which goes to getQuestNote.
        addSubscription(mApiService.getQuestNote(SPUtils.getInstance().getString("userId"), questionId,questionType), new DisposableObserver<QuestNoteBean>() {

            @Override
            public void onNext(QuestNoteBean questNoteBean) {
                mView.getQuestNote(questNoteBean);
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
     * 保存统计（各类型题型得分）
     * MajorId	专区Id	N
     * UserId	用户Id	N
     * ScoreSingle	A1得分	N
     * ScoreMultiple	A2得分	N
     * ScoreShared	A3得分	N
     * SetId	套题Id	Y
     * ChapterId	章节Id	Y
     * TotalCount1,A1总数
     * TotalCount2，A2总数
     * TotalCount3，A3总数
     * QuestionType	题目类型	N
     */

    public void totalCount1(String questionId, int isError, String examId,int isExam,int isPractice,int questionType,int isMakeQ,int examTime,String answer) {
        // Gets a separate ApiService from RetrofitUtils with its own base address instead of the
        // inherited mApiService. The lookup is repeated on every call, and the ten request
        // arguments are passed in parameter order.
        ApiService apiService=RetrofitUtils.getInstance("http://study.app.example/").getServer();
        // userId is the stored one (first argument). Callers do not pass it.
        addSubscription(apiService.totalCount1(SPUtils.getInstance().getString("userId"), questionId, isError,examId,isExam,isPractice,questionType,isMakeQ,examTime,answer), new DisposableObserver<BaseBean>() {
            @Override
            public void onNext(BaseBean baseBean) {
                // The score-record reply goes to QuestView.count1.
                mView.count1(baseBean);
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

    public void questAgain(String majorId){
        // Callers supply only majorId. The last request argument is always a fixed empty literal,
        // and the QuestBean reply goes to againQuest.
        addSubscription(mApiService.questAgain(SPUtils.getInstance().getString("userId"),SPUtils.getInstance().getString("token"),majorId,""), new DisposableObserver<QuestBean>() {
            @Override
            public void onNext(QuestBean questionBankBeans) {
                mView.againQuest(questionBankBeans);
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d(e.getMessage());
            }

            @Override
            public void onComplete() {
                if (mView != null){
                    LogUtils.d("请求完成");
                }
            }
        });
    }

    public void questDel(String questionId) {
        // Sends only userId and questionId, with no token.
        addSubscription(mApiService.questDel(SPUtils.getInstance().getString("userId"), questionId), new DisposableObserver<BaseBean>() {
            @Override
            public void onNext(BaseBean questionBankBeans) {
                // The delete reply goes to QuestView.questDel, with the same name as this method.
                mView.questDel(questionBankBeans);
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
     * Takes no arguments. The first request value is a fixed literal, and the user is identified
     * only by the stored token.
     */
    public void doQuestions() {
//10	疑难杂症
        addSubscription(mApiService.doQuestions("10", SPUtils.getInstance().getString("token")), new DisposableObserver<BaseBean>() {
            @Override
            public void onNext(BaseBean questionBankBeans) {
                mView.doQuestions(questionBankBeans);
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
    public void questEvery(String paperId,String score) {
        // score is forwarded as given, with no check for null or empty.
        addSubscription(mApiService.questEvery(paperId,score, SPUtils.getInstance().getString("token")), new DisposableObserver<BaseBean>() {
            @Override
            public void onNext(BaseBean questionBankBeans) {
                // The BaseBean reply goes to QuestView.questEvery.
                mView.questEvery(questionBankBeans);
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
    public void questTest(int subjecttype,int unitId) {
        // subjecttype and unitId are passed through unchanged. Any range rule lies with the server.
        addSubscription(mApiService.questTest(SPUtils.getInstance().getString("userId"), subjecttype,unitId), new DisposableObserver<QuestBean>() {
            @Override
            public void onNext(QuestBean questionBankBeans) {
                // The reply is parsed as a QuestBean, the same type that getQuest and questAgain
                // use, but it reaches the view through questTest.
                mView.questTest(questionBankBeans);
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
    public void commintQuestion(int id) {
        // Sends only id, so no stored userId or token is attached to this submission.
        addSubscription(mApiService.commintQuestion( id), new DisposableObserver<BaseBean>() {
            @Override
            public void onNext(BaseBean questionBankBeans) {
                mView.commintQuestion(questionBankBeans);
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
    public void questEveryQuestion() {
        // Only the token is sent, and this is the one method here whose reply is parsed as an
        // EveryQuestBean.
        addSubscription(mApiService.questEveryQuestion(SPUtils.getInstance().getString("token")), new DisposableObserver<EveryQuestBean>() {
            @Override
            public void onNext(EveryQuestBean questionBankBeans) {
                mView.questEveryQuestion(questionBankBeans);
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
