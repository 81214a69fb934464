/*
 * Request object for the ContractService page call, with a page number, an int status, filters for
 * room name and user name, and two ranges: timeStartBegin to timeStartEnd and timeEndBegin to
 * timeEndEnd.
 */
package com.caltelio.apartmentsabc.params;

import com.caltelio.apartmentsabc.tools.ApiVersion;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class GetLeaseManagementListParams implements IMTOPDataObject {
    public String API_NAME = "com.bxw.abc.business.service.ContractService.page";
    public String VERSION = ApiVersion.DEFAULT;
    private int pageNo;
    /**
     * A primitive int, so an unset status holds 0, the same as an explicit 0.
     */
    private int status;
    private String roomName;
    /**
     * Each bound is a separate string; nothing here checks that a Begin value comes before its
     * matching End value.
     */
    private String timeStartBegin;
    private String timeStartEnd;
    private String timeEndBegin;
    private String timeEndEnd;
    private String userName;

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setTimeStartBegin(String timeStartBegin) {
        this.timeStartBegin = timeStartBegin;
    }

    public void setTimeStartEnd(String timeStartEnd) {
        this.timeStartEnd = timeStartEnd;
    }

    public void setTimeEndBegin(String timeEndBegin) {
        this.timeEndBegin = timeEndBegin;
    }

    public void setTimeEndEnd(String timeEndEnd) {
        this.timeEndEnd = timeEndEnd;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
