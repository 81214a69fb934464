package com.caltelio.apartmentsabc.params;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class LoginParams
implements IMTOPDataObject {
    public String API_NAME = "com.bxw.abc.business.service.UserInfoService.login";
    public String VERSION = "v1";
    private String mobile;
    private String password;

    public String getMobile() {
        return this.mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPassword() {
        return this.password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
