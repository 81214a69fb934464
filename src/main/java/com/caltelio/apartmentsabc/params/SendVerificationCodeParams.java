/*
 * Carries the mobile number for the sendVerificationCode call with the shared version; the number
 * is passed through as given, with no checks or formatting here.
 */
package com.caltelio.apartmentsabc.params;

import com.caltelio.apartmentsabc.tools.ApiVersion;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class SendVerificationCodeParams implements IMTOPDataObject {
    public String API_NAME = "com.bxw.abc.business.service.UserInfoService.sendVerificationCode";
    public String VERSION = ApiVersion.VALUE;
    private String mobile;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

}
