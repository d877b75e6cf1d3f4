/*
 * Gathers filter, sort and paging values: an area code, a brand name, a sort column and direction,
 * a coordinate pair, a page number and a page size. Each field is set and read as is, with no
 * defaults beyond Java's.
 */
package com.zalvalio.hlw.entity;

public class ReceiveorderListBody {
    private String areaCode;
    /**
     * Held as a String rather than a boolean, and not checked here.
     */
    private String isAsc;
    private String orderBrandName;
    private String orderByColumn;
    /**
     * orderGpsX and orderGpsY are separate Strings, and nothing here requires both to be set
     * together.
     */
    private String orderGpsX;
    private String orderGpsY;
    /**
     * pageNum and pageSize are ints that read 0 until set, and no range check stops 0 or negative
     * values.
     */
    private int pageNum;
    private int pageSize;

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getIsAsc() {
        return isAsc;
    }

    public void setIsAsc(String isAsc) {
        this.isAsc = isAsc;
    }

    public String getOrderBrandName() {
        return orderBrandName;
    }

    public void setOrderBrandName(String orderBrandName) {
        this.orderBrandName = orderBrandName;
    }

    public String getOrderByColumn() {
        return orderByColumn;
    }

    public void setOrderByColumn(String orderByColumn) {
        this.orderByColumn = orderByColumn;
    }

    public String getOrderGpsX() {
        return orderGpsX;
    }

    public void setOrderGpsX(String orderGpsX) {
        this.orderGpsX = orderGpsX;
    }

    public String getOrderGpsY() {
        return orderGpsY;
    }

    public void setOrderGpsY(String orderGpsY) {
        this.orderGpsY = orderGpsY;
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
}
