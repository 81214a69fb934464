/*
 * Holds a result list whose entries pair a long apartmentId with an apartmentName; the accessors
 * only store and return values.
 */
package com.caltelio.apartmentsabc.model;

import java.util.List;

public class ApartListBean {
    /**
     * Null until set; an empty list and null are separate states that callers must both handle.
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
         * Reads 0 when never set, so this class alone cannot tell a 0 id apart from a missing one.
         */
        private long apartmentId;
        private String apartmentName;

        public long getApartmentId() {
            return apartmentId;
        }

        public void setApartmentId(long apartmentId) {
            this.apartmentId = apartmentId;
        }

        public String getApartmentName() {
            return apartmentName;
        }

        public void setApartmentName(String apartmentName) {
            this.apartmentName = apartmentName;
        }
    }
}
