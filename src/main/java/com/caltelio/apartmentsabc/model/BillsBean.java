/*
 * Wraps a result list of entries, each holding title, time, turnover, objectImg and an int status,
 * with plain getters and setters only.
 */
package com.caltelio.apartmentsabc.model;

import java.util.List;

/**
 * This top-level class is separate from the nested BillDetailBean.BillsBean, which has different
 * fields; imports and qualified names decide which one a reference means.
 */
public class BillsBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {
        private String title;
        private String time;
        /**
         * turnover is text, so signs and decimals stay exactly as given.
         */
        private String turnover;
        private String objectImg;
        private int status;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getTurnover() {
            return turnover;
        }

        public void setTurnover(String turnover) {
            this.turnover = turnover;
        }

        public String getObjectImg() {
            return objectImg;
        }

        public void setObjectImg(String objectImg) {
            this.objectImg = objectImg;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
