/*
 * Holds one bill's full detail: ids, title, room and people, int status, type and day fields, text
 * amounts and times, remarks, two lists of credential strings, and a list of BillsBean line items.
 * It implements Serializable, and so does the nested BillsBean, so the whole object, line items
 * included, can be written with Java serialization, for example as an Intent extra. Members have
 * no logic; each getter returns the stored field.
 */
package com.caltelio.apartmentsabc.model;

import java.io.Serializable;
import java.util.List;

public class BillDetailBean implements Serializable {
    /**
     * id and contractId are Strings; BillBean uses a long id, so converting between them is left
     * to callers.
     */
    private String id;
    private String contractId;
    private String title;
    private String roomName;
    private String userName;
    private String phone;
    private String stewardName;
    /**
     * status, billType, payType and payWay are ints with no checks here; each reads 0 when never
     * set.
     */
    private int status;
    private int billType;
    private int days;
    /**
     * amount and countAmount are kept as text, so this class does no rounding; they are separate
     * fields, and neither is computed from the other or from bills.
     */
    private String amount;
    private String countAmount;
    /**
     * needPayTime, actualPayTime and payTime are three independent text fields; none is derived
     * from another.
     */
    private String needPayTime;
    private String actualPayTime;
    private String payTime;
    private int payType;
    private int payWay;
    private String orderNo;
    private String time;
    private String remark;
    private String receiveRemark;
    /**
     * The lists are stored and returned as given, not copied, so a caller that changes a returned
     * list changes this bean. Serialization succeeds only if the list placed here is itself
     * serializable, as ArrayList is.
     */
    private List<String> billCredentials;
    private List<String> receiveCredentials;
    /**
     * bills shares the simple name BillsBean with the top-level model.BillsBean; inside this file
     * the name means the nested type, so code elsewhere must write BillDetailBean.BillsBean to
     * reach it.
     */
    private List<BillsBean> bills;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getStewardName() {
        return stewardName;
    }

    public void setStewardName(String stewardName) {
        this.stewardName = stewardName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getBillType() {
        return billType;
    }

    public void setBillType(int billType) {
        this.billType = billType;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCountAmount() {
        return countAmount;
    }

    public void setCountAmount(String countAmount) {
        this.countAmount = countAmount;
    }

    public String getNeedPayTime() {
        return needPayTime;
    }

    public void setNeedPayTime(String needPayTime) {
        this.needPayTime = needPayTime;
    }

    public String getActualPayTime() {
        return actualPayTime;
    }

    public void setActualPayTime(String actualPayTime) {
        this.actualPayTime = actualPayTime;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public int getPayWay() {
        return payWay;
    }

    public void setPayWay(int payWay) {
        this.payWay = payWay;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getReceiveRemark() {
        return receiveRemark;
    }

    public void setReceiveRemark(String receiveRemark) {
        this.receiveRemark = receiveRemark;
    }

    public List<String> getBillCredentials() {
        return billCredentials;
    }

    public void setBillCredentials(List<String> billCredentials) {
        this.billCredentials = billCredentials;
    }

    public List<String> getReceiveCredentials() {
        return receiveCredentials;
    }

    public void setReceiveCredentials(List<String> receiveCredentials) {
        this.receiveCredentials = receiveCredentials;
    }

    public List<BillsBean> getBills() {
        return bills;
    }

    public void setBills(List<BillsBean> bills) {
        this.bills = bills;
    }

    /**
     * Must stay Serializable because bills is part of the outer object's serialized state; a
     * non-serializable element would make writing the outer bean throw NotSerializableException.
     */
    public static class BillsBean implements Serializable {
        private String name;
        private String amount;
        /**
         * costType and months are ints that default to 0; allAmount is stored separately and is
         * not computed here from amount and months.
         */
        private int costType;
        private int months;
        private String allAmount;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public int getCostType() {
            return costType;
        }

        public void setCostType(int costType) {
            this.costType = costType;
        }

        public int getMonths() {
            return months;
        }

        public void setMonths(int months) {
            this.months = months;
        }

        public String getAllAmount() {
            return allAmount;
        }

        public void setAllAmount(String allAmount) {
            this.allAmount = allAmount;
        }
    }
}
