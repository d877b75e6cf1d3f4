/*
 * Carries seven String fields about a customer and a project, each with a plain getter and setter
 * and no validation or conversion.
 */
package com.zalvalio.hlw.entity;

/**
 * 描述：订制类别的实体类
 */
public class TypeEntity {
    /**
     * All fields start null and stay null until set. The class keeps no link between fields, so
     * cusCode and cusName, for example, can disagree and nothing here detects it.
     */
    private String cusName;
    private String projNo;
    private String projTitle;
    private String projYao;
    private String cusCode;
    private String projCode;
    private String projStatus;

    public String getCusName() {
        return cusName;
    }

    public void setCusName(String cusName) {
        this.cusName = cusName;
    }

    public String getProjNo() {
        return projNo;
    }

    public void setProjNo(String projNo) {
        this.projNo = projNo;
    }

    public String getProjTitle() {
        return projTitle;
    }

    public void setProjTitle(String projTitle) {
        this.projTitle = projTitle;
    }

    public String getProjYao() {
        return projYao;
    }

    public void setProjYao(String projYao) {
        this.projYao = projYao;
    }

    public String getCusCode() {
        return cusCode;
    }

    public void setCusCode(String cusCode) {
        this.cusCode = cusCode;
    }

    public String getProjCode() {
        return projCode;
    }

    public void setProjCode(String projCode) {
        this.projCode = projCode;
    }

    public String getProjStatus() {
        return projStatus;
    }

    /**
     * Any status text is stored as given; no set of allowed values is enforced.
     */
    public void setProjStatus(String projStatus) {
        this.projStatus = projStatus;
    }
}
