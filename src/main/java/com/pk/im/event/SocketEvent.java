package com.pk.im.event;

/**
 * A text frame received on the chat socket.
 */
public class SocketEvent {

    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public SocketEvent(String message) {
        this.message = message;
    }
}
