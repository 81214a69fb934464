package com.caltelio.apartmentsabc.params;

import com.caltelio.apartmentsabc.tools.ApiVersion;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * Uses ApiVersion.SECOND rather than DEFAULT and defines no request fields.
 */
public class BankListParams implements IMTOPDataObject {
    /**
     * API_NAME maps to mtop api name.
     */
    public String API_NAME = "com.bxw.abc.business.bill.service.AbcBankService.bankList";
    /**
     * VERSION maps to mtop api version.
     */
    public String VERSION = ApiVersion.SECOND;


}
