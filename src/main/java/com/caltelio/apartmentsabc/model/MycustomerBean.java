package com.caltelio.apartmentsabc.model;

import java.util.List;

public class MycustomerBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return this.result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {
        private long userEntityId;
        private String userName;
        private boolean isSigned;
        private String lastAppointDate;
        private String mobile;
        private String apartmentNames;

        public long getUserEntityId() {
            return this.userEntityId;
        }

        public void setUserEntityId(long userEntityId) {
            this.userEntityId = userEntityId;
        }

        public String getUserName() {
            return this.userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public boolean isIsSigned() {
            return this.isSigned;
        }

        public void setIsSigned(boolean isSigned) {
            this.isSigned = isSigned;
        }

        public String getLastAppointDate() {
            return this.lastAppointDate;
        }

        public void setLastAppointDate(String lastAppointDate) {
            this.lastAppointDate = lastAppointDate;
        }

        public String getMobile() {
            return this.mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getApartmentNames() {
            return this.apartmentNames;
        }

        public void setApartmentNames(String apartmentNames) {
            this.apartmentNames = apartmentNames;
        }
    }
}
