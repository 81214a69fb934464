package com.caltelio.apartmentsabc.params;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class RechargeDetailParams
implements IMTOPDataObject {
    public String API_NAME = "com.bxw.abc.business.service.user.pay.UserPayAccountService.rechargeDetail";
    public String VERSION = "1.0";
    private String orderNo;

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
