/*
 * Holds one message record with sender, sender name, recipient, id, a live id, content, a note and
 * two int type codes. Unlike most beans here, every field has a setter, so instances can be built
 * and changed in code; note can be set but has no getter in this class.
 */
package com.ralbefen.ui.tab1.bean;

public class MedMessage {

    private String content;
    private String fromUser;
    private String fromUserName;
    private String id;
    private String liveId;
    /**
     * msgType and type are separate ints with separate accessors; setting one leaves the other at
     * 0 unless it is also set.
     */
    private int msgType;
    private String note;
    private String toUser;
    private int type;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFromUser() {
        return fromUser;
    }

    public void setFromUser(String fromUser) {
        this.fromUser = fromUser;
    }

    public String getFromUserName() {
        return fromUserName;
    }

    public void setFromUserName(String fromUserName) {
        this.fromUserName = fromUserName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getToUser() {
        return toUser;
    }

    public void setToUser(String toUser) {
        this.toUser = toUser;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
