/*
 * Holds a list of book summaries plus one image zip path for the whole list; each entry carries an
 * id, image, name and two prices.
 */
package com.ralbefen.ui.tab1.bean;

import java.util.List;

public class BookListBean {

    /**
     * The list is null, not empty, if the field was never filled, so callers iterating it need a
     * null check.
     */
    private List<BooklistBean> booklist;
    private String imageZipPath;

    public List<BooklistBean> getBooklist() {
        return booklist;
    }

    public String getImageZipPath() {
        return imageZipPath;
    }

    public static class BooklistBean {

        private String bookId;
        private String bookImg;
        private String bookName;
        /**
         * Prices here are strings, not doubles as in BookInfoBean.BookBean, so numeric use needs
         * parsing.
         */
        private String nowPrice;
        private String price;

        public String getBookId() {
            return bookId;
        }

        public String getBookImg() {
            return bookImg;
        }

        public String getBookName() {
            return bookName;
        }

        public String getNowPrice() {
            return nowPrice;
        }

        public String getPrice() {
            return price;
        }
    }
}
