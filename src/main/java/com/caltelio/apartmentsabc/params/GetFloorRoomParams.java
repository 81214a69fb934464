/*
 * Request object for the RoomService getFloorRoom call, built from an apartment id, a building
 * number and a floor, all held as strings, so a floor value is passed as text.
 */
package com.caltelio.apartmentsabc.params;

import com.caltelio.apartmentsabc.tools.ApiVersion;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class GetFloorRoomParams implements IMTOPDataObject {
    public String API_NAME = "com.bxw.abc.business.service.RoomService.getFloorRoom";
    public String VERSION = ApiVersion.DEFAULT;
    private String apartmentId;
    private String buildingNum;
    private String floor;

    public void setApartmentId(String apartmentId) {
        this.apartmentId = apartmentId;
    }

    public void setBuildingNum(String buildingNum) {
        this.buildingNum = buildingNum;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }
}
