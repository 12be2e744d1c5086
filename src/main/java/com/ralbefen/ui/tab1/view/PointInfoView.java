/*
 * Single callback delivering the record-of-exchange response bean.
 */
package com.ralbefen.ui.tab1.view;

import com.ralbefen.ui.tab1.bean.RecordOfExchangeBean;

public interface PointInfoView {
    void recordOfExchange(RecordOfExchangeBean bean);
}
