/*
 * Wraps a nested QuestionList record. It pairs a question's correct answer with the user's answer
 * and holds three int counters: num, nums and questionNum.
 */
package com.ralbefen.ui.tab2.bean;

public class QuestionBaseBean {

    public static class QuestionList {

        private String id;
        private int num;
        private int nums;
        private String questionAnswer;
        private int questionNum;
        private String userAnswer;

        /**
         * id has a setter but no getter, so once set it cannot be read back through this class.
         */
        public void setId(String id) {
            this.id = id;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getNums() {
            return nums;
        }

        public void setNums(int nums) {
            this.nums = nums;
        }

        public String getQuestionAnswer() {
            return questionAnswer;
        }

        public void setQuestionAnswer(String questionAnswer) {
            this.questionAnswer = questionAnswer;
        }

        public int getQuestionNum() {
            return questionNum;
        }

        public void setQuestionNum(int questionNum) {
            this.questionNum = questionNum;
        }

        /**
         * userAnswer and questionAnswer are both plain strings. This class does no comparison
         * between them, so any right-or-wrong check happens in its callers.
         */
        public String getUserAnswer() {
            return userAnswer;
        }

        public void setUserAnswer(String userAnswer) {
            this.userAnswer = userAnswer;
        }
    }
}
