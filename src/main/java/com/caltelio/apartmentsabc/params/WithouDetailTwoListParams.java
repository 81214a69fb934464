/*
 * Carries the request values for the paged findBillDetailPage call: an apartment id, a contract
 * id, a page number and a page size, each with plain accessors.
 */
package com.caltelio.apartmentsabc.params;

import com.caltelio.apartmentsabc.tools.ApiVersion;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class WithouDetailTwoListParams implements IMTOPDataObject {
    public String API_NAME = "com.bxw.abc.business.bill.service.BillService.findBillDetailPage";
    public String VERSION = ApiVersion.VALUE;
    private String apartmentId;
    private int pageNo;
    private String contractId;
    /**
     * Unlike the page classes that fix the size at 10, this one defaults to 0 and is set only
     * through setPageSize.
     */
    private int pageSize;

    public String getApartmentId() {
        // Returns null when unset, unlike the getters elsewhere that turn a null apartment id into
        // an empty string.
        return apartmentId;
    }

    public void setApartmentId(String apartmentId) {
        this.apartmentId = apartmentId;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
