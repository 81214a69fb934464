package com.caltelio.apartmentsabc.params;

import com.caltelio.apartmentsabc.tools.ApiVersion;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * Targets UserPayAccountService.loadAccountMoney, a different service from MyBalanceParams. It
 * defines no fields.
 */
public class MyBalance2Params implements IMTOPDataObject{
    /**
     * API_NAME maps to mtop api name.
     */
    public String API_NAME = "com.bxw.abc.business.service.user.pay.UserPayAccountService.loadAccountMoney";
    /**
     * VERSION maps to mtop api version.
     */
    public String VERSION = ApiVersion.DEFAULT;

}
