/*
 * Three levels of nested data: a result list of records, each holding type, gmtCreate, empName, an
 * int intention and one ContentBean with start, roomName, signTime and reasons. Every member is a
 * plain field with matching get and set methods and no logic, so values are whatever the caller
 * stored.
 */
package com.caltelio.apartmentsabc.model;

import java.util.List;

public class AppointRecordBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {
        private String type;
        /**
         * gmtCreate is kept as text; no parsing or date check happens in this class.
         */
        private String gmtCreate;
        private String empName;
        /**
         * content may be null, so readers should check it before calling its getters.
         */
        private ContentBean content;
        private int intention;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getGmtCreate() {
            return gmtCreate;
        }

        public void setGmtCreate(String gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public String getEmpName() {
            return empName;
        }

        public void setEmpName(String empName) {
            this.empName = empName;
        }

        public ContentBean getContent() {
            return content;
        }

        public void setContent(ContentBean content) {
            this.content = content;
        }

        public int getIntention() {
            return intention;
        }

        public void setIntention(int intention) {
            this.intention = intention;
        }

        public static class ContentBean {
            /**
             * start is an int and reads 0 when never set.
             */
            private int start;
            private String roomName;
            private String signTime;
            /**
             * reasons is typed as Object, so any value can be stored, and callers must check its
             * runtime type before casting.
             */
            private Object reasons;

            public int getStart() {
                return start;
            }

            public void setStart(int start) {
                this.start = start;
            }

            public String getRoomName() {
                return roomName;
            }

            public void setRoomName(String roomName) {
                this.roomName = roomName;
            }

            public String getSignTime() {
                return signTime;
            }

            public void setSignTime(String signTime) {
                this.signTime = signTime;
            }

            public Object getReasons() {
                return reasons;
            }

            public void setReasons(Object reasons) {
                this.reasons = reasons;
            }
        }
    }
}
