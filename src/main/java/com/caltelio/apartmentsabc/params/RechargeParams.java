package com.caltelio.apartmentsabc.params;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class RechargeParams
implements IMTOPDataObject {
    public String API_NAME = "com.bxw.abc.business.service.user.pay.UserPayAccountService.recharge";
    public String VERSION = "1.0";
    private String money;
    private int payType;

    public void setMoney(String money) {
        this.money = money;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }
}
