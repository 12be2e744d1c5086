/*
 * Holds one result as a success flag, a message, the int isTkPaperRecords and two nested records,
 * TkMkModelBean and TkMkPaperBean. Every accessor reads or writes its field directly, with no
 * checks or copies, so nothing is derived and no call order matters. None of these classes
 * implements Serializable, unlike the beans in MkQuestionListBean. TkMkPaperBean declares the same
 * fields with the same types as MkpaperlistBean.EntityBean, but the two share no supertype, so
 * moving values between them means copying field by field.
 */
package com.ralbefen.ui.tab2.bean;

import java.util.List;

public class MkpaperInfoBean {

    /**
     * A plain int that defaults to 0. Nothing here limits it to particular values.
     */
    private int isTkPaperRecords;
    /**
     * Both nested records are null until set, so reading a field through getTkMkModel() or
     * getTkMkPaper() needs a null check first.
     */
    private TkMkModelBean tkMkModel;
    /**
     * A primitive boolean, so an instance whose flag was never set reports false from isSuccess.
     */
    private boolean success;
    private TkMkPaperBean tkMkPaper;
    private String message;

    public int getIsTkPaperRecords() {
        return isTkPaperRecords;
    }

    public void setIsTkPaperRecords(int isTkPaperRecords) {
        this.isTkPaperRecords = isTkPaperRecords;
    }

    public TkMkModelBean getTkMkModel() {
        return tkMkModel;
    }

    public void setTkMkModel(TkMkModelBean tkMkModel) {
        this.tkMkModel = tkMkModel;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public TkMkPaperBean getTkMkPaper() {
        return tkMkPaper;
    }

    public void setTkMkPaper(TkMkPaperBean tkMkPaper) {
        this.tkMkPaper = tkMkPaper;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Static nested record with no hidden outer reference. Several of its fields are declared
     * Object where TkMkPaperBean uses int, so the two records are not interchangeable.
     */
    public static class TkMkModelBean {

        private int id;
        private int majorId;
        private String paperName;
        private Object majorName;
        private long createTime;
        private int paperStatus;
        /**
         * examTimeStart and examTimeEnd are independent longs. Nothing here checks how the two
         * relate to each other.
         */
        private long examTimeStart;
        private long examTimeEnd;
        private String paperNotice;
        /**
         * totleNum and totleScore are Object here but int in TkMkPaperBean. Copying them from this
         * record to that one needs a type check and a cast, and a null here has no int
         * counterpart.
         */
        private Object totleNum;
        private Object totleScore;
        private int paperType;
        private String phase;
        private Object typeNum;
        /**
         * A wildcard list, so elements read back as Object and nothing but null can be added
         * through this reference. Callers either cast each element or set a whole new list.
         */
        private List<?> paperList;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getMajorId() {
            return majorId;
        }

        public void setMajorId(int majorId) {
            this.majorId = majorId;
        }

        public String getPaperName() {
            return paperName;
        }

        public void setPaperName(String paperName) {
            this.paperName = paperName;
        }

        public Object getMajorName() {
            return majorName;
        }

        public void setMajorName(Object majorName) {
            this.majorName = majorName;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getPaperStatus() {
            return paperStatus;
        }

        public void setPaperStatus(int paperStatus) {
            this.paperStatus = paperStatus;
        }

        public long getExamTimeStart() {
            return examTimeStart;
        }

        public void setExamTimeStart(long examTimeStart) {
            this.examTimeStart = examTimeStart;
        }

        public long getExamTimeEnd() {
            return examTimeEnd;
        }

        public void setExamTimeEnd(long examTimeEnd) {
            this.examTimeEnd = examTimeEnd;
        }

        public String getPaperNotice() {
            return paperNotice;
        }

        public void setPaperNotice(String paperNotice) {
            this.paperNotice = paperNotice;
        }

        public Object getTotleNum() {
            return totleNum;
        }

        public void setTotleNum(Object totleNum) {
            this.totleNum = totleNum;
        }

        public Object getTotleScore() {
            return totleScore;
        }

        public void setTotleScore(Object totleScore) {
            this.totleScore = totleScore;
        }

        public int getPaperType() {
            return paperType;
        }

        public void setPaperType(int paperType) {
            this.paperType = paperType;
        }

        public String getPhase() {
            return phase;
        }

        public void setPhase(String phase) {
            this.phase = phase;
        }

        public Object getTypeNum() {
            return typeNum;
        }

        public void setTypeNum(Object typeNum) {
            this.typeNum = typeNum;
        }

        /**
         * Returns the stored list itself. The compiler does not know its element type, so any cast
         * of its elements is unchecked.
         */
        public List<?> getPaperList() {
            return paperList;
        }

        public void setPaperList(List<?> paperList) {
            this.paperList = paperList;
        }
    }

    /**
     * Static nested record with int totals and the same eighteen fields as
     * MkpaperlistBean.EntityBean. A field added to one has to be added to the other by hand if
     * code copies between them.
     */
    public static class TkMkPaperBean {

        private int id;
        private int mkModelId;
        private int majorId;
        private String paperName;
        private long createTime;
        private int paperStatus;
        private long examTimeStart;
        private long examTimeEnd;
        /**
         * totleNum and totleNumReal are separate ints, as are usePeople and usePeopleReal. Nothing
         * here computes one from the other, so each must be set on its own.
         */
        private int totleNum;
        private int totleNumReal;
        private int totleScore;
        private int paperType;
        private String paperNotice;
        private int usePeople;
        private int usePeopleReal;
        /**
         * examTime is an int kept separately from the long examTimeStart and examTimeEnd. It is
         * not derived from their difference.
         */
        private int examTime;
        private String phase;
        /**
         * Typed Object and null by default. Callers must check its runtime type and cast it before
         * reading it as a list.
         */
        private Object questionStemList;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getMkModelId() {
            return mkModelId;
        }

        public void setMkModelId(int mkModelId) {
            this.mkModelId = mkModelId;
        }

        public int getMajorId() {
            return majorId;
        }

        public void setMajorId(int majorId) {
            this.majorId = majorId;
        }

        public String getPaperName() {
            return paperName;
        }

        public void setPaperName(String paperName) {
            this.paperName = paperName;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getPaperStatus() {
            return paperStatus;
        }

        public void setPaperStatus(int paperStatus) {
            this.paperStatus = paperStatus;
        }

        public long getExamTimeStart() {
            return examTimeStart;
        }

        public void setExamTimeStart(long examTimeStart) {
            this.examTimeStart = examTimeStart;
        }

        public long getExamTimeEnd() {
            return examTimeEnd;
        }

        public void setExamTimeEnd(long examTimeEnd) {
            this.examTimeEnd = examTimeEnd;
        }

        public int getTotleNum() {
            return totleNum;
        }

        public void setTotleNum(int totleNum) {
            this.totleNum = totleNum;
        }

        public int getTotleNumReal() {
            return totleNumReal;
        }

        public void setTotleNumReal(int totleNumReal) {
            this.totleNumReal = totleNumReal;
        }

        public int getTotleScore() {
            return totleScore;
        }

        public void setTotleScore(int totleScore) {
            this.totleScore = totleScore;
        }

        public int getPaperType() {
            return paperType;
        }

        public void setPaperType(int paperType) {
            this.paperType = paperType;
        }

        public String getPaperNotice() {
            return paperNotice;
        }

        public void setPaperNotice(String paperNotice) {
            this.paperNotice = paperNotice;
        }

        public int getUsePeople() {
            return usePeople;
        }

        public void setUsePeople(int usePeople) {
            this.usePeople = usePeople;
        }

        public int getUsePeopleReal() {
            return usePeopleReal;
        }

        public void setUsePeopleReal(int usePeopleReal) {
            this.usePeopleReal = usePeopleReal;
        }

        public int getExamTime() {
            return examTime;
        }

        public void setExamTime(int examTime) {
            this.examTime = examTime;
        }

        public String getPhase() {
            return phase;
        }

        public void setPhase(String phase) {
            this.phase = phase;
        }

        public Object getQuestionStemList() {
            return questionStemList;
        }

        /**
         * Accepts any object with no type check, so a later cast by a reader can fail with
         * ClassCastException.
         */
        public void setQuestionStemList(Object questionStemList) {
            this.questionStemList = questionStemList;
        }
    }
}
