package com.caltelio.apartmentsabc.model;

import java.io.Serializable;
import java.util.List;

public class LeaseDetailBean
implements Serializable {
    private String id;
    private String apartmentId;
    private String apartmentName;
    private String roomName;
    private String specName;
    private String houseBillId;
    private String userName;
    private String userMobile;
    private int userSex;
    private String identityCardNumber;
    private String identityCardImgs;
    private String contractImgs;
    private String timeStart;
    private String timeEnd;
    private int payType;
    private int payDay;
    private int depositNum;
    private int payNum;
    private long price;
    private long deposit;
    private List<OthersChargesBean> othersCharges;
    private String note;
    private String businessNote;
    private String operatorName;
    private int status;
    private String statusRemark;
    private String statusTime;

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getApartmentId() {
        return this.apartmentId;
    }

    public void setApartmentId(String apartmentId) {
        this.apartmentId = apartmentId;
    }

    public String getApartmentName() {
        return this.apartmentName;
    }

    public void setApartmentName(String apartmentName) {
        this.apartmentName = apartmentName;
    }

    public String getRoomName() {
        return this.roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getSpecName() {
        return this.specName;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    public String getHouseBillId() {
        return this.houseBillId;
    }

    public void setHouseBillId(String houseBillId) {
        this.houseBillId = houseBillId;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserMobile() {
        return this.userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public int getUserSex() {
        return this.userSex;
    }

    public void setUserSex(int userSex) {
        this.userSex = userSex;
    }

    public String getIdentityCardNumber() {
        return this.identityCardNumber;
    }

    public void setIdentityCardNumber(String identityCardNumber) {
        this.identityCardNumber = identityCardNumber;
    }

    public String getIdentityCardImgs() {
        return this.identityCardImgs;
    }

    public void setIdentityCardImgs(String identityCardImgs) {
        this.identityCardImgs = identityCardImgs;
    }

    public String getContractImgs() {
        return this.contractImgs;
    }

    public void setContractImgs(String contractImgs) {
        this.contractImgs = contractImgs;
    }

    public String getTimeStart() {
        return this.timeStart;
    }

    public void setTimeStart(String timeStart) {
        this.timeStart = timeStart;
    }

    public String getTimeEnd() {
        return this.timeEnd;
    }

    public void setTimeEnd(String timeEnd) {
        this.timeEnd = timeEnd;
    }

    public int getPayType() {
        return this.payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public int getPayDay() {
        return this.payDay;
    }

    public void setPayDay(int payDay) {
        this.payDay = payDay;
    }

    public int getDepositNum() {
        return this.depositNum;
    }

    public void setDepositNum(int depositNum) {
        this.depositNum = depositNum;
    }

    public int getPayNum() {
        return this.payNum;
    }

    public void setPayNum(int payNum) {
        this.payNum = payNum;
    }

    public long getPrice() {
        return this.price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public long getDeposit() {
        return this.deposit;
    }

    public void setDeposit(long deposit) {
        this.deposit = deposit;
    }

    public List<OthersChargesBean> getOthersCharges() {
        return this.othersCharges;
    }

    public void setOthersCharges(List<OthersChargesBean> othersCharges) {
        this.othersCharges = othersCharges;
    }

    public String getNote() {
        return this.note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getBusinessNote() {
        return this.businessNote;
    }

    public void setBusinessNote(String businessNote) {
        this.businessNote = businessNote;
    }

    public String getOperatorName() {
        return this.operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusRemark() {
        return this.statusRemark;
    }

    public void setStatusRemark(String statusRemark) {
        this.statusRemark = statusRemark;
    }

    public String getStatusTime() {
        return this.statusTime;
    }

    public void setStatusTime(String statusTime) {
        this.statusTime = statusTime;
    }

    public static class OthersChargesBean
    extends com.caltelio.apartmentsabc.model.OthersChargesBean {
    }
}
