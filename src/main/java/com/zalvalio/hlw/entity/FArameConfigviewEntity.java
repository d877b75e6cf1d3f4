/*
 * Nests DataBean, which holds a single noticeTask string that is null until set; the outer class
 * adds nothing.
 */
package com.zalvalio.hlw.entity;

public class FArameConfigviewEntity {
    public static class DataBean {
        private String noticeTask;

        public String getNoticeTask() {
            return noticeTask;
        }

        public void setNoticeTask(String noticeTask) {
            this.noticeTask = noticeTask;
        }
    }
}
