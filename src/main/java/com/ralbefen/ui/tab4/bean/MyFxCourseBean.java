/*
 * Read-only nested reply: the outer bean holds an int fxLevel, a path string and an entity whose
 * list holds items, each pairing a course with two int values. Reaching a course name takes
 * getEntity().getList().get(i).getCourse().getName(), and any link in that chain may be null.
 */
package com.ralbefen.ui.tab4.bean;

import java.util.List;

public class MyFxCourseBean {

    private EntityBean entity;
    private String ficPath;
    private int fxLevel;

    public EntityBean getEntity() {
        return entity;
    }

    public String getFicPath() {
        return ficPath;
    }

    public int getFxLevel() {
        return fxLevel;
    }

    public static class EntityBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private CourseBean course;
            /**
             * oneProxy and twoProxy are ints defaulting to 0, so an absent value reads the same as
             * a real 0.
             */
            private int oneProxy;
            private int twoProxy;

            public CourseBean getCourse() {
                return course;
            }

            public int getOneProxy() {
                return oneProxy;
            }

            public int getTwoProxy() {
                return twoProxy;
            }

            /**
             * Course summary: currentPrice is a double, while id, mobileLogo, name and
             * teacherNames are text and null when unset.
             */
            public static class CourseBean {

                private double currentPrice;
                private String id;
                private String mobileLogo;
                private String name;
                private String teacherNames;

                public double getCurrentPrice() {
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
        }
    }
}
