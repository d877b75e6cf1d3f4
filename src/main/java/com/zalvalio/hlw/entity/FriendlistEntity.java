/*
 * Nests DataDTO, which holds a list of RowsDTO and an int total. Each RowsDTO holds ten strings
 * with getter and setter pairs. Every field, including isUnread and createTime, is text, so
 * callers must parse or compare the strings themselves.
 */
package com.zalvalio.hlw.entity;

import java.util.List;

public class FriendlistEntity {
    public static class DataDTO {
        private List<RowsDTO> rows;
        /**
         * total is separate from rows and is not recomputed by setRows, so it can differ from
         * rows.size().
         */
        private int total;

        public List<RowsDTO> getRows() {
            return rows;
        }

        public void setRows(List<RowsDTO> rows) {
            this.rows = rows;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public static class RowsDTO {
            /**
             * _id begins with an underscore, which carries into its accessors get_id and set_id.
             */
            private String _id;
            private String createTime;
            private String friend;
            /**
             * friend_name and friend_photo keep underscores while createTime and lastMessage use
             * camel case; each accessor follows its own field's spelling exactly.
             */
            private String friend_name;
            private String friend_photo;
            /**
             * isUnread is a String, not a boolean, so any test of it is a string comparison.
             * Calling equals on a literal with a null isUnread returns false instead of throwing.
             */
            private String isUnread;
            private String lastMessage;
            /**
             * msg and lastMessage are two independent fields, and setting one leaves the other
             * unchanged.
             */
            private String msg;
            private String owner;
            private String title;

            public String get_id() {
                return _id;
            }

            public void set_id(String _id) {
                this._id = _id;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getFriend() {
                return friend;
            }

            public void setFriend(String friend) {
                this.friend = friend;
            }

            public String getFriend_name() {
                return friend_name;
            }

            public void setFriend_name(String friend_name) {
                this.friend_name = friend_name;
            }

            public String getFriend_photo() {
                return friend_photo;
            }

            public void setFriend_photo(String friend_photo) {
                this.friend_photo = friend_photo;
            }

            public String getIsUnread() {
                return isUnread;
            }

            public void setIsUnread(String isUnread) {
                this.isUnread = isUnread;
            }

            public String getLastMessage() {
                return lastMessage;
            }

            public void setLastMessage(String lastMessage) {
                this.lastMessage = lastMessage;
            }

            public String getMsg() {
                return msg;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }

            public String getOwner() {
                return owner;
            }

            public void setOwner(String owner) {
                this.owner = owner;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
