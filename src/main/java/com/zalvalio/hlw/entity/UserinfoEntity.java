/*
 * Wraps one DataBean in the outer data field. The bean holds avatar, nickname, open_id and
 * union_id as strings, each stored and returned unchanged.
 */
package com.zalvalio.hlw.entity;

public class UserinfoEntity {
    /**
     * data is null until setData runs, so getData().getNickname() throws a NullPointerException on
     * an instance that was never filled.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String avatar;
        private String nickname;
        /**
         * open_id and union_id keep their underscores in the accessor names, e.g. getUnion_id().
         */
        private String open_id;
        private String union_id;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getOpen_id() {
            return open_id;
        }

        public void setOpen_id(String open_id) {
            this.open_id = open_id;
        }

        public String getUnion_id() {
            return union_id;
        }

        public void setUnion_id(String union_id) {
            this.union_id = union_id;
        }
    }
}
