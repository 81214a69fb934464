/*
 * Carries a return id and a contract id for ReturnHouseService.returnAndContractDetail, with the
 * shared version. Both getters return the values as stored, so unset ids stay null.
 */
package com.caltelio.apartmentsabc.params;

import com.caltelio.apartmentsabc.tools.ApiVersion;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class WithoutDetailOneParams implements IMTOPDataObject {
    public String API_NAME = "com.bxw.abc.business.bill.service.ReturnHouseService.returnAndContractDetail";
    public String VERSION = ApiVersion.VALUE;
    private String returnId;
    private String contractId;

    public String getReturnId() {
        return returnId;
    }

    public void setReturnId(String returnId) {
        this.returnId = returnId;
    }

    public String getContractId() {
        return contractId;
    }
    public void setContractId(String contractId) {
        this.contractId = contractId;
    }
}
