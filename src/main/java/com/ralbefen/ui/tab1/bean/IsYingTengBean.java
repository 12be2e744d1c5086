/*
 * Holds a response with a success flag, a message and a nested course. The course carries an id
 * and a subject with its own id, name and extra string. Nothing assigns these fields here, so
 * getters return null, false or 0 until filled reflectively.
 */
package com.ralbefen.ui.tab1.bean;

public class IsYingTengBean {

    private CourseBean course;
    private String message;
    private boolean success;

    public CourseBean getCourse() {
        return course;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class CourseBean {

        private String otherId;
        private SubjectBean subject;

        public String getOtherId() {
            return otherId;
        }

        public SubjectBean getSubject() {
            return subject;
        }

        public static class SubjectBean {

            private String otherEnVar;
            /**
             * Separate from the course's otherId; the two are read through different getters and
             * nothing here makes them match.
             */
            private String otherId;
            private int subjectId;
            private String subjectName;

            public String getOtherEnVar() {
                return otherEnVar;
            }

            public String getOtherId() {
                return otherId;
            }

            public int getSubjectId() {
                return subjectId;
            }

            public String getSubjectName() {
                return subjectName;
            }
        }
    }
}
