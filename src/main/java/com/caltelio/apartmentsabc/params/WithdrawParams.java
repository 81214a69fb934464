/*
 * Request object for withdrawing balance to a bank account: it holds the account id, the amount, a
 * type and a code. Because the amount is held as a string, this class does no numeric conversion
 * or rounding of it.
 */
package com.caltelio.apartmentsabc.params;

import com.caltelio.apartmentsabc.tools.ApiVersion;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class WithdrawParams implements IMTOPDataObject {
    public String API_NAME = "com.bxw.abc.business.bill.service.UserBalanceService.withdraw";
    public String VERSION = ApiVersion.DEFAULT;
    private String accountBankId;
    private String amount;
    private String type;
    private String code;

    public void setAccountBankId(String accountBankId) {
        this.accountBankId = accountBankId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
