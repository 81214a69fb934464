/*
 * Wraps a result list of appointment rows, each with id, userName, phone, sex, apartmentName,
 * time, int status fields and two boolean flags; the members only store and return values.
 */
package com.caltelio.apartmentsabc.model;

import java.util.List;

public class AppointmentManageBean {
    /**
     * result stays null until set; an empty list and null are different states that callers must
     * both handle.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {
        /**
         * id is a String here, while ApartListBean uses a long apartmentId, so ids from the two
         * classes differ in type.
         */
        private String id;
        private String userName;
        private String phone;
        private int sex;
        private String apartmentName;
        /**
         * time is plain text; no parsing or ordering happens in this class.
         */
        private String time;
        /**
         * newStatus and start are ints that read 0 when unset, so 0 also stands for a value that
         * was never provided.
         */
        private int newStatus;
        private int start;
        private boolean canCall;
        /**
         * distribute and canCall default to false, and their getters use the isX form.
         */
        private boolean distribute;
        private int intention;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getApartmentName() {
            return apartmentName;
        }

        public void setApartmentName(String apartmentName) {
            this.apartmentName = apartmentName;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public int getNewStatus() {
            return newStatus;
        }

        public void setNewStatus(int newStatus) {
            this.newStatus = newStatus;
        }

        public int getStart() {
            return start;
        }

        public void setStart(int start) {
            this.start = start;
        }

        public boolean isCanCall() {
            return canCall;
        }

        public void setCanCall(boolean canCall) {
            this.canCall = canCall;
        }

        public boolean isDistribute() {
            return distribute;
        }

        public void setDistribute(boolean distribute) {
            this.distribute = distribute;
        }

        public void setIntention(int intention) {
            this.intention = intention;
        }
    }
}
