package com.caltelio.apartmentsabc.model;

import java.util.List;

/**
 * Holds three independent lists: building numbers and floors as strings, and room entries that
 * each have a room number and a numeric sign id.
 */
public class SelectRoomBean {
    /**
     * Nothing ties the building, floor and room lists together by position or size, so their
     * lengths can differ.
     */
    private List<String> buildingNum;
    private List<String> floor;
    private List<RoomsBean> rooms;

    public List<String> getBuildingNum() {
        return buildingNum;
    }

    public void setBuildingNum(List<String> buildingNum) {
        this.buildingNum = buildingNum;
    }

    public List<String> getFloor() {
        return floor;
    }

    public void setFloor(List<String> floor) {
        this.floor = floor;
    }

    public List<RoomsBean> getRooms() {
        return rooms;
    }

    public void setRooms(List<RoomsBean> rooms) {
        this.rooms = rooms;
    }

    public static class RoomsBean {
        private String roomNum;
        /**
         * A long that reads 0 when unset.
         */
        private long signId;

        public String getRoomNum() {
            return roomNum;
        }

        public void setRoomNum(String roomNum) {
            this.roomNum = roomNum;
        }

        public long getSignId() {
            return signId;
        }

        public void setSignId(long signId) {
            this.signId = signId;
        }
    }
}
