/*
 * Renders one message detail: the title, the content, the creation time text as given, and a read
 * indicator that depends on the item's read value.
 */
package com.caltelio.apartmentsabc.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.model.MessageDetailList;

public class MessageDetailAdapter extends BaseQuickAdapter<MessageDetailList.ResultBean, BaseViewHolder> {


    public MessageDetailAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageDetailList.ResultBean item) {
        helper.setText(R.id.tv_message_detail_title, item.getTitle())
                .setText(R.id.tv_message_detail_content, item.getContent())
                .setText(R.id.tv_message_detail_time, item.getGmtCreate());
        // The indicator shows when getIsRead() is zero or less and hides otherwise: 0 shows it and
        // 1 hides it. Both branches set visibility so recycled rows do not carry the old state.
        if (item.getIsRead() <= 0) {
            helper.setVisible(R.id.tv_message_detail_read, true);
        } else {
            helper.setVisible(R.id.tv_message_detail_read,false);
        }
    }
}
