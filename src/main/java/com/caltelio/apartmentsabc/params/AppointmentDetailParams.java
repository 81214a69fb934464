/*
 * Request object for getAppointmentDetail, identifying the record by appointment id, user id and
 * phone, all as strings. It takes its version from ApiVersion.VALUE, unlike the request objects
 * here that use ApiVersion.DEFAULT.
 */
package com.caltelio.apartmentsabc.params;

import com.caltelio.apartmentsabc.tools.ApiVersion;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class AppointmentDetailParams implements IMTOPDataObject {
    public String API_NAME = "com.bxw.abc.business.service.AppointmentService.getAppointmentDetail";
    public String VERSION = ApiVersion.VALUE;
    private String appointmentId;
    private String userId;
    private String phone;

    public void setAppointmentId(String appointmentId) {
        this.appointmentId = appointmentId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
