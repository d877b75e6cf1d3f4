/*
 * Holds five summary figures as Strings with plain getters and setters; nothing here computes or
 * parses a value. Since the figures are text, arithmetic on them needs a parse first. For example,
 * Double.parseDouble("8.5") gives 8.5, but it throws on null or on non-numeric text, and each
 * field stays null until set.
 */
package com.zalvalio.hlw.entity;

public class IndexEntity {
    private String todayOrderCount;
    private String todayMoney;
    private String thisMonthMoney;
    private String userBalance;
    private String userCount;

    public String getUserCount() {
        return userCount;
    }

    public void setUserCount(String userCount) {
        this.userCount = userCount;
    }

    public String getTodayOrderCount() {
        return todayOrderCount;
    }

    public void setTodayOrderCount(String todayOrderCount) {
        this.todayOrderCount = todayOrderCount;
    }

    public String getUserBalance() {
        return userBalance;
    }

    public void setUserBalance(String userBalance) {
        this.userBalance = userBalance;
    }

    public String getThisMonthMoney() {
        return thisMonthMoney;
    }

    public void setThisMonthMoney(String thisMonthMoney) {
        this.thisMonthMoney = thisMonthMoney;
    }

    public String getTodayMoney() {
        return todayMoney;
    }

    public void setTodayMoney(String todayMoney) {
        this.todayMoney = todayMoney;
    }
}
