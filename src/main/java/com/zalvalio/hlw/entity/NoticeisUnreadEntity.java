/*
 * Wraps a single text flag, isUnread, in a static nested DataDTO; it is null until set and is
 * never parsed into a boolean.
 */
package com.zalvalio.hlw.entity;

public class NoticeisUnreadEntity {
    public static class DataDTO {
        private String isUnread;

        public String getIsUnread() {
            return isUnread;
        }

        public void setIsUnread(String isUnread) {
            this.isUnread = isUnread;
        }
    }
}
