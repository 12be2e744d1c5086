/*
 * Single callback, setData, that receives an invoice list response bean.
 */
package com.ralbefen.ui.tab1.view;

import com.ralbefen.ui.tab1.bean.InvoiceListBean;

public interface InvoiceListDownView {
    void setData(InvoiceListBean bean);
}
