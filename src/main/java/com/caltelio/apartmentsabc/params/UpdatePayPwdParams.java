/*
 * Request object for setting a new pay password, tied to an identity card number and a token; it
 * is the only request object here that uses ApiVersion.SECOND.
 */
package com.caltelio.apartmentsabc.params;

import com.caltelio.apartmentsabc.tools.ApiVersion;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class UpdatePayPwdParams implements IMTOPDataObject {
    public String API_NAME = "com.bxw.abc.business.bill.service.BillCommonService.updatePayPwd";
    public String VERSION = ApiVersion.SECOND;
    /**
     * All three values have getters, so a caller can read back what it set before sending.
     */
    private String idCard;
    private String token;
    private String payPwd;

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPayPwd() {
        return payPwd;
    }

    public void setPayPwd(String payPwd) {
        this.payPwd = payPwd;
    }
}
