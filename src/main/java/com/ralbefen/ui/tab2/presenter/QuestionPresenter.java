/*
 * Sends the favourite and note requests for QuestionView: adding and cancelling a favourite,
 * adding or updating a note, and fetching a question's note. Each method builds one inherited
 * mApiService call with the stored userId or token where one is used, and passes it to
 * addSubscription with an observer. That observer hands the reply bean to the QuestionView method
 * of matching name, logs error messages, and logs completion only while mView is non-null. The
 * calls and argument orders match the note and favourite methods of QuestPresent, but they report
 * to QuestionView instead.
 */
package com.ralbefen.ui.tab2.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.framework.base.BasePresenter;
import com.ralbefen.ui.tab2.bean.QuestNoteBean;
import com.ralbefen.ui.tab2.view.QuestionView;
import com.ralbefen.ui.tab4.bean.BaseBean;

import io.reactivex.observers.DisposableObserver;

public class QuestionPresenter extends BasePresenter<QuestionView> {
    public QuestionPresenter(QuestionView view) {
        super(view);
    }

    /**
     * 添加题目收藏
     * UserId	用户Id	N
     * MajorId	当前专区Id	N
     * QuestionId	题目Id	N
     * QuestionType	题目类型	N
     */

    public void collectQuest(String majorId, String questionid, int questiontype) {
        // The stored token is the only user credential sent, and the stored userId is not read.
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



    public void cancelCollect(String majorId, String questionid, int questionType) {
        // This is the only call in the class that logs its arguments before the request is built,
        // under the QuestionPresenter tag.
        LogUtils.dTag("QuestionPresenter", "majorid-------" + majorId+"-----quesitonId----"+questionid+"-------questionType----"+questionType);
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
        // Identifies the user by the stored userId rather than the token, then sends the majorId,
        // questionId, questionType and content.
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
        // noteId alone identifies the note, and no stored userId or token is read.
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
        // Fetches with the stored userId, and the reply is parsed as a QuestNoteBean and passed to
        // getQuestNote.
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
}
