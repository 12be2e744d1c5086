/*
 * Presenter for a notes screen. toNoteDeatil loads a NoteListBean with the caller-supplied userId,
 * sign and majorId, and updateQuestNote sends new content for one note and returns a BaseBean.
 * Each reply goes to its own view callback, and errors are only logged.
 */
package com.ralbefen.ui.tab2.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.ralbefen.framework.base.BasePresenter;
import com.ralbefen.ui.tab2.bean.NoteListBean;
import com.ralbefen.ui.tab2.view.NoteActivityView;
import com.ralbefen.ui.tab4.bean.BaseBean;

import io.reactivex.observers.DisposableObserver;

public class NoteActivityPresenter extends BasePresenter<NoteActivityView> {
    public NoteActivityPresenter(NoteActivityView mView) {
        super(mView);
    }

    /**
     * Fetches the notes for one majorId; the request carries the userId, sign and majorId passed
     * in.
     */
    public void toNoteDeatil(String userId, String sign, String majorId) {
        addSubscription(mApiService.toNoteDeatil(userId,sign,majorId), new DisposableObserver<NoteListBean>() {
            @Override
            public void onNext(NoteListBean bean) {
                mView.toNoteDeatil(bean);
            }

            @Override
            public void onError(Throwable throwable) {
                // The failure is logged only; toNoteDeatil on the view is not called.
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
     * Sends only noteId and content. Unlike the note query, no userId, sign or token is added
     * here, and the reply is passed to updateNote without a null check.
     */
    public void updateQuestNote(int noteId,String content) {
        addSubscription(mApiService.questUpdateNote(noteId,content), new DisposableObserver<BaseBean>() {
            @Override
            public void onNext(BaseBean bean) {
                mView.updateNote(bean);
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
