/*
 * Holds three strings, client_key, code and grant_type, which the setters store and the getters
 * return unchanged. Nothing is validated, so any field that is never set stays null.
 */
package com.zalvalio.hlw.entity;

public class AccessBody {
    private String client_key;
    private String code;
    private String grant_type;

    public String getClient_key() {
        return client_key;
    }

    public void setClient_key(String client_key) {
        this.client_key = client_key;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getGrant_type() {
        return grant_type;
    }

    public void setGrant_type(String grant_type) {
        this.grant_type = grant_type;
    }
}
