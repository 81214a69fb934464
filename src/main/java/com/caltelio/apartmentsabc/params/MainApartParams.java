/*
 * Holds the current city id and apartment id for the IndexStatisticsService indexStatistics call,
 * named by API_NAME and VERSION.
 */
package com.caltelio.apartmentsabc.params;

import com.caltelio.apartmentsabc.tools.ApiVersion;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class MainApartParams implements IMTOPDataObject {
    /**
     * API_NAME maps to mtop api name.
     */
    public String API_NAME = "com.bxw.abc.business.service.IndexStatisticsService.indexStatistics";
    /**
     * VERSION maps to mtop api version.
     */
    public String VERSION = ApiVersion.DEFAULT;

    private String openZoneId;  // 当前城市的id
    private String apartmentId; // 当前公寓的id

    /**
     * Getters return the stored strings unchanged, so an unset city or apartment id reads as null;
     * no default is filled in, unlike ExchangeParams.
     */
    public String getOpenZoneId() {
        return openZoneId;
    }

    public void setOpenZoneId(String openZoneId) {
        this.openZoneId = openZoneId;
    }

    public String getApartmentId() {
        return apartmentId;
    }

    public void setApartmentId(String apartmentId) {
        this.apartmentId = apartmentId;
    }
}
