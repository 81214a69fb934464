/*
 * Request object confirming a collection through the bill service, identified by a bill id and an
 * apartment id, with the bill credentials passed as one string.
 */
package com.caltelio.apartmentsabc.params;

import com.caltelio.apartmentsabc.tools.ApiVersion;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class SureCollectionParams implements IMTOPDataObject {
    public String API_NAME = "com.bxw.abc.business.bill.service.BillService.sureCollection";
    public String VERSION = ApiVersion.DEFAULT;
    private String id;
    private String apartmentId;
    private String billCredentials;

    public void setId(String id) {
        this.id = id;
    }

    public void setApartmentId(String apartmentId) {
        this.apartmentId = apartmentId;
    }

    public void setBillCredentials(String billCredentials) {
        this.billCredentials = billCredentials;
    }
}
