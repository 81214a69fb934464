package com.caltelio.apartmentsabc.params;

import com.caltelio.apartmentsabc.tools.ApiVersion;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * Request for switchApartment on ApiVersion.SECOND. The apartment id is a String and stays null
 * until set.
 */
public class ChangeApartParams implements IMTOPDataObject{
    /**
     * API_NAME maps to mtop api name.
     */
    public String API_NAME = "com.bxw.abc.business.service.StewardService.switchApartment";
    /**
     * VERSION maps to mtop api version.
     */
    public String VERSION = ApiVersion.SECOND;

    /**
     * 公寓Id
     */
    private String apartmentId;

    public String getApartmentId() {
        return apartmentId;
    }

    public void setApartmentId(String apartmentId) {
        this.apartmentId = apartmentId;
    }
}
