/*
 * Carries a single id for the rePush call named in API_NAME, plus the shared version; getId
 * returns the id as stored, null included.
 */
package com.caltelio.apartmentsabc.params;

import com.caltelio.apartmentsabc.tools.ApiVersion;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class RePushBillParams implements IMTOPDataObject {

    public String API_NAME = "com.bxw.abc.business.bill.service.BillService.rePush";
    public String VERSION = ApiVersion.VALUE;
    private String id;

    public String getId() {
        return id;
    }
    public void setId(String id) {
        this.id = id;
    }

}
