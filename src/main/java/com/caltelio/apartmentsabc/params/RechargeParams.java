/*
 * Request object starting a recharge: the amount is held as a string and the pay type as an int,
 * which is 0 if never set.
 */
package com.caltelio.apartmentsabc.params;

import com.caltelio.apartmentsabc.tools.ApiVersion;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class RechargeParams implements IMTOPDataObject {
    public String API_NAME = "com.bxw.abc.business.service.user.pay.UserPayAccountService.recharge";
    public String VERSION = ApiVersion.DEFAULT;
    private String money;
    private int payType;

    public void setMoney(String money) {
        this.money = money;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }
}
