package com.caltelio.apartmentsabc.model;

import java.io.Serializable;
import java.util.List;

public class BillDetailBean
implements Serializable {
    private String id;
    private String contractId;
    private String title;
    private String roomName;
    private String userName;
    private String phone;
    private String stewardName;
    private int status;
    private int billType;
    private int days;
    private String amount;
    private String countAmount;
    private String needPayTime;
    private String actualPayTime;
    private String payTime;
    private int payType;
    private int payWay;
    private String orderNo;
    private String time;
    private String remark;
    private String receiveRemark;
    private List<String> billCredentials;
    private List<String> receiveCredentials;
    private List<BillsBean> bills;

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContractId() {
        return this.contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRoomName() {
        return this.roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getStewardName() {
        return this.stewardName;
    }

    public void setStewardName(String stewardName) {
        this.stewardName = stewardName;
    }

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getBillType() {
        return this.billType;
    }

    public void setBillType(int billType) {
        this.billType = billType;
    }

    public int getDays() {
        return this.days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public String getAmount() {
        return this.amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCountAmount() {
        return this.countAmount;
    }

    public void setCountAmount(String countAmount) {
        this.countAmount = countAmount;
    }

    public String getNeedPayTime() {
        return this.needPayTime;
    }

    public void setNeedPayTime(String needPayTime) {
        this.needPayTime = needPayTime;
    }

    public String getActualPayTime() {
        return this.actualPayTime;
    }

    public void setActualPayTime(String actualPayTime) {
        this.actualPayTime = actualPayTime;
    }

    public String getPayTime() {
        return this.payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public int getPayType() {
        return this.payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public int getPayWay() {
        return this.payWay;
    }

    public void setPayWay(int payWay) {
        this.payWay = payWay;
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getTime() {
        return this.time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getReceiveRemark() {
        return this.receiveRemark;
    }

    public void setReceiveRemark(String receiveRemark) {
        this.receiveRemark = receiveRemark;
    }

    public List<String> getBillCredentials() {
        return this.billCredentials;
    }

    public void setBillCredentials(List<String> billCredentials) {
        this.billCredentials = billCredentials;
    }

    public List<String> getReceiveCredentials() {
        return this.receiveCredentials;
    }

    public void setReceiveCredentials(List<String> receiveCredentials) {
        this.receiveCredentials = receiveCredentials;
    }

    public List<BillsBean> getBills() {
        return this.bills;
    }

    public void setBills(List<BillsBean> bills) {
        this.bills = bills;
    }

    public static class BillsBean
    implements Serializable {
        private String name;
        private String amount;
        private int costType;
        private int months;
        private String allAmount;

        public String getName() {
            return this.name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAmount() {
            return this.amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public int getCostType() {
            return this.costType;
        }

        public void setCostType(int costType) {
            this.costType = costType;
        }

        public int getMonths() {
            return this.months;
        }

        public void setMonths(int months) {
            this.months = months;
        }

        public String getAllAmount() {
            return this.allAmount;
        }

        public void setAllAmount(String allAmount) {
            this.allAmount = allAmount;
        }
    }
}
