/*
 * Carries one boolean, named entity, that reads false until assigned.
 */
package com.ralbefen.ui.tab1.bean;

public class IsShowProcotolBean {

    private boolean entity;

    public boolean isEntity() {
        return entity;
    }
}
