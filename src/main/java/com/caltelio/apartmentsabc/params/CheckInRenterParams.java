/*
 * Request object for the ContractService checkIn call, gathering room, tenant, ID card, lease
 * period, payment terms, other charges and contract images into one object. Setters fill it field
 * by field; nothing here checks that required fields were set or that the start time comes before
 * the end time.
 */
package com.caltelio.apartmentsabc.params;

import com.caltelio.apartmentsabc.tools.ApiVersion;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class CheckInRenterParams implements IMTOPDataObject {
    public String API_NAME = "com.bxw.abc.business.service.ContractService.checkIn";
    public String VERSION = ApiVersion.DEFAULT;
    private String roomId;
    private String userName;
    private String userMobile;
    /**
     * userSex, payType, payDay, depositNum and payNum are primitive ints, so any left unset hold
     * 0, which cannot be told apart from an explicit 0.
     */
    private int userSex;
    private String identityCardNumber;
    private String identityCardImgs;
    private String timeStart;
    private String timeEnd;
    private int payType;
    private int payDay;
    private int depositNum;
    private int payNum;
    /**
     * price and deposit are boxed Long, so unlike the int terms they stay null when unset and
     * their setters accept null.
     */
    private Long price;
    private Long deposit;
    private String note;
    /**
     * Other charges arrive as one JSON text built elsewhere; this class stores it without parsing
     * or validating it.
     */
    private String othersChargesJson;
    private String contractImgs;

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public void setUserSex(int userSex) {
        this.userSex = userSex;
    }

    public void setIdentityCardNumber(String identityCardNumber) {
        this.identityCardNumber = identityCardNumber;
    }

    public void setIdentityCardImgs(String identityCardImgs) {
        this.identityCardImgs = identityCardImgs;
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

    public void setContractImgs(String contractImgs) {
        this.contractImgs = contractImgs;
    }
}
