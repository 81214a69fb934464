/*
 * Holds a list response whose result field carries one ResultBean per entry; each entry is a set
 * of string fields with matching getters and setters and no logic of its own.
 */
package com.caltelio.apartmentsabc.model;

import java.util.List;

public class ServiceApplyListBean {
    /**
     * Stays null until setResult is called, so a caller reading getResult before then gets null
     * rather than an empty list.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Static nested, so entries can be built without an outer instance; all six fields are
     * Strings, including id and gmtCreate, so no parsing or conversion happens here.
     */
    public static class ResultBean {
        private String id;
        private String gmtCreate;
        private String nickName;
        private String mobile;
        private String title;
        private String content;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGmtCreate() {
            return gmtCreate;
        }

        public void setGmtCreate(String gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
