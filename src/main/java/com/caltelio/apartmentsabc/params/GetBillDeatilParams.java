package com.caltelio.apartmentsabc.params;

import com.caltelio.apartmentsabc.tools.ApiVersion;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * Request for the getBillDeatil call, with one field.
 */
public class GetBillDeatilParams implements IMTOPDataObject {
    /**
     * API_NAME maps to mtop api name.
     */
    public String API_NAME = "com.bxw.abc.business.bill.service.BillService.getBillDeatil";
    /**
     * VERSION maps to mtop api version.
     */
    public String VERSION = ApiVersion.DEFAULT;

    /**
     * The bill id as a String. It stays null until setId is called.
     */
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
