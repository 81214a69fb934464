/*
 * Holds an appointment id and a reasons text for the FollowService consider call, with API_NAME
 * and VERSION naming the endpoint.
 */
package com.caltelio.apartmentsabc.params;

import com.caltelio.apartmentsabc.tools.ApiVersion;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class FollowCansiderParams implements IMTOPDataObject {
    /**
     * API_NAME maps to mtop api name.
     */
    public String API_NAME = "com.bxw.abc.business.service.FollowService.consider";
    /**
     * VERSION maps to mtop api version.
     */
    public String VERSION = ApiVersion.DEFAULT;

    /**
     * 预约ID
     */
    private String appointmentId;
    /**
     * reasons is free text with no format enforced here.
     */
    private String reasons;

    /**
     * Unlike the getters in ExchangeParams, these return null when nothing was set.
     */
    public String getAppointmentId() {
        return appointmentId;
    }

    public void setAppointmentId(String appointmentId) {
        this.appointmentId = appointmentId;
    }

    public String getReasons() {
        return reasons;
    }

    public void setReasons(String reasons) {
        this.reasons = reasons;
    }
}
