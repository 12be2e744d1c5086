/*
 * Two requests. showBookList fetches a book list for a subject and user given by the caller, and
 * getuserInfo fetches the stored user's data by the userId read from SPUtils. Replies go to the
 * view's showBookList and getUserInfo, and errors are only logged.
 */
package com.ralbefen.ui.tab1.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.framework.base.BasePresenter;
import com.ralbefen.ui.tab1.bean.ShowBookListBean;
import com.ralbefen.ui.tab1.view.ChageBookView;
import com.ralbefen.ui.tab4.bean.Tab4Bean;

import io.reactivex.observers.DisposableObserver;

public class ChageBookPresenter extends BasePresenter<ChageBookView> {

    public ChageBookPresenter(ChageBookView view) {
        super(view);
    }
    public void showBookList(String subjectId,String userId) {
        // subjectId and userId are passed through unchanged; an empty value is not filtered here.
        addSubscription(mApiService.showBookList(subjectId,userId), new DisposableObserver<ShowBookListBean>() {
            @Override
            public void onNext(ShowBookListBean showBookListBean) {
                mView.showBookList(showBookListBean);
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
     * Unlike showBookList, the user id here comes from preferences rather than the caller, so the
     * two calls can target different users if the caller passes another id.
     */
    public void getuserInfo() {
        String userId = SPUtils.getInstance().getString("userId");
        addSubscription(mApiService.selectqueryAppUserById(userId), new DisposableObserver<Tab4Bean>() {
            @Override
            public void onComplete() {
                if (mView != null) {
                    LogUtils.d("请求完成");
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d(e.getMessage());
            }

            @Override
            public void onNext(Tab4Bean mine) {

                mView.getUserInfo(mine);
            }
        });
    }


}
