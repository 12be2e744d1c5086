/*
 * Paged order-list reply: a success flag, message, pageCount, a path string and a list of order
 * entities, each with detail lines that may point to a book or a course. Everything is read
 * through getters except each entity's trxStatus, which has a setter.
 */
package com.ralbefen.ui.tab4.bean;

import java.util.List;

public class MyOrderBean {

    private List<EntityBean> entity;
    private String ficPath;
    private String message;
    /**
     * pageCount is an int and 0 when unset, which cannot be told apart from a real zero.
     */
    private int pageCount;
    private boolean success;

    public List<EntityBean> getEntity() {
        return entity;
    }

    public String getFicPath() {
        return ficPath;
    }

    public String getMessage() {
        return message;
    }

    public int getPageCount() {
        return pageCount;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class EntityBean {

        /**
         * createTime and payTime are longs, 0 when unset; id is an int here, unlike the String ids
         * in the other order beans.
         */
        private long createTime;
        private List<DetailsBean> details;
        private int id;
        private String outTradeNo;
        private long payTime;
        private int trxStatus;

        public long getCreateTime() {
            return createTime;
        }

        public List<DetailsBean> getDetails() {
            return details;
        }

        public int getId() {
            return id;
        }

        public String getOutTradeNo() {
            return outTradeNo;
        }

        public long getPayTime() {
            return payTime;
        }

        public int getTrxStatus() {
            return trxStatus;
        }

        /**
         * Changes one entity's trxStatus in place, on the object already in the list.
         */
        public void setTrxStatus(int trxStatus) {
            this.trxStatus = trxStatus;
        }

        public static class DetailsBean {

            /**
             * book and course are separate references, each null when not filled, so a line can
             * carry a book, a course, both or neither.
             */
            private BookBean book;
            private CourseBean course;
            private String courseName;
            /**
             * loseTime is a boxed Long, so it stays null when unset, and unboxing it to long then
             * throws NullPointerException.
             */
            private Long loseTime;
            private int orderType;

            public BookBean getBook() {
                return book;
            }

            public CourseBean getCourse() {
                return course;
            }

            public String getCourseName() {
                return courseName;
            }

            public Long getLoseTime() {
                return loseTime;
            }

            public int getOrderType() {
                return orderType;
            }

            /**
             * Book side of a line, holding only the image path.
             */
            public static class BookBean {

                private String bookImg;

                public String getBookImg() {
                    return bookImg;
                }
            }

            /**
             * Course side of a line, holding only the logo path.
             */
            public static class CourseBean {

                private String mobileLogo;

                public String getMobileLogo() {
                    return mobileLogo;
                }
            }
        }
    }
}
