/*
 * Holds two Strings, figureurl_qq_1 and nickname. The underscored field name is kept verbatim in
 * getFigureurl_qq_1 and setFigureurl_qq_1.
 */
package com.zalvalio.hlw.entity;

public class QQInfo {
    private String figureurl_qq_1;
    private String nickname;

    public String getFigureurl_qq_1() {
        return figureurl_qq_1;
    }

    public void setFigureurl_qq_1(String figureurl_qq_1) {
        this.figureurl_qq_1 = figureurl_qq_1;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
