/*
 * Carries one lease record: tenant identity, room and apartment names, lease period, payment
 * terms, amounts, extra charges and a status with its remark and time. Every field is set and read
 * through plain accessors with no checks, so unset strings stay null and unset numbers stay zero.
 * The class can be serialized, including the charges list, whose element type descends from the
 * serializable top-level OthersChargesBean.
 */
package com.caltelio.apartmentsabc.model;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so serialization uses an identifier computed from the class
 * structure. Adding, removing or retyping a field changes that identifier, and earlier serialized
 * forms then fail to deserialize.
 */
public class LeaseDetailBean implements Serializable {
    private String id;
    private String apartmentId;
    private String apartmentName;
    private String roomName;
    private String specName;
    private String houseBillId;
    private String userName;
    private String userMobile;
    /**
     * An int code rather than text, and the class gives its values no meaning. An unset field also
     * reads 0, so 0 cannot be told apart from absent.
     */
    private int userSex;
    private String identityCardNumber;
    /**
     * A single string, not a list; any splitting into separate images is left to whoever reads it.
     * The same holds for contractImgs.
     */
    private String identityCardImgs;
    private String contractImgs;
    /**
     * Start and end are plain strings; nothing parses them or checks that timeStart comes before
     * timeEnd.
     */
    private String timeStart;
    private String timeEnd;
    private int payType;
    private int payDay;
    private int depositNum;
    private int payNum;
    /**
     * Unlike the String money field of each charge entry, price and deposit are long numbers, so
     * combining them needs an explicit conversion.
     */
    private long price;
    private long deposit;
    /**
     * For the whole bean to serialize, the list's entries and the List implementation itself must
     * be serializable. The getter hands out this very list, not a copy.
     */
    private List<OthersChargesBean> othersCharges;
    private String note;
    private String businessNote;
    private String operatorName;
    /**
     * status, statusRemark and statusTime are stored independently, so nothing here keeps the
     * remark or time in step with a changed status.
     */
    private int status;
    private String statusRemark;
    private String statusTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getApartmentId() {
        return apartmentId;
    }

    public void setApartmentId(String apartmentId) {
        this.apartmentId = apartmentId;
    }

    public String getApartmentName() {
        return apartmentName;
    }

    public void setApartmentName(String apartmentName) {
        this.apartmentName = apartmentName;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getSpecName() {
        return specName;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    public String getHouseBillId() {
        return houseBillId;
    }

    public void setHouseBillId(String houseBillId) {
        this.houseBillId = houseBillId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public int getUserSex() {
        return userSex;
    }

    public void setUserSex(int userSex) {
        this.userSex = userSex;
    }

    public String getIdentityCardNumber() {
        return identityCardNumber;
    }

    public void setIdentityCardNumber(String identityCardNumber) {
        this.identityCardNumber = identityCardNumber;
    }

    public String getIdentityCardImgs() {
        return identityCardImgs;
    }

    public void setIdentityCardImgs(String identityCardImgs) {
        this.identityCardImgs = identityCardImgs;
    }

    public String getContractImgs() {
        return contractImgs;
    }

    public void setContractImgs(String contractImgs) {
        this.contractImgs = contractImgs;
    }

    public String getTimeStart() {
        return timeStart;
    }

    public void setTimeStart(String timeStart) {
        this.timeStart = timeStart;
    }

    public String getTimeEnd() {
        return timeEnd;
    }

    public void setTimeEnd(String timeEnd) {
        this.timeEnd = timeEnd;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public int getPayDay() {
        return payDay;
    }

    public void setPayDay(int payDay) {
        this.payDay = payDay;
    }

    public int getDepositNum() {
        return depositNum;
    }

    public void setDepositNum(int depositNum) {
        this.depositNum = depositNum;
    }

    public int getPayNum() {
        return payNum;
    }

    public void setPayNum(int payNum) {
        this.payNum = payNum;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public long getDeposit() {
        return deposit;
    }

    public void setDeposit(long deposit) {
        this.deposit = deposit;
    }

    public List<OthersChargesBean> getOthersCharges() {
        return othersCharges;
    }

    public void setOthersCharges(List<OthersChargesBean> othersCharges) {
        this.othersCharges = othersCharges;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getBusinessNote() {
        return businessNote;
    }

    public void setBusinessNote(String businessNote) {
        this.businessNote = businessNote;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusRemark() {
        return statusRemark;
    }

    public void setStatusRemark(String statusRemark) {
        this.statusRemark = statusRemark;
    }

    public String getStatusTime() {
        return statusTime;
    }

    public void setStatusTime(String statusTime) {
        this.statusTime = statusTime;
    }

    /**
     * Declared inside LeaseDetailBean, this nested name shadows the top-level class, which is why
     * the parent is written fully qualified. It adds no members. Constructors are not inherited,
     * so it has only the implicit no-argument constructor, not its parent's several.
     */
    public static class OthersChargesBean extends com.caltelio.apartmentsabc.model.OthersChargesBean {
    }
}
