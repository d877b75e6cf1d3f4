/*
 * Mirrors one chat frame as JSON: the header fields say who sent it, to whom and when, and the
 * nested TextDTO carries the payload. Every field is a string, including the date and the numbers
 * in the payload, so readers must parse seconds and coordinates themselves. A sender fills the
 * header, builds a TextDTO, attaches it with setText and serializes the whole object.
 * UploadSliceCallback does this for a video once the upload returns its url.
 */
package com.pk.im.entity;

/**
 * One chat frame on the socket and in the stored history. type is text, image, audio, video or
 * position (and recoveryOrder or rescueOrder for order pushes); date is in seconds.
 */
public class SocketBody {

    private String from;
    private String to;
    private String name;
    private String photo;
    private String type;
    /**
     * Whole seconds as decimal text; System.currentTimeMillis() / 1000 drops the milliseconds, so
     * 12345 ms becomes "12".
     */
    private String date;
    /**
     * An object rather than a string; order frames, whose text is a string, are read through
     * SocketJobBody instead.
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

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public TextDTO getText() {
        return text;
    }

    public void setText(TextDTO text) {
        this.text = text;
    }

    /**
     * Content of the frame; only the fields of its type are set.
     */
    public static class TextDTO {

        private String message;
        private String img;
        /**
         * Durations are strings here, while SoundMessageBean and VideoMessageBean hold int
         * seconds. Moving between them takes a parse such as Integer.parseInt, which throws
         * NumberFormatException on a non-numeric value.
         */
        private String voiceSeconds;
        private String voiceUrl;
        private String videoSeconds;
        /**
         * The thumbnail and the video address are separate fields; in UploadSliceCallback the
         * frame is sent only after videoUrl is set from the last slice's answer.
         */
        private String videoThumbImg;
        private String videoUrl;
        /**
         * Position payload; the coordinates stay as given text and must be parsed before they are
         * used on a map.
         */
        private String addrDetail;
        private String addrTitle;
        private String areaCode;
        private String gpsX;
        private String gpsY;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getVoiceSeconds() {
            return voiceSeconds;
        }

        public void setVoiceSeconds(String voiceSeconds) {
            this.voiceSeconds = voiceSeconds;
        }

        public String getVoiceUrl() {
            return voiceUrl;
        }

        public void setVoiceUrl(String voiceUrl) {
            this.voiceUrl = voiceUrl;
        }

        public String getVideoSeconds() {
            return videoSeconds;
        }

        public void setVideoSeconds(String videoSeconds) {
            this.videoSeconds = videoSeconds;
        }

        public String getVideoThumbImg() {
            return videoThumbImg;
        }

        public void setVideoThumbImg(String videoThumbImg) {
            this.videoThumbImg = videoThumbImg;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public String getAddrDetail() {
            return addrDetail;
        }

        public void setAddrDetail(String addrDetail) {
            this.addrDetail = addrDetail;
        }

        public String getAddrTitle() {
            return addrTitle;
        }

        public void setAddrTitle(String addrTitle) {
            this.addrTitle = addrTitle;
        }

        public String getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public String getGpsX() {
            return gpsX;
        }

        public void setGpsX(String gpsX) {
            this.gpsX = gpsX;
        }

        public String getGpsY() {
            return gpsY;
        }

        public void setGpsY(String gpsY) {
            this.gpsY = gpsY;
        }
    }
}
