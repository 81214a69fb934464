package com.caltelio.apartmentsabc.model;

import java.util.List;

public class BillBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return this.result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {
        private long id;
        private String name;
        private String needPayTime;
        private String userName;
        private String roomName;
        private String countAmount;
        private String detailContent;
        private int status;
        private int days;

        public long getId() {
            return this.id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getName() {
            return this.name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNeedPayTime() {
            return this.needPayTime;
        }

        public void setNeedPayTime(String needPayTime) {
            this.needPayTime = needPayTime;
        }

        public String getUserName() {
            return this.userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getRoomName() {
            return this.roomName;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public String getCountAmount() {
            return this.countAmount;
        }

        public void setCountAmount(String countAmount) {
            this.countAmount = countAmount;
        }

        public String getDetailContent() {
            return this.detailContent;
        }

        public void setDetailContent(String detailContent) {
            this.detailContent = detailContent;
        }

        public int getStatus() {
            return this.status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getDays() {
            return this.days;
        }

        public void setDays(int days) {
            this.days = days;
        }
    }
}
