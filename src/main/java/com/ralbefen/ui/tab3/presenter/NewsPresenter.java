/*
 * Loads two kinds of news content for a NewsView: ajaxPolymerizae fetches by column and page, and
 * pushArticleList fetches by type and page for the stored subject. Both go through addSubscription
 * with an observer that forwards each result bean to the matching view method. Both only log
 * errors, so on failure the view hears nothing. The two requests are independent of each other.
 */
package com.ralbefen.ui.tab3.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.framework.base.BasePresenter;
import com.ralbefen.ui.tab1.bean.NewsMessage2Bean;
import com.ralbefen.ui.tab3.bean.NewsBean;
import com.ralbefen.ui.tab3.view.NewsView;

import io.reactivex.observers.DisposableObserver;

public class NewsPresenter  extends BasePresenter<NewsView> {
    public NewsPresenter(NewsView mView) {
        super(mView);
    }
    /**
     * columnId and currentPage are sent exactly as the caller passes them.
     */
    public void ajaxPolymerizae(String columnId,String currentPage) {
        // The response type here is NewsMessage2Bean from the tab1 beans, not the NewsBean used by
        // pushArticleList.
        addSubscription(mApiService.ajaxPolymerizae(columnId,currentPage), new DisposableObserver<NewsMessage2Bean>() {

            @Override
            public void onNext(NewsMessage2Bean bean) {
                mView.ajaxPolymerizae(bean);
            }

            @Override
            public void onError(Throwable e) {
                // Only the message is logged, and the view is not told, so any loading state it
                // shows stays as it was.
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

    public void pushArticleList(String type,String currentPage) {
        // The subject comes from preferences, defaulting to "4", not from the caller. It is sent
        // between type and currentPage.
        String subjectId = SPUtils.getInstance().getString("subjectId", "4");
        addSubscription(mApiService.pushArticleList(type,subjectId,currentPage), new DisposableObserver<NewsBean>() {

            @Override
            public void onNext(NewsBean bean) {
                mView.pushArticleList(bean);
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d(e.getMessage());
            }

            @Override
            public void onComplete() {
                // Logs only while a view is attached; nothing is passed to the view on completion.
                if (mView != null) {
                    LogUtils.d("请求完成");
                }
            }
        });
    }
}
