/*
 * Holds a result list of entries, each giving a bank name and the URL of its icon as strings, with
 * plain accessors.
 */
package com.caltelio.apartmentsabc.model;

import java.util.List;

public class SupportBankListBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {
        /**
         * Stored as a raw string; nothing here checks that it is present or a well-formed URL.
         */
        private String bankIconUrl;
        private String bankName;

        public String getBankIconUrl() {
            return bankIconUrl;
        }

        public void setBankIconUrl(String bankIconUrl) {
            this.bankIconUrl = bankIconUrl;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }
    }
}
