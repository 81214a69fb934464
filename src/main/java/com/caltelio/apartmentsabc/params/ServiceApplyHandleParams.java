package com.caltelio.apartmentsabc.params;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class ServiceApplyHandleParams
implements IMTOPDataObject {
    public String API_NAME = "com.bxw.abc.business.service.customer.ServiceApplyService.handle";
    public String VERSION = "v1";
    private String id;

    public void setId(String id) {
        this.id = id;
    }
}
