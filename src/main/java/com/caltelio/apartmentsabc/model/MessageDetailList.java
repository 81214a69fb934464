package com.caltelio.apartmentsabc.model;

import java.util.List;

/**
 * Holds a list of message detail rows, each with an id, a title, content, detail, creation time as
 * text and a read marker.
 */
public class MessageDetailList {
    /**
     * Null until set, and returned without copying.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {
        private String id;
        private String title;
        private String content;
        private String detail;
        /**
         * Kept as a string; no date parsing happens here.
         */
        private String gmtCreate;
        /**
         * Unlike the boolean unread flag in MessageBean, the read marker is an int. An unset value
         * reads 0, and the class gives no meaning to any number.
         */
        private int isRead;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public String getGmtCreate() {
            return gmtCreate;
        }

        public void setGmtCreate(String gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public int getIsRead() {
            return isRead;
        }

        public void setIsRead(int isRead) {
            this.isRead = isRead;
        }
    }
}
