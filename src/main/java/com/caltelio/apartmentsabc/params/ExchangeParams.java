/*
 * Carries a code and an apartment id for the BrandCouponService exchange call, named by API_NAME
 * and VERSION.
 */
package com.caltelio.apartmentsabc.params;

import com.caltelio.apartmentsabc.tools.ApiVersion;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class ExchangeParams implements IMTOPDataObject {
    /**
     * API_NAME maps to mtop api name.
     */
    public String API_NAME = "com.bxw.abc.business.service.activity.BrandCouponService.exchange";
    /**
     * VERSION maps to mtop api version.
     */
    public String VERSION = ApiVersion.DEFAULT;

    /**
     * 激活码
     */
    private String code;
    /**
     * 公寓id
     */
    private String apartmentId;

    /**
     * Both getters turn an unset or null value into an empty string: after setCode(null),
     * getCode() returns "" instead of null.
     */
    public String getCode() {
        return code == null ? "" : code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getApartmentId() {
        return apartmentId == null ? "" : apartmentId;
    }

    public void setApartmentId(String apartmentId) {
        this.apartmentId = apartmentId;
    }
}
