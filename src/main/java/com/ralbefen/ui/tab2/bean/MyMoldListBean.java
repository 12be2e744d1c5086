/*
 * Holds a list of paper records. Each record has a ranking, an int paper id, score and type, a use
 * time and a nested paper bean. The nested bean stores exam start and end as longs and its name,
 * phase, question count and total score as strings.
 */
package com.ralbefen.ui.tab2.bean;

import java.util.List;

public class MyMoldListBean {

    /**
     * Null, not empty, when the field was never set.
     */
    private List<TkPaperRecordsBean> tkPaperRecords;

    public List<TkPaperRecordsBean> getTkPaperRecords() {
        return tkPaperRecords;
    }

    public static class TkPaperRecordsBean {

        private String myRanking;
        /**
         * The id, score and type are ints and default to 0 when missing.
         */
        private int paperId;
        private int paperScore;
        private int paperType;
        private TkMkPaperBean tkMkPaper;
        /**
         * Unlike the ints above, useTime is a string and is returned unparsed.
         */
        private String useTime;

        public String getMyRanking() {
            return myRanking;
        }

        public int getPaperId() {
            return paperId;
        }

        public int getPaperScore() {
            return paperScore;
        }

        public int getPaperType() {
            return paperType;
        }

        public TkMkPaperBean getTkMkPaper() {
            return tkMkPaper;
        }

        public String getUseTime() {
            return useTime;
        }

        public static class TkMkPaperBean {

            private String examTime;
            /**
             * Exam end and start are longs that default to 0 when absent.
             */
            private long examTimeEnd;
            private long examTimeStart;
            private String paperName;
            private String phase;
            /**
             * The count and total score are strings, so they need parsing before any arithmetic.
             */
            private String totleNumReal;
            private String totleScore;

            public String getExamTime() {
                return examTime;
            }

            public long getExamTimeEnd() {
                return examTimeEnd;
            }

            public long getExamTimeStart() {
                return examTimeStart;
            }

            public String getPaperName() {
                return paperName;
            }

            public String getPhase() {
                return phase;
            }

            public String getTotleNumReal() {
                return totleNumReal;
            }

            public String getTotleScore() {
                return totleScore;
            }
        }
    }
}
