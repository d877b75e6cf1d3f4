/*
 * Holds one page of review rows: DataDTO pairs a list of ListDTO entries with a separate total.
 * Each ListDTO stores six Strings: a creation time, a message, a star value and three user values.
 */
package com.zalvalio.hlw.entity;

import java.util.List;

public class ReviewlistEntity {
    public static class DataDTO {
        /**
         * Null until setList is called; getList returns this same reference.
         */
        private List<ListDTO> list;
        /**
         * Not computed from list: a DTO may hold 5 rows with total 12. Reads 0 until set.
         */
        private int total;

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public static class ListDTO {
            private String createTime;
            private String reMsg;
            /**
             * starFull is a String, so a value such as "4.5" has to be parsed by the reader before
             * it can be compared or averaged.
             */
            private String starFull;
            private String userHeader;
            private String userName;
            private String userCode;

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getReMsg() {
                return reMsg;
            }

            public void setReMsg(String reMsg) {
                this.reMsg = reMsg;
            }

            public String getStarFull() {
                return starFull;
            }

            public void setStarFull(String starFull) {
                this.starFull = starFull;
            }

            public String getUserHeader() {
                return userHeader;
            }

            public void setUserHeader(String userHeader) {
                this.userHeader = userHeader;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getUserCode() {
                return userCode;
            }
        }
    }
}
