/*
 * Gathers several independent collections into one response: banners, books, free courses, hot
 * sales and live entries, alongside a countdown number and message, a path string and two boolean
 * flags. Each list has its own nested bean type, and nothing initialises the fields, so a list
 * that was never assigned is null rather than empty and must be checked before iterating. No
 * setters exist, so instances cannot be changed through this class once built.
 */
package com.ralbefen.ui.tab1.bean;

import java.util.List;

public class HomeBean {

    private List<BannerListBean> bannerList;
    private List<BookListBean> bookList;
    private int countdown;
    private String countdownMsg;
    private String ficPath;
    private List<FreecoursesBean> freecourses;
    private List<HotsalesBean> hotsales;
    private boolean isrecevie;
    private List<LivtListBean> livtList;
    private boolean success;

    public List<BannerListBean> getBannerList() {
        return bannerList;
    }

    public List<BookListBean> getBookList() {
        return bookList;
    }

    public int getCountdown() {
        return countdown;
    }

    public String getCountdownMsg() {
        return countdownMsg;
    }

    public String getFicPath() {
        return ficPath;
    }

    public List<FreecoursesBean> getFreecourses() {
        return freecourses;
    }

    public List<HotsalesBean> getHotsales() {
        return hotsales;
    }

    /**
     * The getter adds the is prefix to a boolean field that already starts with is, so its name
     * reads isIsrecevie and callers must use that exact name.
     */
    public boolean isIsrecevie() {
        return isrecevie;
    }

    public List<LivtListBean> getLivtList() {
        return livtList;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class BannerListBean {

        private String imageUrl;
        private String linkAddress;
        private String title;

        public String getImageUrl() {
            return imageUrl;
        }

        public String getLinkAddress() {
            return linkAddress;
        }

        public String getTitle() {
            return title;
        }
    }

    public static class BookListBean {

        private String bookId;
        private String bookImg;
        private String bookName;
        /**
         * Both prices are Strings, so comparing nowPrice with price needs parsing first; a plain
         * string comparison would put "10" before "9".
         */
        private String nowPrice;
        private String price;

        public String getBookId() {
            return bookId;
        }

        public String getBookImg() {
            return bookImg;
        }

        public String getBookName() {
            return bookName;
        }

        public String getNowPrice() {
            return nowPrice;
        }

        public String getPrice() {
            return price;
        }
    }

    /**
     * Same fields as FreeCourseBean.EntityBean but a distinct type, so the two cannot be assigned
     * to each other without copying.
     */
    public static class FreecoursesBean {

        private CourseBean course;
        private String id;
        private String name;
        private String playcount;

        public CourseBean getCourse() {
            return course;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPlaycount() {
            return playcount;
        }

        public static class CourseBean {

            private String courseYear;

            public String getCourseYear() {
                return courseYear;
            }
        }
    }

    public static class HotsalesBean {

        private String currentPrice;
        private String id;
        private String mobileLogo;
        private String name;
        /**
         * All teacher names arrive as one String rather than a list, unlike the teacherList held
         * by LivtListBean.
         */
        private String teacherNames;

        public String getCurrentPrice() {
            return currentPrice;
        }

        public String getId() {
            return id;
        }

        public String getMobileLogo() {
            return mobileLogo;
        }

        public String getName() {
            return name;
        }

        public String getTeacherNames() {
            return teacherNames;
        }
    }

    /**
     * Same shape as LiveListBean.LivtListBean but a separate class, so a change to one is not
     * reflected in the other.
     */
    public static class LivtListBean {

        private String courseInfoUrl;
        private String currentPrice;
        private String id;
        /**
         * A String, not a boolean, so checks must compare text.
         */
        private String isShow;
        /**
         * Both times are raw longs with no unit conversion here; callers decide how to read them.
         */
        private long liveBeginTime;
        private long loseTime;
        private String name;
        private String ordernum;
        private int status;
        private List<TeacherListBean> teacherList;

        public String getCourseInfoUrl() {
            return courseInfoUrl;
        }

        public String getCurrentPrice() {
            return currentPrice;
        }

        public String getId() {
            return id;
        }

        public String getIsShow() {
            return isShow;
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

        public String getOrdernum() {
            return ordernum;
        }

        public int getStatus() {
            return status;
        }

        public List<TeacherListBean> getTeacherList() {
            return teacherList;
        }

        public static class TeacherListBean {

            private String name;
            private String picPath;

            public String getName() {
                return name;
            }

            public String getPicPath() {
                return picPath;
            }
        }
    }
}
