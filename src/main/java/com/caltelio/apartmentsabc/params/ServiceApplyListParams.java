/*
 * Carries the request values for the paged ServiceApplyService.page call: a page number, a status
 * filter and an apartment id, with the page size fixed at ten.
 */
package com.caltelio.apartmentsabc.params;

import com.caltelio.apartmentsabc.tools.ApiVersion;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class ServiceApplyListParams implements IMTOPDataObject {
    public String API_NAME = "com.bxw.abc.business.service.customer.ServiceApplyService.page";
    public String VERSION = ApiVersion.VALUE;
    private int pageNo;
    /**
     * There is no accessor for pageSize in this class, so it stays 10.
     */
    private int pageSize=10;
    /**
     * Defaults to 0 when setStatus is never called.
     */
    private int status;
    private String apartmentId;

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public String getApartmentId() {
        // Turns a null apartment id into an empty string.
        return apartmentId == null ? "" : apartmentId;
    }

    public void setApartmentId(String apartmentId) {
        this.apartmentId = apartmentId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
