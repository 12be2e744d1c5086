/*
 * Describes a simulated exam paper. It holds the paper entity (start and end times, name, notice,
 * description and structure text), flags for whether it was committed or completed, a type count
 * and a map of commit states keyed by string.
 */
package com.ralbefen.ui.tab2.bean;

import java.util.Map;

public class SimulationBean {

    private String activitypapernum;
    private boolean commitPaper;
    private EntityBean entity;
    /**
     * The getter returns this exact map, not a copy, so changes made through it alter this bean's
     * state.
     */
    private Map<String,String> isCommitPaperMap;
    private boolean isComplete;
    private int typeNum;

    public String getActivitypapernum() {
        return activitypapernum;
    }

    public boolean isCommitPaper() {
        return commitPaper;
    }

    public EntityBean getEntity() {
        return entity;
    }

    public Map<String,String> getIsCommitPaperMap() {
        return isCommitPaperMap;
    }

    public boolean isIsComplete() {
        return isComplete;
    }

    public int getTypeNum() {
        return typeNum;
    }

    public static class EntityBean {

        private String description;
        /**
         * Start and end are long values, and nothing here checks that start comes before end.
         */
        private long examTimeEnd;
        private long examTimeStart;
        private String id;
        private String paperName;
        private String paperNotice;
        private String paperStructure;

        public String getDescription() {
            return description;
        }

        public long getExamTimeEnd() {
            return examTimeEnd;
        }

        public long getExamTimeStart() {
            return examTimeStart;
        }

        public String getId() {
            return id;
        }

        public String getPaperName() {
            return paperName;
        }

        public String getPaperNotice() {
            return paperNotice;
        }

        public String getPaperStructure() {
            return paperStructure;
        }
    }
}
