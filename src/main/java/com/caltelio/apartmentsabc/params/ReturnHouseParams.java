/*
 * Request object for returning a house under a contract, sent to the return-house service at
 * ApiVersion.VALUE. Besides the contract id, it holds the return time, a day count that defaults
 * to 0, a reason, a remark and the cost items as one prebuilt string.
 */
package com.caltelio.apartmentsabc.params;

import com.caltelio.apartmentsabc.tools.ApiVersion;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class ReturnHouseParams implements IMTOPDataObject {
    public String API_NAME = "com.bxw.abc.business.bill.service.ReturnHouseService.returnHouse";
    public String VERSION = ApiVersion.VALUE;
    private String contractId;
    private String returnTime;
    private int days;
    private String reason;
    private String remark;
    private String costItemJson;

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public void setReturnTime(String returnTime) {
        this.returnTime = returnTime;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setCostItemJson(String costItemJson) {
        this.costItemJson = costItemJson;
    }
}
