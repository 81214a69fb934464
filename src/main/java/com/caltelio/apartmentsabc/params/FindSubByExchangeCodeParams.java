/*
 * Request object for the BrandCouponService findSubByExchangeCode call, sending one exchange code
 * string with its version taken from ApiVersion.VALUE.
 */
package com.caltelio.apartmentsabc.params;

import com.caltelio.apartmentsabc.tools.ApiVersion;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class FindSubByExchangeCodeParams implements IMTOPDataObject {
    public String API_NAME = "com.bxw.abc.business.service.activity.BrandCouponService.findSubByExchangeCode";
    public String VERSION = ApiVersion.VALUE;
    private String code;

    public void setCode(String code) {
        this.code = code;
    }
}
