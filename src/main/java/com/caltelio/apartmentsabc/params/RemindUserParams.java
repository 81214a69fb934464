/*
 * Carries one contract id for the ContractService.remindUser call, with the shared version; the
 * getter returns the id as stored, null included.
 */
package com.caltelio.apartmentsabc.params;

import com.caltelio.apartmentsabc.tools.ApiVersion;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class RemindUserParams implements IMTOPDataObject {
    public String API_NAME = "com.bxw.abc.business.service.ContractService.remindUser";
    public String VERSION = ApiVersion.VALUE;
    private String contractId;

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }
}
