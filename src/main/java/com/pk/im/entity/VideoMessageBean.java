/*
 * Adds video data to the base list item: a uri and path, frame size, duration, and separate
 * thumbnail and video paths. It only holds values. UploadSliceCallback adds one to the list once
 * the video's last slice has been uploaded and the frame sent.
 */
package com.pk.im.entity;

import android.net.Uri;

/**
 * Video message. imgPath is the thumbnail, videoPath the video; duration is in seconds.
 */
public class VideoMessageBean extends TUIMessageBean {

    /**
     * dataUri and dataPath are kept apart from imgPath and videoPath; nothing here keeps them in
     * step.
     */
    private Uri dataUri;
    private String dataPath;
    private int imgWidth;
    private int imgHeight;
    /**
     * Whole seconds as an int, while SocketBody carries videoSeconds as a string, so the value
     * must be converted when a message is built from a frame or a frame from a message.
     */
    private int duration;
    private String imgPath;
    private String videoPath;

    public Uri getDataUri() {
        return dataUri;
    }

    public void setDataUri(Uri dataUri) {
        this.dataUri = dataUri;
    }

    public String getDataPath() {
        return dataPath;
    }

    public void setDataPath(String dataPath) {
        this.dataPath = dataPath;
    }

    public int getImgWidth() {
        return imgWidth;
    }

    public void setImgWidth(int imgWidth) {
        this.imgWidth = imgWidth;
    }

    public int getImgHeight() {
        return imgHeight;
    }

    public void setImgHeight(int imgHeight) {
        this.imgHeight = imgHeight;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }
}
