/*
 * Holds one response made of a message string, a success flag, one EntityBean and a list of
 * QuestBean.QuestionsBean elements, each reached through a plain getter and setter pair. Setters
 * keep the passed reference as is and getters hand that same reference back. A list passed to
 * setQuestions or read from getQuestions is therefore shared with the caller, and changes made on
 * either side show in the bean. Nothing is checked or derived: unset references stay null, and
 * unset primitives keep Java's defaults of false and 0.
 */
package com.ralbefen.ui.tab2.bean;

import java.util.List;

/**
 * Has only the implicit no-argument constructor, so every value goes in through the setters. No
 * equals, hashCode or toString is overridden, so two beans compare by identity even when their
 * fields match.
 */
public class EveryQuestBean {

    private String message;
    private EntityBean entity;
    private boolean success;
    /**
     * The element type is the nested QuestionsBean of QuestBean, not a type declared here.
     * getQuestions returns null until setQuestions is called, so code iterating it must test for
     * null first.
     */
    private List<QuestBean.QuestionsBean> questions;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public EntityBean getEntity() {
        return entity;
    }

    public void setEntity(EntityBean entity) {
        this.entity = entity;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<QuestBean.QuestionsBean> getQuestions() {
        return questions;
    }

    public void setQuestions(List<QuestBean.QuestionsBean> questions) {
        this.questions = questions;
    }

    /**
     * A static nested class, so it can be created without an enclosing EveryQuestBean. It keeps no
     * link back to the outer bean, which reaches it only through the entity field.
     */
    public static class EntityBean {

        private int id;
        private int majorid;
        private String paperName;
        private int state;
        /**
         * The Object-typed fields (paperImageUrl, majorName, makeQuestionCount, qcount,
         * whetherUnlock, paperquestions) accept null or any value, so readers must test and cast
         * the runtime type themselves. The int fields instead default to 0 and cannot hold null.
         */
        private Object paperImageUrl;
        private Object majorName;
        private Object makeQuestionCount;
        private int frequency;
        private int paperType;
        private int paperScore;
        private int paperExamTime;
        private Object qcount;
        private int relatedAppQstMajorid;
        private int paperSort;
        private Object whetherUnlock;
        private Object paperquestions;
        /**
         * Held as a long, so values past the int range fit; it stays 0 when never set.
         */
        private long createTime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getMajorid() {
            return majorid;
        }

        public void setMajorid(int majorid) {
            this.majorid = majorid;
        }

        public String getPaperName() {
            return paperName;
        }

        public void setPaperName(String paperName) {
            this.paperName = paperName;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public Object getPaperImageUrl() {
            return paperImageUrl;
        }

        public void setPaperImageUrl(Object paperImageUrl) {
            this.paperImageUrl = paperImageUrl;
        }

        public Object getMajorName() {
            return majorName;
        }

        public void setMajorName(Object majorName) {
            this.majorName = majorName;
        }

        public Object getMakeQuestionCount() {
            return makeQuestionCount;
        }

        public void setMakeQuestionCount(Object makeQuestionCount) {
            this.makeQuestionCount = makeQuestionCount;
        }

        public int getFrequency() {
            return frequency;
        }

        public void setFrequency(int frequency) {
            this.frequency = frequency;
        }

        public int getPaperType() {
            return paperType;
        }

        public void setPaperType(int paperType) {
            this.paperType = paperType;
        }

        public int getPaperScore() {
            return paperScore;
        }

        public void setPaperScore(int paperScore) {
            this.paperScore = paperScore;
        }

        public int getPaperExamTime() {
            return paperExamTime;
        }

        public void setPaperExamTime(int paperExamTime) {
            this.paperExamTime = paperExamTime;
        }

        public Object getQcount() {
            return qcount;
        }

        public void setQcount(Object qcount) {
            this.qcount = qcount;
        }

        public int getRelatedAppQstMajorid() {
            return relatedAppQstMajorid;
        }

        public void setRelatedAppQstMajorid(int relatedAppQstMajorid) {
            this.relatedAppQstMajorid = relatedAppQstMajorid;
        }

        public int getPaperSort() {
            return paperSort;
        }

        public void setPaperSort(int paperSort) {
            this.paperSort = paperSort;
        }

        public Object getWhetherUnlock() {
            return whetherUnlock;
        }

        public void setWhetherUnlock(Object whetherUnlock) {
            this.whetherUnlock = whetherUnlock;
        }

        public Object getPaperquestions() {
            return paperquestions;
        }

        public void setPaperquestions(Object paperquestions) {
            this.paperquestions = paperquestions;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }
    }


}
