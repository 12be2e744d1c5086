/*
 * Holds a three-level tree of question data with no logic of its own. The outer object keeps a
 * list of stems, each stem keeps a list of questions, and each question keeps a list of option
 * items plus one user-answer record. Every accessor reads or writes its field directly, so the
 * tree carries exactly what a caller or deserializer puts into it, and each list getter hands out
 * the same instance held inside. All five types implement Serializable and the nested ones are
 * static, so a whole tree can go through Java serialization as long as each list and each
 * Object-typed value is serializable at runtime too.
 */
package com.ralbefen.ui.tab2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared in any of these classes, so the JVM computes one from each
 * class's structure. Adding, removing or retyping a field changes that value, and copies
 * serialized before the change then fail to load with InvalidClassException.
 */
public class MoldLookAnswerBean implements Serializable {

    /**
     * Stays null until setTkQuestionStemList is called, so callers must check for null before
     * iterating. An empty list and a missing list are distinct states here.
     */
    private List<TkQuestionStemListBean> tkQuestionStemList;

    /**
     * Returns the stored list itself, not a copy, so adding or removing stems through the returned
     * list changes this object.
     */
    public List<TkQuestionStemListBean> getTkQuestionStemList() {
        return tkQuestionStemList;
    }

    /**
     * Keeps the caller's list reference as given, so later changes the caller makes to that list
     * show up here, and passing null clears the stems.
     */
    public void setTkQuestionStemList(List<TkQuestionStemListBean> tkQuestionStemList) {
        this.tkQuestionStemList = tkQuestionStemList;
    }

    /**
     * One stem groups several questions under shared content and analysis. As a static nested
     * class it holds no reference to an enclosing MoldLookAnswerBean, so it can be built and
     * serialized on its own.
     */
    public static class TkQuestionStemListBean implements Serializable {

        /**
         * The int fields below default to 0 when never set, so a getter returning 0 cannot tell an
         * unset value from a real zero. For example, a stem whose score was never assigned still
         * reports getQuestionStemScore() as 0.
         */
        private int id;
        private int questionStemTag;
        /**
         * Typed String here, while QuestionListBean keeps its own questionStemType as Object. The
         * two are separate fields, and no code here fills one from the other.
         */
        private String questionStemType;
        private int questionStemStatus;
        private int questionStemScore;
        private int recommendUseTime;
        private long createTime;
        private int tpqId;
        private String questionStemContent;
        private String analysis;

        /**
         * nums and num are plain stored ints like the other fields. Nothing in this class ties
         * them to the size of questionList, so a caller that wants them to match the list must
         * keep them in step itself.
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

        /**
         * Null until setQuestionList is called. getQuestionList returns this very list, so edits
         * made through it alter the stem directly.
         */
        private List<QuestionListBean> questionList;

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
         * One question inside a stem, carrying its options in items and a single answer record in
         * userAnswer, both null until set. Nothing here checks that questionStemId matches the id
         * of the enclosing stem.
         */
        public static class QuestionListBean implements Serializable {
            private int questionNum;
            private int id;
            private int questionTag;
            /**
             * pqId, examPoLoca, knowledgeExtent, errorHundred, questionStemContent and
             * questionStemType are typed Object. Each keeps whatever reference is assigned,
             * whether a String, a number, a map or null, so readers must test the runtime type
             * before casting.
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
            /**
             * questionAnswer and questionAnswerId are stored independently. This class never
             * compares either of them against the items list or the user's answer.
             */
            private String questionAnswer;
            private String questionAnswerId;
            private int useNum;
            private int errorNum;
            private Object errorHundred;
            private String questionContent;
            private String questionAnalysis;
            private String questionStemAnalysis;
            /**
             * Unlike the stem's own questionStemContent, which is a String, this copy is Object. A
             * value read from here cannot be passed to the stem's setter without a cast or a
             * conversion.
             */
            private Object questionStemContent;
            private Object questionStemType;
            /**
             * To serialize a question, both the List implementation held here and each element in
             * it must be serializable. ItemsBean implements Serializable, but the list class is
             * whatever the setter was given.
             */
            private List<ItemsBean> items;
            /**
             * Holds a single answer record per question, not a list, so setting a new one replaces
             * the previous reference.
             */
            private UserAnswerBean userAnswer;

            public int getQuestionNum() {
                return questionNum;
            }

            public void setQuestionNum(int questionNum) {
                this.questionNum = questionNum;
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

            public String getQuestionStemAnalysis() {
                return questionStemAnalysis;
            }

            public void setQuestionStemAnalysis(String questionStemAnalysis) {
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

            /**
             * Returns the live list, so toggling selection on an ItemsBean taken from it changes
             * this question's items in place.
             */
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
             * One answer option of a question. Its questionId is stored independently, and no code
             * here ties it to the enclosing question's id.
             */
            public static class ItemsBean implements Serializable {

                private int id;
                private int questionId;
                private long createTime;
                private String questionItemType;
                private String questionItemContent;
                private int clickNum;
                /**
                 * Defaults to false for every item until setCheck(true) is called.
                 */
                private boolean isCheck;

                /**
                 * The field is named isCheck, but the accessor pair isCheck()/setCheck() exposes a
                 * JavaBeans boolean property named check. Tools that bind by field name and tools
                 * that bind by accessor name therefore see different property names.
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

                /**
                 * Only reads the stored count; nothing in this class increments it.
                 */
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
             * The answer record attached to one question. It mixes int, String and Object fields,
             * and the int ones read as 0 until set.
             */
            public static class UserAnswerBean implements Serializable {

                private int errorTrue;
                /**
                 * Typed int here but Object in QuestionListBean, so the same-named value on the
                 * two levels cannot be copied across without conversion.
                 */
                private int pqId;
                /**
                 * createTime is a primitive long that defaults to 0, while updateTime is Object
                 * and defaults to null. An unset value therefore reads differently for the two
                 * fields.
                 */
                private long createTime;
                /**
                 * paperId, questionStemId, paperType, file, updateTime, userIdApprove, oneMajorId
                 * and secondMajorId are typed Object. Serializing an answer throws
                 * NotSerializableException if any of them holds an object whose class is not
                 * serializable.
                 */
                private Object paperId;
                private Object questionStemId;
                private Object paperType;
                private int userScore;
                private String questionType;
                private Object file;
                /**
                 * userAnswerString and userAnswer are two separate String fields, and each setter
                 * touches only its own. A caller that wants them to agree must set both.
                 */
                private String userAnswerString;
                private Object updateTime;
                private int isApprove;
                private Object userIdApprove;
                private Object oneMajorId;
                private int id;
                private int questionId;
                private Object secondMajorId;
                private int userId;
                private int useTime;
                private String userAnswer;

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
