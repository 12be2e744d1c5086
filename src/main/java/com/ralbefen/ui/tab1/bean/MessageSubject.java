/*
 * Holds one exam subject name in course, set through either constructor or the setter.
 */
package com.ralbefen.ui.tab1.bean;

//考务消息考试的科目
public class MessageSubject {
    private String course;

    public MessageSubject(String course) {
        this.course = course;
    }

    public MessageSubject() {

    }

    public String getCourse() {
        return course;
    }

    public void setCourse(String course) {
        this.course = course;
    }
}
