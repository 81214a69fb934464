/*
 * Holds a roomResponses list of room rows, each with a String id, roomNum, houseTypeName, price,
 * an int roomStatus and tenantName; the members only store and return values.
 */
package com.caltelio.apartmentsabc.model;

import java.util.List;

public class FloorRoomListBean {
    /**
     * roomResponses is null until set, which differs from an empty list, so callers must check for
     * null before iterating it.
     */
    private List<RoomResponsesBean> roomResponses;

    public List<RoomResponsesBean> getRoomResponses() {
        return roomResponses;
    }

    public void setRoomResponses(List<RoomResponsesBean> roomResponses) {
        this.roomResponses = roomResponses;
    }

    public static class RoomResponsesBean {
        private String id;
        private String roomNum;
        private String houseTypeName;
        /**
         * price is a String, so no numeric conversion or rounding happens here.
         */
        private String price;
        /**
         * roomStatus is an int that reads 0 when never set; no range check is made.
         */
        private int roomStatus;
        /**
         * tenantName may be null when no value was stored.
         */
        private String tenantName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getRoomNum() {
            return roomNum;
        }

        public void setRoomNum(String roomNum) {
            this.roomNum = roomNum;
        }

        public String getHouseTypeName() {
            return houseTypeName;
        }

        public void setHouseTypeName(String houseTypeName) {
            this.houseTypeName = houseTypeName;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getRoomStatus() {
            return roomStatus;
        }

        public void setRoomStatus(int roomStatus) {
            this.roomStatus = roomStatus;
        }

        public String getTenantName() {
            return tenantName;
        }

        public void setTenantName(String tenantName) {
            this.tenantName = tenantName;
        }
    }
}
