/*
 * Carries one appointment id for the call named in API_NAME, AppointmentService.recordDial, with
 * the shared version; the getter returns the id unchanged, null included.
 */
package com.caltelio.apartmentsabc.params;

import com.caltelio.apartmentsabc.tools.ApiVersion;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class RecordDetailParams implements IMTOPDataObject {
    public String API_NAME = "com.bxw.abc.business.service.AppointmentService.recordDial";
    public String VERSION = ApiVersion.VALUE;
    private String appointmentId;

    public String getAppointmentId() {
        return appointmentId;
    }

    public void setAppointmentId(String appointmentId) {
        this.appointmentId = appointmentId;
    }
}
