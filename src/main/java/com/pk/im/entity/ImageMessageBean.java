/*
 * Adds the picture's source and size to the base list item, so an image row keeps the common name,
 * photo, time and side fields.
 */
package com.pk.im.entity;

import android.net.Uri;

/**
 * Image message. dataPath is a local file before upload and the url once received.
 */
public class ImageMessageBean extends TUIMessageBean {

    /**
     * dataUri and dataPath are independent; setting one does not update the other.
     */
    private Uri dataUri;
    private String dataPath;
    /**
     * Width and height start at 0 and stay there until the setters are called.
     */
    private int imgWidth;
    private int imgHeight;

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
}
