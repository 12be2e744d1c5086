/*
 * Three requests for exchanging a book. bookInfo loads the book, queryAllShippingaddress loads the
 * stored user's addresses, and exchangeBook submits the exchange; each reply goes to its matching
 * view callback. The presenter keeps no state between calls and rereads userId from SPUtils each
 * time, so the view decides the order of calls. Errors are only logged.
 */
package com.ralbefen.ui.tab1.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.framework.base.BasePresenter;
import com.ralbefen.ui.tab1.bean.BookInfoBean;
import com.ralbefen.ui.tab1.view.BookPointOrderView;
import com.ralbefen.ui.tab4.bean.BaseBean;
import com.ralbefen.ui.tab4.bean.QueryAllShippingaddressBean;

import io.reactivex.observers.DisposableObserver;

public class BookPointOrderPresenter extends BasePresenter<BookPointOrderView> {

    public BookPointOrderPresenter(BookPointOrderView view) {
        super(view);
    }
    public void bookInfo(String bookId) {
        addSubscription(mApiService.bookInfo(bookId), new DisposableObserver<BookInfoBean>() {
            @Override
            public void onNext(BookInfoBean bookInfoBean) {
                mView.bookInfo(bookInfoBean);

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
     * The same request and callback as AliPayPresenter.queryAllShippingaddress, sent to this
     * presenter's view.
     */
    public void queryAllShippingaddress() {
        String userId = SPUtils.getInstance().getString("userId");
        addSubscription(mApiService.queryAllShippingaddress(userId), new DisposableObserver<QueryAllShippingaddressBean>() {
            @Override
            public void onComplete() {
                if (mView!= null) {
                    LogUtils.d("请求完成");
                }
            }
            @Override
            public void onError(Throwable e) {
                LogUtils.d(e.getMessage());
            }
            @Override
            public void onNext(QueryAllShippingaddressBean queryAllShippingaddressBean) {
                mView.queryAllShippingaddress(queryAllShippingaddressBean);
            }
        });
    }
    /**
     * Sends userId first and then bookId, the reverse of how the ids appear here. No shipping
     * address is sent, even though the presenter can load addresses.
     */
    public void exchangeBook(String bookId) {
        String userId = SPUtils.getInstance().getString("userId");
        addSubscription(mApiService.exchangeBook(userId,bookId), new DisposableObserver<BaseBean>() {
            @Override
            public void onComplete() {
                if (null!=mView){
                    LogUtils.d("请求完成");
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d(e.getMessage());
            }

            @Override
            public void onNext(BaseBean baseBean) {
                mView.exchangeBook(baseBean);
            }
        });
    }
}
