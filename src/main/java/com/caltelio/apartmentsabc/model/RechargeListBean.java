package com.caltelio.apartmentsabc.model;

import java.util.List;

/**
 * Holds a list of transaction rows. Each row has an order number, int type and status codes, a
 * text amount, a title, payment and creation times, and an image reference.
 */
public class RechargeListBean {
    /**
     * Null until setResult runs; the getter returns the same list, not a copy.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Shares orderNo, type, status, turnoverYuan, payTime and gmtCreate with RechargeDetailBean,
     * yet the two types are unrelated. Matching a row to a detail means comparing values such as
     * orderNo.
     */
    public static class ResultBean {
        private String orderNo;
        private int type;
        private int status;
        private String turnoverYuan;
        private String title;
        private String payTime;
        /**
         * A single string; this class does not interpret what it refers to.
         */
        private String objectImg;
        private String gmtCreate;

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getTurnoverYuan() {
            return turnoverYuan;
        }

        public void setTurnoverYuan(String turnoverYuan) {
            this.turnoverYuan = turnoverYuan;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public String getObjectImg() {
            return objectImg;
        }

        public void setObjectImg(String objectImg) {
            this.objectImg = objectImg;
        }

        public String getGmtCreate() {
            return gmtCreate;
        }

        public void setGmtCreate(String gmtCreate) {
            this.gmtCreate = gmtCreate;
        }
    }
}
