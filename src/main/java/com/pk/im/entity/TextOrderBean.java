package com.pk.im.entity;

/**
 * The text of an order message. order is either a JSON string or a nested object.
 */
public class TextOrderBean {

    private Object order;

    public Object getOrder() {
        return order;
    }

    public void setOrder(Object order) {
        this.order = order;
    }
}
