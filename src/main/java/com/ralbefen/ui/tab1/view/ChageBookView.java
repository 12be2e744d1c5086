/*
 * Receives a book list bean and the user info as a Tab4Bean.
 */
package com.ralbefen.ui.tab1.view;

import com.ralbefen.ui.tab1.bean.ShowBookListBean;
import com.ralbefen.ui.tab4.bean.Tab4Bean;

public interface ChageBookView {
    void showBookList(ShowBookListBean bean);
    void getUserInfo(Tab4Bean bean);
}
