/*
 * Carries one canWithdrawals value for the SupportBankService.list call in the admin client
 * package, with the shared version. The value is held as a String rather than a boolean.
 */
package com.caltelio.apartmentsabc.params;

import com.caltelio.apartmentsabc.tools.ApiVersion;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class SupportBankParams implements IMTOPDataObject{
	   public String API_NAME = "com.bxw.abc.admin.client.service.bill.SupportBankService.list";
	    public String VERSION = ApiVersion.VALUE;
	    private String canWithdrawals;

	    public String getCanWithdrawals() {
	        return canWithdrawals;
	    }

	    public void setCanWithdrawals(String canWithdrawals) {
	        this.canWithdrawals = canWithdrawals;
	    }
}
