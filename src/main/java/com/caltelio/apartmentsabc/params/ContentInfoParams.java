/*
 * Request object for the ContractService contentInfo call. Its fields overlap CheckInRenterParams
 * for tenant, lease period and payment terms, but it adds apartment name, spec name, room name and
 * apartment address and leaves out room id, sex, ID card images, note and contract images. Both
 * take their version from ApiVersion.DEFAULT.
 */
package com.caltelio.apartmentsabc.params;

import com.caltelio.apartmentsabc.tools.ApiVersion;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class ContentInfoParams implements IMTOPDataObject {
    public String API_NAME = "com.bxw.abc.business.service.ContractService.contentInfo";
    public String VERSION = ApiVersion.DEFAULT;
    private String userName;
    private String userMobile;
    private String identityCardNumber;
    private String timeStart;
    private String timeEnd;
    /**
     * The payment-term ints default to 0 when unset, while price and deposit below are boxed Long
     * and default to null.
     */
    private int payType;
    private int payDay;
    private int depositNum;
    private int payNum;
    private Long price;
    private Long deposit;
    /**
     * A JSON string stored as given; nothing here parses it.
     */
    private String othersChargesJson;
    /**
     * The four location fields are free strings, so the caller supplies the text itself rather
     * than a lookup key.
     */
    private String apartmentName;
    private String specName;
    private String roomName;
    private String apartmentAddress;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public void setIdentityCardNumber(String identityCardNumber) {
        this.identityCardNumber = identityCardNumber;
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

    public void setOthersChargesJson(String othersChargesJson) {
        this.othersChargesJson = othersChargesJson;
    }

    public void setApartmentName(String apartmentName) {
        this.apartmentName = apartmentName;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setApartmentAddress(String apartmentAddress) {
        this.apartmentAddress = apartmentAddress;
    }
}
