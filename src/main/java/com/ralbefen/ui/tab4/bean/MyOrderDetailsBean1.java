/*
 * Holds one order as a chain of mutable objects: this outer object keeps a success flag, an image
 * path and a message, plus one TrxorderBean. That order holds one TrxorderDetailBean, which in
 * turn holds one UserSigninBean. Every accessor only reads or writes the field of its own name,
 * with no checks, conversion or copying, so each object holds exactly what the last setter call
 * stored. The nested types are static, so each level can be built alone and attached to its parent
 * with a setter, and nothing links a child back to its parent. Fields never set stay null, zero or
 * false, so a reader going down the chain must test each level for null first.
 */
package com.ralbefen.ui.tab4.bean;

/**
 * Top-level holder; it adds no rules of its own, so any mix of a flag, texts and order, including
 * none at all, is a valid state.
 */
public class MyOrderDetailsBean1  {

    /**
     * Sole link to the order data and null until setTrxorder runs, so a chained read such as
     * getTrxorder().getTrxorderDetail() on a fresh instance throws NullPointerException.
     */
    private TrxorderBean trxorder;
    /**
     * Primitive flag that reads false until setSuccess(true) is called, so an instance that was
     * never filled looks like a failed result.
     */
    private boolean success;
    /**
     * Both strings are stored as given, with null and empty text accepted; no path or message
     * format is checked.
     */
    private String imagePath;
    private String message;

    public TrxorderBean getTrxorder() {
        return trxorder;
    }

    /**
     * Stores the reference itself, so later changes made through the caller's TrxorderBean are
     * seen here too, and one order may be shared by several holders.
     */
    public void setTrxorder(TrxorderBean trxorder) {
        this.trxorder = trxorder;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Static nested type, so it can be created with no outer instance; its accessors copy nothing
     * and validate nothing.
     */
    public static class TrxorderBean {

        /**
         * Integer ids read 0 until set, which cannot be told apart from a real id of 0.
         */
        private int id;
        private int userId;
        /**
         * Both times are raw long values with no unit or time-zone handling here; 0 means either
         * never set or an actual zero.
         */
        private long createTime;
        private long payTime;
        /**
         * Money is held in doubles, so arithmetic on these fields can carry binary rounding error
         * (0.1 + 0.2 gives 0.30000000000000004). Nothing here rounds the values or keeps
         * orderAmount, couponAmount and amount consistent with one another.
         */
        private double orderAmount;
        private double couponAmount;
        private double amount;
        /**
         * Status and pay type are bare ints with no range check and no mapping to named values;
         * any int is accepted.
         */
        private int trxStatus;
        private int payType;
        /**
         * Object-typed fields take any runtime type, so a reader must test with instanceof or
         * compare with null before casting.
         */
        private Object reqChannel;
        private Object description;
        private Object version;
        private Object tradeNo;
        /**
         * Unlike tradeNo, this field has a String type, so it can be read without a cast.
         */
        private String outTradeNo;
        private Object status;
        private String tradeCommodityType;
        /**
         * A single detail object rather than a list, so an order here carries at most one detail
         * record; it is null until setTrxorderDetail runs.
         */
        private TrxorderDetailBean trxorderDetail;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public long getPayTime() {
            return payTime;
        }

        public void setPayTime(long payTime) {
            this.payTime = payTime;
        }

        public double getOrderAmount() {
            return orderAmount;
        }

        public void setOrderAmount(double orderAmount) {
            this.orderAmount = orderAmount;
        }

        public double getCouponAmount() {
            return couponAmount;
        }

        public void setCouponAmount(double couponAmount) {
            this.couponAmount = couponAmount;
        }

        /**
         * Returns the stored double whichever of the two setters last wrote it.
         */
        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        /**
         * Overload for int arguments: setAmount(5) matches this one exactly, and the value is
         * widened to 5.0 on assignment. A long or double argument resolves to the double overload
         * instead, because long widens to double but not to int. Both overloads write the same
         * field.
         */
        public void setAmount(int amount) {
            this.amount = amount;
        }

        public int getTrxStatus() {
            return trxStatus;
        }

        public void setTrxStatus(int trxStatus) {
            this.trxStatus = trxStatus;
        }

        public int getPayType() {
            return payType;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        /**
         * Returns the stored reference unchanged, possibly null, and the caller must cast it.
         */
        public Object getReqChannel() {
            return reqChannel;
        }

        public void setReqChannel(Object reqChannel) {
            this.reqChannel = reqChannel;
        }

        public Object getDescription() {
            return description;
        }

        public void setDescription(Object description) {
            this.description = description;
        }

        public Object getVersion() {
            return version;
        }

        public void setVersion(Object version) {
            this.version = version;
        }

        public Object getTradeNo() {
            return tradeNo;
        }

        public void setTradeNo(Object tradeNo) {
            this.tradeNo = tradeNo;
        }

        /**
         * String getter; it returns null when the value was never set.
         */
        public String getOutTradeNo() {
            return outTradeNo;
        }

        public void setOutTradeNo(String outTradeNo) {
            this.outTradeNo = outTradeNo;
        }

        public Object getStatus() {
            return status;
        }

        public void setStatus(Object status) {
            this.status = status;
        }

        public String getTradeCommodityType() {
            return tradeCommodityType;
        }

        public void setTradeCommodityType(String tradeCommodityType) {
            this.tradeCommodityType = tradeCommodityType;
        }

        /**
         * Returns the same detail object that was set, not a copy, so edits made through it change
         * this order's detail.
         */
        public TrxorderDetailBean getTrxorderDetail() {
            return trxorderDetail;
        }

        public void setTrxorderDetail(TrxorderDetailBean trxorderDetail) {
            this.trxorderDetail = trxorderDetail;
        }

        /**
         * Static nested detail type, attached to an order only through setTrxorderDetail. Its
         * trxorderId is a separate int that no code here keeps equal to the parent order's id.
         */
        public static class TrxorderDetailBean {

            private int id;
            private int bookId;
            /**
             * Set independently of TrxorderBean.id; changing either one does not update the other.
             */
            private int trxorderId;
            /**
             * Raw long with no unit conversion; 0 until set.
             */
            private long loseTime;
            private String bookName;
            /**
             * Stored apart from TrxorderBean.trxStatus, so the order and its detail can hold
             * different status values.
             */
            private int trxStatus;
            private Object description;
            private Object version;
            private Object lastUpdateTime;
            private Object remindStatus;
            /**
             * Plain int with no range check, the same as the other status fields.
             */
            private int authStatus;
            private String majorName;
            /**
             * Single nested user record that stays null until setUserSignin is called.
             */
            private UserSigninBean userSignin;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getBookId() {
                return bookId;
            }

            public void setBookId(int bookId) {
                this.bookId = bookId;
            }

            public int getTrxorderId() {
                return trxorderId;
            }

            public void setTrxorderId(int trxorderId) {
                this.trxorderId = trxorderId;
            }

            public long getLoseTime() {
                return loseTime;
            }

            public void setLoseTime(long loseTime) {
                this.loseTime = loseTime;
            }

            public String getBookName() {
                return bookName;
            }

            public void setBookName(String bookName) {
                this.bookName = bookName;
            }

            public int getTrxStatus() {
                return trxStatus;
            }

            public void setTrxStatus(int trxStatus) {
                this.trxStatus = trxStatus;
            }

            public Object getDescription() {
                return description;
            }

            public void setDescription(Object description) {
                this.description = description;
            }

            public Object getVersion() {
                return version;
            }

            public void setVersion(Object version) {
                this.version = version;
            }

            public Object getLastUpdateTime() {
                return lastUpdateTime;
            }

            public void setLastUpdateTime(Object lastUpdateTime) {
                this.lastUpdateTime = lastUpdateTime;
            }

            public Object getRemindStatus() {
                return remindStatus;
            }

            public void setRemindStatus(Object remindStatus) {
                this.remindStatus = remindStatus;
            }

            public int getAuthStatus() {
                return authStatus;
            }

            public void setAuthStatus(int authStatus) {
                this.authStatus = authStatus;
            }

            public String getMajorName() {
                return majorName;
            }

            public void setMajorName(String majorName) {
                this.majorName = majorName;
            }

            public UserSigninBean getUserSignin() {
                return userSignin;
            }

            public void setUserSignin(UserSigninBean userSignin) {
                this.userSignin = userSignin;
            }

            /**
             * Static nested user type in which most fields are declared as Object. Only id (int)
             * and mobile (String) have fixed types, so every other getter needs a null check or
             * instanceof test before use.
             */
            public static class UserSigninBean {

                private Object appMajorid;
                private Object avatarFileId;
                private Object avatarPath;
                private Object bannerFileId;
                private Object cardNo;
                private Object company;
                private Object createTime;
                private Object email;
                private Object gender;
                /**
                 * The only primitive field in this type, so it reads 0 rather than null when
                 * unset.
                 */
                private int id;
                private Object integral;
                private Object isExOrder;
                private Object lastLoginTime;
                /**
                 * Typed String, so it can be used directly as text, but it is still null until
                 * set.
                 */
                private String mobile;
                private Object name;
                private Object nickname;
                private Object office;
                private Object password;
                private Object qqOpenid;
                private Object realName;
                private Object regType;
                private Object remark;
                private Object salt;
                private Object status;
                private Object studentArea;
                private Object studentAreaId;
                private Object studentCode;
                private Object studentNo;
                private Object userAccount;
                private Object userExpand;
                private Object userName;
                private Object weiXinOpenid;
                private Object weiboOpenid;

                /**
                 * The accessors follow a different order from the field list; each one still
                 * touches only the field of its own name.
                 */
                public Object getRealName() {
                    return realName;
                }

                public void setRealName(Object realName) {
                    this.realName = realName;
                }

                public Object getNickname() {
                    return nickname;
                }

                public void setNickname(Object nickname) {
                    this.nickname = nickname;
                }

                public Object getEmail() {
                    return email;
                }

                public void setEmail(Object email) {
                    this.email = email;
                }

                public String getMobile() {
                    return mobile;
                }

                public void setMobile(String mobile) {
                    this.mobile = mobile;
                }

                public Object getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(Object createTime) {
                    this.createTime = createTime;
                }

                public Object getIsExOrder() {
                    return isExOrder;
                }

                public void setIsExOrder(Object isExOrder) {
                    this.isExOrder = isExOrder;
                }

                public Object getUserName() {
                    return userName;
                }

                public void setUserName(Object userName) {
                    this.userName = userName;
                }

                public Object getGender() {
                    return gender;
                }

                public void setGender(Object gender) {
                    this.gender = gender;
                }

                public Object getName() {
                    return name;
                }

                public void setName(Object name) {
                    this.name = name;
                }

                /**
                 * Returns the int id, which is 0 when unset, never null.
                 */
                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public Object getAvatarFileId() {
                    return avatarFileId;
                }

                public void setAvatarFileId(Object avatarFileId) {
                    this.avatarFileId = avatarFileId;
                }

                public Object getBannerFileId() {
                    return bannerFileId;
                }

                public void setBannerFileId(Object bannerFileId) {
                    this.bannerFileId = bannerFileId;
                }

                public Object getLastLoginTime() {
                    return lastLoginTime;
                }

                public void setLastLoginTime(Object lastLoginTime) {
                    this.lastLoginTime = lastLoginTime;
                }

                public Object getCardNo() {
                    return cardNo;
                }

                public void setCardNo(Object cardNo) {
                    this.cardNo = cardNo;
                }

                public Object getStudentCode() {
                    return studentCode;
                }

                public void setStudentCode(Object studentCode) {
                    this.studentCode = studentCode;
                }

                public Object getPassword() {
                    return password;
                }

                public void setPassword(Object password) {
                    this.password = password;
                }

                public Object getSalt() {
                    return salt;
                }

                public void setSalt(Object salt) {
                    this.salt = salt;
                }

                public Object getStatus() {
                    return status;
                }

                public void setStatus(Object status) {
                    this.status = status;
                }

                public Object getStudentNo() {
                    return studentNo;
                }

                public void setStudentNo(Object studentNo) {
                    this.studentNo = studentNo;
                }

                public Object getStudentAreaId() {
                    return studentAreaId;
                }

                public void setStudentAreaId(Object studentAreaId) {
                    this.studentAreaId = studentAreaId;
                }

                public Object getRegType() {
                    return regType;
                }

                public void setRegType(Object regType) {
                    this.regType = regType;
                }

                public Object getRemark() {
                    return remark;
                }

                public void setRemark(Object remark) {
                    this.remark = remark;
                }

                public Object getStudentArea() {
                    return studentArea;
                }

                public void setStudentArea(Object studentArea) {
                    this.studentArea = studentArea;
                }

                public Object getIntegral() {
                    return integral;
                }

                public void setIntegral(Object integral) {
                    this.integral = integral;
                }

                public Object getUserExpand() {
                    return userExpand;
                }

                public void setUserExpand(Object userExpand) {
                    this.userExpand = userExpand;
                }

                public Object getAppMajorid() {
                    return appMajorid;
                }

                public void setAppMajorid(Object appMajorid) {
                    this.appMajorid = appMajorid;
                }

                public Object getWeiXinOpenid() {
                    return weiXinOpenid;
                }

                public void setWeiXinOpenid(Object weiXinOpenid) {
                    this.weiXinOpenid = weiXinOpenid;
                }

                public Object getCompany() {
                    return company;
                }

                public void setCompany(Object company) {
                    this.company = company;
                }

                public Object getOffice() {
                    return office;
                }

                public void setOffice(Object office) {
                    this.office = office;
                }

                public Object getWeiboOpenid() {
                    return weiboOpenid;
                }

                public void setWeiboOpenid(Object weiboOpenid) {
                    this.weiboOpenid = weiboOpenid;
                }

                public Object getQqOpenid() {
                    return qqOpenid;
                }

                public void setQqOpenid(Object qqOpenid) {
                    this.qqOpenid = qqOpenid;
                }

                public Object getAvatarPath() {
                    return avatarPath;
                }

                public void setAvatarPath(Object avatarPath) {
                    this.avatarPath = avatarPath;
                }

                public Object getUserAccount() {
                    return userAccount;
                }

                public void setUserAccount(Object userAccount) {
                    this.userAccount = userAccount;
                }
            }
        }
    }
}
