/*
 * Request object for password login, naming the user-info service's login method at
 * ApiVersion.VALUE; unlike most request objects here, it also has getters, so the mobile and
 * password can be read back.
 */
package com.caltelio.apartmentsabc.params;

import com.caltelio.apartmentsabc.tools.ApiVersion;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class LoginParams implements IMTOPDataObject {
    public String API_NAME = "com.bxw.abc.business.service.UserInfoService.login";
    public String VERSION = ApiVersion.VALUE;
    private String mobile;
    private String password;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
