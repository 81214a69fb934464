/*
 * Request object for one page of the balance service's pageFreeze listing; only the page number is
 * set, and it stays 0 if never set.
 */
package com.caltelio.apartmentsabc.params;

import com.caltelio.apartmentsabc.tools.ApiVersion;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class PageFreezeParams implements IMTOPDataObject {
    public String API_NAME = "com.bxw.abc.business.bill.service.UserBalanceService.pageFreeze";
    public String VERSION = ApiVersion.DEFAULT;
    private int pageNo;

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }
}
