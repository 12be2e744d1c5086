/*
 * Wraps one nested entity holding two text fields, headmasterEwm and headmasterMobile; getEntity
 * returns null when none was filled.
 */
package com.ralbefen.ui.tab4.bean;

public class HeadMasterBean {

    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public static class EntityBean {

        private String headmasterEwm;
        private String headmasterMobile;

        public String getHeadmasterEwm() {
            return headmasterEwm;
        }

        public String getHeadmasterMobile() {
            return headmasterMobile;
        }
    }
}
