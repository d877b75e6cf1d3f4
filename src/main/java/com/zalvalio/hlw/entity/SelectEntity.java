/*
 * Pairs a title and a code with a selected flag that callers toggle through setSelect. The
 * three-argument constructor is the only one, so every instance starts with all three values
 * supplied.
 */
package com.zalvalio.hlw.entity;

public class SelectEntity {
    private String code;
    private boolean isSelect;
    private String title;

    /**
     * Parameters come in the order title, isSelect, code, not in field order, so passing the two
     * strings the wrong way round still compiles.
     */
    public SelectEntity(String title, boolean isSelect, String code) {
        this.title = title;
        this.isSelect = isSelect;
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
