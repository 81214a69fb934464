package com.caltelio.apartmentsabc.params;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class LeaseRejectParams
implements IMTOPDataObject {
    public String API_NAME = "com.bxw.abc.business.service.ContractService.reject";
    public String VERSION = "1.0";
    private String contractId;
    private String reason;

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
