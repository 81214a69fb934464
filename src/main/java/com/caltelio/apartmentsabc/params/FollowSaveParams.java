/*
 * Request object for the FollowService save call, recording content for an appointment together
 * with int start and status values.
 */
package com.caltelio.apartmentsabc.params;

import com.caltelio.apartmentsabc.tools.ApiVersion;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class FollowSaveParams implements IMTOPDataObject {
    public String API_NAME = "com.bxw.abc.business.service.FollowService.save";
    public String VERSION = ApiVersion.DEFAULT;
    private String appointmentId;
    private String content;
    /**
     * start and status are primitive ints, so both hold 0 when not set.
     */
    private int start;
    private int status;

    public void setAppointmentId(String appointmentId) {
        this.appointmentId = appointmentId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
