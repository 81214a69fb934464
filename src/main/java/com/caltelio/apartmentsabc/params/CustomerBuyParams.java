package com.caltelio.apartmentsabc.params;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * VERSION is the literal "v2" rather than an ApiVersion constant, so it does not follow changes to
 * that class.
 */
public class CustomerBuyParams implements IMTOPDataObject{
    /**
     * API_NAME maps to mtop api name.
     */
    public String API_NAME = "com.bxw.abc.business.service.AppointmentService.buy";
    /**
     * VERSION maps to mtop api version.
     */
    public String VERSION = "v2";

    /**
     * 预约ID
     */
    private String appointmentId;

    public String getAppointmentId() {
        // Returns an empty string instead of null when no appointment id was set.
        return appointmentId == null ? "":appointmentId;
    }

    public void setAppointmentId(String appointmentId) {
        this.appointmentId = appointmentId;
    }
}
