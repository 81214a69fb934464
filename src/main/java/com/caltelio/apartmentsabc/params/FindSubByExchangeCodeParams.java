package com.caltelio.apartmentsabc.params;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class FindSubByExchangeCodeParams
implements IMTOPDataObject {
    public String API_NAME = "com.bxw.abc.business.service.activity.BrandCouponService.findSubByExchangeCode";
    public String VERSION = "v1";
    private String code;

    public void setCode(String code) {
        this.code = code;
    }
}
