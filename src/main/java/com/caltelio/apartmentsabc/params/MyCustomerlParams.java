/*
 * Holds the request values for the myCustomers call named in API_NAME: a sign filter, a see-house
 * time window and paging, each read and written through plain accessors. The version comes from
 * the shared ApiVersion.VALUE, so every class using that constant changes with it.
 */
package com.caltelio.apartmentsabc.params;

import com.caltelio.apartmentsabc.tools.ApiVersion;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class MyCustomerlParams implements IMTOPDataObject{
    public String API_NAME = "com.bxw.abc.business.service.customer.BrandCustomerService.myCustomers";
    public String VERSION = ApiVersion.VALUE;
    /**
     * Boxed, so it stays null when no sign filter is set; getSign returns it as stored, null
     * included.
     */
    private Boolean isSign;
    private String seeHouseTimeBegin;
    private String seeHouseTimeEnd;
    private int pageNo;
    /**
     * Held as a String, unlike the int pageNo, with no default, so it is null until setPageSize is
     * called.
     */
    private String pageSize;

    public Boolean getSign() {
        return isSign;
    }

    public void setSign(Boolean sign) {
        isSign = sign;
    }


    public String getSeeHouseTimeBegin() {
        return seeHouseTimeBegin;
    }

    public void setSeeHouseTimeBegin(String seeHouseTimeBegin) {
        this.seeHouseTimeBegin = seeHouseTimeBegin;
    }

    public String getSeeHouseTimeEnd() {
        return seeHouseTimeEnd;
    }

    public void setSeeHouseTimeEnd(String seeHouseTimeEnd) {
        this.seeHouseTimeEnd = seeHouseTimeEnd;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
