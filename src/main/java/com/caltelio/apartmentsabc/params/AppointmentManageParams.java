/*
 * Request object for the AppointmentService findList call: paging values plus string filters such
 * as apartment ids, channel ids, status, intention, steward name, time range and source ways. The
 * payload fields are private with setters and no getters, so nothing in this class reads them
 * back.
 */
package com.caltelio.apartmentsabc.params;

import com.caltelio.apartmentsabc.tools.ApiVersion;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class AppointmentManageParams implements IMTOPDataObject {
    /**
     * API_NAME and VERSION are public, non-final instance fields, so each request carries its own
     * copy and a caller can overwrite them.
     */
    public String API_NAME = "com.bxw.abc.business.service.AppointmentService.findList";
    public String VERSION = ApiVersion.VALUE;
    /**
     * Primitive ints, so page number and size hold 0 rather than null when never set, unlike the
     * String filters below.
     */
    private int pageNo;
    private int pageSize;
    /**
     * Plural names such as apartmentIds and channelIds are single strings; any joining of several
     * ids into one value is done by the caller.
     */
    private String apartmentIds;
    private String userEntityId;
    private String name;
    private String phone;
    private String startTime;
    private String endTime;
    private String channelIds;
    private String newStatus;
    private String intention;
    private String stewardName;
    private String start;
    private String sourceWays;

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setApartmentIds(String apartmentIds) {
        this.apartmentIds = apartmentIds;
    }

    public void setUserEntityId(String userEntityId) {
        this.userEntityId = userEntityId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setChannelIds(String channelIds) {
        this.channelIds = channelIds;
    }

    public void setNewStatus(String newStatus) {
        this.newStatus = newStatus;
    }

    public void setIntention(String intention) {
        this.intention = intention;
    }

    public void setStewardName(String stewardName) {
        this.stewardName = stewardName;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public void setSourceWays(String sourceWays) {
        this.sourceWays = sourceWays;
    }
}
