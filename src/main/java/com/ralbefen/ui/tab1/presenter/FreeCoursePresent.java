/*
 * Presenter that loads one page of free courses for the stored subject and passes the
 * FreeCourseBean to FreeCourseView.freeList. The caller chooses the page number. Errors are only
 * logged, and completion is logged while the view exists.
 */
package com.ralbefen.ui.tab1.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.framework.base.BasePresenter;
import com.ralbefen.ui.tab1.bean.FreeCourseBean;
import com.ralbefen.ui.tab1.view.FreeCourseView;

import io.reactivex.observers.DisposableObserver;

public class FreeCoursePresent extends BasePresenter<FreeCourseView> {
    public FreeCoursePresent(FreeCourseView freeCourseView) {
        super(freeCourseView);
    }

    public void freeList(int page) {
        // When no subjectId has been saved, getString returns the default "4". For example,
        // freeList(1) with no saved subject requests subjectId "4", page 1.
        addSubscription(mApiService.freeList(SPUtils.getInstance().getString("subjectId","4"), page), new
                DisposableObserver<FreeCourseBean>() {
                    @Override
                    public void onNext(FreeCourseBean bean) {
                        mView.freeList(bean);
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
