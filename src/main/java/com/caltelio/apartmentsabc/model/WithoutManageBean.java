/*
 * Holds a result list of entries, each linking a record id to a contract id along with the room
 * name, user name, a status code and two time strings.
 */
package com.caltelio.apartmentsabc.model;

import java.util.List;

public class WithoutManageBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {
        /**
         * contractId and id are separate primitive longs; an entry that never had either set
         * reports 0, so 0 can stand for a missing value.
         */
        private long contractId;
        private long id;
        private String roomName;
        /**
         * Stored as an int code with no mapping to a label anywhere in this class.
         */
        private int status;
        private String userName;
        /**
         * time and returnTime are kept as strings in whatever format they arrive in; no date
         * parsing happens here.
         */
        private String time;
        private String returnTime;

        public long getContractId() {
            return contractId;
        }

        public void setContractId(long contractId) {
            this.contractId = contractId;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getRoomName() {
            return roomName;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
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

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getReturnTime() {
            return returnTime;
        }

        public void setReturnTime(String returnTime) {
            this.returnTime = returnTime;
        }
    }
}
