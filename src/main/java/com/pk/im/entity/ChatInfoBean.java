/*
 * Holds the ids, display names and photos of both people in one conversation; it is Serializable
 * so the whole object can be stored as a single extra.
 */
package com.pk.im.entity;

import java.io.Serializable;

/**
 * Both sides of a conversation: from is the local user, to the peer. Passed to ChatAct as "info".
 */
public class ChatInfoBean implements Serializable {

    private String from;
    private String to;
    /**
     * fromname and fromphoto describe the local user, and toname and tophoto the peer. All six
     * fields are plain strings, start null, and are never checked.
     */
    private String fromname;
    private String fromphoto;
    private String toname;
    private String tophoto;

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getFromname() {
        return fromname;
    }

    public void setFromname(String fromname) {
        this.fromname = fromname;
    }

    public String getFromphoto() {
        return fromphoto;
    }

    public void setFromphoto(String fromphoto) {
        this.fromphoto = fromphoto;
    }

    public String getToname() {
        return toname;
    }

    public void setToname(String toname) {
        this.toname = toname;
    }

    public String getTophoto() {
        return tophoto;
    }

    public void setTophoto(String tophoto) {
        this.tophoto = tophoto;
    }
}
