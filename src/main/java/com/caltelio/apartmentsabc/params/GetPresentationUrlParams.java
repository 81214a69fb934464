package com.caltelio.apartmentsabc.params;

import com.caltelio.apartmentsabc.tools.ApiVersion;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class GetPresentationUrlParams implements IMTOPDataObject{
    /**
     * API_NAME maps to mtop api name.
     */
    public String API_NAME = "com.bxw.abc.admin.service.PresentationService.getPresentationUrl";
    /**
     * VERSION maps to mtop api version.
     */
    public String VERSION = ApiVersion.DEFAULT;

    /**
     * Unlike the other params classes, this one exposes API_NAME through accessors, so the target
     * can be changed per instance.
     */
    public String getAPI_NAME() {
        return API_NAME;
    }

    public void setAPI_NAME(String API_NAME) {
        this.API_NAME = API_NAME;
    }
}
