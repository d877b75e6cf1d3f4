/*
 * Holds a paged list of records as a three-level tree of mutable beans. The outer object carries a
 * message, an integer code and one DataDTO; DataDTO carries integer paging counters and a List of
 * ListDTO rows; each ListDTO carries one record's flat fields plus a ParamsDTO. Each method only
 * reads or writes its own field, so nothing ties the levels together: total, pageSize and pageNum
 * are never checked against the list, and the same names recur at row and params level with
 * independent values. Every field starts as null, 0 or 0.0 until its setter runs, and setters may
 * run in any order, each overwriting the last value.
 */
package com.zalvalio.hlw.entity;

import java.util.List;

/**
 * Top of the tree. Reading a row takes getData().getList().get(i), and each step can yield null
 * when that level was never set, so chained calls need a null check at every level.
 */
public class MyList1Entity {

    /**
     * Free-form text stored next to code; nothing here derives one from the other or keeps the two
     * consistent.
     */
    private String msg;
    /**
     * Primitive int, so an instance whose setter never ran reports 0, which cannot be told apart
     * from an explicitly set 0.
     */
    private int code;
    /**
     * Null until setData runs; getData hands back this same reference, so changes made through the
     * returned object show up in this one.
     */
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

    /**
     * Static nested, so it can be created with new MyList1Entity.DataDTO() without an outer
     * instance and holds no link back to one.
     */
    public static class DataDTO {

        /**
         * Stored as given and never compared with the list's size; a DataDTO with total 25 and a
         * list of 10 rows is accepted, as is one with total 0 and a non-empty list.
         */
        private int total;
        /**
         * An int here, while the row-level pageSize is a String and the params-level one an int
         * again; the three are separate fields and none is copied from another.
         */
        private int pageSize;
        /**
         * No range check, so 0 or negative values are stored unchanged; this class does not fix
         * whether counting starts at 0 or 1.
         */
        private int pageNum;
        /**
         * Null until setList runs, which is not the same as an empty list. The setter keeps the
         * caller's List instance and getList returns it, so both sides share one list and edits
         * through either are seen by the other.
         */
        private List<ListDTO> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        /**
         * One row of flat, independent fields; no field is derived from another and no setter
         * validates its input, so any combination of values, including all null or zero, can be
         * stored.
         */
        public static class ListDTO {

            /**
             * Fields typed Object, such as this one, accept any value; a reader must test with
             * instanceof or cast, and a cast to the wrong type throws ClassCastException at the
             * read site, not at the setter.
             */
            private Object isPay;
            /**
             * A separate paging pair held by each row; its int values are not linked to this row's
             * String pageSize and pageNum or to the DataDTO counters.
             */
            private ParamsDTO params;
            /**
             * A String, so a value such as "10" must go through Integer.parseInt before
             * arithmetic, which throws NumberFormatException for null or non-numeric text.
             */
            private String pageSize;
            private String createBy;
            /**
             * Kept as text with no date parsing or format check, so comparing two of these
             * compares strings character by character unless a caller parses them first.
             */
            private String createTime;
            private Object updateBy;
            /**
             * Typed Object unlike createTime, so the two timestamps cannot be compared directly
             * without a cast or conversion.
             */
            private Object updateTime;
            private String remarks;
            private Object searchValue;
            private String pageNum;
            private Object orderByColumn;
            private Object isAsc;
            private Object sqlMap;
            private String orderCode;
            private String orderno;
            private String orderType;
            private String orderCate;
            private String userCode;
            private String userName;
            private String userHeader;
            private String userMobile;
            private String orderPic;
            private Object orderVedio;
            private String orderPic2;
            private Object orderTitle;
            private String orderGuige;
            private String orderBrand;
            private String orderDes;
            /**
             * A count held as a String; "3" and "03" are different values to equals, so numeric
             * comparison needs parsing first.
             */
            private String orderCount;
            /**
             * The money fields are double, so each is a binary floating-point value: adding them
             * can leave rounding residue, e.g. 0.1 + 0.2 evaluates to 0.30000000000000004, and
             * each reads 0.0 when never set.
             */
            private double orderMoney;
            /**
             * No setter derives one amount from another; any relation between orderMoney and the
             * amounts below exists only if callers set the values that way.
             */
            private double orderMoneyPlus;
            private double orderMoneyExtra;
            private double orderMoneyYouhui;
            private double orderMoneyShifu;
            private double orderMoneyOffline;
            private double orderMoneyOnline;
            /**
             * areaCode and areaNames are independent Strings, so setting one never updates the
             * other.
             */
            private String areaCode;
            private String orderAddr;
            /**
             * orderAddr is a String but orderAddrFull is Object; neither is built from the other
             * or from the area fields.
             */
            private Object orderAddrFull;
            private String orderLinker;
            private String orderLinkerMobile;
            private Object appointTime;
            /**
             * Coordinates are two independent Strings; a caller needing numbers must parse each,
             * and one may be set while the other stays null.
             */
            private String orderGpsX;
            private String orderGpsY;
            /**
             * orderStatus and status are separate Strings with no link in this class; setting one
             * leaves the other as it was.
             */
            private String orderStatus;
            private String status;
            /**
             * The second user group, userCode2 to userHeader2, mirrors the first, but userMobile2
             * is typed Object rather than String, so the two mobile getters return different
             * static types.
             */
            private String userCode2;
            private Object userMobile2;
            /**
             * orderGuigeName and orderBrandName sit beside orderGuige and orderBrand with no code
             * keeping each pair in step.
             */
            private String orderGuigeName;
            private String orderBrandName;
            private String areaNames;
            private Object distance;
            private Object outPrice;
            private Object payType;
            /**
             * The only int among the row fields, so it reads 0 when never set, whereas the String
             * and Object fields read null.
             */
            private int isBid;
            /**
             * Held as text with no parsing, so nothing here compares it with the current time or
             * marks the row expired.
             */
            private String expirationTime;
            private Object payTime;
            private Object payId;
            private String userName2;
            private String userHeader2;
            private Object finishPic;
            /**
             * A String, not a boolean: any text, null included, can be stored, so a caller testing
             * it must decide how to treat values it does not expect.
             */
            private String isComment;

            public String getIsComment() {
                return isComment;
            }

            public void setIsComment(String isComment) {
                this.isComment = isComment;
            }

            public Object getSearchValue() {
                return searchValue;
            }

            public void setSearchValue(Object searchValue) {
                this.searchValue = searchValue;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            /**
             * Returns the stored ParamsDTO itself, so setting page values on the result changes
             * this row's params; null if setParams never ran.
             */
            public ParamsDTO getParams() {
                return params;
            }

            public void setParams(ParamsDTO params) {
                this.params = params;
            }

            /**
             * Returns the raw text; unlike DataDTO.getPageSize this yields a String, so the two
             * cannot be compared with == without conversion.
             */
            public String getPageSize() {
                return pageSize;
            }

            public void setPageSize(String pageSize) {
                this.pageSize = pageSize;
            }

            public String getCreateBy() {
                return createBy;
            }

            public void setCreateBy(String createBy) {
                this.createBy = createBy;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public Object getUpdateBy() {
                return updateBy;
            }

            public void setUpdateBy(Object updateBy) {
                this.updateBy = updateBy;
            }

            public Object getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(Object updateTime) {
                this.updateTime = updateTime;
            }

            public String getRemarks() {
                return remarks;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            public String getPageNum() {
                return pageNum;
            }

            public void setPageNum(String pageNum) {
                this.pageNum = pageNum;
            }

            public Object getOrderByColumn() {
                return orderByColumn;
            }

            public void setOrderByColumn(Object orderByColumn) {
                this.orderByColumn = orderByColumn;
            }

            public Object getIsAsc() {
                return isAsc;
            }

            public void setIsAsc(Object isAsc) {
                this.isAsc = isAsc;
            }

            public Object getSqlMap() {
                return sqlMap;
            }

            public void setSqlMap(Object sqlMap) {
                this.sqlMap = sqlMap;
            }

            public String getOrderCode() {
                return orderCode;
            }

            public void setOrderCode(String orderCode) {
                this.orderCode = orderCode;
            }

            public String getOrderno() {
                return orderno;
            }

            public void setOrderno(String orderno) {
                this.orderno = orderno;
            }

            public String getOrderType() {
                return orderType;
            }

            public void setOrderType(String orderType) {
                this.orderType = orderType;
            }

            public String getOrderCate() {
                return orderCate;
            }

            public void setOrderCate(String orderCate) {
                this.orderCate = orderCate;
            }

            public String getUserCode() {
                return userCode;
            }

            public void setUserCode(String userCode) {
                this.userCode = userCode;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getUserHeader() {
                return userHeader;
            }

            public void setUserHeader(String userHeader) {
                this.userHeader = userHeader;
            }

            public String getUserMobile() {
                return userMobile;
            }

            public void setUserMobile(String userMobile) {
                this.userMobile = userMobile;
            }

            public String getOrderPic() {
                return orderPic;
            }

            public void setOrderPic(String orderPic) {
                this.orderPic = orderPic;
            }

            public Object getOrderVedio() {
                return orderVedio;
            }

            public void setOrderVedio(Object orderVedio) {
                this.orderVedio = orderVedio;
            }

            public String getOrderPic2() {
                return orderPic2;
            }

            public void setOrderPic2(String orderPic2) {
                this.orderPic2 = orderPic2;
            }

            public Object getOrderTitle() {
                return orderTitle;
            }

            public void setOrderTitle(Object orderTitle) {
                this.orderTitle = orderTitle;
            }

            public String getOrderGuige() {
                return orderGuige;
            }

            public void setOrderGuige(String orderGuige) {
                this.orderGuige = orderGuige;
            }

            public String getOrderBrand() {
                return orderBrand;
            }

            public void setOrderBrand(String orderBrand) {
                this.orderBrand = orderBrand;
            }

            public String getOrderDes() {
                return orderDes;
            }

            public void setOrderDes(String orderDes) {
                this.orderDes = orderDes;
            }

            public String getOrderCount() {
                return orderCount;
            }

            public void setOrderCount(String orderCount) {
                this.orderCount = orderCount;
            }

            /**
             * Returns exactly what setOrderMoney stored, or 0.0; no rounding or scaling is applied
             * on the way out.
             */
            public double getOrderMoney() {
                return orderMoney;
            }

            public void setOrderMoney(double orderMoney) {
                this.orderMoney = orderMoney;
            }

            public double getOrderMoneyPlus() {
                return orderMoneyPlus;
            }

            public void setOrderMoneyPlus(double orderMoneyPlus) {
                this.orderMoneyPlus = orderMoneyPlus;
            }

            public double getOrderMoneyExtra() {
                return orderMoneyExtra;
            }

            public void setOrderMoneyExtra(double orderMoneyExtra) {
                this.orderMoneyExtra = orderMoneyExtra;
            }

            public double getOrderMoneyYouhui() {
                return orderMoneyYouhui;
            }

            public void setOrderMoneyYouhui(double orderMoneyYouhui) {
                this.orderMoneyYouhui = orderMoneyYouhui;
            }

            public double getOrderMoneyShifu() {
                return orderMoneyShifu;
            }

            public void setOrderMoneyShifu(double orderMoneyShifu) {
                this.orderMoneyShifu = orderMoneyShifu;
            }

            public double getOrderMoneyOffline() {
                return orderMoneyOffline;
            }

            public void setOrderMoneyOffline(double orderMoneyOffline) {
                this.orderMoneyOffline = orderMoneyOffline;
            }

            public double getOrderMoneyOnline() {
                return orderMoneyOnline;
            }

            public void setOrderMoneyOnline(double orderMoneyOnline) {
                this.orderMoneyOnline = orderMoneyOnline;
            }

            public String getAreaCode() {
                return areaCode;
            }

            public void setAreaCode(String areaCode) {
                this.areaCode = areaCode;
            }

            public String getOrderAddr() {
                return orderAddr;
            }

            public void setOrderAddr(String orderAddr) {
                this.orderAddr = orderAddr;
            }

            public Object getOrderAddrFull() {
                return orderAddrFull;
            }

            public void setOrderAddrFull(Object orderAddrFull) {
                this.orderAddrFull = orderAddrFull;
            }

            public String getOrderLinker() {
                return orderLinker;
            }

            public void setOrderLinker(String orderLinker) {
                this.orderLinker = orderLinker;
            }

            public String getOrderLinkerMobile() {
                return orderLinkerMobile;
            }

            public void setOrderLinkerMobile(String orderLinkerMobile) {
                this.orderLinkerMobile = orderLinkerMobile;
            }

            public Object getAppointTime() {
                return appointTime;
            }

            public void setAppointTime(Object appointTime) {
                this.appointTime = appointTime;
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

            public String getOrderStatus() {
                return orderStatus;
            }

            public void setOrderStatus(String orderStatus) {
                this.orderStatus = orderStatus;
            }

            public String getUserCode2() {
                return userCode2;
            }

            public void setUserCode2(String userCode2) {
                this.userCode2 = userCode2;
            }

            public String getOrderGuigeName() {
                return orderGuigeName;
            }

            public void setOrderGuigeName(String orderGuigeName) {
                this.orderGuigeName = orderGuigeName;
            }

            public String getOrderBrandName() {
                return orderBrandName;
            }

            public void setOrderBrandName(String orderBrandName) {
                this.orderBrandName = orderBrandName;
            }

            public String getAreaNames() {
                return areaNames;
            }

            public void setAreaNames(String areaNames) {
                this.areaNames = areaNames;
            }

            public Object getDistance() {
                return distance;
            }

            public void setDistance(Object distance) {
                this.distance = distance;
            }

            public Object getOutPrice() {
                return outPrice;
            }

            public void setOutPrice(Object outPrice) {
                this.outPrice = outPrice;
            }

            /**
             * Returns 0 both when never set and when set to 0, so callers cannot use it to detect
             * whether a value arrived.
             */
            public int getIsBid() {
                return isBid;
            }

            public void setIsBid(int isBid) {
                this.isBid = isBid;
            }

            public String getExpirationTime() {
                return expirationTime;
            }

            public void setExpirationTime(String expirationTime) {
                this.expirationTime = expirationTime;
            }

            public Object getPayType() {
                return payType;
            }

            public void setPayType(Object payType) {
                this.payType = payType;
            }

            public Object getPayTime() {
                return payTime;
            }

            public void setPayTime(Object payTime) {
                this.payTime = payTime;
            }

            public Object getIsPay() {
                return isPay;
            }

            public void setIsPay(Object isPay) {
                this.isPay = isPay;
            }

            public Object getPayId() {
                return payId;
            }

            public void setPayId(Object payId) {
                this.payId = payId;
            }

            public String getUserName2() {
                return userName2;
            }

            public void setUserName2(String userName2) {
                this.userName2 = userName2;
            }

            public String getUserHeader2() {
                return userHeader2;
            }

            public void setUserHeader2(String userHeader2) {
                this.userHeader2 = userHeader2;
            }

            /**
             * Static type Object, so a caller wanting text must cast or call toString, the latter
             * throwing NullPointerException when the field is null.
             */
            public Object getUserMobile2() {
                return userMobile2;
            }

            public void setUserMobile2(Object userMobile2) {
                this.userMobile2 = userMobile2;
            }

            /**
             * Returned as Object here, while OrderCodeBody keeps a field of the same name as a
             * String, so moving a value between them needs a cast or conversion.
             */
            public Object getFinishPic() {
                return finishPic;
            }

            public void setFinishPic(Object finishPic) {
                this.finishPic = finishPic;
            }

            /**
             * Deepest level, static nested, so it can be built alone with new
             * MyList1Entity.DataDTO.ListDTO.ParamsDTO(); both ints start at 0.
             */
            public static class ParamsDTO {

                private int pageSize;
                private int pageNum;

                public int getPageSize() {
                    return pageSize;
                }

                /**
                 * Stores any int, 0 and negatives included, with no check.
                 */
                public void setPageSize(int pageSize) {
                    this.pageSize = pageSize;
                }

                public int getPageNum() {
                    return pageNum;
                }

                public void setPageNum(int pageNum) {
                    this.pageNum = pageNum;
                }
            }
        }
    }
}
