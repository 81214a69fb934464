/*
 * Request object for the checkSmsCode call, pairing a phone number with the code to check; both
 * are strings and the version comes from ApiVersion.VALUE.
 */
package com.caltelio.apartmentsabc.params;

import com.caltelio.apartmentsabc.tools.ApiVersion;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class CheckSmsCodeParams implements IMTOPDataObject {
    public String API_NAME = "com.bxw.abc.business.service.UserInfoService.checkSmsCode";
    public String VERSION = ApiVersion.VALUE;
    private String phone;
    private String code;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
