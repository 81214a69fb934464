/*
 * Request object fetching one service application's detail by id at ApiVersion.VALUE; the id stays
 * null if setId is never called.
 */
package com.caltelio.apartmentsabc.params;

import com.caltelio.apartmentsabc.tools.ApiVersion;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class ServiceApplyDetailParams implements IMTOPDataObject {
    public String API_NAME = "com.bxw.abc.business.service.customer.ServiceApplyService.detail";
    public String VERSION = ApiVersion.VALUE;
    private String id;

    public void setId(String id) {
        this.id = id;
    }
}
