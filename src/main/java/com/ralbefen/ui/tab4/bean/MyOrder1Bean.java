/*
 * Reply holding a message, a success flag and an order list. Everything is read through getters
 * except each order's status, the only field here with a setter.
 */
package com.ralbefen.ui.tab4.bean;

import java.util.List;

public class MyOrder1Bean {

    private String message;
    private boolean success;
    private List<TrxorderListBean> trxorderList;

    public String getMessage() {
        return message;
    }

    /**
     * Named getSuccess rather than isSuccess; it returns the primitive flag, which is false by
     * default.
     */
    public boolean getSuccess() {
        return success;
    }

    public List<TrxorderListBean> getTrxorderList() {
        return trxorderList;
    }

    public static class TrxorderListBean {

        /**
         * createtime and loseTime are longs defaulting to 0; id, outtradeno, description and
         * tradecommoditytype are text.
         */
        private long createtime;
        private String description;
        private String id;
        private long loseTime;
        private String outtradeno;
        private int status;
        private String tradecommoditytype;

        public long getCreatetime() {
            return createtime;
        }

        public String getDescription() {
            return description;
        }

        public String getId() {
            return id;
        }

        public long getLoseTime() {
            return loseTime;
        }

        public String getOuttradeno() {
            return outtradeno;
        }

        public int getStatus() {
            return status;
        }

        /**
         * Lets a caller change an order's status in place, on the item already held in the list.
         */
        public void setStatus(int status) {
            this.status = status;
        }

        public String getTradecommoditytype() {
            return tradecommoditytype;
        }
    }
}
