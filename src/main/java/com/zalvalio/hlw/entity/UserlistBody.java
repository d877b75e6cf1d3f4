/*
 * Groups the paging values pageNum and pageSize, the ordering values orderByColumn and isAsc, and
 * the strings areaCode, gpsX, gpsY and realName, all behind plain accessors.
 */
package com.zalvalio.hlw.entity;

public class UserlistBody {
    private String areaCode;
    private String gpsX;
    private String gpsY;
    /**
     * isAsc is a String, not a boolean. The text the caller sets is kept exactly, and nothing here
     * maps it to true or false.
     */
    private String isAsc;
    private String orderByColumn;
    /**
     * pageNum and pageSize are ints that start at 0 and are never range-checked, so a body built
     * without setting them carries 0 for both.
     */
    private int pageNum;
    private int pageSize;
    private String realName;

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getGpsX() {
        return gpsX;
    }

    public void setGpsX(String gpsX) {
        this.gpsX = gpsX;
    }

    public String getGpsY() {
        return gpsY;
    }

    public void setGpsY(String gpsY) {
        this.gpsY = gpsY;
    }

    public String getIsAsc() {
        return isAsc;
    }

    public void setIsAsc(String isAsc) {
        this.isAsc = isAsc;
    }

    public String getOrderByColumn() {
        return orderByColumn;
    }

    public void setOrderByColumn(String orderByColumn) {
        this.orderByColumn = orderByColumn;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }
}
