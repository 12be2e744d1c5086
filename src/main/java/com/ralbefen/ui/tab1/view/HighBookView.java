/*
 * Single callback, booklist, that receives a BookListBean response.
 */
package com.ralbefen.ui.tab1.view;

import com.ralbefen.ui.tab1.bean.BookListBean;

public interface HighBookView {
    void booklist(BookListBean bean);
}
