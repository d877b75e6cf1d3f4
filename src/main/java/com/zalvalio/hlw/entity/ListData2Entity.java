/*
 * Holds a three-level nesting of plain data holders: DataBean carries one AccountBean, which
 * carries a list of AccountInfo records whose amount, name and time are all kept as text. Each
 * level only stores and returns what it is given, so a caller walks data.getAccount().getList()
 * and must check each step for null, because no field has a default.
 */
package com.zalvalio.hlw.entity;

import java.util.List;

public class ListData2Entity {
    public static class DataBean {
        private AccountBean account;

        public AccountBean getAccount() {
            return account;
        }

        public void setAccount(AccountBean account) {
            this.account = account;
        }

        public static class AccountBean {
            /**
             * The list is stored and returned by reference, so changes made through the setter's
             * argument or the getter's result show up in this object.
             */
            private List<AccountInfo> list;

            public List<AccountInfo> getList() {
                return list;
            }

            public void setList(List<AccountInfo> list) {
                this.list = list;
            }

            public static class AccountInfo {
                private String acMoney;
                private String cname;
                private String createTime;

                public String getAcMoney() {
                    return acMoney;
                }

                public void setAcMoney(String acMoney) {
                    this.acMoney = acMoney;
                }

                public String getCname() {
                    return cname;
                }

                public void setCname(String cname) {
                    this.cname = cname;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }
            }
        }
    }
}
