/*
 * Holds one test paper's data as a tree of plain fields: a single TkTestPaperBean for the paper,
 * and a list of EntityBean stems. Each stem holds a list of QuestionListBean questions, and each
 * question holds its ItemsBean options and one UserAnswerBean. Every method only stores or returns
 * a field, with no checks or conversion, so values stay exactly as they were set. Reaching an
 * option's text walks the chain
 * getEntity().get(i).getQuestionList().get(j).getItems().get(k).getQuestionItemContent(), and
 * every link in it is null until it is set.
 */
package com.ralbefen.ui.tab2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level holder. It does not implement Serializable itself, unlike its nested types, so a whole
 * instance cannot go through Java serialization, while a single paper, stem, question, option or
 * answer can.
 */
public class StageTestListBean {

    /**
     * Null until setTkTestPaper is called, so code that reads getTkTestPaper must check it before
     * chaining further calls.
     */
    private TkTestPaperBean tkTestPaper;
    /**
     * useTime, flag and makeCount are ints that read 0 when never assigned, so a stored 0 cannot
     * be told apart from a missing value.
     */
    private int useTime;
    private int flag;
    /**
     * Declared Object, so it keeps whatever value is assigned, whether a list, map, string or
     * null. Callers must test its runtime type before casting.
     */
    private Object list;
    private int makeCount;
    /**
     * Stems in the order they were set. The field is null, not an empty list, when it was never
     * assigned.
     */
    private List<EntityBean> entity;


    /**
     * Returns the stored paper object itself, so setters called on the result change this bean's
     * paper.
     */
    public TkTestPaperBean getTkTestPaper() {
        return tkTestPaper;
    }

    public void setTkTestPaper(TkTestPaperBean tkTestPaper) {
        this.tkTestPaper = tkTestPaper;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getUseTime() {
        return useTime;
    }

    public void setUseTime(int useTime) {
        this.useTime = useTime;
    }

    public int getMakeCount() {
        return makeCount;
    }

    public void setMakeCount(int makeCount) {
        this.makeCount = makeCount;
    }

    /**
     * Gives back the same Object that was stored. Nothing here narrows its type.
     */
    public Object getList() {
        return list;
    }

    public void setList(Object list) {
        this.list = list;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing elements through the
     * result changes this bean.
     */
    public List<EntityBean> getEntity() {
        return entity;
    }

    /**
     * Keeps the caller's list by reference, so later edits to that list show up here.
     */
    public void setEntity(List<EntityBean> entity) {
        this.entity = entity;
    }

    /**
     * Static nested, so it serializes without an outer StageTestListBean. It declares no
     * serialVersionUID, so Java computes one from the class shape, and a stored instance may fail
     * to read back after its fields change.
     */
    public static class TkTestPaperBean implements Serializable{

        private int id;
        private int majorId;
        private String paperName;
        /**
         * The timestamps createTime, examTimeStart and examTimeEnd are long while examTime is int,
         * so only the first three can hold values past the int range.
         */
        private long createTime;
        private int paperStatus;
        private long examTimeStart;
        private long examTimeEnd;
        /**
         * paperNotice, majorName, questionStemList, paperRecord and myRanking are typed Object and
         * hold any assigned value unchanged. Cast them only after an instanceof check.
         */
        private Object paperNotice;
        /**
         * totleNum and totleNumReal are separate counters with no link kept between them, so
         * setting one never updates the other.
         */
        private int totleNum;
        private int totleNumReal;
        /**
         * Nothing here recomputes totleScore from the questions' scores. It holds only the value
         * last set.
         */
        private int totleScore;
        /**
         * paperType is an int here but an Object in UserAnswerBean, so the two cannot be compared
         * directly.
         */
        private int paperType;
        private int testType;
        private int examTime;
        private Object majorName;
        /**
         * Typed Object even though the stems also arrive as a typed list in the outer entity
         * field. The two are stored independently.
         */
        private Object questionStemList;
        private Object paperRecord;
        private Object myRanking;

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

        public Object getPaperNotice() {
            return paperNotice;
        }

        public void setPaperNotice(Object paperNotice) {
            this.paperNotice = paperNotice;
        }

        /**
         * Plain read of the stored count. It is not derived from the size of any list.
         */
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

        public int getTestType() {
            return testType;
        }

        public void setTestType(int testType) {
            this.testType = testType;
        }

        public int getExamTime() {
            return examTime;
        }

        public void setExamTime(int examTime) {
            this.examTime = examTime;
        }

        public Object getMajorName() {
            return majorName;
        }

        public void setMajorName(Object majorName) {
            this.majorName = majorName;
        }

        public Object getQuestionStemList() {
            return questionStemList;
        }

        public void setQuestionStemList(Object questionStemList) {
            this.questionStemList = questionStemList;
        }

        public Object getPaperRecord() {
            return paperRecord;
        }

        public void setPaperRecord(Object paperRecord) {
            this.paperRecord = paperRecord;
        }

        public Object getMyRanking() {
            return myRanking;
        }

        public void setMyRanking(Object myRanking) {
            this.myRanking = myRanking;
        }
    }

    /**
     * One stem of the paper, whose questionList holds the questions that belong to it. Like the
     * paper bean, it is static nested and Serializable.
     */
    public static class EntityBean implements Serializable{

        private int id;
        private int questionStemTag;
        /**
         * questionStemType is a String here but an Object in QuestionListBean, so check the type
         * before comparing the two with equals.
         */
        private String questionStemType;
        private int questionStemStatus;
        private int questionStemScore;
        /**
         * Spelled recommendUseTime here and recommentUseTime in QuestionListBean. The accessors
         * follow each field's spelling, so the two are separate properties.
         */
        private int recommendUseTime;
        private long createTime;
        private int tpqId;
        /**
         * nums and num are independent ints, and each accessor touches only its own field.
         */
        private int nums;
        private int num;
        /**
         * questionStemContent and analysis are Strings stored as given. Nothing trims them or
         * checks them for emptiness.
         */
        private String questionStemContent;
        private String analysis;
        /**
         * Null until set. getQuestionList returns this same list, so edits made through it change
         * the stem.
         */
        private List<QuestionListBean> questionList;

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

        /**
         * Returns the live list, not a copy. For example, clearing the result leaves this stem
         * with zero questions.
         */
        public List<QuestionListBean> getQuestionList() {
            return questionList;
        }

        public void setQuestionList(List<QuestionListBean> questionList) {
            this.questionList = questionList;
        }

        /**
         * One question within a stem. Its options are in items and the user's reply is in
         * userAnswer.
         */
        public static class QuestionListBean implements Serializable{

            private int questionTag;
            private int id;
            /**
             * pqId is Object here but int in UserAnswerBean. To match a question with its answer
             * by this id, convert this side first, and note that the answer side reads 0 when
             * unset.
             */
            private Object pqId;
            private String questionType;
            private int questionStatus;
            private int questionScore;
            private long createTime;
            private int recommentUseTime;
            private int questionDegree;
            /**
             * questionStemId is an int here, 0 when unset, but an Object in UserAnswerBean, where
             * it may be null.
             */
            private int questionStemId;
            private Object examPoLoca;
            private Object knowledgeExtent;
            /**
             * questionAnswer is a String while questionAnswerId is an Object. Setting one leaves
             * the other unchanged.
             */
            private String questionAnswer;
            private Object questionAnswerId;
            private int useNum;
            private int errorNum;
            /**
             * errorHundred is an Object while useNum and errorNum are ints. Nothing here derives
             * it from them.
             */
            private Object errorHundred;
            private String questionContent;
            private String questionAnalysis;
            /**
             * questionStemAnalysis, questionStemContent and questionStemType repeat stem-level
             * names but are Object typed and kept separately from the EntityBean fields.
             */
            private Object questionStemAnalysis;
            private Object questionStemContent;
            private Object questionStemType;
            /**
             * Reading the user's text takes getUserAnswer().getUserAnswer(). The first call
             * returns this bean, which is null when no answer was set, and the second returns its
             * String field.
             */
            private UserAnswerBean userAnswer;
            /**
             * questionNum is an int that reads 0 when unset. It is not kept in step with the
             * question's position in questionList.
             */
            private int questionNum;
            /**
             * Options in the order they were set. The field is null until setItems is called.
             */
            private List<ItemsBean> items;

            public int getQuestionNum() {
                return questionNum;
            }

            public void setQuestionNum(int questionNum) {
                this.questionNum = questionNum;
            }

            public UserAnswerBean getUserAnswer() {
                return userAnswer;
            }

            public void setUserAnswer(UserAnswerBean userAnswer) {
                this.userAnswer = userAnswer;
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

            public Object getQuestionAnswerId() {
                return questionAnswerId;
            }

            public void setQuestionAnswerId(Object questionAnswerId) {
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

            /**
             * Returns the stored list by reference, so selecting or reordering options through it
             * changes this question.
             */
            public List<ItemsBean> getItems() {
                return items;
            }

            public void setItems(List<ItemsBean> items) {
                this.items = items;
            }

            /**
             * One option of a question. Its questionId is an int that is not checked against the
             * owning question's id.
             */
            public static class ItemsBean implements Serializable{

                private int id;
                private int questionId;
                private long createTime;
                private int clickNum;
                private String questionItemType;
                private String questionItemContent;
                /**
                 * The only boolean in the tree. It is false until setCheck(true) is called.
                 */
                private boolean isCheck;

                /**
                 * Named isCheck after the field rather than getIsCheck, so tools that map bean
                 * properties by accessor name see a property called check.
                 */
                public boolean isCheck() {
                    return isCheck;
                }

                public void setCheck(boolean check) {
                    // No this. is needed, because the parameter check and the field isCheck have
                    // different names.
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
                 * clickNum is a plain stored int. Nothing here increments it.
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
             * The reply stored for one question. userAnswer and userAnswerString are two separate
             * strings, and setting one does not touch the other.
             */
            public static class UserAnswerBean implements Serializable{

                private int id;
                private int pqId;
                private int questionId;
                private int userId;
                /**
                 * createTime is a long while updateTime is an Object, so the two cannot be
                 * compared until updateTime is checked and converted.
                 */
                private long createTime;
                private Object updateTime;
                private String userAnswer;
                /**
                 * userScore, useTime, isApprove and errorTrue are ints that read 0 when unset, so
                 * a score of 0 and a missing score look the same.
                 */
                private int userScore;
                private int useTime;
                private int isApprove;
                private Object userIdApprove;
                private int errorTrue;
                private String questionType;
                /**
                 * paperId, questionStemId, paperType, oneMajorId, secondMajorId and file are
                 * Object typed, and each may hold any value or null.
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

                /**
                 * Returns the String field, which shares its name with QuestionListBean's
                 * getUserAnswer, which returns this whole bean.
                 */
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
                 * Stores the reference as given, with no copy or type check.
                 */
                public void setFile(Object file) {
                    this.file = file;
                }
            }
        }
    }
}
