/*
 * Holds one appointment id for the AppointmentService getAppointment call, which VERSION pins to
 * ApiVersion.THIRD rather than the default.
 */
package com.caltelio.apartmentsabc.params;

import com.caltelio.apartmentsabc.tools.ApiVersion;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class GetAppointmentParams implements IMTOPDataObject {
    /**
     * API_NAME maps to mtop api name.
     */
    public String API_NAME = "com.bxw.abc.business.service.AppointmentService.getAppointment";
    /**
     * VERSION maps to mtop api version.
     */
    public String VERSION = ApiVersion.THIRD;

    /**
     * 预约Id
     */
    private String appointmentId;

    /**
     * A null id is read back as an empty string, so callers never get null here.
     */
    public String getAppointmentId() {
        return appointmentId == null? "":appointmentId;
    }

    public void setAppointmentId(String appointmentId) {
        this.appointmentId = appointmentId;
    }
}
