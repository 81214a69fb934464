/*
 * Request object for the contract service's updateCheckIn call, which carries a check-in's full
 * terms: id, start and end times, pay type, pay day, deposit and pay counts, price, deposit, a
 * note and other charges as one string.
 */
package com.caltelio.apartmentsabc.params;

import com.caltelio.apartmentsabc.tools.ApiVersion;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class UpdateInRenterParams implements IMTOPDataObject {
    public String API_NAME = "com.bxw.abc.business.service.ContractService.updateCheckIn";
    public String VERSION = ApiVersion.DEFAULT;
    private String id;
    private String timeStart;
    private String timeEnd;
    /**
     * The four int fields default to 0 when their setters aren't called, but price and deposit
     * below are boxed Longs that default to null, so an unset amount stays distinct from a zero
     * one.
     */
    private int payType;
    private int payDay;
    private int depositNum;
    private int payNum;
    private Long price;
    private Long deposit;
    private String note;
    private String othersChargesJson;

    public void setId(String id) {
        this.id = id;
    }

    public void setTimeStart(String timeStart) {
        this.timeStart = timeStart;
    }

    public void setTimeEnd(String timeEnd) {
        this.timeEnd = timeEnd;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setPayDay(int payDay) {
        this.payDay = payDay;
    }

    public void setDepositNum(int depositNum) {
        this.depositNum = depositNum;
    }

    public void setPayNum(int payNum) {
        this.payNum = payNum;
    }

    public void setPrice(Long price) {
        this.price = price;
    }

    public void setDeposit(Long deposit) {
        this.deposit = deposit;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setOthersChargesJson(String othersChargesJson) {
        this.othersChargesJson = othersChargesJson;
    }
}
