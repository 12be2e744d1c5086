/*
 * Wraps one user note, an int id plus its text. The success value is a String, so callers compare
 * it as text, not as a boolean.
 */
package com.ralbefen.ui.tab2.bean;

public class QuestNoteBean {

    private String success;
    private UserNoteBean userNote;

    public String getSuccess() {
        return success;
    }

    public UserNoteBean getUserNote() {
        return userNote;
    }

    public static class UserNoteBean {

        private int id;
        private String noteContent;

        public int getId() {
            return id;
        }

        public String getNoteContent() {
            return noteContent;
        }
    }
}
