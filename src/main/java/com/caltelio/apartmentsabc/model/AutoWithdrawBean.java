/*
 * Flat settings holder: an enable flag, money and time as text, int withdrawType and day, a long
 * accountBankId and three bank display strings. Each has a plain getter and setter.
 */
package com.caltelio.apartmentsabc.model;

public class AutoWithdrawBean {
    /**
     * enable defaults to false and is read through isEnable.
     */
    private boolean enable;
    /**
     * money is text, so its decimals stay exactly as given.
     */
    private String money;
    private String time;
    private int withdrawType;
    /**
     * day is an int with no range check here; any value, including 0 or a negative, is stored as
     * given.
     */
    private int day;
    /**
     * accountBankId is a long that defaults to 0.
     */
    private long accountBankId;
    private String bankImg;
    private String bankName;
    private String bankNo;

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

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

    public long getAccountBankId() {
        return accountBankId;
    }

    public void setAccountBankId(long accountBankId) {
        this.accountBankId = accountBankId;
    }

    public String getBankImg() {
        return bankImg;
    }

    public void setBankImg(String bankImg) {
        this.bankImg = bankImg;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankNo() {
        return bankNo;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }
}
