/*
 * Success flag and a userString, each with a getter.
 */
package com.ralbefen.ui.tab4.bean;

public class UserInfoBean {

    private boolean success;
    private String userString;

    public boolean isSuccess() {
        return success;
    }

    public String getUserString() {
        return userString;
    }

    /**
     * Nested record of seven text profile fields; no field of UserInfoBean holds one, so it cannot
     * be reached through UserInfoBean's getters.
     */
    public static class EntityBean {

        private String company;
        private String email;
        private String mobile;
        private String nickname;
        private String office;
        private String realName;
        private String weiXinOpenid;

        public String getCompany() {
            return company;
        }

        public String getEmail() {
            return email;
        }

        public String getMobile() {
            return mobile;
        }

        public String getNickname() {
            return nickname;
        }

        public String getOffice() {
            return office;
        }

        public String getRealName() {
            return realName;
        }

        public String getWeiXinOpenid() {
            return weiXinOpenid;
        }
    }
}
