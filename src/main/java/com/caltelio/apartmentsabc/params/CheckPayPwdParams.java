package com.caltelio.apartmentsabc.params;

import com.caltelio.apartmentsabc.tools.ApiVersion;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * Carries the payment password exactly as passed to the setter. This class does not transform it.
 */
public class CheckPayPwdParams implements IMTOPDataObject {
    /**
     * API_NAME maps to mtop api name.
     */
    public String API_NAME = "com.bxw.abc.business.bill.service.BillCommonService.checkPayPwd";
    /**
     * VERSION maps to mtop api version.
     */
    public String VERSION = ApiVersion.SECOND;
    //支付密码
    private String payPwd;

    public String getPayPwd() {
        return payPwd;
    }

    public void setPayPwd(String payPwd) {
        this.payPwd = payPwd;
    }
}
