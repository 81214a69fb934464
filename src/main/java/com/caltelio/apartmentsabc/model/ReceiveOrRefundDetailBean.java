package com.caltelio.apartmentsabc.model;

/**
 * Holds one record as nine strings: room, user, order number, title, amount, payment method, time,
 * steward name and phone. Nothing is parsed or checked; each setter stores its argument and each
 * getter returns it.
 */
public class ReceiveOrRefundDetailBean {
    private String roomName;
    private String userName;
    private String orderNo;
    private String title;
    /**
     * Text, not a number, so sums or comparisons need parsing first, and the format is whatever
     * the setter received.
     */
    private String amount;
    private String payWay;
    /**
     * Stored as free text; no time format is enforced here.
     */
    private String time;
    private String stewardName;
    private String phone;

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getPayWay() {
        return payWay;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getStewardName() {
        return stewardName;
    }

    public void setStewardName(String stewardName) {
        this.stewardName = stewardName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
