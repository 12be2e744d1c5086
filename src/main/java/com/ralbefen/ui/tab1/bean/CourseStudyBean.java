package com.ralbefen.ui.tab1.bean;

import java.util.List;

public class CourseStudyBean {

    private EntityBean entity;
    private String errorCode;
    private String message;
    private boolean success;

    public EntityBean getEntity() {
        return entity;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class EntityBean {

        private List<CourseMapBean> courseMap;
        private CshsBean cshs;
        private String ficPath;
        private StudyHistoryeduCourseBean studyHistoryeduCourse;
        private String studyHistorypath;

        public List<CourseMapBean> getCourseMap() {
            return courseMap;
        }

        public CshsBean getCshs() {
            return cshs;
        }

        public String getFicPath() {
            return ficPath;
        }

        public StudyHistoryeduCourseBean getStudyHistoryeduCourse() {
            return studyHistoryeduCourse;
        }

        public String getStudyHistorypath() {
            return studyHistorypath;
        }

        public static class CourseMapBean {

            private List<CourselistBean> courselist;
            private String msgId;
            private String subjectName;

            public List<CourselistBean> getCourselist() {
                return courselist;
            }

            public String getMsgId() {
                return msgId;
            }

            public String getSubjectName() {
                return subjectName;
            }

            public static class CourselistBean {

                private int days;
                private String filePath;
                private String id;
                private String lessionNum;
                private String liveBeginTime;
                private String name;
                private int sellType;
                private int status;
                private String trxorderId;

                public int getDays() {
                    return days;
                }

                public String getFilePath() {
                    return filePath;
                }

                public String getId() {
                    return id;
                }

                public String getLessionNum() {
                    return lessionNum;
                }

                public String getLiveBeginTime() {
                    return liveBeginTime;
                }

                public String getName() {
                    return name;
                }

                public int getSellType() {
                    return sellType;
                }

                public int getStatus() {
                    return status;
                }

                public String getTrxorderId() {
                    return trxorderId;
                }
            }
        }

        public static class CshsBean {

            private int courseHour;
            private String courseMinutes;
            private String courseName;
            private int courseSeconds;
            private String kpointName;
            private String playscale;

            public int getCourseHour() {
                return courseHour;
            }

            public String getCourseMinutes() {
                return courseMinutes;
            }

            public String getCourseName() {
                return courseName;
            }

            public int getCourseSeconds() {
                return courseSeconds;
            }

            public String getKpointName() {
                return kpointName;
            }

            public String getPlayscale() {
                return playscale;
            }
        }

        public static class StudyHistoryeduCourseBean {

            private String id;
            private String sellType;
            private String trxorderId;

            public String getId() {
                return id;
            }

            public String getSellType() {
                return sellType;
            }

            public String getTrxorderId() {
                return trxorderId;
            }
        }
    }
}
