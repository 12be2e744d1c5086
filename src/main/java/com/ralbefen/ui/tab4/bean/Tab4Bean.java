/*
 * Read-only profile summary: a success flag, three status strings and two nested beans giving
 * integral as an int and balance as text.
 */
package com.ralbefen.ui.tab4.bean;

public class Tab4Bean {

    /**
     * appUser and userAccount stay null when absent, so getAppUser().getIntegral() needs a null
     * check first.
     */
    private AppUserBean appUser;
    private String improveData;
    private String perfectData;
    private boolean success;
    private UserAccountBean userAccount;
    private String whetherSignin;

    public AppUserBean getAppUser() {
        return appUser;
    }

    public String getImproveData() {
        return improveData;
    }

    public String getPerfectData() {
        return perfectData;
    }

    public boolean isSuccess() {
        return success;
    }

    public UserAccountBean getUserAccount() {
        return userAccount;
    }

    public String getWhetherSignin() {
        return whetherSignin;
    }

    public static class AppUserBean {

        private int integral;

        public int getIntegral() {
            return integral;
        }
    }

    public static class UserAccountBean {

        private String balance;

        public String getBalance() {
            return balance;
        }
    }
}
