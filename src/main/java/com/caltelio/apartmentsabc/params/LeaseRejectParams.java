/*
 * Request object for rejecting a contract: set the contract id and a reason, and the object names
 * the contract service's reject method at ApiVersion.DEFAULT.
 */
package com.caltelio.apartmentsabc.params;

import com.caltelio.apartmentsabc.tools.ApiVersion;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class LeaseRejectParams implements IMTOPDataObject {
    public String API_NAME = "com.bxw.abc.business.service.ContractService.reject";
    public String VERSION = ApiVersion.DEFAULT;
    private String contractId;
    private String reason;

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
