/*
 * Groups play state: an int status, the current kpoint, the parent kpoint's name and the last
 * played course with its study history. Every nested object can be null when absent, so chained
 * calls such as getLastplaycourse().getEduCourseStudyHistory().getDatabak() need a check at each
 * step.
 */
package com.ralbefen.ui.tab1.bean;

public class CoursePlayBean {

    /**
     * kpoint and parentKpoint are separate objects; only kpoint carries an id.
     */
    private KpointBean kpoint;
    private LastplaycourseBean lastplaycourse;
    private ParentKpointBean parentKpoint;
    private int status;

    public KpointBean getKpoint() {
        return kpoint;
    }

    public LastplaycourseBean getLastplaycourse() {
        return lastplaycourse;
    }

    public ParentKpointBean getParentKpoint() {
        return parentKpoint;
    }

    public int getStatus() {
        return status;
    }

    public static class KpointBean {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    public static class LastplaycourseBean {

        private EduCourseStudyHistoryBean eduCourseStudyHistory;
        private String id;
        private String name;

        public EduCourseStudyHistoryBean getEduCourseStudyHistory() {
            return eduCourseStudyHistory;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public static class EduCourseStudyHistoryBean {

            /**
             * databak is a primitive int that reads 0 when the history carries no value.
             */
            private int databak;

            public int getDatabak() {
                return databak;
            }
        }
    }

    public static class ParentKpointBean {

        private String name;

        public String getName() {
            return name;
        }
    }
}
