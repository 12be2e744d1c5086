/*
 * Holds a book listing: a success flag, the books (id, name, small image path, type, price), a
 * separate integer list in bookorder and a ficPath string. bookType is the only book value with a
 * setter, so it is the only one that can change after the object is filled.
 */
package com.ralbefen.ui.tab1.bean;

import java.util.List;

public class ShowBookListBean {

    private List<BookListBean> bookList;
    private List<Integer> bookorder;
    private String ficPath;
    private boolean success;

    public List<BookListBean> getBookList() {
        return bookList;
    }

    public List<Integer> getBookorder() {
        return bookorder;
    }

    public String getFicPath() {
        return ficPath;
    }

    /**
     * Named getSuccess rather than isSuccess, and callers must use this name.
     */
    public boolean getSuccess() {
        return success;
    }

    public static class BookListBean {

        private int bookId;
        private String bookName;
        private String bookSmallimg;
        private int bookType;
        private double price;

        public int getBookId() {
            return bookId;
        }

        public String getBookName() {
            return bookName;
        }

        public String getBookSmallimg() {
            return bookSmallimg;
        }

        public int getBookType() {
            return bookType;
        }

        public void setBookType(int bookType) {
            this.bookType = bookType;
        }

        public double getPrice() {
            return price;
        }
    }
}
