/*
 * Request object for the RoomService findRoom call, carrying a page number and string filters for
 * status, apartment ids, room number, name and phone.
 */
package com.caltelio.apartmentsabc.params;

import com.caltelio.apartmentsabc.tools.ApiVersion;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class FindRoomParams implements IMTOPDataObject {
    public String API_NAME = "com.bxw.abc.business.service.RoomService.findRoom";
    public String VERSION = ApiVersion.DEFAULT;
    /**
     * pageNo is the only primitive field, holding 0 until set, while every filter left unset stays
     * null.
     */
    private int pageNo;
    private String status;
    private String apartmentIds;
    private String roomNum;
    private String name;
    private String phone;

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setApartmentIds(String apartmentIds) {
        this.apartmentIds = apartmentIds;
    }

    public void setRoomNum(String roomNum) {
        this.roomNum = roomNum;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
