/*
 * Carries a list of notes next to top-level fields (message, sign, success, questionCount,
 * majorName, majorId), with no logic of its own. Each note may hold one nested question, and every
 * accessor simply reads or writes its field. None of the three classes implements Serializable, so
 * Java object serialization throws NotSerializableException for them, unlike the types in
 * MoldLookAnswerBean. Strings, lists and Object fields stay null, and numeric fields stay 0, until
 * set.
 */
package com.ralbefen.ui.tab2.bean;

import java.util.List;

/**
 * Every field is changed only through its setter, and no getter derives or checks anything.
 */
public class NoteListBean {

    private String message;
    private String sign;
    /**
     * Stored as given rather than counted from notes, so it can differ from notes.size(). For
     * example, a holder with three notes and questionCount 10 is accepted as is.
     */
    private int questionCount;
    private String majorName;
    /**
     * Kept as a String rather than a boolean, so callers must compare its text. This class never
     * interprets it.
     */
    private String success;
    /**
     * Typed int here but String in NotesBean and Object in QuestionBean, so matching a note to
     * this list's major needs a conversion on one side.
     */
    private int majorId;
    private List<NotesBean> notes;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public int getQuestionCount() {
        return questionCount;
    }

    public void setQuestionCount(int questionCount) {
        this.questionCount = questionCount;
    }

    public String getMajorName() {
        return majorName;
    }

    public void setMajorName(String majorName) {
        this.majorName = majorName;
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public int getMajorId() {
        return majorId;
    }

    public void setMajorId(int majorId) {
        this.majorId = majorId;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this holder. It is null if
     * never set.
     */
    public List<NotesBean> getNotes() {
        return notes;
    }

    public void setNotes(List<NotesBean> notes) {
        this.notes = notes;
    }

    /**
     * One saved note. It keeps a question id as an int in quesitonId and may also hold the full
     * question in question. Nothing here keeps the two in agreement, and QuestionBean stores its
     * own id as a String.
     */
    public static class NotesBean {

        private int id;
        private int stuUserid;
        private int quesitonId;
        private String majorId;
        private String noteContent;
        /**
         * createTime and modifyTime are primitive longs that default to 0, and this class does not
         * require modifyTime to be at least createTime.
         */
        private long createTime;
        private long modifyTime;
        /**
         * Null when no question is attached, so callers must check before reading its content.
         */
        private QuestionBean question;
        /**
         * Typed Object, so whatever value is assigned is kept as is, and readers must check the
         * runtime type before casting.
         */
        private Object questionType;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getStuUserid() {
            return stuUserid;
        }

        public void setStuUserid(int stuUserid) {
            this.stuUserid = stuUserid;
        }

        public int getQuesitonId() {
            return quesitonId;
        }

        public void setQuesitonId(int quesitonId) {
            this.quesitonId = quesitonId;
        }

        public String getMajorId() {
            return majorId;
        }

        public void setMajorId(String majorId) {
            this.majorId = majorId;
        }

        public String getNoteContent() {
            return noteContent;
        }

        public void setNoteContent(String noteContent) {
            this.noteContent = noteContent;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public long getModifyTime() {
            return modifyTime;
        }

        public void setModifyTime(long modifyTime) {
            this.modifyTime = modifyTime;
        }

        public QuestionBean getQuestion() {
            return question;
        }

        public void setQuestion(QuestionBean question) {
            this.question = question;
        }

        public Object getQuestionType() {
            return questionType;
        }

        public void setQuestionType(Object questionType) {
            this.questionType = questionType;
        }

        /**
         * Apart from id and questionContent, every field here is typed Object, so each holds
         * whatever was assigned and readers must test the runtime type before casting. For
         * example, createTime here may be any object, unlike the long createTime of NotesBean.
         */
        public static class QuestionBean {

            private String id;
            private String questionContent;
            private Object questionAnswer;
            private Object questionType;
            private Object questionSolution;
            private Object solutionImagepath;
            private Object status;
            private Object createUser;
            private Object createTime;
            private Object modifyUser;
            private Object modifyTime;
            private Object rank;
            private Object questionScore;
            private Object majorId;
            private Object addition;
            private Object questionErgebid;
            private Object degreeDifficulty;
            private Object videoUrlimage;
            private Object videoUrl;
            private Object examPoloca;
            private Object knowledgeExtend;
            private Object qStatistics;
            private Object listoption;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getQuestionContent() {
                return questionContent;
            }

            public void setQuestionContent(String questionContent) {
                this.questionContent = questionContent;
            }

            public Object getQuestionAnswer() {
                return questionAnswer;
            }

            public void setQuestionAnswer(Object questionAnswer) {
                this.questionAnswer = questionAnswer;
            }

            public Object getQuestionType() {
                return questionType;
            }

            public void setQuestionType(Object questionType) {
                this.questionType = questionType;
            }

            public Object getQuestionSolution() {
                return questionSolution;
            }

            public void setQuestionSolution(Object questionSolution) {
                this.questionSolution = questionSolution;
            }

            public Object getSolutionImagepath() {
                return solutionImagepath;
            }

            public void setSolutionImagepath(Object solutionImagepath) {
                this.solutionImagepath = solutionImagepath;
            }

            public Object getStatus() {
                return status;
            }

            public void setStatus(Object status) {
                this.status = status;
            }

            public Object getCreateUser() {
                return createUser;
            }

            public void setCreateUser(Object createUser) {
                this.createUser = createUser;
            }

            public Object getCreateTime() {
                return createTime;
            }

            public void setCreateTime(Object createTime) {
                this.createTime = createTime;
            }

            public Object getModifyUser() {
                return modifyUser;
            }

            public void setModifyUser(Object modifyUser) {
                this.modifyUser = modifyUser;
            }

            public Object getModifyTime() {
                return modifyTime;
            }

            public void setModifyTime(Object modifyTime) {
                this.modifyTime = modifyTime;
            }

            public Object getRank() {
                return rank;
            }

            public void setRank(Object rank) {
                this.rank = rank;
            }

            public Object getQuestionScore() {
                return questionScore;
            }

            public void setQuestionScore(Object questionScore) {
                this.questionScore = questionScore;
            }

            public Object getMajorId() {
                return majorId;
            }

            public void setMajorId(Object majorId) {
                this.majorId = majorId;
            }

            public Object getAddition() {
                return addition;
            }

            public void setAddition(Object addition) {
                this.addition = addition;
            }

            public Object getQuestionErgebid() {
                return questionErgebid;
            }

            public void setQuestionErgebid(Object questionErgebid) {
                this.questionErgebid = questionErgebid;
            }

            public Object getDegreeDifficulty() {
                return degreeDifficulty;
            }

            public void setDegreeDifficulty(Object degreeDifficulty) {
                this.degreeDifficulty = degreeDifficulty;
            }

            public Object getVideoUrlimage() {
                return videoUrlimage;
            }

            public void setVideoUrlimage(Object videoUrlimage) {
                this.videoUrlimage = videoUrlimage;
            }

            public Object getVideoUrl() {
                return videoUrl;
            }

            public void setVideoUrl(Object videoUrl) {
                this.videoUrl = videoUrl;
            }

            public Object getExamPoloca() {
                return examPoloca;
            }

            public void setExamPoloca(Object examPoloca) {
                this.examPoloca = examPoloca;
            }

            public Object getKnowledgeExtend() {
                return knowledgeExtend;
            }

            public void setKnowledgeExtend(Object knowledgeExtend) {
                this.knowledgeExtend = knowledgeExtend;
            }

            /**
             * Under JavaBeans decapitalization, a name whose first two letters are capitals is
             * kept unchanged. The accessors getQStatistics/setQStatistics therefore expose a
             * property named QStatistics, not the field name qStatistics, and tools that bind by
             * accessor see that name.
             */
            public Object getQStatistics() {
                return qStatistics;
            }

            public void setQStatistics(Object qStatistics) {
                this.qStatistics = qStatistics;
            }

            public Object getListoption() {
                return listoption;
            }

            public void setListoption(Object listoption) {
                this.listoption = listoption;
            }
        }
    }
}
