/*
 * Holds the settings sent to the autoWithdrawalsSetUp call: a day, the bank account's id, number
 * and name, an on/off flag and a withdraw type. The primitive fields default to 0 and false, so an
 * instance with none of these set reads as disabled with day and type 0. The String fields stay
 * null until their setters are called.
 */
package com.caltelio.apartmentsabc.params;

import com.caltelio.apartmentsabc.tools.ApiVersion;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class SaveAutoParams implements IMTOPDataObject {
    public String API_NAME = "com.bxw.abc.business.bill.service.UserBalanceService.autoWithdrawalsSetUp";
    public String VERSION = ApiVersion.VALUE;
    private int day;
    private String accountBankId;
    private String bankNo;
    private String bankName;
    /**
     * Primitive, so it can never be unset; it reads as false until setEnable(true) is called.
     */
    private boolean enable;
    private int withdrawType;
    public int getWithdrawType() {
        return withdrawType;
    }

    public void setWithdrawType(int withdrawType) {
        this.withdrawType = withdrawType;
    }
    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getAccountBankId() {
        return accountBankId;
    }
    public void setAccountBankId(String accountBankId) {
        this.accountBankId = accountBankId;
    }

    public String getBankNo() {
        return bankNo;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}
