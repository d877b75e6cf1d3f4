/*
 * Has the same header as a chat frame, but text is a plain string holding the serialized order.
 * Reading an order therefore takes two parses: the frame first, then text again.
 */
package com.pk.im.entity;

/**
 * An order message (type order or repairOrder). text holds the TextOrderBean JSON as a string.
 */
public class SocketJobBody {

    private String from;
    private String to;
    private String name;
    private String photo;
    private String type;
    private String date;
    /**
     * Because this is a string, the order JSON inside it arrives escaped, and it cannot be read
     * into SocketBody's object-typed text.
     */
    private String text;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
