/*
 * Holds a response with a success flag, a message, three summary figures and one nested
 * FxUserBean; every accessor only reads or writes its field, with no checks or derived values.
 * Unset fields keep Java defaults, so a missing count or amount reads as 0.
 */
package com.ralbefen.ui.tab4.bean;

/**
 * Has only the implicit no-argument constructor, so a reflection-based mapper can build it and
 * then call the setters.
 */
public class MyFxBean {

    /**
     * Null until setFxUser runs; guard before reading its fields.
     */
    private FxUserBean fxUser;
    /**
     * curOrderNum, curMoney and allMoney are stored separately; nothing here sums them or checks
     * them against each other, so allMoney is not computed from curMoney.
     */
    private int curOrderNum;
    /**
     * A double, so sums of decimal amounts carry binary rounding error; round before display.
     */
    private double curMoney;
    private double allMoney;
    /**
     * Defaults to false, so an instance that was never filled reports failure.
     */
    private boolean success;
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCurOrderNum() {
        return curOrderNum;
    }

    public void setCurOrderNum(int curOrderNum) {
        this.curOrderNum = curOrderNum;
    }

    public double getCurMoney() {
        return curMoney;
    }

    public void setCurMoney(double curMoney) {
        this.curMoney = curMoney;
    }

    public double getAllMoney() {
        return allMoney;
    }

    public void setAllMoney(double allMoney) {
        this.allMoney = allMoney;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public FxUserBean getFxUser() {
        return fxUser;
    }

    public void setFxUser(FxUserBean fxUser) {
        this.fxUser = fxUser;
    }

    /**
     * Static nested class, buildable without an outer MyFxBean; it mixes typed ints and doubles
     * with Object fields that accept any value.
     */
    public static class FxUserBean {

        private int id;
        private int medUserId;
        private int status;
        /**
         * A long, so values beyond the int range fit.
         */
        private long createTime;
        private String name;
        private String mobile;
        private int lastUserId;
        /**
         * trxorderNum and trxorderMoney are Object, unlike the outer curOrderNum (int) and
         * curMoney (double); read them through an instanceof check or a parse, not a direct cast.
         */
        private Object trxorderNum;
        private Object trxorderMoney;
        private int level;
        private int approveStatus;
        /**
         * Held as a double; compare it with a tolerance, since 0.1 + 0.2 is stored as
         * 0.30000000000000004.
         */
        private double money;
        private Object identityCard;
        private Object mailbox;
        /**
         * identityCardType is an int defaulting to 0, while identityCard itself is Object; no code
         * links the two.
         */
        private int identityCardType;
        private Object inviteCode;
        /**
         * Untyped like inviteCode, and null until set.
         */
        private Object subordinateNum;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getMedUserId() {
            return medUserId;
        }

        public void setMedUserId(int medUserId) {
            this.medUserId = medUserId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public int getLastUserId() {
            return lastUserId;
        }

        public void setLastUserId(int lastUserId) {
            this.lastUserId = lastUserId;
        }

        public Object getTrxorderNum() {
            return trxorderNum;
        }

        public void setTrxorderNum(Object trxorderNum) {
            this.trxorderNum = trxorderNum;
        }

        public Object getTrxorderMoney() {
            return trxorderMoney;
        }

        public void setTrxorderMoney(Object trxorderMoney) {
            this.trxorderMoney = trxorderMoney;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getApproveStatus() {
            return approveStatus;
        }

        public void setApproveStatus(int approveStatus) {
            this.approveStatus = approveStatus;
        }

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public Object getIdentityCard() {
            return identityCard;
        }

        public void setIdentityCard(Object identityCard) {
            this.identityCard = identityCard;
        }

        public Object getMailbox() {
            return mailbox;
        }

        public void setMailbox(Object mailbox) {
            this.mailbox = mailbox;
        }

        public int getIdentityCardType() {
            return identityCardType;
        }

        public void setIdentityCardType(int identityCardType) {
            this.identityCardType = identityCardType;
        }

        public Object getInviteCode() {
            return inviteCode;
        }

        public void setInviteCode(Object inviteCode) {
            this.inviteCode = inviteCode;
        }

        public Object getSubordinateNum() {
            return subordinateNum;
        }

        public void setSubordinateNum(Object subordinateNum) {
            this.subordinateNum = subordinateNum;
        }
    }
}
