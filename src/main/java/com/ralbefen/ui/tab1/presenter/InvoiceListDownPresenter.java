/*
 * Loads the invoice list for the token kept in preferences and passes it to
 * InvoiceListDownView.setData. This presenter takes no paging or filter arguments.
 */
package com.ralbefen.ui.tab1.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.framework.base.BasePresenter;
import com.ralbefen.ui.tab1.bean.InvoiceListBean;
import com.ralbefen.ui.tab1.view.InvoiceListDownView;

import io.reactivex.observers.DisposableObserver;

/**
 * Loads the invoices of the stored token.
 */
public class InvoiceListDownPresenter extends BasePresenter<InvoiceListDownView> {

    public InvoiceListDownPresenter(InvoiceListDownView view) {
        super(view);
    }

    public void getInvoiceList() {
        // The whole list arrives in one reply. onError logs the message and makes no view
        // callback, so setData is the only signal the view receives from this request.
        addSubscription(mApiService.getInvoiceList(SPUtils.getInstance().getString("token")), new DisposableObserver<InvoiceListBean>() {
            @Override
            public void onNext(InvoiceListBean bean) {
                mView.setData(bean);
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
