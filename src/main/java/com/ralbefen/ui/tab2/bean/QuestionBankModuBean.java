/*
 * Describes majors for a question bank. Each MajorListBean has an id, a name, question and study
 * counts, and a formateMajor list of FormateMajorBean children with the same four fields. On the
 * outer entry only the two counts have setters, while the child type has setters for every field.
 * Code that builds or edits children can therefore work on FormateMajorBean alone.
 */
package com.ralbefen.ui.tab2.bean;

import java.util.List;

public class QuestionBankModuBean {

    private List<MajorListBean> majorList;
    private boolean success;

    public List<MajorListBean> getMajorList() {
        return majorList;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class MajorListBean {

        /**
         * Children share the parent's field layout but are a separate type. Nothing here ties a
         * child's counts to its parent's, e.g. the parent's questionNum is not computed as the sum
         * of its children's.
         */
        private List<FormateMajorBean> formateMajor;
        private int id;
        private String majorname;
        private int questionNum;
        private int studyNum;

        public List<FormateMajorBean> getFormateMajor() {
            return formateMajor;
        }

        public int getId() {
            return id;
        }

        public String getMajorname() {
            return majorname;
        }

        public int getQuestionNum() {
            return questionNum;
        }

        public void setQuestionNum(int questionNum) {
            this.questionNum = questionNum;
        }

        public int getStudyNum() {
            return studyNum;
        }

        public void setStudyNum(int studyNum) {
            this.studyNum = studyNum;
        }

        public static class FormateMajorBean {

            private int id;
            private String majorname;
            private int questionNum;
            private int studyNum;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getMajorname() {
                return majorname;
            }

            public void setMajorname(String majorname) {
                this.majorname = majorname;
            }

            public int getQuestionNum() {
                return questionNum;
            }

            public void setQuestionNum(int questionNum) {
                this.questionNum = questionNum;
            }

            public int getStudyNum() {
                return studyNum;
            }

            public void setStudyNum(int studyNum) {
                this.studyNum = studyNum;
            }
        }
    }
}
