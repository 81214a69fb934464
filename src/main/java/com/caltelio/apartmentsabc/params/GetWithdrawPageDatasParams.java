package com.caltelio.apartmentsabc.params;

import com.caltelio.apartmentsabc.tools.ApiVersion;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * Uses ApiVersion.SECOND and defines no request fields beyond the name and version.
 */
public class GetWithdrawPageDatasParams implements IMTOPDataObject {
    /**
     * API_NAME maps to mtop api name.
     */
    public String API_NAME = "com.bxw.abc.business.bill.service.CashBillsService.getWithdrawPageDatas";
    /**
     * VERSION maps to mtop api version.
     */
    public String VERSION = ApiVersion.SECOND;


}
