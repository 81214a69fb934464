/*
 * Request object for the paged findBillPage call, carrying a page number and string filters for
 * status, room number, time range, name, apartment and contract. Unlike AppointmentManageParams it
 * has no page size field.
 */
package com.caltelio.apartmentsabc.params;

import com.caltelio.apartmentsabc.tools.ApiVersion;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class BillListParams implements IMTOPDataObject {
    public String API_NAME = "com.bxw.abc.business.bill.service.BillService.findBillPage";
    public String VERSION = ApiVersion.DEFAULT;
    /**
     * The only primitive field, so it holds 0 until setPageNo runs while every filter stays null.
     */
    private int pageNo;
    /**
     * Status is a String here, unlike the int status in GetLeaseManagementListParams.
     */
    private String status;
    private String roomNo;
    private String startTime;
    private String endTime;
    private String name;
    private String apartmentId;
    private String contractId;

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setApartmentId(String apartmentId) {
        this.apartmentId = apartmentId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }
}
