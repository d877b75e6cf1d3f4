/*
 * Holds an int code, a String msg and one nested DataBean of fourteen String fields about a user
 * and an area. Callers read code and msg directly and reach the user values through getData. The
 * three outer fields are independent, and every setter stores its argument as given, with no
 * checks or conversion.
 */
package com.zalvalio.hlw.entity;

public class PersonalInfoEntity {
    /**
     * Defaults to 0 when never set; this class gives no value of it a special meaning.
     */
    private int code;
    /**
     * Null until setData is called, so getData().getUserName() throws NullPointerException on an
     * object whose data was never set.
     */
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Static nested, so it can be built and filled without an outer PersonalInfoEntity instance.
     */
    public static class DataBean {
        /**
         * areaCode and areaNames are set separately, and nothing here derives one from the other
         * or keeps them matched.
         */
        private String areaCode;
        private String areaNames;
        /**
         * userAge, userBalance and userIntegral are Strings here, not numbers, so the caller must
         * parse them before doing arithmetic. For example, new BigDecimal("12.50") works, while it
         * throws NumberFormatException on text like "abc" and NullPointerException on null.
         */
        private String userAge;
        private String userBalance;
        private String userCode;
        private String userHeader;
        private String userIntegral;
        private String userMobile;
        private String userName;
        private String userOpenidApp;
        private String userProfile;
        private String userSex;
        private String userType;
        /**
         * Same name and type as viewCode in SaveBody and RegisterBody.
         */
        private String viewCode;

        public String getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public String getAreaNames() {
            return areaNames;
        }

        public void setAreaNames(String areaNames) {
            this.areaNames = areaNames;
        }

        public String getUserAge() {
            return userAge;
        }

        public void setUserAge(String userAge) {
            this.userAge = userAge;
        }

        public String getUserBalance() {
            return userBalance;
        }

        public void setUserBalance(String userBalance) {
            this.userBalance = userBalance;
        }

        public String getUserCode() {
            return userCode;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public String getUserHeader() {
            return userHeader;
        }

        public void setUserHeader(String userHeader) {
            this.userHeader = userHeader;
        }

        public String getUserIntegral() {
            return userIntegral;
        }

        public void setUserIntegral(String userIntegral) {
            this.userIntegral = userIntegral;
        }

        public String getUserMobile() {
            return userMobile;
        }

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserOpenidApp() {
            return userOpenidApp;
        }

        public void setUserOpenidApp(String userOpenidApp) {
            this.userOpenidApp = userOpenidApp;
        }

        public String getUserProfile() {
            return userProfile;
        }

        public void setUserProfile(String userProfile) {
            this.userProfile = userProfile;
        }

        public String getUserSex() {
            return userSex;
        }

        public void setUserSex(String userSex) {
            this.userSex = userSex;
        }

        public String getUserType() {
            return userType;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

        public String getViewCode() {
            return viewCode;
        }

        public void setViewCode(String viewCode) {
            this.viewCode = viewCode;
        }
    }
}
