/*
 * Holds a list of specialty groups, each with bgColor and ztColor strings, a specialty name and a
 * list of subjects. Each subject in turn holds one level of child subjects. Unlike MajorBean,
 * success here is a String, so callers compare text instead of testing a boolean. Only the two
 * innermost levels implement Serializable and can go through Java serialization.
 */
package com.ralbefen.ui.tab1.bean;

import java.io.Serializable;
import java.util.List;

public class MajorBean1 {

    private List<ListSubjectBean> listSubject;
    private String success;

    public List<ListSubjectBean> getListSubject() {
        return listSubject;
    }

    public String getSuccess() {
        return success;
    }

    public static class ListSubjectBean {

        private String bgColor;
        private String specialty;
        private List<SubjectsBean> subjects;
        private String ztColor;

        public String getBgColor() {
            return bgColor;
        }

        public String getSpecialty() {
            return specialty;
        }

        public List<SubjectsBean> getSubjects() {
            return subjects;
        }

        public String getZtColor() {
            return ztColor;
        }

        /**
         * No serialVersionUID is declared, so the JVM derives one from the class shape; adding or
         * removing a field makes earlier serialized data unreadable. The children list serializes
         * only if its runtime List class is serializable too.
         */
        public static class SubjectsBean implements Serializable {

            private String abstractSubjectName;
            private List<ChildrenBean> children;
            private String id;
            private String subjectName;

            public String getAbstractSubjectName() {
                return abstractSubjectName;
            }

            public List<ChildrenBean> getChildren() {
                return children;
            }

            public String getId() {
                return id;
            }

            public String getSubjectName() {
                return subjectName;
            }

            public static class ChildrenBean implements Serializable {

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
}
