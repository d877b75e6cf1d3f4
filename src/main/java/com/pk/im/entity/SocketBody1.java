package com.pk.im.entity;

/**
 * Reads only the type of a stored or received message, before it is parsed in full.
 */
public class SocketBody1 {

    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
