package com.caltelio.apartmentsabc.params;

import com.caltelio.apartmentsabc.tools.ApiVersion;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * Targets UserBalanceService.myBalance and defines no request fields.
 */
public class MyBalanceParams implements IMTOPDataObject{
    /**
     * API_NAME maps to mtop api name.
     */
    public String API_NAME = "com.bxw.abc.business.bill.service.UserBalanceService.myBalance";
    /**
     * VERSION maps to mtop api version.
     */
    public String VERSION = ApiVersion.DEFAULT;

}
