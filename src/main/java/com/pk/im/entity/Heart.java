/*
 * Data class for the heartbeat frame. It has the same from, to, name, photo and type header as a
 * chat frame, but its text carries only a message. Instances are filled through the setters; when
 * serialized by field name, those names are the JSON keys, so renaming a field changes what is
 * sent.
 */
package com.pk.im.entity;

/**
 * Heartbeat frame sent to the server every 10 s, with text.message "heart".
 */
public class Heart {

    private String from;
    private String to;
    private String name;
    private String photo;
    /**
     * A plain string; nothing here sets a default or checks its value.
     */
    private String type;
    /**
     * A nested object, so the message goes out as an object with a message key under text rather
     * than as a bare string.
     */
    private TextDTO text;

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

    public TextDTO getText() {
        return text;
    }

    public void setText(TextDTO text) {
        this.text = text;
    }

    /**
     * Holds the heartbeat text.
     */
    public static class TextDTO {

        private String message;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}
