package com.pk.im.entity;

/**
 * Text message. extra is shown only when text is null.
 */
public class TextMessageBean extends TUIMessageBean {

    private String text;
    private String extra;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
