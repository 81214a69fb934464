/*
 * Carries one contract id for the getRetuenHouseRefund call named in API_NAME, with the shared
 * version; the id is returned unchanged, null included.
 */
package com.caltelio.apartmentsabc.params;

import com.caltelio.apartmentsabc.tools.ApiVersion;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class WithouDetailTwoAllParams implements IMTOPDataObject {
    public String API_NAME = "com.bxw.abc.business.bill.service.ReturnHouseService.getRetuenHouseRefund";
    public String VERSION = ApiVersion.VALUE;
    private String contractId;

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }
}
