package com.pk.im.event;

/**
 * A request from the chat to its home screen; "location" opens the address picker.
 */
public class MessageEvent {

    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public MessageEvent(String message) {
        this.message = message;
    }
}
