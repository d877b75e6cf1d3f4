/*
 * Holds a paged list of account fund-flow entries inside an envelope of a status code, a message
 * and a payload. DataDTO carries the paging values (total, pageNum, pageSize) and the list of
 * ListDto entries. Each ListDto is one flow record with its type codes, sign, amount, remaining
 * balance, user and time. Every accessor reads or writes one field directly, so nothing here
 * computes pages, checks that the list size fits pageSize, or applies the sign to the amount.
 */
package com.zalvalio.hlw.entity;

import java.util.List;

/**
 * 描述：用户资金账户的Entity类
 */
public class UserAccountEntity {

    private String msg;
    /**
     * As a primitive, code reads 0 when unset, which looks the same as an explicit 0.
     */
    private int code;
    private DataDTO data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        private int total;
        /**
         * Null until setList is called; getList returns this same list reference, so adding or
         * removing entries through it changes what this object holds.
         */
        private List<ListDto> list;
        /**
         * The paging values are independent ints that default to 0; nothing keeps list.size() at
         * or below pageSize, or total at or above the number of entries.
         */
        private int pageNum;
        private int pageSize;

        // 总数
        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ListDto> getList() {
            return list;
        }

        public void setList(List<ListDto> list) {
            this.list = list;
        }

        // 每页条数
        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        // 页码
        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        /**
         * One fund-flow record. Amounts here are Strings, not numbers, so arithmetic needs parsing
         * first.
         */
        public static class ListDto {
            // 资金流水编号
            private String acCode;
            // 用户的唯一编号
            private String userCode;
            // 资金流水类型  1-传金流水，2-货币流水，3-积分流水，4-账户流水，5-我的流水，6-提现流水
            private String ptCode;
            //  账户名称
            private String ptName;
            // 资金变动类型
            private String cCode;
            // 资金变动类型名称
            private String cname;
            // 正负号
            private String cmath;
            // 变动金额
            private String acMoney;
            // 可用资金剩余
            private String acAmt;
            // 说明
            private Object acDes;
            // 用户名称
            private String userName;
            // 用户头像
            private Object userHeader;
            // 创建时间
            private String createTime;
            // 订单号
            private String orderno;
            //提现类型 1-提现到余额  2-提现到创站
            private String extractType;

            public String getExtractType() {
                return extractType;
            }

            public void setExtractType(String extractType) {
                this.extractType = extractType;
            }


            public String getAcCode() {
                return acCode;
            }

            public void setAcCode(String acCode) {
                this.acCode = acCode;
            }

            public String getUserCode() {
                return userCode;
            }

            public void setUserCode(String userCode) {
                this.userCode = userCode;
            }

            public String getPtCode() {
                return ptCode;
            }

            public void setPtCode(String ptCode) {
                this.ptCode = ptCode;
            }

            /**
             * getcCode keeps a lowercase c after get, so JavaBeans introspection names the
             * property cCode, matching the field; getCname is a separate accessor for cname.
             */
            public String getcCode() {
                return cCode;
            }

            public void setcCode(String cCode) {
                this.cCode = cCode;
            }


            public String getOrderno() {
                return orderno;
            }

            public void setOrderno(String orderno) {
                this.orderno = orderno;
            }

            /**
             * Held as a String, so it must be parsed, for example with BigDecimal, before
             * arithmetic; nothing here combines it with cmath.
             */
            public String getAcMoney() {
                return acMoney;
            }

            public void setAcMoney(String acMoney) {
                this.acMoney = acMoney;
            }

            /**
             * The remaining balance is also a String and is stored as given; it is not recomputed
             * from acMoney.
             */
            public String getAcAmt() {
                return acAmt;
            }

            public void setAcAmt(String acAmt) {
                this.acAmt = acAmt;
            }

            /**
             * acDes and userHeader are Object, so they may hold any type or null and need a cast
             * before use.
             */
            public Object getAcDes() {
                return acDes;
            }

            public void setAcDes(Object acDes) {
                this.acDes = acDes;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public Object getUserHeader() {
                return userHeader;
            }

            public void setUserHeader(Object userHeader) {
                this.userHeader = userHeader;
            }

            public String getPtName() {
                return ptName;
            }

            public void setPtName(String ptName) {
                this.ptName = ptName;
            }

            public String getCname() {
                return cname;
            }

            public void setCname(String cname) {
                this.cname = cname;
            }

            public String getCmath() {
                return cmath;
            }

            public void setCmath(String cmath) {
                this.cmath = cmath;
            }

            /**
             * createTime is plain text with no parsing or format check.
             */
            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }
    }
}
