/*
 * Requests one page of the book list for the subject id kept in SharedPreferences and hands the
 * result to the HighBookView. Failures are only logged, so the view hears nothing when a request
 * fails.
 */
package com.ralbefen.ui.tab1.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.framework.base.BasePresenter;
import com.ralbefen.ui.tab1.bean.BookListBean;
import com.ralbefen.ui.tab1.view.HighBookView;

import io.reactivex.observers.DisposableObserver;

/**
 * Loads the book list page by page for the stored subjectId.
 */
public class HighBookPresent extends BasePresenter<HighBookView> {

    public HighBookPresent(HighBookView view) {
        super(view);
    }

    /**
     * With no stored subjectId, the request uses "4".
     */
    public void freeList(int page) {
        // The page number is passed on unchanged, so the caller tracks paging. The subject id is
        // read again on every call, so a change in preferences applies to the next page.
        addSubscription(mApiService.booklist(SPUtils.getInstance().getString("subjectId", "4"), page), new DisposableObserver<BookListBean>() {
            @Override
            public void onNext(BookListBean bean) {
                mView.booklist(bean);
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
