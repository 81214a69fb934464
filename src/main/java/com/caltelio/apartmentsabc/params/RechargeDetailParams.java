/*
 * Request object asking the pay-account service for one recharge's detail, looked up by its order
 * number string.
 */
package com.caltelio.apartmentsabc.params;

import com.caltelio.apartmentsabc.tools.ApiVersion;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class RechargeDetailParams implements IMTOPDataObject {
    public String API_NAME = "com.bxw.abc.business.service.user.pay.UserPayAccountService.rechargeDetail";
    public String VERSION = ApiVersion.DEFAULT;
    private String orderNo;

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
