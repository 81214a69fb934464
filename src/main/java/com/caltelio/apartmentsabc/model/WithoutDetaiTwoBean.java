/*
 * Holds a result list of entries, each with a numeric id, an int type and status, a name, a
 * due-time string and a total amount kept as a string.
 */
package com.caltelio.apartmentsabc.model;

import java.util.List;

public class WithoutDetaiTwoBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {
        /**
         * The primitive long and int fields default to 0 when never set, so 0 can mean either
         * absent or a real value.
         */
        private long id;
        private int type;
        private String name;
        private String needPayTime;
        /**
         * The amount is a String, so this bean does no numeric parsing or rounding; any formatting
         * is left to the caller.
         */
        private String countAmount;
        private int status;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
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

        public String getCountAmount() {
            return countAmount;
        }

        public void setCountAmount(String countAmount) {
            this.countAmount = countAmount;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
