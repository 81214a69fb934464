/*
 * Wraps a result list of entries with title, amount, gmtCreate, bankIcon, actionUrl and an int
 * status; each is a plain field with a getter and setter.
 */
package com.caltelio.apartmentsabc.model;

import java.util.List;

public class FrozenBean {
    /**
     * result is null until set, and getResult hands back the same list instance.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {
        private String title;
        /**
         * amount stays text, so decimals are kept exactly as given.
         */
        private String amount;
        private String gmtCreate;
        private String bankIcon;
        /**
         * actionUrl and bankIcon are stored as plain strings; this class neither checks nor opens
         * them.
         */
        private String actionUrl;
        /**
         * status reads 0 when unset and is not range checked.
         */
        private int status;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getGmtCreate() {
            return gmtCreate;
        }

        public void setGmtCreate(String gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public String getBankIcon() {
            return bankIcon;
        }

        public void setBankIcon(String bankIcon) {
            this.bankIcon = bankIcon;
        }

        public String getActionUrl() {
            return actionUrl;
        }

        public void setActionUrl(String actionUrl) {
            this.actionUrl = actionUrl;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
