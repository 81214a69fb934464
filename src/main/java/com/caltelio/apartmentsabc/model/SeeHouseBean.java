package com.caltelio.apartmentsabc.model;

import java.util.List;

/**
 * Holds a list of rows, each pairing an apartment name with a sign time kept as text.
 */
public class SeeHouseBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {
        /**
         * No date parsing or ordering happens here; the list keeps rows in whatever order they
         * were set.
         */
        private String signTime;
        private String apartmentName;

        public String getSignTime() {
            return signTime;
        }

        public void setSignTime(String signTime) {
            this.signTime = signTime;
        }

        public String getApartmentName() {
            return apartmentName;
        }

        public void setApartmentName(String apartmentName) {
            this.apartmentName = apartmentName;
        }
    }
}
