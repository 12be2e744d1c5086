/*
 * Describes one live course response: three int flags, a path, a count string and a nested course.
 * The course holds price, attachment path, free URL, two long timing values and a teacher list.
 * Only the innermost teacher entry implements Parcelable, writing and reading its six Strings in
 * one fixed order so it can go through an Android Parcel; the enclosing beans cannot be parcelled
 * themselves. All other fields are read-only and stay at their defaults unless set reflectively.
 */
package com.ralbefen.ui.tab1.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class LiveDetailBean {

    private String ficPath;
    /**
     * These three flags are ints rather than booleans, so callers test them numerically; each
     * reads 0 when never assigned.
     */
    private int isPurchaseCourse;
    private int isRestrict;
    private int isorder;
    private LiveCourseBean liveCourse;
    private String selectnum;

    public String getFicPath() {
        return ficPath;
    }

    public int getIsPurchaseCourse() {
        return isPurchaseCourse;
    }

    public int getIsRestrict() {
        return isRestrict;
    }

    public int getIsorder() {
        return isorder;
    }

    public LiveCourseBean getLiveCourse() {
        return liveCourse;
    }

    public String getSelectnum() {
        return selectnum;
    }

    public static class LiveCourseBean {

        private String context;
        private String currentPrice;
        private FileAttachmentBean fileAttachment;
        private String freeurl;
        private String id;
        private long liveBeginTime;
        private long loseTime;
        private String name;
        private List<TeacherListBean> teacherList;

        public String getContext() {
            return context;
        }

        public String getCurrentPrice() {
            return currentPrice;
        }

        public FileAttachmentBean getFileAttachment() {
            return fileAttachment;
        }

        public String getFreeurl() {
            return freeurl;
        }

        public String getId() {
            return id;
        }

        public long getLiveBeginTime() {
            return liveBeginTime;
        }

        public long getLoseTime() {
            return loseTime;
        }

        public String getName() {
            return name;
        }

        public List<TeacherListBean> getTeacherList() {
            return teacherList;
        }

        public static class FileAttachmentBean {

            private String path;

            public String getPath() {
                return path;
            }
        }

        public static class TeacherListBean implements Parcelable {

            private String education;
            private String id;
            private String name;
            private String picPath;
            private String prep2;
            private String teacheringStyle;

            public String getEducation() {
                return education;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPicPath() {
                return picPath;
            }

            public String getPrep2() {
                return prep2;
            }

            public String getTeacheringStyle() {
                return teacheringStyle;
            }

            /**
             * Declaring the Parcel constructor removes the implicit no-arg one, so this empty
             * constructor keeps plain construction possible.
             */
            public TeacherListBean() {
            }

            /**
             * Reads fields in exactly the order writeToParcel writes them. A Parcel stores no
             * field names, so swapping two lines on either side would, for example, put the id
             * into education.
             */
            protected TeacherListBean(Parcel in) {
                education = in.readString();
                id = in.readString();
                name = in.readString();
                picPath = in.readString();
                prep2 = in.readString();
                teacheringStyle = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(education);
                dest.writeString(id);
                dest.writeString(name);
                dest.writeString(picPath);
                dest.writeString(prep2);
                dest.writeString(teacheringStyle);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Android looks up this public static CREATOR field when unparcelling, so it must keep
             * this name and type.
             */
            public static final Creator<TeacherListBean> CREATOR = new Creator<TeacherListBean>() {
                @Override
                public TeacherListBean createFromParcel(Parcel in) {
                    return new TeacherListBean(in);
                }

                @Override
                public TeacherListBean[] newArray(int size) {
                    return new TeacherListBean[size];
                }
            };
        }
    }
}
