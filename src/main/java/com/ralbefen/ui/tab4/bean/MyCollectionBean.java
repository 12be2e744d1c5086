/*
 * Read-only list of collected entries plus a ficPath string kept beside the list, not inside each
 * entry.
 */
package com.ralbefen.ui.tab4.bean;

import java.util.List;

public class MyCollectionBean {

    private List<EntityBean> entity;
    private String ficPath;

    public List<EntityBean> getEntity() {
        return entity;
    }

    public String getFicPath() {
        return ficPath;
    }

    public static class EntityBean {

        /**
         * Each entry's prices, lessionNum and logo path are text, so comparing currentPrice with
         * sourcePrice needs parsing; only loseTime is a long, 0 when unset.
         */
        private String courseId;
        private String currentPrice;
        private String lessionNum;
        private String logoFilepath;
        private long loseTime;
        private String name;
        private String sourcePrice;

        public String getCourseId() {
            return courseId;
        }

        public String getCurrentPrice() {
            return currentPrice;
        }

        public String getLessionNum() {
            return lessionNum;
        }

        public String getLogoFilepath() {
            return logoFilepath;
        }

        public long getLoseTime() {
            return loseTime;
        }

        public String getName() {
            return name;
        }

        public String getSourcePrice() {
            return sourcePrice;
        }
    }
}
