/*
 * Holds paging and filter values for the BillDetailsService getBills call at ApiVersion.SECOND: a
 * page number, a selected date string and an integer type.
 */
package com.caltelio.apartmentsabc.params;

import com.caltelio.apartmentsabc.tools.ApiVersion;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class GetBillsParams implements IMTOPDataObject{
    /**
     * API_NAME maps to mtop api name.
     */
    public String API_NAME = "com.bxw.abc.business.bill.service.BillDetailsService.getBills";
    /**
     * VERSION maps to mtop api version.
     */
    public String VERSION = ApiVersion.SECOND;
    /**
     * pageNo and type are primitive ints and read 0 until set.
     */
    private int pageNo;
    private String selectDate;
    private int type;
    /**
     * pageSize is fixed at 10 here, having neither getter nor setter.
     */
    private int pageSize = 10;

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public String getSelectDate() {
        return selectDate;
    }

    public void setSelectDate(String selectDate) {
        this.selectDate = selectDate;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
