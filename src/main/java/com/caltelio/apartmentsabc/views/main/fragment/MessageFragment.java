/*
 * Shows message categories as a list that reloads on each resume, each pull-to-refresh, and each
 * Shell or Null event from EventBus. Every reload goes through getAllType, which sends a
 * MessageGetAllTypeParams request via MtopFactory; its callback rebuilds the adapter's data. The
 * JSON result is a list of lists: each inner list is copied field by field into one
 * MessageListBean.ResultBean, so the adapter receives one row per inner list. The header's right
 * icon opens MessageSettingActivity. EventBus registration happens in initView and is undone in
 * onDestroyView, so events are only handled while the view exists.
 */
package com.caltelio.apartmentsabc.views.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.events.Null;
import com.caltelio.apartmentsabc.events.Shell;
import com.caltelio.apartmentsabc.adapter.Message2Adapter;
import com.caltelio.apartmentsabc.initmtop.MtopFactory;
import com.caltelio.apartmentsabc.initmtop.MtopInfoCallback;
import com.caltelio.apartmentsabc.model.MessageBean;
import com.caltelio.apartmentsabc.model.MessageListBean;
import com.caltelio.apartmentsabc.params.MessageGetAllTypeParams;
import com.caltelio.apartmentsabc.views.base.BaseSimpleFragment;
import com.caltelio.apartmentsabc.views.main.MessageSettingActivity;

import java.util.ArrayList;
import java.util.List;

import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MtopResponse;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 消息
 */
public class MessageFragment extends BaseSimpleFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener {


    @BindView(R.id.iv_include_back)
    ImageView ivIncludeBack;
    @BindView(R.id.tv_include_title)
    TextView tvIncludeTitle;
    @BindView(R.id.iv_include_pick)
    ImageView ivIncludePick;
    @BindView(R.id.rv_message)
    RecyclerView rvMessage;
    @BindView(R.id.sv_message)
    SwipeRefreshLayout svMessage;

    /**
     * Created in initRecyclerView. Each successful getAllType replaces its whole data set rather
     * than appending to it.
     */
    private Message2Adapter messageAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        tvIncludeTitle.setText(getResources().getString(R.string.message1));
        ivIncludeBack.setVisibility(View.GONE);
        ivIncludePick.setImageDrawable(getResources().getDrawable(R.drawable.icon_shezhi2));

        initRecyclerView();
        showLoading(getResources().getString(R.string.loading));
        // Pairs with the unregister in onDestroyView. Registering again without that unregister
        // would make EventBus throw.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        getAllType();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    private void initRecyclerView() {
        svMessage.setOnRefreshListener(this);
        rvMessage.setLayoutManager(new LinearLayoutManager(mActivity));
        rvMessage.setItemAnimator(new DefaultItemAnimator());
        messageAdapter = new Message2Adapter(R.layout.item_message2);
        rvMessage.setAdapter(messageAdapter);
        // Turns off load-more when the first page does not fill the RecyclerView, so the list only
        // changes through setNewData.
        messageAdapter.disableLoadMoreIfNotFullPage(rvMessage);

        // Inflated without a parent. The adapter shows this view in place of rows whenever its
        // data is empty.
        View emptyview = mActivity.getLayoutInflater().inflate(R.layout.empty_view, null);
        ImageView ivEmpty = (ImageView) emptyview.findViewById(R.id.iv_empty);
        ivEmpty.setImageDrawable(getResources().getDrawable(R.drawable.wxxx));
        TextView tvEmpty = (TextView) emptyview.findViewById(R.id.tv_empty);
        tvEmpty.setText("你还没收到消息通知");
        messageAdapter.setEmptyView(emptyview);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @OnClick(R.id.iv_include_pick)
    public void onViewClicked() {
        Intent intent = new Intent(mActivity, MessageSettingActivity.class);
        mActivity.jumpToOtherActivity(intent, false);
    }

    private void getAllType() {
        MessageGetAllTypeParams msg = new MessageGetAllTypeParams();
        MtopFactory.sendRequest(msg, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String s) {
                // The response may arrive after the fragment is detached. In that case the result
                // is dropped, because mActivity and resources are not used unless isAdded holds.
                if (isAdded()) {
                    dismissLoading();
                    MessageBean messageBean = JSON.parseObject(s, MessageBean.class);
                    MessageListBean messageListBean = new MessageListBean();
                    List<MessageListBean.ResultBean> result = new ArrayList<>();
                    // Example: a result of [[a, b], [c]] becomes two rows, the first holding items
                    // built from a and b and the second from c. An empty inner list yields a row
                    // with no items.
                    for (List<MessageBean.ResultBean> oldMessageBean : messageBean.getResult()) {
                        MessageListBean.ResultBean resultBean = new MessageListBean.ResultBean();
                        List<MessageListBean.ResultBean.MessageItemBean> item = new ArrayList<>();
                        //子item选择
                        for (int i = 0; i < oldMessageBean.size(); i++) {
                            MessageBean.ResultBean om = oldMessageBean.get(i);
                            MessageListBean.ResultBean.MessageItemBean mi = new MessageListBean.ResultBean.MessageItemBean();
                            mi.setActionUrl(om.getActionUrl());
                            mi.setContent(om.getContent());
                            mi.setCount(om.getCount());
                            mi.setPictureUrl(om.getPictureUrl());
                            mi.setSort(om.getSort());
                            mi.setTitle(om.getTitle());
                            mi.setTypeCode(om.getTypeCode());
                            mi.setUnread(om.isUnread());
                            item.add(mi);
                        }
                        resultBean.setMessageItemBeen(item);
                        //外层列表记录
                        result.add(resultBean);
                    }
                    messageListBean.setResult(result);
                    // An empty outer list leaves the adapter with no rows, which shows the empty
                    // view set up in initRecyclerView.
                    messageAdapter.setNewData(messageListBean.getResult());
                }
            }

            @Override
            public void error(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String s, String errorMsg) throws Exception {
                // Only the error text is shown; whatever list the adapter held before stays
                // visible.
                if (isAdded()) {
                    dismissLoading();
                    mActivity.toast(errorMsg);
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // The spinner is stopped right after the request is sent, not when the response arrives.
        // svMessage is null once the bindings have been cleared.
        getAllType();
        if (svMessage != null) {
            svMessage.setRefreshing(false);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Shell event) {
        // Delivered on the main thread, so the adapter update started here stays on the UI thread.
        getAllType();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Null event) {
        getAllType();
    }
}
