/*
 * Carries an apartment id and a page number for the pageExchangedRecord call named in API_NAME,
 * with the shared version and a page size fixed at ten.
 */
package com.caltelio.apartmentsabc.params;

import com.caltelio.apartmentsabc.tools.ApiVersion;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class PageExchangedRecordParams implements IMTOPDataObject {
    public String API_NAME = "com.bxw.abc.business.service.activity.BrandCouponService.pageExchangedRecord";
    public String VERSION = ApiVersion.VALUE;
    private String apartmentId;
    private int pageNo;
    /**
     * There is no accessor for pageSize in this class, so every instance keeps 10.
     */
    private int pageSize=10;

    /**
     * Turns a null apartment id into an empty string.
     */
    public String getApartmentId() {
        return apartmentId == null ? "" : apartmentId;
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

}
