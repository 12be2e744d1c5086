/*
 * Holds a ranking list. Each entry carries a paper score, a used-time value and a nested user with
 * a mobile number and a real name.
 */
package com.ralbefen.ui.tab2.bean;

import java.util.List;

public class MyMoldRankBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One ranked entry. Score and time are kept as strings, so any numeric sort or comparison has
     * to parse them first.
     */
    public static class ListBean {

        private String paperScore;
        private String useTime;
        private UserBean user;

        public String getPaperScore() {
            return paperScore;
        }

        public String getUseTime() {
            return useTime;
        }

        public UserBean getUser() {
            return user;
        }

        public static class UserBean {

            private String mobile;
            private String realName;

            public String getMobile() {
                return mobile;
            }

            public String getRealName() {
                return realName;
            }
        }
    }
}
