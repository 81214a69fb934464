/*
 * Renders each message group as a row that holds its own nested RecyclerView, which lists the
 * group's items through MessageAdapter. Tapping an inner item opens MessageDetailActivity, passing
 * the item's type code and title as extras.
 */
package com.caltelio.apartmentsabc.adapter;

import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.model.MessageListBean;
import com.caltelio.apartmentsabc.views.main.MessageDetailActivity;

public class Message2Adapter extends BaseQuickAdapter<MessageListBean.ResultBean, BaseViewHolder> {

    public Message2Adapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MessageListBean.ResultBean item) {
        // Every bind builds a new animator, layout manager, inner adapter and click listener,
        // replacing whatever the recycled row held for its previous group.
        RecyclerView recyclerView = helper.getView(R.id.item_rv);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(manager);
        MessageAdapter messageAdapter = new MessageAdapter(R.layout.item_message);
        recyclerView.setAdapter(messageAdapter);
        messageAdapter.setNewData(item.getMessageItemBeen());
        messageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped item is read back from the inner adapter's data by position and cast
                // to the message item type.
                MessageListBean.ResultBean.MessageItemBean messageItemBean = (MessageListBean.ResultBean.MessageItemBean) adapter.getData().get(position);
                Intent intent = new Intent(mContext, MessageDetailActivity.class);
                // The extras travel under plain string keys, so the detail screen has to read them
                // with the same names.
                intent.putExtra("message_type", messageItemBean.getTypeCode());
                intent.putExtra("message_title", messageItemBean.getTitle());
                mContext.startActivity(intent);
            }
        });

    }
}
