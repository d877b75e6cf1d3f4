/*
 * Flat holder for five text values about one user (headimgurl, nickname, openid, sex, unionid),
 * each stored and returned unchanged with no checks. Every field, sex included, is a String and
 * stays null until its setter is called; nothing here requires openid or unionid to be present.
 */
package com.zalvalio.hlw.entity;

public class OpenIdEntity {
    private String headimgurl;
    private String nickname;
    private String openid;
    private String sex;
    private String unionid;

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }
}
