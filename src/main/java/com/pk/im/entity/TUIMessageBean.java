package com.pk.im.entity;

/**
 * Base of every chat list item. msgTime is in seconds; messageSender marks a message sent by the
 * local user, which then shows on the right. It starts true, as the builders make messages for
 * sending; received messages set it to false.
 */
public class TUIMessageBean {

    private String nickName;
    private String photo;
    private long msgTime;
    private boolean messageSender = true;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public boolean isMessageSender() {
        return messageSender;
    }

    public void setMessageSender(boolean messageSender) {
        this.messageSender = messageSender;
    }

    /**
     * Same as isMessageSender: the holders ask this to pick the side and the colours.
     */
    public boolean isSelf() {
        return messageSender;
    }
}
