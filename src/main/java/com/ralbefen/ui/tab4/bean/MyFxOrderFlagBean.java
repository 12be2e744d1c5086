/*
 * Read-only list where each entity pairs a course (logo and name) with a trxorder (creation time
 * and outTradeNo), plus a ficPath string beside the list.
 */
package com.ralbefen.ui.tab4.bean;

import java.util.List;

public class MyFxOrderFlagBean {

    private List<EntityBean> entity;
    private String ficPath;

    public List<EntityBean> getEntity() {
        return entity;
    }

    public String getFicPath() {
        return ficPath;
    }

    /**
     * Either nested bean may be null when absent, so reading getTrxorder().getOutTradeNo() needs a
     * check first.
     */
    public static class EntityBean {

        private CourseBean course;
        private TrxorderBean trxorder;

        public CourseBean getCourse() {
            return course;
        }

        public TrxorderBean getTrxorder() {
            return trxorder;
        }

        public static class CourseBean {

            private String mobileLogo;
            private String name;

            public String getMobileLogo() {
                return mobileLogo;
            }

            public String getName() {
                return name;
            }
        }

        public static class TrxorderBean {

            /**
             * createTime is a long defaulting to 0; outTradeNo is text.
             */
            private long createTime;
            private String outTradeNo;

            public long getCreateTime() {
                return createTime;
            }

            public String getOutTradeNo() {
                return outTradeNo;
            }
        }
    }
}
