package com.caltelio.apartmentsabc.params;

import com.caltelio.apartmentsabc.tools.ApiVersion;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * Uses the same api name and version as AppointmentSelectDataParams and has no extra fields.
 */
public class AppointmentSourceParams implements IMTOPDataObject {
    /**
     * API_NAME maps to mtop api name.
     */
    public String API_NAME = "com.bxw.abc.business.service.AppointmentService.appointmentSelectData";
    /**
     * VERSION maps to mtop api version.
     */
    public String VERSION = ApiVersion.DEFAULT;


}
