/*
 * Mutable holder for a room's location: house number, floor, room name and unit start as empty
 * strings, while street, region and district start null. Getters return fields as stored, so a
 * null passed to any setter is read back as null.
 */
package com.caltelio.apartmentsabc.events;

public class RoomInfo {

    private String houseNo="";
    private String floor="";
    private String roomName="";
    private String unit="";
    /**
     * These three start null, unlike the four above, so readers must handle null until they are
     * set.
     */
    private String street;
    private String region;
    private String district;

    public String getHouseNo() {
        return houseNo;
    }

    public void setHouseNo(String houseNo) {
        this.houseNo = houseNo;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }
}
