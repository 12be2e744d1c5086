/*
 * Holds a result as a success flag, a message and a list of EntityBean records, each a flat set of
 * fields. Every accessor reads or writes its field directly, with no checks or copies, and nothing
 * is derived. EntityBean has exactly the fields of MkpaperInfoBean.TkMkPaperBean with the same
 * types, but it is a separate class, so an instance of one cannot stand in for the other.
 */
package com.ralbefen.ui.tab2.bean;

import java.util.List;

public class MkpaperlistBean {

    /**
     * Defaults to false when never set. Nothing here ties entity to this flag, so any combination
     * of flag and list can be stored.
     */
    private boolean success;
    private String message;
    /**
     * Null until set, and the getter returns the stored list itself. Callers that iterate entity
     * must check for null, and should not assume it is empty when success is false.
     */
    private List<EntityBean> entity;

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

    public List<EntityBean> getEntity() {
        return entity;
    }

    public void setEntity(List<EntityBean> entity) {
        this.entity = entity;
    }

    /**
     * Static nested record that is not Serializable. Each of its primitive fields reads 0 when
     * unset, which looks the same as a stored 0.
     */
    public static class EntityBean {

        private int id;
        private int mkModelId;
        private int majorId;
        private String paperName;
        private long createTime;
        private int paperStatus;
        private long examTimeStart;
        private long examTimeEnd;
        /**
         * Paired ints such as totleNum and totleNumReal are stored independently. Nothing here
         * keeps them equal or ordered.
         */
        private int totleNum;
        private int totleNumReal;
        private int totleScore;
        private int paperType;
        private String paperNotice;
        private int usePeople;
        private int usePeopleReal;
        private int examTime;
        private String phase;
        /**
         * Typed Object, so no element type is enforced. Readers must check and cast it, and a cast
         * to a generic List is unchecked.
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
         * Stores any value as given, including null, with no type check. A type mismatch only
         * surfaces when a reader casts the value.
         */
        public void setQuestionStemList(Object questionStemList) {
            this.questionStemList = questionStemList;
        }
    }
}
