/*
 * Carries only the API name for MobileVersionService.mtopAppRequest and the shared version, with
 * no other fields.
 */
package com.caltelio.apartmentsabc.params;

import com.caltelio.apartmentsabc.tools.ApiVersion;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class UpdateParams implements IMTOPDataObject {
    public String API_NAME = "com.bxw.inside.uc.center.mtop.MobileVersionService.mtopAppRequest";
    public String VERSION = ApiVersion.VALUE;
}
