/*
 * Carries course fields with getters only: prices and lesson count as strings, loseTime as a long,
 * plus logo and name.
 */
package com.ralbefen.ui.tab2.bean;

/**
 * The outer class has no fields; only the nested EntityBean carries data.
 */
public class CourseEntity {

    public static class EntityBean {

        /**
         * Both prices are strings and are returned unparsed, so any arithmetic needs a parse step
         * first.
         */
        private String currentPrice;
        private String lessionNum;
        private long loseTime;
        private String mobileLogo;
        private String name;
        private String sourcePrice;

        public String getCurrentPrice() {
            return currentPrice;
        }

        public String getLessionNum() {
            return lessionNum;
        }

        public long getLoseTime() {
            return loseTime;
        }

        public String getMobileLogo() {
            return mobileLogo;
        }

        public String getName() {
            return name;
        }

        public String getSourcePrice() {
            return sourcePrice;
        }
    }
}
