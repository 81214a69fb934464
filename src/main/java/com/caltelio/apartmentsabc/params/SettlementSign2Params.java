/*
 * Request object for the contract service's settlement call, carrying the rent price, the deposit,
 * the deposit count, a start time and other charges as one prebuilt string. Each field has a
 * getter and a setter, so the values can be read back after they are set.
 */
package com.caltelio.apartmentsabc.params;

import com.caltelio.apartmentsabc.tools.ApiVersion;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class SettlementSign2Params implements IMTOPDataObject {
    public String API_NAME = "com.bxw.abc.business.service.ContractService.settlement";
    public String VERSION = ApiVersion.DEFAULT;
    /**
     * Price and deposit are boxed Longs, so they stay null rather than 0 when unset, while
     * depositNum is a primitive and defaults to 0.
     */
    private Long price;
    private Long deposit;
    private int depositNum;
    private String timeStart;
    private String othersChargesJson;

    public Long getPrice() {
        return price;
    }

    public void setPrice(Long price) {
        this.price = price;
    }

    public Long getDeposit() {
        return deposit;
    }

    public void setDeposit(Long deposit) {
        this.deposit = deposit;
    }

    public int getDepositNum() {
        return depositNum;
    }

    public void setDepositNum(int depositNum) {
        this.depositNum = depositNum;
    }

    public String getTimeStart() {
        return timeStart;
    }

    public void setTimeStart(String timeStart) {
        this.timeStart = timeStart;
    }

    public String getOthersChargesJson() {
        return othersChargesJson;
    }

    public void setOthersChargesJson(String othersChargesJson) {
        this.othersChargesJson = othersChargesJson;
    }
}
