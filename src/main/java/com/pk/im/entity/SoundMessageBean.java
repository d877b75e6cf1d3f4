package com.pk.im.entity;

/**
 * Voice message. dataPath is the recording file or its url; duration is in seconds.
 */
public class SoundMessageBean extends TUIMessageBean {

    private String dataPath;
    private int duration;

    public String getDataPath() {
        return dataPath;
    }

    public void setDataPath(String dataPath) {
        this.dataPath = dataPath;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
