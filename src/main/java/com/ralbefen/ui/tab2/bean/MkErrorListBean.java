/*
 * Holds a success flag and a list of question stems, each with its own list of questions, and each
 * question with a list of items and one user answer. The data therefore forms a four-level tree,
 * walked through getTkQuestionStemList, then getQuestionList, then getItems or getUserAnswer.
 * Every level is a plain store: setters keep the passed reference and getters return it, so lists
 * are shared with whoever set or read them. The four nested classes implement Serializable while
 * the outer MkErrorListBean does not, so only a stem, or something below it, can go through Java
 * serialization on its own.
 */
package com.ralbefen.ui.tab2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The top level of the tree. It is not Serializable, so writing an instance to an
 * ObjectOutputStream throws NotSerializableException, while its stems can each be written
 * separately.
 */
public class MkErrorListBean {

    private boolean success;
    /**
     * Null until setTkQuestionStemList is called. An empty list and null are different states, and
     * nothing here turns one into the other.
     */
    private List<TkQuestionStemListBean> tkQuestionStemList;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<TkQuestionStemListBean> getTkQuestionStemList() {
        return tkQuestionStemList;
    }

    public void setTkQuestionStemList(List<TkQuestionStemListBean> tkQuestionStemList) {
        this.tkQuestionStemList = tkQuestionStemList;
    }

    /**
     * Implements Serializable without declaring a serialVersionUID, so Java computes one from the
     * class's structure. Adding, removing or retyping a field, or changing non-private methods,
     * changes that value and makes earlier serialized stems fail to read back with
     * InvalidClassException. Serializing a stem also writes its whole questionList tree, so every
     * element and nested value must itself be serializable.
     */
    public static class TkQuestionStemListBean implements Serializable {

        private int id;
        private int questionStemTag;
        /**
         * questionStemType, questionStemContent and analysis are Strings on the stem.
         * QuestionListBean has its own Object-typed questionStemType, questionStemContent and
         * questionStemAnalysis. Nothing in these classes copies values between the two levels, so
         * they can disagree and each must be set separately.
         */
        private String questionStemType;
        private int questionStemStatus;
        private int questionStemScore;
        private int recommendUseTime;
        /**
         * A long in every class of this tree, so values beyond the int range fit; it is 0 if never
         * set.
         */
        private long createTime;
        private int tpqId;
        private String questionStemContent;
        private String analysis;
        /**
         * num and nums are two independent ints with no relation enforced between them. Each
         * starts at 0 and changes only through its own setter.
         */
        private int num;
        private int nums;

        public int getNums() {
            return nums;
        }

        public void setNums(int nums) {
            this.nums = nums;
        }

        /**
         * Declared as java.util.List, so whether serialization succeeds depends on the runtime
         * list. An ArrayList serializes, but a list that does not implement Serializable makes
         * writing the stem throw NotSerializableException.
         */
        private List<QuestionListBean> questionList;

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getQuestionStemTag() {
            return questionStemTag;
        }

        public void setQuestionStemTag(int questionStemTag) {
            this.questionStemTag = questionStemTag;
        }

        public String getQuestionStemType() {
            return questionStemType;
        }

        public void setQuestionStemType(String questionStemType) {
            this.questionStemType = questionStemType;
        }

        public int getQuestionStemStatus() {
            return questionStemStatus;
        }

        public void setQuestionStemStatus(int questionStemStatus) {
            this.questionStemStatus = questionStemStatus;
        }

        public int getQuestionStemScore() {
            return questionStemScore;
        }

        public void setQuestionStemScore(int questionStemScore) {
            this.questionStemScore = questionStemScore;
        }

        public int getRecommendUseTime() {
            return recommendUseTime;
        }

        public void setRecommendUseTime(int recommendUseTime) {
            this.recommendUseTime = recommendUseTime;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getTpqId() {
            return tpqId;
        }

        public void setTpqId(int tpqId) {
            this.tpqId = tpqId;
        }

        public String getQuestionStemContent() {
            return questionStemContent;
        }

        public void setQuestionStemContent(String questionStemContent) {
            this.questionStemContent = questionStemContent;
        }

        public String getAnalysis() {
            return analysis;
        }

        public void setAnalysis(String analysis) {
            this.analysis = analysis;
        }



        public List<QuestionListBean> getQuestionList() {
            return questionList;
        }

        public void setQuestionList(List<QuestionListBean> questionList) {
            this.questionList = questionList;
        }

        /**
         * Each question sits in one stem's questionList and also stores questionStemId as an int.
         * That id is never checked against the enclosing stem's id, so keeping the two in step
         * when questions move between stems falls to the caller.
         */
        public static class QuestionListBean implements Serializable {

            private int id;
            private int questionTag;
            /**
             * questionNum is a separate int from id, and this class neither assigns nor renumbers
             * either. Any ordering by questionNum rests entirely on the values callers stored.
             */
            private int questionNum;
            /**
             * pqId, examPoLoca, knowledgeExtent, errorHundred and the three questionStem fields
             * are typed Object, so they accept null or any value and readers must check the
             * runtime type before casting. Whatever object they hold must also be serializable, or
             * writing the question fails.
             */
            private Object pqId;
            private String questionType;
            private int questionStatus;
            private int questionScore;
            private long createTime;
            private int recommentUseTime;
            private int questionDegree;
            private int questionStemId;
            private Object examPoLoca;
            private Object knowledgeExtent;
            private String questionAnswer;
            private String questionAnswerId;
            /**
             * useNum and errorNum are independent ints. No method derives one from the other or
             * bounds errorNum by useNum, and both start at 0.
             */
            private int useNum;
            private int errorNum;
            private Object errorHundred;
            private String questionContent;
            private String questionAnalysis;
            private Object questionStemAnalysis;
            private Object questionStemContent;
            private Object questionStemType;

            public int getQuestionNum() {
                return questionNum;
            }

            public void setQuestionNum(int questionNum) {
                this.questionNum = questionNum;
            }
            /**
             * Null until setItems is called. The getter returns the stored list itself, so adding
             * or removing items through it alters this question.
             */
            private List<ItemsBean> items;
            /**
             * A single object rather than a list, so each question holds at most one
             * UserAnswerBean; null means none was set.
             */
            private UserAnswerBean userAnswer;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getQuestionTag() {
                return questionTag;
            }

            public void setQuestionTag(int questionTag) {
                this.questionTag = questionTag;
            }

            public Object getPqId() {
                return pqId;
            }

            public void setPqId(Object pqId) {
                this.pqId = pqId;
            }

            public String getQuestionType() {
                return questionType;
            }

            public void setQuestionType(String questionType) {
                this.questionType = questionType;
            }

            public int getQuestionStatus() {
                return questionStatus;
            }

            public void setQuestionStatus(int questionStatus) {
                this.questionStatus = questionStatus;
            }

            public int getQuestionScore() {
                return questionScore;
            }

            public void setQuestionScore(int questionScore) {
                this.questionScore = questionScore;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public int getRecommentUseTime() {
                return recommentUseTime;
            }

            public void setRecommentUseTime(int recommentUseTime) {
                this.recommentUseTime = recommentUseTime;
            }

            public int getQuestionDegree() {
                return questionDegree;
            }

            public void setQuestionDegree(int questionDegree) {
                this.questionDegree = questionDegree;
            }

            public int getQuestionStemId() {
                return questionStemId;
            }

            public void setQuestionStemId(int questionStemId) {
                this.questionStemId = questionStemId;
            }

            public Object getExamPoLoca() {
                return examPoLoca;
            }

            public void setExamPoLoca(Object examPoLoca) {
                this.examPoLoca = examPoLoca;
            }

            public Object getKnowledgeExtent() {
                return knowledgeExtent;
            }

            public void setKnowledgeExtent(Object knowledgeExtent) {
                this.knowledgeExtent = knowledgeExtent;
            }

            public String getQuestionAnswer() {
                return questionAnswer;
            }

            public void setQuestionAnswer(String questionAnswer) {
                this.questionAnswer = questionAnswer;
            }

            public String getQuestionAnswerId() {
                return questionAnswerId;
            }

            public void setQuestionAnswerId(String questionAnswerId) {
                this.questionAnswerId = questionAnswerId;
            }

            public int getUseNum() {
                return useNum;
            }

            public void setUseNum(int useNum) {
                this.useNum = useNum;
            }

            public int getErrorNum() {
                return errorNum;
            }

            public void setErrorNum(int errorNum) {
                this.errorNum = errorNum;
            }

            public Object getErrorHundred() {
                return errorHundred;
            }

            public void setErrorHundred(Object errorHundred) {
                this.errorHundred = errorHundred;
            }

            public String getQuestionContent() {
                return questionContent;
            }

            public void setQuestionContent(String questionContent) {
                this.questionContent = questionContent;
            }

            public String getQuestionAnalysis() {
                return questionAnalysis;
            }

            public void setQuestionAnalysis(String questionAnalysis) {
                this.questionAnalysis = questionAnalysis;
            }

            public Object getQuestionStemAnalysis() {
                return questionStemAnalysis;
            }

            public void setQuestionStemAnalysis(Object questionStemAnalysis) {
                this.questionStemAnalysis = questionStemAnalysis;
            }

            public Object getQuestionStemContent() {
                return questionStemContent;
            }

            public void setQuestionStemContent(Object questionStemContent) {
                this.questionStemContent = questionStemContent;
            }

            public Object getQuestionStemType() {
                return questionStemType;
            }

            public void setQuestionStemType(Object questionStemType) {
                this.questionStemType = questionStemType;
            }

            public List<ItemsBean> getItems() {
                return items;
            }

            public void setItems(List<ItemsBean> items) {
                this.items = items;
            }

            public UserAnswerBean getUserAnswer() {
                return userAnswer;
            }

            public void setUserAnswer(UserAnswerBean userAnswer) {
                this.userAnswer = userAnswer;
            }

            /**
             * Serializable like its parents, since serializing a question also writes its items
             * list. It declares no serialVersionUID either, so its computed value shifts whenever
             * its fields or non-private methods change.
             */
            public static class ItemsBean implements Serializable {

                /**
                 * The field is named isCheck but its accessors are isCheck() and setCheck().
                 * JavaBeans-style introspection therefore sees a boolean property called check. It
                 * starts false and changes only through setCheck.
                 */
                private boolean isCheck;
                private int id;
                /**
                 * Stored as a plain int and never checked against the id of the QuestionListBean
                 * whose items list holds this object.
                 */
                private int questionId;
                private String questionItemContent;
                private long createTime;
                /**
                 * An int that changes only through setClickNum. Nothing in this class increments
                 * it, and it cannot hold values above Integer.MAX_VALUE.
                 */
                private int clickNum;
                private String questionItemType;

                public boolean isCheck() {
                    return isCheck;
                }

                /**
                 * Assigns to the field without this., which works because the parameter is named
                 * check and does not shadow isCheck.
                 */
                public void setCheck(boolean check) {
                    isCheck = check;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getQuestionId() {
                    return questionId;
                }

                public void setQuestionId(int questionId) {
                    this.questionId = questionId;
                }

                public long getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(long createTime) {
                    this.createTime = createTime;
                }

                public int getClickNum() {
                    return clickNum;
                }

                public void setClickNum(int clickNum) {
                    this.clickNum = clickNum;
                }

                public String getQuestionItemType() {
                    return questionItemType;
                }

                public void setQuestionItemType(String questionItemType) {
                    this.questionItemType = questionItemType;
                }

                public String getQuestionItemContent() {
                    return questionItemContent;
                }

                public void setQuestionItemContent(String questionItemContent) {
                    this.questionItemContent = questionItemContent;
                }
            }

            /**
             * Holds one answer. pqId is an int here while QuestionListBean.pqId is an Object, so
             * copying it from a question needs a type check and cast, and a null there cannot be
             * stored in this int field.
             */
            public static class UserAnswerBean implements Serializable {

                private int id;
                private int pqId;
                private int questionId;
                private int userId;
                private long createTime;
                /**
                 * createTime is a long that defaults to 0, while updateTime is an Object that can
                 * be null. Code comparing the two must handle a missing updateTime and cast it
                 * when present.
                 */
                private Object updateTime;
                /**
                 * userAnswer and userAnswerString are two separate String fields with no
                 * conversion between them in this class; each is set and read on its own.
                 */
                private String userAnswer;
                private int userScore;
                private int useTime;
                /**
                 * isApprove, like errorTrue below, is an int rather than a boolean, so any int is
                 * accepted and no range is enforced.
                 */
                private int isApprove;
                private Object userIdApprove;
                private int errorTrue;
                private String questionType;
                /**
                 * paperId, questionStemId, paperType, oneMajorId, secondMajorId and file are typed
                 * Object, so they may be null or hold any type. Because this class is
                 * Serializable, a non-serializable value in any of them makes writing the answer,
                 * and the question that owns it, throw NotSerializableException.
                 */
                private Object paperId;
                private Object questionStemId;
                private Object paperType;
                private String userAnswerString;
                private Object oneMajorId;
                private Object secondMajorId;
                private Object file;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getPqId() {
                    return pqId;
                }

                public void setPqId(int pqId) {
                    this.pqId = pqId;
                }

                public int getQuestionId() {
                    return questionId;
                }

                public void setQuestionId(int questionId) {
                    this.questionId = questionId;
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

                public Object getUpdateTime() {
                    return updateTime;
                }

                public void setUpdateTime(Object updateTime) {
                    this.updateTime = updateTime;
                }

                public String getUserAnswer() {
                    return userAnswer;
                }

                public void setUserAnswer(String userAnswer) {
                    this.userAnswer = userAnswer;
                }

                public int getUserScore() {
                    return userScore;
                }

                public void setUserScore(int userScore) {
                    this.userScore = userScore;
                }

                public int getUseTime() {
                    return useTime;
                }

                public void setUseTime(int useTime) {
                    this.useTime = useTime;
                }

                public int getIsApprove() {
                    return isApprove;
                }

                public void setIsApprove(int isApprove) {
                    this.isApprove = isApprove;
                }

                public Object getUserIdApprove() {
                    return userIdApprove;
                }

                public void setUserIdApprove(Object userIdApprove) {
                    this.userIdApprove = userIdApprove;
                }

                public int getErrorTrue() {
                    return errorTrue;
                }

                public void setErrorTrue(int errorTrue) {
                    this.errorTrue = errorTrue;
                }

                public String getQuestionType() {
                    return questionType;
                }

                public void setQuestionType(String questionType) {
                    this.questionType = questionType;
                }

                public Object getPaperId() {
                    return paperId;
                }

                public void setPaperId(Object paperId) {
                    this.paperId = paperId;
                }

                public Object getQuestionStemId() {
                    return questionStemId;
                }

                public void setQuestionStemId(Object questionStemId) {
                    this.questionStemId = questionStemId;
                }

                public Object getPaperType() {
                    return paperType;
                }

                public void setPaperType(Object paperType) {
                    this.paperType = paperType;
                }

                public String getUserAnswerString() {
                    return userAnswerString;
                }

                public void setUserAnswerString(String userAnswerString) {
                    this.userAnswerString = userAnswerString;
                }

                public Object getOneMajorId() {
                    return oneMajorId;
                }

                public void setOneMajorId(Object oneMajorId) {
                    this.oneMajorId = oneMajorId;
                }

                public Object getSecondMajorId() {
                    return secondMajorId;
                }

                public void setSecondMajorId(Object secondMajorId) {
                    this.secondMajorId = secondMajorId;
                }

                public Object getFile() {
                    return file;
                }

                public void setFile(Object file) {
                    this.file = file;
                }
            }
        }
    }
}
