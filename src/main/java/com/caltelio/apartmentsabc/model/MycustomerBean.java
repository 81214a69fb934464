package com.caltelio.apartmentsabc.model;

import java.util.List;

/**
 * Holds a list of customer rows: a numeric user id, name, mobile, a signed flag, the last
 * appointment date as text and apartment names.
 */
public class MycustomerBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {
        /**
         * A long, so it reads 0 when unset, unlike the string ids used in other classes of this
         * model such as LeaseDetailBean.
         */
        private long userEntityId;
        private String userName;
        /**
         * Accessed through isIsSigned and setIsSigned, which under JavaBeans naming expose a
         * property called isSigned rather than signed.
         */
        private boolean isSigned;
        private String lastAppointDate;
        private String mobile;
        /**
         * One string, not a list; any splitting into separate names is left to callers.
         */
        private String apartmentNames;

        public long getUserEntityId() {
            return userEntityId;
        }

        public void setUserEntityId(long userEntityId) {
            this.userEntityId = userEntityId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public boolean isIsSigned() {
            return isSigned;
        }

        public void setIsSigned(boolean isSigned) {
            this.isSigned = isSigned;
        }

        public String getLastAppointDate() {
            return lastAppointDate;
        }

        public void setLastAppointDate(String lastAppointDate) {
            this.lastAppointDate = lastAppointDate;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getApartmentNames() {
            return apartmentNames;
        }

        public void setApartmentNames(String apartmentNames) {
            this.apartmentNames = apartmentNames;
        }
    }
}
