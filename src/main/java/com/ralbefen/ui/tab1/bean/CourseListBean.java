/*
 * Describes a course list response: a success flag, an image path, an int fxLevel and a list of
 * course entries. Each entry holds pricing, a live start time, teacher data both as one joined
 * string and as a TeachersBean list, and an FxGoodsBean with two int values.
 */
package com.ralbefen.ui.tab1.bean;

import java.util.List;

public class CourseListBean {

    private List<EntityBean> entity;
    private int fxLevel;
    private String imagePath;
    private boolean success;

    public List<EntityBean> getEntity() {
        return entity;
    }

    public int getFxLevel() {
        return fxLevel;
    }

    public String getImagePath() {
        return imagePath;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class EntityBean {

        /**
         * currentPrice is a double but sourcePrice is a string, so comparing the two needs
         * sourcePrice parsed first; an absent currentPrice reads 0.0.
         */
        private double currentPrice;
        private FxGoodsBean fxGoods;
        private String id;
        private String lessionNum;
        /**
         * liveBeginTime is a primitive long, so a missing value reads 0 and cannot be told apart
         * from an actual zero.
         */
        private long liveBeginTime;
        private String mobileLogo;
        private String name;
        /**
         * sellType is a string here, while CourseDetailBean.CourseBean holds it as an int.
         */
        private String sellType;
        private String sourcePrice;
        private String teacherNames;
        private List<TeachersBean> teachers;

        public double getCurrentPrice() {
            return currentPrice;
        }

        public FxGoodsBean getFxGoods() {
            return fxGoods;
        }

        public String getId() {
            return id;
        }

        public String getLessionNum() {
            return lessionNum;
        }

        public long getLiveBeginTime() {
            return liveBeginTime;
        }

        public String getMobileLogo() {
            return mobileLogo;
        }

        public String getName() {
            return name;
        }

        public String getSellType() {
            return sellType;
        }

        public String getSourcePrice() {
            return sourcePrice;
        }

        public String getTeacherNames() {
            return teacherNames;
        }

        public List<TeachersBean> getTeachers() {
            return teachers;
        }

        public static class FxGoodsBean {

            /**
             * Both values are primitive ints and read 0 when absent.
             */
            private int oneProxy;
            private int twoProxy;

            public int getOneProxy() {
                return oneProxy;
            }

            public int getTwoProxy() {
                return twoProxy;
            }
        }

        public static class TeachersBean {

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
