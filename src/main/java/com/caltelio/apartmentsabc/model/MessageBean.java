package com.caltelio.apartmentsabc.model;

import java.util.List;

/**
 * Holds message entries as a list of lists, so callers walk two levels: the outer list of groups,
 * then the entries inside each group. Each entry carries text, a picture and an action link, a
 * count, a sort number, a type code and an unread flag.
 */
public class MessageBean {
    /**
     * Either level can be null or empty; nothing guarantees an inner list for every outer slot.
     */
    private List<List<ResultBean>> result;

    public List<List<ResultBean>> getResult() {
        return result;
    }

    public void setResult(List<List<ResultBean>> result) {
        this.result = result;
    }

    /**
     * Also the parent of MessageListBean's item type, so fields added here appear there too.
     */
    public static class ResultBean {
        private String title;
        private String content;
        private int count;
        private String pictureUrl;
        private String actionUrl;
        /**
         * Only stored; this class sorts nothing by it.
         */
        private int sort;
        private String typeCode;
        /**
         * The boolean getter is named isUnread, so JavaBeans-style tooling sees the property as
         * unread.
         */
        private boolean unread;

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

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

        public String getActionUrl() {
            return actionUrl;
        }

        public void setActionUrl(String actionUrl) {
            this.actionUrl = actionUrl;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getTypeCode() {
            return typeCode;
        }

        public void setTypeCode(String typeCode) {
            this.typeCode = typeCode;
        }

        public boolean isUnread() {
            return unread;
        }

        public void setUnread(boolean unread) {
            this.unread = unread;
        }
    }
}
