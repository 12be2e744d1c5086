/*
 * Models the invoice list response: a list of invoice records plus ficPath, message and a success
 * flag, with each record held in the nested static class. Field names match the keys in the class
 * comment, so the values are filled by name. Nothing here checks or converts values; every getter
 * returns the field exactly as set, and an unset reference stays null.
 */
package com.ralbefen.ui.tab1.bean;

import com.ralbefen.framework.base.BaseResponse;

import java.util.List;

//发票列表
public class InvoiceListBean extends BaseResponse {

    /**
     * eduTrxorderInvoiceList : [{"id":10,"invoiceTitle":"测试企业名称","titleType":2,"taxpayerIdNumber":null,"invoiceContent":"学习费用","invoiceAmount":30000,"mobileMd5":null,"mobileEnc":null,"mobileAesKey":null,"adress":null,"email":null,"emailEnc":null,"emailAesKey":null,"emailMd5":null,"createTime":1523591260123,"openTime":null,"invoiceFilePath":"http://","invoiceFileName":"test.pdf","invoiceStatus":3,"remark":null,"userId":19,"trxOrderIds":"20180413162934yagv","refuseReason":"下载失败"}]
     * ficPath : http://127.0.0.1/
     * success : true
     * message : 查询成功
     */



    private List<EduTrxorderInvoiceListBean> eduTrxorderInvoiceList;
    /**
     * Kept apart from each record's invoiceFilePath; nothing in this class joins the two.
     */
    private String ficPath;
    private String message;
    /**
     * A boolean field whose getter is isSuccess, following the JavaBean convention for booleans.
     */
    private boolean success;

    /**
     * Returns null until the setter or parsing assigns a list; callers should check before
     * iterating.
     */
    public List<EduTrxorderInvoiceListBean> getEduTrxorderInvoiceList() {
        return eduTrxorderInvoiceList;
    }

    public void setEduTrxorderInvoiceList(List<EduTrxorderInvoiceListBean> eduTrxorderInvoiceList) {
        this.eduTrxorderInvoiceList = eduTrxorderInvoiceList;
    }

    public String getFicPath() {
        return ficPath;
    }

    public void setFicPath(String ficPath) {
        this.ficPath = ficPath;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }


    /**
     * Static, so a record holds no reference to an enclosing InvoiceListBean and can be built on
     * its own.
     */
    public static class EduTrxorderInvoiceListBean {
        /**
         * id : 10
         * invoiceTitle : 测试企业名称
         * titleType : 2
         * taxpayerIdNumber : null
         * invoiceContent : 学习费用
         * invoiceAmount : 30000
         * mobileMd5 : null
         * mobileEnc : null
         * mobileAesKey : null
         * adress : null
         * email : null
         * emailEnc : null
         * emailAesKey : null
         * emailMd5 : null
         * createTime : 1523591260123
         * openTime : null
         * invoiceFilePath : http://
         * invoiceFileName : test.pdf
         * invoiceStatus : 3
         * remark : null
         * userId : 19
         * trxOrderIds : 20180413162934yagv
         * refuseReason : 下载失败
         */

        private int id;
        private String invoiceTitle;
        private int titleType;
        /**
         * Typed Object, like every field listed as null in the comment above, so the runtime type
         * depends on whatever value is assigned and callers must check or cast it.
         */
        private Object taxpayerIdNumber;
        private String invoiceContent;
        /**
         * A whole number held in an int, so values above 2,147,483,647 cannot be stored.
         */
        private int invoiceAmount;
        /**
         * A plain String that is not among the keys listed above, so it stays null unless set
         * directly.
         */
        private String mobile;
        private Object mobileMd5;
        private Object mobileEnc;
        private Object mobileAesKey;
        private Object adress;
        private Object email;
        private Object emailEnc;
        private Object emailAesKey;
        private Object emailMd5;
        /**
         * A long because values like 1523591260123 exceed the int maximum of 2,147,483,647 and
         * would overflow.
         */
        private long createTime;
        private Object openTime;
        private String invoiceFilePath;
        private String invoiceFileName;
        /**
         * A bare int code; no meaning for its values is defined in this class.
         */
        private int invoiceStatus;
        private Object remark;
        private int userId;
        /**
         * Kept as a single String rather than a list.
         */
        private String trxOrderIds;
        private String refuseReason;

        /**
         * Declared before the other accessors, although field and method order has no effect in
         * Java.
         */
        public String getRefuseReason() {
            return refuseReason;
        }

        public void setRefuseReason(String refuseReason) {
            this.refuseReason = refuseReason;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getInvoiceTitle() {
            return invoiceTitle;
        }

        public void setInvoiceTitle(String invoiceTitle) {
            this.invoiceTitle = invoiceTitle;
        }

        public int getTitleType() {
            return titleType;
        }

        public void setTitleType(int titleType) {
            this.titleType = titleType;
        }

        public Object getTaxpayerIdNumber() {
            return taxpayerIdNumber;
        }

        public void setTaxpayerIdNumber(Object taxpayerIdNumber) {
            this.taxpayerIdNumber = taxpayerIdNumber;
        }

        public String getInvoiceContent() {
            return invoiceContent;
        }

        public void setInvoiceContent(String invoiceContent) {
            this.invoiceContent = invoiceContent;
        }

        public int getInvoiceAmount() {
            return invoiceAmount;
        }

        public void setInvoiceAmount(int invoiceAmount) {
            this.invoiceAmount = invoiceAmount;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public Object getMobileMd5() {
            return mobileMd5;
        }

        public void setMobileMd5(Object mobileMd5) {
            this.mobileMd5 = mobileMd5;
        }

        public Object getMobileEnc() {
            return mobileEnc;
        }

        public void setMobileEnc(Object mobileEnc) {
            this.mobileEnc = mobileEnc;
        }

        public Object getMobileAesKey() {
            return mobileAesKey;
        }

        public void setMobileAesKey(Object mobileAesKey) {
            this.mobileAesKey = mobileAesKey;
        }

        public Object getAdress() {
            return adress;
        }

        public void setAdress(Object adress) {
            this.adress = adress;
        }

        public Object getEmail() {
            return email;
        }

        public void setEmail(Object email) {
            this.email = email;
        }

        public Object getEmailEnc() {
            return emailEnc;
        }

        public void setEmailEnc(Object emailEnc) {
            this.emailEnc = emailEnc;
        }

        public Object getEmailAesKey() {
            return emailAesKey;
        }

        public void setEmailAesKey(Object emailAesKey) {
            this.emailAesKey = emailAesKey;
        }

        public Object getEmailMd5() {
            return emailMd5;
        }

        public void setEmailMd5(Object emailMd5) {
            this.emailMd5 = emailMd5;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public Object getOpenTime() {
            return openTime;
        }

        public void setOpenTime(Object openTime) {
            this.openTime = openTime;
        }

        public String getInvoiceFilePath() {
            return invoiceFilePath;
        }

        public void setInvoiceFilePath(String invoiceFilePath) {
            this.invoiceFilePath = invoiceFilePath;
        }

        public String getInvoiceFileName() {
            return invoiceFileName;
        }

        public void setInvoiceFileName(String invoiceFileName) {
            this.invoiceFileName = invoiceFileName;
        }

        public int getInvoiceStatus() {
            return invoiceStatus;
        }

        public void setInvoiceStatus(int invoiceStatus) {
            this.invoiceStatus = invoiceStatus;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getTrxOrderIds() {
            return trxOrderIds;
        }

        public void setTrxOrderIds(String trxOrderIds) {
            this.trxOrderIds = trxOrderIds;
        }
    }
}
