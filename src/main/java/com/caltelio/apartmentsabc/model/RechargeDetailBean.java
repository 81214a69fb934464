package com.caltelio.apartmentsabc.model;

/**
 * Holds one transaction record: int codes for type, status and payment type, an amount as text, a
 * note, creation and payment times, and trade and order numbers.
 */
public class RechargeDetailBean {
    /**
     * type, status and payType all default to 0 when unset, and this class gives them no meaning.
     */
    private int type;
    /**
     * A string amount, so any arithmetic needs parsing by the caller.
     */
    private String turnoverYuan;
    private int status;
    private int payType;
    private String note;
    private String gmtCreate;
    /**
     * Independent of gmtCreate, so it can stay null while gmtCreate is set.
     */
    private String payTime;
    /**
     * tradeNo and orderNo are separate strings; nothing links or validates them.
     */
    private String tradeNo;
    private String orderNo;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTurnoverYuan() {
        return turnoverYuan;
    }

    public void setTurnoverYuan(String turnoverYuan) {
        this.turnoverYuan = turnoverYuan;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
