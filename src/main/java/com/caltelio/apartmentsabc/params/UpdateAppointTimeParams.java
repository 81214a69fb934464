/*
 * Request object moving an appointment to a new time at ApiVersion.VALUE; the appointment id and
 * the time are both plain strings.
 */
package com.caltelio.apartmentsabc.params;

import com.caltelio.apartmentsabc.tools.ApiVersion;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class UpdateAppointTimeParams implements IMTOPDataObject {
    public String API_NAME = "com.bxw.abc.business.service.AppointmentService.updateAppointmentTime";
    public String VERSION = ApiVersion.VALUE;
    private String appointmentId;
    private String time;

    public void setAppointmentId(String appointmentId) {
        this.appointmentId = appointmentId;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
