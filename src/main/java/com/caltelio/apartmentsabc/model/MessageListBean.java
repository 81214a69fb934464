package com.caltelio.apartmentsabc.model;

import com.caltelio.apartmentsabc.model.MessageBean;
import java.util.List;

/**
 * Wraps a list of groups, each holding its own list of message items that reuse
 * MessageBean.ResultBean's fields through inheritance.
 */
public class MessageListBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {
        private List<MessageItemBean> messageItemBeen;

        public List<MessageItemBean> getMessageItemBeen() {
            return messageItemBeen;
        }

        public void setMessageItemBeen(List<MessageItemBean> messageItemBeen) {
            this.messageItemBeen = messageItemBeen;
        }

        /**
         * Adds nothing, so it behaves exactly like MessageBean.ResultBean but is a distinct type
         * for typed lists.
         */
        public static class MessageItemBean extends MessageBean.ResultBean {
        }
    }
}
