/*
 * Request object for the AppointmentService customerList call, combining a fromKoudai flag, a time
 * range, status, page number and filters for apartments, phone, name, user entity and start.
 */
package com.caltelio.apartmentsabc.params;

import com.caltelio.apartmentsabc.tools.ApiVersion;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class CustomerListParams implements IMTOPDataObject {
    public String API_NAME = "com.bxw.abc.business.service.AppointmentService.customerList";
    public String VERSION = ApiVersion.VALUE;
    /**
     * A primitive boolean, so it is false unless setFromKoudai(true) is called.
     */
    private boolean fromKoudai;
    private String startTime;
    private String endTime;
    private String newStatus;
    /**
     * There is no page size field here, unlike AppointmentManageParams; pageNo holds 0 until set.
     */
    private int pageNo;
    private String apartmentIds;
    private String phone;
    private String name;
    private String userEntityId;
    /**
     * start is a String here, whereas FollowSaveParams declares an int of the same name.
     */
    private String start;

    public void setFromKoudai(boolean fromKoudai) {
        this.fromKoudai = fromKoudai;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setNewStatus(String newStatus) {
        this.newStatus = newStatus;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setApartmentIds(String apartmentIds) {
        this.apartmentIds = apartmentIds;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUserEntityId(String userEntityId) {
        this.userEntityId = userEntityId;
    }

    public void setStart(String start) {
        this.start = start;
    }
}
