/*
 * Carries three String settings as a plain bean. Each getter returns what its setter stored, or
 * null if nothing was set, and the values are never parsed or checked.
 */
package com.zalvalio.hlw.entity;

public class FrameConfigsaveBody {
    private String noticeTask;
    private String noticeSms;
    private String noticeMonitor;

    public String getNoticeTask() {
        return noticeTask;
    }

    public void setNoticeTask(String noticeTask) {
        this.noticeTask = noticeTask;
    }

    public String getNoticeSms() {
        return noticeSms;
    }

    public void setNoticeSms(String noticeSms) {
        this.noticeSms = noticeSms;
    }

    public String getNoticeMonitor() {
        return noticeMonitor;
    }

    public void setNoticeMonitor(String noticeMonitor) {
        this.noticeMonitor = noticeMonitor;
    }
}
