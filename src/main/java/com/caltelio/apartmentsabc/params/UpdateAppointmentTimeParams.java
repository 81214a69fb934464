/*
 * Carries a time and an appointment id for the updateAppointmentTime call; both getters turn null
 * into an empty string.
 */
package com.caltelio.apartmentsabc.params;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class UpdateAppointmentTimeParams implements IMTOPDataObject{
    public String API_NAME = "com.bxw.abc.business.service.AppointmentService.updateAppointmentTime";
    /**
     * Fixed to the literal "v1" rather than ApiVersion.VALUE, so changing the shared constant does
     * not change this call's version.
     */
    public String VERSION = "v1";
    private String time;
    private String appointmentId;

    public String getTime() {
        return time == null ? "" : time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getAppointmentId() {
        return appointmentId == null ? "" : appointmentId;
    }

    public void setAppointmentId(String appointmentId) {
        this.appointmentId = appointmentId;
    }
}
