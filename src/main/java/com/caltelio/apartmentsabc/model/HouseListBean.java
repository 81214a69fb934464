/*
 * Holds a list of apartment rows, each with identity and location text plus its own list of room
 * entries. Every class here only stores what its setters receive and returns it unchanged from its
 * getters.
 */
package com.caltelio.apartmentsabc.model;

import com.caltelio.apartmentsabc.model.FloorRoomListBean;
import java.util.List;

public class HouseListBean {
    /**
     * Stays null until setResult runs. The getter returns this same list object, so edits made
     * through it change the bean's contents.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {
        private String apartmentId;
        private String apartmentName;
        private String buildingNum;
        /**
         * Kept as text like buildingNum, so numeric ordering of floors needs parsing by the
         * caller.
         */
        private String floor;
        private List<RoomResponsesBean> roomResponses;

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

        public String getBuildingNum() {
            return buildingNum;
        }

        public void setBuildingNum(String buildingNum) {
            this.buildingNum = buildingNum;
        }

        public String getFloor() {
            return floor;
        }

        public void setFloor(String floor) {
            this.floor = floor;
        }

        public List<RoomResponsesBean> getRoomResponses() {
            return roomResponses;
        }

        public void setRoomResponses(List<RoomResponsesBean> roomResponses) {
            this.roomResponses = roomResponses;
        }

        /**
         * Adds nothing to its parent, so it has exactly the inherited members. As a separate type,
         * a list of it cannot directly hold plain FloorRoomListBean.RoomResponsesBean instances.
         */
        public static class RoomResponsesBean extends FloorRoomListBean.RoomResponsesBean {
        }
    }
}
