/*
 * Mutable holder for an address split into province, city, district and a detail line; every field
 * starts null, and each getter returns exactly what its setter last stored, null included, with no
 * checks.
 */
package com.caltelio.apartmentsabc.events;

public class ContactInfo {

    private String detail;
    private String province;
    private String city;
    private String district;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }



    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
