/*
 * Carries the apartment id for the getSignQrCode call together with its API name and the shared
 * version; the getter returns the id as stored, null included.
 */
package com.caltelio.apartmentsabc.params;

import com.caltelio.apartmentsabc.tools.ApiVersion;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class QrCodeParams implements IMTOPDataObject {
    public String API_NAME = "com.bxw.abc.business.service.ApartmentService.getSignQrCode";
    public String VERSION = ApiVersion.VALUE;
    private String apartmentId;

    public String getApartmentId() {
        return apartmentId;
    }

    public void setApartmentId(String apartmentId) {
        this.apartmentId = apartmentId;
    }


}
