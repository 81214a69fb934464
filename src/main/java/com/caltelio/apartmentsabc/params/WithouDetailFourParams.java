/*
 * Request object for the return-house service's receive-or-refund detail, selected by an id and an
 * int type that stays 0 if unset.
 */
package com.caltelio.apartmentsabc.params;

import com.caltelio.apartmentsabc.tools.ApiVersion;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class WithouDetailFourParams implements IMTOPDataObject {
    public String API_NAME = "com.bxw.abc.business.bill.service.ReturnHouseService.getReceiveOrRefundDetail";
    public String VERSION = ApiVersion.VALUE;
    private String id;
    private int type;

    public void setId(String id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }
}
