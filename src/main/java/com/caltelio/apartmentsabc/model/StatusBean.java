package com.caltelio.apartmentsabc.model;

public class StatusBean {
    private String code;
    private String apartmentName;

    public String getCode() {
        return this.code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getApartmentName() {
        return this.apartmentName;
    }

    public void setApartmentName(String apartmentName) {
        this.apartmentName = apartmentName;
    }
}
