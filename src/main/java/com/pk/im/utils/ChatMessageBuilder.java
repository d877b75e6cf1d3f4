/*
 * Static factories that turn local input into the TUIMessageBean subclasses the chat list renders.
 * Inputs are text, file paths, a picked image Uri, a recording or a share title. Each call returns
 * a new bean. Only the text builders set a timestamp, in seconds.
 */
package com.pk.im.utils;

import android.net.Uri;

import com.pk.im.entity.ImageMessageBean;
import com.pk.im.entity.ShareMessageBean;
import com.pk.im.entity.SoundMessageBean;
import com.pk.im.entity.TUIMessageBean;
import com.pk.im.entity.TextMessageBean;
import com.pk.im.entity.VideoMessageBean;

import java.io.File;

public class ChatMessageBuilder {

    /**
     * 构建消息文本
     */
    public static TextMessageBean buildTextMessage(String msgString) {
        TextMessageBean textMessageBean = new TextMessageBean();
        textMessageBean.setNickName("测试");
        // Converts milliseconds to whole seconds; for example, 12345678 ms becomes 12345.
        textMessageBean.setMsgTime(System.currentTimeMillis() / 1000);

        textMessageBean.setText(msgString);
        return textMessageBean;
    }

    /**
     * 构建消息文本
     */
    public static TextMessageBean buildOtherTextMessage(String msgString) {
        TextMessageBean textMessageBean = new TextMessageBean();
        textMessageBean.setNickName("测试");
        // Marks the message as coming from the other side. buildTextMessage leaves this flag at
        // the bean's default.
        textMessageBean.setMessageSender(false);
        textMessageBean.setMsgTime(System.currentTimeMillis() / 1000);

        textMessageBean.setText(msgString);
        return textMessageBean;
    }


    /**
     * 构建消息视频
     */
    public static TUIMessageBean buildVideoMessage(String imgpath, String videopath, int width, int height, long length) {
        VideoMessageBean videoMessageBean = new VideoMessageBean();

        // The Uri points at the video file, while the data path holds the thumbnail path.
        Uri uri = Uri.fromFile(new File(videopath));
        videoMessageBean.setImgWidth(width);
        videoMessageBean.setImgHeight(height);
        videoMessageBean.setDataPath(imgpath);
        videoMessageBean.setDataUri(uri);
        // Truncates to whole seconds: a length of 12345 gives 12. A quotient beyond int range
        // makes parseInt throw NumberFormatException.
        videoMessageBean.setDuration(Integer.parseInt(length / 1000 + "")); //视频时间
        videoMessageBean.setImgPath(imgpath);
        videoMessageBean.setVideoPath(videopath);

        return videoMessageBean;
    }


    /**
     * 构建消息图片
     */
    public static TUIMessageBean buildImageMessage(final Uri uri) {

        // The rotated image's path serves both as the stored path and for the size lookup, so
        // width and height match the file that is kept.
        String selectImagePath = ImageUtil.getImagePathAfterRotate(uri);
        ImageMessageBean imageMessageBean = new ImageMessageBean();
        imageMessageBean.setDataUri(uri);
        int[] info = null;
        info = ImageUtil.getImageSize(selectImagePath);
        imageMessageBean.setDataPath(selectImagePath);
        // Reads info[0] as the width and info[1] as the height.
        imageMessageBean.setImgWidth(info[0]);
        imageMessageBean.setImgHeight(info[1]);

        return imageMessageBean;
    }

    /**
     * 构建消息图片
     */
    public static TUIMessageBean buildImageMessageUrl(String uri) {

        ImageMessageBean imageMessageBean = new ImageMessageBean();
        imageMessageBean.setDataPath(uri);
        // No size is known for a remote URL, so a fixed 200 by 200 box is used.
        imageMessageBean.setImgHeight(200);
        imageMessageBean.setImgWidth(200);

        return imageMessageBean;
    }

    /**
     * 构建消息语音
     */
    public static TUIMessageBean buildAudioMessage(final String recordPath, int duration) {

        SoundMessageBean audioMessageBean = new SoundMessageBean();
        audioMessageBean.setDataPath(recordPath);
        audioMessageBean.setDuration(duration);
        audioMessageBean.setDataPath(recordPath);
        return audioMessageBean;
    }

    /**
     * Builds a share card from the title and description only.
     */
    public static TUIMessageBean buildShareMessage(final String title, String des) {
        ShareMessageBean messageBean = new ShareMessageBean();
        messageBean.setTitle(title);
        messageBean.setDes(des);
        return messageBean;
    }
}
