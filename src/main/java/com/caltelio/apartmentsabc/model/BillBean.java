/*
 * Wraps a result list of bill rows, each with a long id, name, needPayTime, userName, roomName,
 * countAmount, detailContent, and int status and days; every member is a plain field with a getter
 * and setter.
 */
package com.caltelio.apartmentsabc.model;

import java.util.List;

public class BillBean {
    /**
     * result is null until setResult is called; the getter returns the list itself, so changes
     * made to it show in this bean.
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
         * id is a long here, whereas BillDetailBean stores its id as a String, so passing one to
         * the other needs a conversion such as String.valueOf.
         */
        private long id;
        private String name;
        private String needPayTime;
        private String userName;
        private String roomName;
        /**
         * countAmount is text, so callers must parse it before summing or comparing.
         */
        private String countAmount;
        private String detailContent;
        private int status;
        /**
         * status and days are ints that read 0 when unset; nothing here limits their range.
         */
        private int days;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNeedPayTime() {
            return needPayTime;
        }

        public void setNeedPayTime(String needPayTime) {
            this.needPayTime = needPayTime;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getRoomName() {
            return roomName;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public String getCountAmount() {
            return countAmount;
        }

        public void setCountAmount(String countAmount) {
            this.countAmount = countAmount;
        }

        public String getDetailContent() {
            return detailContent;
        }

        public void setDetailContent(String detailContent) {
            this.detailContent = detailContent;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getDays() {
            return days;
        }

        public void setDays(int days) {
            this.days = days;
        }
    }
}
