/*
 * Holds one paged goods listing as plain mutable beans. The outer class wraps an int code, a
 * String msg and a DataDTO. The DataDTO carries total, pageSize and pageNum as ints plus a list of
 * ListDTO rows, and each row holds one goods record and an optional ParamsDTO. No method computes,
 * converts or validates anything: each getter returns exactly what its setter last stored, so
 * whoever fills the object decides every value. The nested classes are static, so each one can be
 * built on its own and attached later with setData, setList or setParams, in any order. Until
 * something is set, primitives read as 0 or 0.0 and references as null.
 */
package com.zalvalio.hlw.entity;

import java.util.List;

/**
 * Nothing here ties code or msg to data. A caller must not assume that a particular code means
 * data is present; data can be null whatever code holds.
 */
public class EcomGoodslistEntity {

    private String msg;
    /**
     * Because this is an int, an envelope whose code was never set reads 0, the same as an
     * explicit 0. This object gives no way to tell the two apart.
     */
    private int code;
    /**
     * This is null until setData is called. getData hands back the same DataDTO instance that was
     * set, not a copy, so edits made through it change what this envelope holds.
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
     * Being static, this class needs no outer instance. total is stored apart from list and
     * nothing keeps them in step: total can be 45 while the list holds 20 rows, or the list can be
     * null while total is nonzero.
     */
    public static class DataDTO {

        private int total;
        /**
         * These two pageSize and pageNum ints are separate from the String fields of the same
         * names in ListDTO and the int ones in ParamsDTO. No code copies or compares any of the
         * three pairs.
         */
        private int pageSize;
        private int pageNum;
        /**
         * The list is kept by reference. The List passed to setList is the one getList returns, so
         * rows added or removed through either reference change this object. It is null until set,
         * so iterating it without a check throws NullPointerException.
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
         * Each row mixes field types. Most amounts are double, counters and flags are int, several
         * values are String, and many fields are plain Object. An Object field accepts any value,
         * so a reader must test its type with instanceof before casting, because a wrong cast
         * throws ClassCastException.
         */
        public static class ListDTO {


            /**
             * searchValue is held as Object and only stored and returned. Nothing here reads it.
             */
            private Object searchValue;


            private String status;


            private String createBy;


            /**
             * createTime and updateTime stay as text and are never parsed. Comparing two of them
             * with String.compareTo orders them by characters, which matches time order only when
             * both use the same fixed-width layout.
             */
            private String createTime;


            private String updateBy;


            private String updateTime;


            private Object remarks;


            /**
             * This is null until setParams is called, so getParams().getPageSize() throws
             * NullPointerException on a row whose params were never set.
             */
            private ParamsDTO params;


            /**
             * Unlike the int fields of the same names in DataDTO and ParamsDTO, this pageSize and
             * pageNum are Strings. Using one as a number needs Integer.parseInt, which throws
             * NumberFormatException on null or on non-digit text.
             */
            private String pageSize;


            private String pageNum;


            /**
             * orderByColumn, isAsc and sqlMap are Object fields that are only stored and returned.
             * Since isAsc is not a boolean, it cannot be used directly in a condition; its runtime
             * type must be checked first.
             */
            private Object orderByColumn;


            private Object isAsc;


            private Object sqlMap;


            private String gcode;

            private String gname;


            /**
             * viewCode and viewName are Object here, whereas gcode and gname above are String.
             * Code that moves values between these pairs must convert the types itself.
             */
            private Object viewCode;


            private Object viewName;


            private String cateCode;


            private String shopCode;


            private String brandName;

            private String guigeName;


            /**
             * unitCode accepts any object and is returned unchanged. A reader must check its
             * runtime type before use.
             */
            private Object unitCode;


            private String gimg;


            /**
             * gdes is Object while gimg and gimg2 are String, so the image and gdes values cannot
             * be handled by one String-typed code path without a type check.
             */
            private Object gdes;


            private String gimg2;

            private String gtype;

            /**
             * Because gsort is an int, a row whose gsort was never set reads 0. If rows are
             * ordered by this field, such rows sort together with rows that hold an explicit 0.
             */
            private int gsort;


            /**
             * ginPrice and gmarketPrice are doubles, but goutPrice below is a String. Comparing
             * the three needs a parse first.
             */
            private double ginPrice;

            private double gmarketPrice;


            /**
             * goutPrice is text even though its neighbours are numeric. Double.parseDouble turns
             * "12.50" into 12.5, but it throws NullPointerException on null and
             * NumberFormatException on non-numeric text, so guard it before arithmetic.
             */
            private String goutPrice;

            /**
             * gcounts is a double while gsalenum and glimitnum are ints. Putting gcounts into an
             * int needs an explicit cast that drops the fraction, so 2.9 becomes 2.
             */
            private double gcounts;


            /**
             * gcountstype and glimittype are int codes that this class never interprets. Each
             * reads 0 if unset.
             */
            private int gcountstype;


            private int gsalenum;


            private int glimitnum;


            private int glimittype;


            /**
             * The three gzhekou doubles are stored separately, and none is derived from ginPrice,
             * gmarketPrice or goutPrice. Any relation between them is up to the code that fills
             * the row.
             */
            private double gzhekou1;


            private double gzhekou2;

            private double gzhekou3;

            /**
             * gfanh1, gfanh2, gfanhPt, gfanhTech, gfanj and ghaoj are independent doubles. Nothing
             * here sums them, limits them or checks them against a price.
             */
            private double gfanh1;

            private double gfanh2;

            private double gfanhPt;

            private double gfanhTech;

            private double gfanj;

            private double ghaoj;

            /**
             * The four Emp and four Area returnMoney doubles are kept separately and each starts
             * at 0.0. A total across them must be summed by the caller; for example, Emp values
             * 1.5, 2.0, 0.0 and 0.0 give 3.5.
             */
            private double returnMoneyEmp1;

            private double returnMoneyEmp2;

            private double returnMoneyEmp3;

            private double returnMoneyEmp4;

            private double returnMoneyArea1;

            private double returnMoneyArea2;

            private double returnMoneyArea3;

            private double returnMoneyArea4;

            /**
             * gisindex, giscate and gishot are ints rather than booleans, so any value can be
             * stored and nothing limits them to 0 and 1. An unset field reads 0.
             */
            private int gisindex;

            private int giscate;

            private int gishot;

            /**
             * gweight and gvolume are plain doubles with no unit conversion and no range check.
             * Zero and negative values are stored as given.
             */
            private double gweight;

            private double gvolume;

            /**
             * huoSettingId and qrCode are held as Object and are only stored and returned.
             */
            private Object huoSettingId;

            private Object qrCode;

            private String gmsg;

            private String cateName;

            private String shopName;

            private Object gUnit;

            private Object lotteryBaseNo;

            private Object gimg3;

            /**
             * The three List<?> fields have an unknown element type. Callers can read elements
             * only as Object and cannot add anything except null without a cast. Each list is kept
             * by reference and is null until set.
             */
            private List<?> scEcomGoodsAttrList;

            private List<?> scEcomGoodsValList;

            private List<?> scEcomGoodsSyList;

            private Object sycode;

            private Object sypathName;

            /**
             * payUserCount is an int that nothing here updates. It only changes through
             * setPayUserCount.
             */
            private int payUserCount;

            private Object expectNo;

            private String areaCode;

            private String areaName;

            /**
             * huoTime, huoDate1 and huoDate2 are Object, while huoTime1 and huoTime2 are String.
             * Values with similar names therefore need different handling, and no field here is
             * filled from another.
             */
            private Object huoTime;

            /**
             * truckTypes is a single String. If it packs several entries, nothing here splits it.
             */
            private String truckTypes;

            private String huoTime1;

            private Object huoDate1;

            private String huoTime2;

            private Object huoDate2;

            private String gVedio;

            private String reviewStatus;

            private String gAddr;

            /**
             * gGpsY and gGpsX are Strings. Using them as numbers needs Double.parseDouble, which
             * throws NullPointerException on null and NumberFormatException on text that is not a
             * number.
             */
            private String gGpsY;

            private String gGpsX;

            /**
             * userMobile is a String here, but LoginEntity.DataBean holds a userMobile typed
             * Object. Copying one to the other needs a conversion.
             */
            private String userMobile;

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

            public String getUpdateBy() {
                return updateBy;
            }

            public void setUpdateBy(String updateBy) {
                this.updateBy = updateBy;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public Object getRemarks() {
                return remarks;
            }

            public void setRemarks(Object remarks) {
                this.remarks = remarks;
            }

            public ParamsDTO getParams() {
                return params;
            }

            public void setParams(ParamsDTO params) {
                this.params = params;
            }

            public String getPageSize() {
                return pageSize;
            }

            public void setPageSize(String pageSize) {
                this.pageSize = pageSize;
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

            public String getGcode() {
                return gcode;
            }

            public void setGcode(String gcode) {
                this.gcode = gcode;
            }

            public String getGname() {
                return gname;
            }

            public void setGname(String gname) {
                this.gname = gname;
            }

            public Object getViewCode() {
                return viewCode;
            }

            public void setViewCode(Object viewCode) {
                this.viewCode = viewCode;
            }

            public Object getViewName() {
                return viewName;
            }

            public void setViewName(Object viewName) {
                this.viewName = viewName;
            }

            public String getCateCode() {
                return cateCode;
            }

            public void setCateCode(String cateCode) {
                this.cateCode = cateCode;
            }

            public String getShopCode() {
                return shopCode;
            }

            public void setShopCode(String shopCode) {
                this.shopCode = shopCode;
            }

            public String getBrandName() {
                return brandName;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public String getGuigeName() {
                return guigeName;
            }

            public void setGuigeName(String guigeName) {
                this.guigeName = guigeName;
            }

            public Object getUnitCode() {
                return unitCode;
            }

            public void setUnitCode(Object unitCode) {
                this.unitCode = unitCode;
            }

            public String getGimg() {
                return gimg;
            }

            public void setGimg(String gimg) {
                this.gimg = gimg;
            }

            public Object getGdes() {
                return gdes;
            }

            public void setGdes(Object gdes) {
                this.gdes = gdes;
            }

            public String getGimg2() {
                return gimg2;
            }

            public void setGimg2(String gimg2) {
                this.gimg2 = gimg2;
            }

            public String getGtype() {
                return gtype;
            }

            public void setGtype(String gtype) {
                this.gtype = gtype;
            }

            public int getGsort() {
                return gsort;
            }

            public void setGsort(int gsort) {
                this.gsort = gsort;
            }

            public double getGinPrice() {
                return ginPrice;
            }

            public void setGinPrice(double ginPrice) {
                this.ginPrice = ginPrice;
            }

            public double getGmarketPrice() {
                return gmarketPrice;
            }

            public void setGmarketPrice(double gmarketPrice) {
                this.gmarketPrice = gmarketPrice;
            }

            public String getGoutPrice() {
                return goutPrice;
            }

            public void setGoutPrice(String goutPrice) {
                this.goutPrice = goutPrice;
            }

            public double getGcounts() {
                return gcounts;
            }

            public void setGcounts(double gcounts) {
                this.gcounts = gcounts;
            }

            public int getGcountstype() {
                return gcountstype;
            }

            public void setGcountstype(int gcountstype) {
                this.gcountstype = gcountstype;
            }

            public int getGsalenum() {
                return gsalenum;
            }

            public void setGsalenum(int gsalenum) {
                this.gsalenum = gsalenum;
            }

            public int getGlimitnum() {
                return glimitnum;
            }

            public void setGlimitnum(int glimitnum) {
                this.glimitnum = glimitnum;
            }

            public int getGlimittype() {
                return glimittype;
            }

            public void setGlimittype(int glimittype) {
                this.glimittype = glimittype;
            }

            public double getGzhekou1() {
                return gzhekou1;
            }

            public void setGzhekou1(double gzhekou1) {
                this.gzhekou1 = gzhekou1;
            }

            public double getGzhekou2() {
                return gzhekou2;
            }

            public void setGzhekou2(double gzhekou2) {
                this.gzhekou2 = gzhekou2;
            }

            public double getGzhekou3() {
                return gzhekou3;
            }

            public void setGzhekou3(double gzhekou3) {
                this.gzhekou3 = gzhekou3;
            }

            public double getGfanh1() {
                return gfanh1;
            }

            public void setGfanh1(double gfanh1) {
                this.gfanh1 = gfanh1;
            }

            public double getGfanh2() {
                return gfanh2;
            }

            public void setGfanh2(double gfanh2) {
                this.gfanh2 = gfanh2;
            }

            public double getGfanhPt() {
                return gfanhPt;
            }

            public void setGfanhPt(double gfanhPt) {
                this.gfanhPt = gfanhPt;
            }

            public double getGfanhTech() {
                return gfanhTech;
            }

            public void setGfanhTech(double gfanhTech) {
                this.gfanhTech = gfanhTech;
            }

            public double getGfanj() {
                return gfanj;
            }

            public void setGfanj(double gfanj) {
                this.gfanj = gfanj;
            }

            public double getGhaoj() {
                return ghaoj;
            }

            public void setGhaoj(double ghaoj) {
                this.ghaoj = ghaoj;
            }

            public double getReturnMoneyEmp1() {
                return returnMoneyEmp1;
            }

            public void setReturnMoneyEmp1(double returnMoneyEmp1) {
                this.returnMoneyEmp1 = returnMoneyEmp1;
            }

            public double getReturnMoneyEmp2() {
                return returnMoneyEmp2;
            }

            public void setReturnMoneyEmp2(double returnMoneyEmp2) {
                this.returnMoneyEmp2 = returnMoneyEmp2;
            }

            public double getReturnMoneyEmp3() {
                return returnMoneyEmp3;
            }

            public void setReturnMoneyEmp3(double returnMoneyEmp3) {
                this.returnMoneyEmp3 = returnMoneyEmp3;
            }

            public double getReturnMoneyEmp4() {
                return returnMoneyEmp4;
            }

            public void setReturnMoneyEmp4(double returnMoneyEmp4) {
                this.returnMoneyEmp4 = returnMoneyEmp4;
            }

            public double getReturnMoneyArea1() {
                return returnMoneyArea1;
            }

            public void setReturnMoneyArea1(double returnMoneyArea1) {
                this.returnMoneyArea1 = returnMoneyArea1;
            }

            public double getReturnMoneyArea2() {
                return returnMoneyArea2;
            }

            public void setReturnMoneyArea2(double returnMoneyArea2) {
                this.returnMoneyArea2 = returnMoneyArea2;
            }

            public double getReturnMoneyArea3() {
                return returnMoneyArea3;
            }

            public void setReturnMoneyArea3(double returnMoneyArea3) {
                this.returnMoneyArea3 = returnMoneyArea3;
            }

            public double getReturnMoneyArea4() {
                return returnMoneyArea4;
            }

            public void setReturnMoneyArea4(double returnMoneyArea4) {
                this.returnMoneyArea4 = returnMoneyArea4;
            }

            public int getGisindex() {
                return gisindex;
            }

            public void setGisindex(int gisindex) {
                this.gisindex = gisindex;
            }

            public int getGiscate() {
                return giscate;
            }

            public void setGiscate(int giscate) {
                this.giscate = giscate;
            }

            public int getGishot() {
                return gishot;
            }

            public void setGishot(int gishot) {
                this.gishot = gishot;
            }

            public double getGweight() {
                return gweight;
            }

            public void setGweight(double gweight) {
                this.gweight = gweight;
            }

            public double getGvolume() {
                return gvolume;
            }

            public void setGvolume(double gvolume) {
                this.gvolume = gvolume;
            }

            public Object getHuoSettingId() {
                return huoSettingId;
            }

            public void setHuoSettingId(Object huoSettingId) {
                this.huoSettingId = huoSettingId;
            }

            public Object getQrCode() {
                return qrCode;
            }

            public void setQrCode(Object qrCode) {
                this.qrCode = qrCode;
            }

            public String getGmsg() {
                return gmsg;
            }

            public void setGmsg(String gmsg) {
                this.gmsg = gmsg;
            }

            public String getCateName() {
                return cateName;
            }

            public void setCateName(String cateName) {
                this.cateName = cateName;
            }

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            /**
             * The accessors are named getGUnit and setGUnit for the field gUnit. Under the
             * JavaBeans rule a name whose first two letters are capitals keeps its case, so
             * bean-style introspection reports the property as GUnit.
             */
            public Object getGUnit() {
                return gUnit;
            }

            public void setGUnit(Object gUnit) {
                this.gUnit = gUnit;
            }

            public Object getLotteryBaseNo() {
                return lotteryBaseNo;
            }

            public void setLotteryBaseNo(Object lotteryBaseNo) {
                this.lotteryBaseNo = lotteryBaseNo;
            }

            public Object getGimg3() {
                return gimg3;
            }

            public void setGimg3(Object gimg3) {
                this.gimg3 = gimg3;
            }

            public List<?> getScEcomGoodsAttrList() {
                return scEcomGoodsAttrList;
            }

            public void setScEcomGoodsAttrList(List<?> scEcomGoodsAttrList) {
                this.scEcomGoodsAttrList = scEcomGoodsAttrList;
            }

            public List<?> getScEcomGoodsValList() {
                return scEcomGoodsValList;
            }

            public void setScEcomGoodsValList(List<?> scEcomGoodsValList) {
                this.scEcomGoodsValList = scEcomGoodsValList;
            }

            public List<?> getScEcomGoodsSyList() {
                return scEcomGoodsSyList;
            }

            public void setScEcomGoodsSyList(List<?> scEcomGoodsSyList) {
                this.scEcomGoodsSyList = scEcomGoodsSyList;
            }

            public Object getSycode() {
                return sycode;
            }

            public void setSycode(Object sycode) {
                this.sycode = sycode;
            }

            public Object getSypathName() {
                return sypathName;
            }

            public void setSypathName(Object sypathName) {
                this.sypathName = sypathName;
            }

            public int getPayUserCount() {
                return payUserCount;
            }

            public void setPayUserCount(int payUserCount) {
                this.payUserCount = payUserCount;
            }

            public Object getExpectNo() {
                return expectNo;
            }

            public void setExpectNo(Object expectNo) {
                this.expectNo = expectNo;
            }

            public String getAreaCode() {
                return areaCode;
            }

            public void setAreaCode(String areaCode) {
                this.areaCode = areaCode;
            }

            public String getAreaName() {
                return areaName;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            public Object getHuoTime() {
                return huoTime;
            }

            public void setHuoTime(Object huoTime) {
                this.huoTime = huoTime;
            }

            public String getTruckTypes() {
                return truckTypes;
            }

            public void setTruckTypes(String truckTypes) {
                this.truckTypes = truckTypes;
            }

            public String getHuoTime1() {
                return huoTime1;
            }

            public void setHuoTime1(String huoTime1) {
                this.huoTime1 = huoTime1;
            }

            public Object getHuoDate1() {
                return huoDate1;
            }

            public void setHuoDate1(Object huoDate1) {
                this.huoDate1 = huoDate1;
            }

            public String getHuoTime2() {
                return huoTime2;
            }

            public void setHuoTime2(String huoTime2) {
                this.huoTime2 = huoTime2;
            }

            public Object getHuoDate2() {
                return huoDate2;
            }

            public void setHuoDate2(Object huoDate2) {
                this.huoDate2 = huoDate2;
            }

            /**
             * The same naming rule applies to gVedio, gAddr, gGpsY and gGpsX. Their accessors
             * expose properties named GVedio, GAddr, GGpsY and GGpsX, so renaming an accessor
             * changes the property name that such tools see.
             */
            public String getGVedio() {
                return gVedio;
            }

            public void setGVedio(String gVedio) {
                this.gVedio = gVedio;
            }

            /**
             * reviewStatus and status are separate Strings, and nothing here keeps them consistent
             * with each other.
             */
            public String getReviewStatus() {
                return reviewStatus;
            }

            public void setReviewStatus(String reviewStatus) {
                this.reviewStatus = reviewStatus;
            }

            public String getGAddr() {
                return gAddr;
            }

            public void setGAddr(String gAddr) {
                this.gAddr = gAddr;
            }

            public String getGGpsY() {
                return gGpsY;
            }

            public void setGGpsY(String gGpsY) {
                this.gGpsY = gGpsY;
            }

            public String getGGpsX() {
                return gGpsX;
            }

            public void setGGpsX(String gGpsX) {
                this.gGpsX = gGpsX;
            }

            public String getUserMobile() {
                return userMobile;
            }

            public void setUserMobile(String userMobile) {
                this.userMobile = userMobile;
            }

            /**
             * ParamsDTO is a static nested holder with two ints that read 0 until set. Its values
             * are never copied to or from the String pageSize and pageNum of the enclosing row.
             */
            public static class ParamsDTO {


                private int pageSize;


                private int pageNum;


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
            }
        }
    }
}
