/*
 * Holds a list of lease summary rows, each with an id, a status code, tenant and place names, and
 * the lease start and end as text. Values pass through the setters and getters unchanged.
 */
package com.caltelio.apartmentsabc.model;

import java.util.List;

public class LeaseManagementListBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Shares the names and types of seven LeaseDetailBean fields but has no type relation to it.
     * Moving data between the two means copying field by field.
     */
    public static class ResultBean {
        private String id;
        /**
         * Reads 0 when never set, the same as an explicit zero code.
         */
        private int status;
        private String userName;
        private String apartmentName;
        private String roomName;
        private String timeStart;
        private String timeEnd;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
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
    }
}
