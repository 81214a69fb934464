/*
 * Renders one message item: the title, the content, an unread-count badge, and a picture loaded
 * from the item's URL. The same drawable is passed for both placeholder arguments.
 */
package com.caltelio.apartmentsabc.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.model.MessageListBean;
import com.caltelio.apartmentsabc.tools.ImageLoader;

public class MessageAdapter extends BaseQuickAdapter<MessageListBean.ResultBean.MessageItemBean, BaseViewHolder> {


    public MessageAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageListBean.ResultBean.MessageItemBean item) {
        helper.setText(R.id.tv_message_title, item.getTitle())
                .setText(R.id.tv_message_content, item.getContent());
        // The badge appears only for a positive count. A count of 3 shows "3", while zero or less
        // hides it. Both branches set visibility, so a recycled row never keeps the last item's
        // badge.
        if (item.getCount() > 0) {
            helper.setVisible(R.id.tv_message_read, true).setText(R.id.tv_message_read, item.getCount() + "");
        } else {
            helper.setVisible(R.id.tv_message_read, false);
        }
        ImageLoader.loadImageWithPlaceholders(null,item.getPictureUrl(), helper.getView(R.id.iv_message_type), R.drawable.zw100, R.drawable.zw100);
    }
}
