/*
 * Carries a question set along with the user's earlier answer records, two collected-id strings, a
 * path string and a success flag. The outer bean and both nested types implement Serializable, so
 * the whole graph can pass through Java serialization as long as the list instances it holds are
 * serializable too. Only questions and success have setters. No other field is assigned anywhere
 * in this class, so those getters return null, 0 or false unless something outside sets the
 * fields.
 */
package com.ralbefen.ui.tab2.bean;

import java.io.Serializable;
import java.util.List;

public class QuestBean implements Serializable {

    /**
     * Answer records point at questions through the int questionId, while QuestionsBean.id is a
     * String. Matching the two needs a conversion, e.g. questionId 42 against id "42".
     */
    private List<AnswerRecordListBean> answerRecordList;
    /**
     * Both collected-id fields are plain strings, and this class does no splitting or parsing of
     * them.
     */
    private String collectquestionBids;
    private String collectquestionids;
    private String ficPath;
    private List<QuestionsBean> questions;
    private boolean success;

    public List<AnswerRecordListBean> getAnswerRecordList() {
        return answerRecordList;
    }

    public String getCollectquestionBids() {
        return collectquestionBids;
    }

    public String getCollectquestionids() {
        return collectquestionids;
    }

    public String getFicPath() {
        return ficPath;
    }

    public List<QuestionsBean> getQuestions() {
        return questions;
    }

    /**
     * Stores the caller's list reference as given without copying it, so later changes made
     * through that reference show up here.
     */
    public void setQuestions(List<QuestionsBean> questions) {
        this.questions = questions;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class AnswerRecordListBean implements Serializable {

        private String answer;
        /**
         * isError is an int, not a boolean, and this class puts no limit on its values.
         */
        private int isError;
        private int questionId;

        public String getAnswer() {
            return answer;
        }

        public int getIsError() {
            return isError;
        }

        public int getQuestionId() {
            return questionId;
        }
    }

    /**
     * One question with its option items, media attachments, answer, solution and collected flag.
     * questionType is an int whose values are not interpreted anywhere in this class.
     */
    public static class QuestionsBean implements Serializable {

        private String degreeDifficulty;
        private String examPoloca;
        private String id;
        private boolean iscollect;
        private List<ItemsBean> items;
        private String knowledgeExtend;
        private List<ListVoiceAndVideoBean> listVoiceAndVideoBeans;
        private String majorId;
        private String questionAnswer;
        private String questionContent;
        private String questionDescribe;
        private String questionSolution;
        private int questionType;
        private String videoUrl;

        public String getDegreeDifficulty() {
            return degreeDifficulty;
        }

        public String getExamPoloca() {
            return examPoloca;
        }

        public String getId() {
            return id;
        }

        public boolean isIscollect() {
            return iscollect;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public String getKnowledgeExtend() {
            return knowledgeExtend;
        }

        public List<ListVoiceAndVideoBean> getListVoiceAndVideoBeans() {
            return listVoiceAndVideoBeans;
        }

        public String getMajorId() {
            return majorId;
        }

        public String getQuestionAnswer() {
            return questionAnswer;
        }

        public String getQuestionContent() {
            return questionContent;
        }

        public String getQuestionDescribe() {
            return questionDescribe;
        }

        public String getQuestionSolution() {
            return questionSolution;
        }

        public int getQuestionType() {
            return questionType;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public static class ItemsBean implements Serializable {

            private String id;
            private String questionItemContent;

            public String getId() {
                return id;
            }

            public String getQuestionItemContent() {
                return questionItemContent;
            }
        }

        /**
         * Pairs a file path with an int type, and nothing here checks either value.
         */
        public static class ListVoiceAndVideoBean implements Serializable {

            private String filePath;
            private int type;

            public String getFilePath() {
                return filePath;
            }

            public int getType() {
                return type;
            }
        }
    }
}
