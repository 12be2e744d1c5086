/*
 * Wraps one book record together with an image zip path; the nested BookBean holds the book's
 * image, info, name and directory strings and two prices.
 */
package com.ralbefen.ui.tab1.bean;

public class BookInfoBean {

    private BookBean book;
    private String imageZipPath;

    public BookBean getBook() {
        return book;
    }

    public String getImageZipPath() {
        return imageZipPath;
    }

    public static class BookBean {

        private String bookImg;
        private String bookInfo;
        private String bookName;
        private String directory;
        /**
         * Both prices are primitive doubles, so an absent value reads as 0.0 rather than null,
         * unlike BookListBean, which keeps prices as strings.
         */
        private double nowPrice;
        private double price;

        public String getBookImg() {
            return bookImg;
        }

        public String getBookInfo() {
            return bookInfo;
        }

        public String getBookName() {
            return bookName;
        }

        public String getDirectory() {
            return directory;
        }

        public double getNowPrice() {
            return nowPrice;
        }

        public double getPrice() {
            return price;
        }
    }
}
