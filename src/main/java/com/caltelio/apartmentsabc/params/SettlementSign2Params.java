package com.caltelio.apartmentsabc.params;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class SettlementSign2Params
implements IMTOPDataObject {
    public String API_NAME = "com.bxw.abc.business.service.ContractService.settlement";
    public String VERSION = "1.0";
    private Long price;
    private Long deposit;
    private int depositNum;
    private String timeStart;
    private String othersChargesJson;

    public Long getPrice() {
        return this.price;
    }

    public void setPrice(Long price) {
        this.price = price;
    }

    public Long getDeposit() {
        return this.deposit;
    }

    public void setDeposit(Long deposit) {
        this.deposit = deposit;
    }

    public int getDepositNum() {
        return this.depositNum;
    }

    public void setDepositNum(int depositNum) {
        this.depositNum = depositNum;
    }

    public String getTimeStart() {
        return this.timeStart;
    }

    public void setTimeStart(String timeStart) {
        this.timeStart = timeStart;
    }

    public String getOthersChargesJson() {
        return this.othersChargesJson;
    }

    public void setOthersChargesJson(String othersChargesJson) {
        this.othersChargesJson = othersChargesJson;
    }
}
