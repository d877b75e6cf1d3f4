/*
 * Holds an int code, a msg and a list of DataBean pairs, each with a dictLabel string and a
 * dictValue string. Finding an entry by value means scanning the list, because nothing here
 * indexes it, and duplicates are kept as given.
 */
package com.zalvalio.hlw.entity;

import java.util.List;

public class DictListEntity {
    private int code;
    private List<DataBean> data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {
        private String dictLabel;
        /**
         * dictValue is a string, so matching it against a number needs a conversion first, for
         * example "3".equals(String.valueOf(3)).
         */
        private String dictValue;

        public String getDictLabel() {
            return dictLabel;
        }

        public void setDictLabel(String dictLabel) {
            this.dictLabel = dictLabel;
        }

        public String getDictValue() {
            return dictValue;
        }

        public void setDictValue(String dictValue) {
            this.dictValue = dictValue;
        }
    }
}
