/*
 * Read-only reply for one order's details: a success flag, message, image path, a freight record
 * and the order itself. The order nests an address and a list of detail lines, each of which may
 * hold a book, a course or both. Every link is null unless filled, so a reader checks each step,
 * e.g. getOrder().getDetails().get(0).getBook().
 */
package com.ralbefen.ui.tab4.bean;

import java.util.List;

public class MyOrderDetailsBean {

    /**
     * Freight info sits beside the order, not inside it, and is null when absent.
     */
    private BookFreightBean bookFreight;
    private String imagePath;
    private String message;
    private OrderBean order;
    private boolean success;

    public BookFreightBean getBookFreight() {
        return bookFreight;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getMessage() {
        return message;
    }

    public OrderBean getOrder() {
        return order;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class BookFreightBean {

        /**
         * expressNumber is text and expressPrice is a double, 0.0 when unset.
         */
        private String expressNumber;
        private double expressPrice;

        public String getExpressNumber() {
            return expressNumber;
        }

        public double getExpressPrice() {
            return expressPrice;
        }
    }

    /**
     * Order header with mixed types: amount, couponAmount and surplusAmount are text, orderAmount
     * is a double and createTime a long. Setting amount against orderAmount therefore needs
     * parsing first, e.g. "12.50" to 12.5.
     */
    public static class OrderBean {

        private AddressBean address;
        private String amount;
        private String couponAmount;
        private long createTime;
        private List<DetailsBean> details;
        private double orderAmount;
        private String outTradeNo;
        /**
         * payType and trxStatus default to 0 when unset, so an absent value cannot be told apart
         * from a real 0.
         */
        private int payType;
        private String surplusAmount;
        private int trxStatus;

        public AddressBean getAddress() {
            return address;
        }

        public String getAmount() {
            return amount;
        }

        public String getCouponAmount() {
            return couponAmount;
        }

        public long getCreateTime() {
            return createTime;
        }

        public List<DetailsBean> getDetails() {
            return details;
        }

        public double getOrderAmount() {
            return orderAmount;
        }

        public String getOutTradeNo() {
            return outTradeNo;
        }

        public int getPayType() {
            return payType;
        }

        public String getSurplusAmount() {
            return surplusAmount;
        }

        public int getTrxStatus() {
            return trxStatus;
        }

        /**
         * Recipient details plus regionalprefix, a fourth text field that the other address beans
         * in this package lack.
         */
        public static class AddressBean {

            private String address;
            private String mobile;
            private String recName;
            private String regionalprefix;

            public String getAddress() {
                return address;
            }

            public String getMobile() {
                return mobile;
            }

            public String getRecName() {
                return recName;
            }

            public String getRegionalprefix() {
                return regionalprefix;
            }
        }

        public static class DetailsBean {

            private BookBean book;
            /**
             * buyNum is text, so a quantity like "2" must be parsed before it is multiplied by a
             * price, itself text in BookBean.nowPrice or CourseBean.currentPrice.
             */
            private String buyNum;
            private CourseBean course;

            public BookBean getBook() {
                return book;
            }

            public String getBuyNum() {
                return buyNum;
            }

            public CourseBean getCourse() {
                return course;
            }

            /**
             * Book side of a line: image, name and nowPrice, all text.
             */
            public static class BookBean {

                private String bookImg;
                private String bookName;
                private String nowPrice;

                public String getBookImg() {
                    return bookImg;
                }

                public String getBookName() {
                    return bookName;
                }

                public String getNowPrice() {
                    return nowPrice;
                }
            }

            /**
             * Course side of a line: currentPrice and lessionNum are text, alongside the logo and
             * name.
             */
            public static class CourseBean {

                private String currentPrice;
                private String lessionNum;
                private String mobileLogo;
                private String name;

                public String getCurrentPrice() {
                    return currentPrice;
                }

                public String getLessionNum() {
                    return lessionNum;
                }

                public String getMobileLogo() {
                    return mobileLogo;
                }

                public String getName() {
                    return name;
                }
            }
        }
    }
}
