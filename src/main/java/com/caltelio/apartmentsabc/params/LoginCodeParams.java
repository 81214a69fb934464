/*
 * Request object for logging in with a mobile number and a code, addressed to the user-info
 * service's loginByCode method at ApiVersion.VALUE.
 */
package com.caltelio.apartmentsabc.params;

import com.caltelio.apartmentsabc.tools.ApiVersion;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class LoginCodeParams implements IMTOPDataObject {
    public String API_NAME = "com.bxw.abc.business.service.UserInfoService.loginByCode";
    public String VERSION = ApiVersion.VALUE;
    private String mobile;
    private String code;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
