package com.pk.im.entity;

import java.util.List;

/**
 * Chat history page: rows of one conversation, newest first.
 */
public class MongolistEntity {

    public static class DataDTO {

        private List<RowsDTO> rows;

        public List<RowsDTO> getRows() {
            return rows;
        }

        public void setRows(List<RowsDTO> rows) {
            this.rows = rows;
        }

        /**
         * One stored message: message is the SocketBody (or SocketJobBody) JSON as sent; type is
         * filled in after reading.
         */
        public static class RowsDTO {

            private String message;
            private String type;
            private String friend_photo;

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getFriend_photo() {
                return friend_photo;
            }

            public void setFriend_photo(String friend_photo) {
                this.friend_photo = friend_photo;
            }
        }
    }
}
