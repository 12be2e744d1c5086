/*
 * Book detail screen callbacks: the book's info bean and the add-to-cart result.
 */
package com.ralbefen.ui.tab1.view;

import com.ralbefen.ui.tab1.bean.BookInfoBean;
import com.ralbefen.ui.tab4.bean.ShopCartBean;

public interface BookDitailView {
    void bookInfo(BookInfoBean bean);
    void addCart(ShopCartBean bean);
}
