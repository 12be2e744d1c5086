/*
 * Holds two independent trees in one response. One is a list of major groups, each with a name and
 * a list of id/name entries; the other is a list of subjects, each with id, name and one level of
 * children. The trees share no references, and all fields are read-only, so missing lists stay
 * null.
 */
package com.ralbefen.ui.tab1.bean;

import java.util.List;

public class MajorBean {

    private List<ListMajorBean> listMajor;
    private List<ListSubjectBean> listSubject;
    private boolean success;

    public List<ListMajorBean> getListMajor() {
        return listMajor;
    }

    public List<ListSubjectBean> getListSubject() {
        return listSubject;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class ListMajorBean {

        /**
         * The group and each formatted entry both carry a majorname, read through separate
         * getters; nothing ties one to the other.
         */
        private List<FormateMajorBean> formateMajor;
        private String majorname;

        public List<FormateMajorBean> getFormateMajor() {
            return formateMajor;
        }

        public String getMajorname() {
            return majorname;
        }

        public static class FormateMajorBean {

            private String id;
            private String majorname;

            public String getId() {
                return id;
            }

            public String getMajorname() {
                return majorname;
            }
        }
    }

    public static class ListSubjectBean {

        private List<ChildrenBean> children;
        private String id;
        private String subjectName;

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public String getId() {
            return id;
        }

        public String getSubjectName() {
            return subjectName;
        }

        /**
         * Children carry only id and name and no further list, so the subject tree stops at two
         * levels.
         */
        public static class ChildrenBean {

            private String id;
            private String subjectName;

            public String getId() {
                return id;
            }

            public String getSubjectName() {
                return subjectName;
            }
        }
    }
}
