/*
 * Wraps a single ExpandParamsBean that holds an id, a name, two image fields, nickName, an int
 * status, a message and an amount; the outer class only stores and returns that one object.
 */
package com.caltelio.apartmentsabc.model;

public class ApushBean {
    /**
     * expandParams is null until set, so calling getExpandParams().getName() on a fresh bean
     * throws NullPointerException.
     */
    private ExpandParamsBean expandParams;

    public ExpandParamsBean getExpandParams() {
        return expandParams;
    }

    public void setExpandParams(ExpandParamsBean expandParams) {
        this.expandParams = expandParams;
    }

    public static class ExpandParamsBean {
        /**
         * sweepId is a long and reads 0 when never set.
         */
        private long sweepId;
        private String name;
        /**
         * headimage and headerImage are two separate fields with their own accessors; setting one
         * leaves the other unchanged.
         */
        private String headimage;
        private String nickName;
        private String headerImage;
        private int status;
        private String message;
        /**
         * amount is kept as a String, so no rounding or number conversion happens here.
         */
        private String amount;

        public long getSweepId() {
            return sweepId;
        }

        public void setSweepId(long sweepId) {
            this.sweepId = sweepId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getHeadimage() {
            return headimage;
        }

        public void setHeadimage(String headimage) {
            this.headimage = headimage;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getHeaderImage() {
            return headerImage;
        }

        public void setHeaderImage(String headerImage) {
            this.headerImage = headerImage;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }
    }
}
