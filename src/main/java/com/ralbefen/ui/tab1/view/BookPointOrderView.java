/*
 * Callbacks for exchanging a book: book info, the exchangeBook result as a BaseBean, and the
 * shipping address list.
 */
package com.ralbefen.ui.tab1.view;

import com.ralbefen.ui.tab1.bean.BookInfoBean;
import com.ralbefen.ui.tab4.bean.BaseBean;
import com.ralbefen.ui.tab4.bean.QueryAllShippingaddressBean;

public interface BookPointOrderView {
    void bookInfo(BookInfoBean bean);
    void exchangeBook(BaseBean bean);
    void queryAllShippingaddress(QueryAllShippingaddressBean bean);
}
