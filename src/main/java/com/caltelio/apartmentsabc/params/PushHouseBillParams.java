/*
 * Request object for the bill service's pushHouseBill call, identified by an id string and a phone
 * number, both null until their setters run.
 */
package com.caltelio.apartmentsabc.params;

import com.caltelio.apartmentsabc.tools.ApiVersion;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class PushHouseBillParams implements IMTOPDataObject {
    public String API_NAME = "com.bxw.abc.business.bill.service.BillService.pushHouseBill";
    public String VERSION = ApiVersion.DEFAULT;
    private String id;
    private String phone;

    public void setId(String id) {
        this.id = id;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
