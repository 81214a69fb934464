/*
 * Carries a string code and an apartment name through plain getters and setters; neither field is
 * checked or defaulted, so both start null.
 */
package com.caltelio.apartmentsabc.model;

public class StatusBean {
    private String code;
    private String apartmentName;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getApartmentName() {
        return apartmentName;
    }

    public void setApartmentName(String apartmentName) {
        this.apartmentName = apartmentName;
    }
}
