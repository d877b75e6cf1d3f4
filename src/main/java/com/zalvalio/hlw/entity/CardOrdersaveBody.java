/*
 * Mutable holder for six values, five Strings and an int count, each with a getter and setter that
 * store and return the value unchanged.
 */
package com.zalvalio.hlw.entity;

public class CardOrdersaveBody {
    private String cardCode;
    private String usrCode;
    /**
     * cardMoney is a String, so amounts are neither parsed nor rounded; cardCount starts at 0 and
     * the String fields start at null.
     */
    private String cardMoney;
    private String orderStatus;
    private int cardCount;
    private String payType;

    public String getCardCode() {
        return cardCode;
    }

    public void setCardCode(String cardCode) {
        this.cardCode = cardCode;
    }

    public String getUsrCode() {
        return usrCode;
    }

    public void setUsrCode(String usrCode) {
        this.usrCode = usrCode;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getCardCount() {
        return cardCount;
    }

    public void setCardCount(int cardCount) {
        this.cardCount = cardCount;
    }

    public String getCardMoney() {
        return cardMoney;
    }

    public void setCardMoney(String cardMoney) {
        this.cardMoney = cardMoney;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }
}
