/*
 * Request object for the recharge-list call: it names the pay-account service's rechargeList
 * method at ApiVersion.DEFAULT, and setters fill a page number, a type and a month, with pageNo
 * staying 0 if never set.
 */
package com.caltelio.apartmentsabc.params;

import com.caltelio.apartmentsabc.tools.ApiVersion;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class GetRechargeListParams implements IMTOPDataObject {
    public String API_NAME = "com.bxw.abc.business.service.user.pay.UserPayAccountService.rechargeList";
    public String VERSION = ApiVersion.DEFAULT;
    private int pageNo;
    private String type;
    private String month;

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setMonth(String month) {
        this.month = month;
    }
}
