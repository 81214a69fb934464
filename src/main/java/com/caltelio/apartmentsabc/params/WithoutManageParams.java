/*
 * Request object for one page of the return-house service's list, filtered by a status string and
 * paged by number and size, both of which stay 0 until set.
 */
package com.caltelio.apartmentsabc.params;

import com.caltelio.apartmentsabc.tools.ApiVersion;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class WithoutManageParams implements IMTOPDataObject {
    public String API_NAME = "com.bxw.abc.business.bill.service.ReturnHouseService.page";
    public String VERSION = ApiVersion.VALUE;
    private String status;
    private int pageNo;
    private int pageSize;

    public void setStatus(String status) {
        this.status = status;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
