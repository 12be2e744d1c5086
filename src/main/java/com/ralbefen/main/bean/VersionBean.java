/*
 * Serializable holder for a version-check response. MainPresenter passes it unchanged to
 * MainView.getVersionCode, and the view reads it through plain getters and setters.
 */
package com.ralbefen.main.bean;

import java.io.Serializable;

public class VersionBean implements Serializable {

    private int refreshA;
    private String newVerNameA;
    private String newVermessageA;
    private String newVerdesignationA;
    private String newuirA;
    /**
     * Unlike the other fields, Prompt starts with a capital letter. Its accessors are getPrompt
     * and setPrompt, and Java serialization stores it under the name Prompt.
     */
    private String Prompt;

    public int getRefreshA() {
        return refreshA;
    }

    public String getPrompt() {
        return Prompt;
    }

    public void setPrompt(String prompt) {
        Prompt = prompt;
    }

    public void setRefreshA(int refreshA) {
        this.refreshA = refreshA;
    }

    /**
     * This is the only constructor, so code that creates an instance directly must supply
     * refreshA. Every string field stays null until its setter runs.
     */
    public VersionBean(int refreshA) {
        this.refreshA = refreshA;
    }

    public String getNewVerNameA() {
        return newVerNameA;
    }

    public void setNewVerNameA(String newVerNameA) {
        this.newVerNameA = newVerNameA;
    }

    public String getNewVermessageA() {
        return newVermessageA;
    }

    public void setNewVermessageA(String newVermessageA) {
        this.newVermessageA = newVermessageA;
    }

    public String getNewVerdesignationA() {
        return newVerdesignationA;
    }

    public void setNewVerdesignationA(String newVerdesignationA) {
        this.newVerdesignationA = newVerdesignationA;
    }

    public String getNewuirA() {
        return newuirA;
    }

    public void setNewuirA(String newuirA) {
        this.newuirA = newuirA;
    }
}
