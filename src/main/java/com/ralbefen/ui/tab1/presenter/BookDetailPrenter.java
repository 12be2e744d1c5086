/*
 * Two independent requests for a book screen. bookInfo loads details by bookId, and addCart adds
 * goods with a type and quantity, sending the token read at call time. Each reply goes to the
 * matching view callback, and errors are only logged.
 */
package com.ralbefen.ui.tab1.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.framework.base.BasePresenter;
import com.ralbefen.ui.tab1.bean.BookInfoBean;
import com.ralbefen.ui.tab1.view.BookDitailView;
import com.ralbefen.ui.tab4.bean.ShopCartBean;

import io.reactivex.observers.DisposableObserver;

public class BookDetailPrenter extends BasePresenter<BookDitailView> {

    public BookDetailPrenter(BookDitailView view) {
        super(view);
    }
    public void bookInfo(String bookId) {
        addSubscription(mApiService.bookInfo(bookId), new DisposableObserver<BookInfoBean>() {
            // The callbacks are declared in the order onNext, onError, onComplete, but RxJava
            // still delivers onNext first and then exactly one of onError or onComplete.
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
     * goodsId, type and num are forwarded as given, with no check for zero or negative counts. The
     * reply is a ShopCartBean delivered to view.addCart.
     */
    public void addCart(int goodsId, int type, int num) {
        String token = SPUtils.getInstance().getString("token");
        addSubscription(mApiService.addCart(goodsId,type,num,token), new DisposableObserver<ShopCartBean>() {
            @Override
            public void onNext(ShopCartBean addCartBean) {
                mView.addCart(addCartBean);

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
