/*
 * Holds a nested tree of plain data: a list of question stems, each stem carrying a list of
 * questions, and each question carrying a list of items plus a single user-answer object. Every
 * accessor reads or writes its field directly, with no validation, defaults or copying, so lists
 * passed in or returned are shared references and edits made through them are seen by every
 * holder. Nothing is computed and no call order is required. An unset reference stays null and an
 * unset primitive keeps its Java default of 0 or false. All four nested classes implement
 * Serializable, while the outer holder does not.
 */
package com.ralbefen.ui.tab2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The outer holder is not Serializable, so passing an instance of it to ObjectOutputStream throws
 * NotSerializableException. Only the nested stem, question, item and answer objects can be written
 * that way.
 */
public class MkQuestionListBean {

    /**
     * Null until setTkQuestionStemList is called. Callers that iterate it must check for null
     * first, because nothing here substitutes an empty list.
     */
    private List<TkQuestionStemListBean> tkQuestionStemList;

    /**
     * Returns the stored list itself, not a copy, so adding or removing stems through the result
     * changes this object's contents.
     */
    public List<TkQuestionStemListBean> getTkQuestionStemList() {
        return tkQuestionStemList;
    }

    /**
     * Keeps the caller's list reference as given, so later edits the caller makes to that list
     * show up here. Passing null clears the field.
     */
    public void setTkQuestionStemList(List<TkQuestionStemListBean> tkQuestionStemList) {
        this.tkQuestionStemList = tkQuestionStemList;
    }

    /**
     * Static nested, so it holds no hidden reference to the outer holder and can be serialized on
     * its own. A full write also needs the list in questionList to be a serializable
     * implementation such as ArrayList, and every element must be serializable; QuestionListBean
     * is declared so.
     */
    public static class TkQuestionStemListBean implements Serializable {

        /**
         * Primitive fields start at 0 and stay 0 when no value is set, so a 0 cannot be told apart
         * from a missing value.
         */
        private int id;
        private int questionStemTag;
        /**
         * This is a String at this level, but QuestionListBean declares its own questionStemType
         * as Object. Reading that question-level value back as text needs a runtime type check and
         * a cast.
         */
        private String questionStemType;
        private int questionStemStatus;
        private int questionStemScore;
        /**
         * The spelling is recommendUseTime here and recommentUseTime on QuestionListBean, so the
         * two levels expose differently named accessors.
         */
        private int recommendUseTime;
        private long createTime;
        private int tpqId;
        /**
         * QuestionListBean redeclares a field with this same name as Object. The two fields are
         * separate, and setting one never updates the other.
         */
        private String questionStemContent;
        private String analysis;
        /**
         * Null until set, and an empty list is also possible. Readers should treat both cases as
         * having no questions.
         */
        private List<QuestionListBean> questionList;
        /**
         * nums and num are two independent int fields with almost the same name, read through
         * getNums and getNum. Each defaults to 0, and neither is derived from the other or from
         * the size of questionList.
         */
        private int nums;
        private int num;

        public int getNums() {
            return nums;
        }

        public void setNums(int nums) {
            this.nums = nums;
        }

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
         * Static nested and Serializable. Serialization succeeds only when each Object-typed field
         * below holds null or a serializable value at runtime, and when the items list is
         * serializable as well.
         */
        public static class QuestionListBean implements Serializable {
            private String questionType;
            private int questionStatus;
            private int questionScore;
            private int questionDegree;
            /**
             * Spelled recommentUseTime to match getRecommentUseTime and setRecommentUseTime.
             * Renaming the field alone leaves those accessors unchanged.
             */
            private int recommentUseTime;
            private long createTime;
            private int id;
            private int questionStemId;
            private int questionTag;
            /**
             * Declared Object here but int in UserAnswerBean, so comparing it with an answer's
             * pqId needs a type check and a conversion. Casting it to a number without checking
             * can throw ClassCastException.
             */
            private Object pqId;
            private String questionAnswer;
            private String questionAnswerId;
            private int useNum;
            private int errorNum;
            /**
             * errorHundred, examPoLoca and knowledgeExtent are untyped Object fields that default
             * to null. Callers must check the runtime type before casting them.
             */
            private Object errorHundred;
            private Object examPoLoca;
            private Object knowledgeExtent;
            private String questionContent;
            private String questionAnalysis;
            /**
             * questionStemAnalysis, questionStemContent and questionStemType are Object-typed and
             * separate from the enclosing stem's String fields. A question does not see its stem's
             * values unless they are copied in.
             */
            private Object questionStemAnalysis;
            private Object questionStemContent;
            private Object questionStemType;
            /**
             * A boxed Boolean, so it starts as null rather than false. Unboxing it, as in if
             * (q.getA1Check()), throws NullPointerException until a value is set.
             */
            private Boolean A1Check;
            /**
             * This is null until set. UserAnswerBean implements Serializable.
             */
            private UserAnswerBean userAnswer;
            /**
             * Independent of the stem's num and nums. It defaults to 0 and is not derived from the
             * question's position in questionList.
             */
            private int questionNum;
            /**
             * Null until set. Like questionList, its getter hands back the stored list itself.
             */
            private List<ItemsBean> items;

            public UserAnswerBean getUserAnswer() {
                return userAnswer;
            }

            public void setUserAnswer(UserAnswerBean userAnswer) {
                this.userAnswer = userAnswer;
            }

            public int getQuestionNum() {
                return questionNum;
            }

            public void setQuestionNum(int questionNum) {
                this.questionNum = questionNum;
            }

            /**
             * May return null as well as true or false. Using Boolean.TRUE.equals(...) on the
             * result treats null as false.
             */
            public Boolean getA1Check() {
                return A1Check;
            }

            /**
             * Assigns straight to the field A1Check, because no local name shadows it here.
             * Passing null returns it to the unset state.
             */
            public void setA1Check(Boolean a1Check) {
                A1Check = a1Check;
            }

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

            /**
             * Static nested and Serializable. It holds only primitives and Strings, so serializing
             * it does not depend on the runtime type of any Object field.
             */
            public static class ItemsBean implements Serializable {

                private int id;
                /**
                 * An int that defaults to 0. Nothing here keeps it equal to the owning question's
                 * id, so any such link has to be set by the caller.
                 */
                private int questionId;
                private String questionItemType;
                private String questionItemContent;
                private long createTime;
                /**
                 * A stored value only. No method here increments it, so any counting happens
                 * wherever setClickNum is called.
                 */
                private int clickNum;
                /**
                 * A primitive boolean that defaults to false, unlike the boxed A1Check on
                 * QuestionListBean, so an unset item reads as false rather than null.
                 */
                private boolean isCheck;

                /**
                 * The accessor pair is isCheck and setCheck, so JavaBeans property naming sees a
                 * property called check, while the field itself is named isCheck.
                 */
                public boolean isCheck() {
                    return isCheck;
                }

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
             * Static nested and Serializable, and held in QuestionListBean.userAnswer. Its own
             * Object-typed fields must hold null or serializable values for a write to succeed.
             */
            public static class UserAnswerBean implements Serializable {

                private int id;
                /**
                 * An int here but Object in QuestionListBean. An unset answer reads 0, which
                 * cannot be told apart from a stored 0.
                 */
                private int pqId;
                private int questionId;
                private int userId;
                private long createTime;
                /**
                 * createTime is a long while updateTime is an untyped Object, so the two cannot be
                 * compared without first checking updateTime's runtime type.
                 */
                private Object updateTime;
                /**
                 * Not the same as QuestionListBean.userAnswer, which holds this whole object. This
                 * String and userAnswerString are separate fields, and setting one leaves the
                 * other unchanged.
                 */
                private String userAnswer;
                private int userScore;
                private int useTime;
                /**
                 * isApprove and errorTrue are plain ints, so any int value is accepted. Nothing
                 * here limits them to a fixed set of values.
                 */
                private int isApprove;
                private Object userIdApprove;
                private int errorTrue;
                private String questionType;
                private Object paperId;
                /**
                 * Object here, although QuestionListBean.questionStemId is an int. Matching an
                 * answer to a question by this value needs a type check and a conversion.
                 */
                private Object questionStemId;
                private Object paperType;
                private String userAnswerString;
                private Object oneMajorId;
                private Object secondMajorId;
                /**
                 * Untyped and null by default. It takes part in serialization, so storing a
                 * non-serializable value here makes writing this answer, and any question holding
                 * it, fail.
                 */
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

                /**
                 * Stores whatever object is passed, with no type check. Passing null clears the
                 * field.
                 */
                public void setFile(Object file) {
                    this.file = file;
                }
            }
        }
    }
}
