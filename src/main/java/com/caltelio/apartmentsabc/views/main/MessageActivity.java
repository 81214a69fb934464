/*
 * Shows the user's message categories in a pull-to-refresh list and reloads them from the server
 * on resume, on pull, and when a Shell or Null event arrives on the main thread. Each reload goes
 * through getAllType, which sends one request and, on success, copies the nested response lists
 * into MessageListBean groups that replace the adapter's data. A failure shows a toast instead.
 * onCreate must run first, since it binds the views and builds the adapter that the callbacks
 * later fill.
 */
package com.caltelio.apartmentsabc.views.main;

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
import butterknife.ButterKnife;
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
import com.caltelio.apartmentsabc.views.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MtopResponse;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.iv_include_back)
    ImageView ivIncludeBack;
    @BindView(R.id.tv_include_title)
    TextView tvIncludeTitle;
    @BindView(R.id.rv_message)
    RecyclerView rvMessage;
    @BindView(R.id.sv_message)
    SwipeRefreshLayout svMessage;
    @BindView(R.id.iv_include_pick)
    ImageView ivIncludePick;

    /**
     * Holds one entry per message group; it is created in initRecyclerView and its data is
     * replaced on each successful fetch.
     */
    private Message2Adapter messageAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_message);
        ButterKnife.bind(this);
        tvIncludeTitle.setText(getResources().getString(R.string.message1));
        ivIncludeBack.setVisibility(View.GONE);
        ivIncludePick.setImageDrawable(getResources().getDrawable(R.drawable.icon_shezhi2));
        initRecyclerView();
        // The loading indicator stays up until the first request started from onResume calls back.
        showLoading(getResources().getString(R.string.loading));
    }

    private void initRecyclerView() {
        svMessage.setOnRefreshListener(this);
        rvMessage.setLayoutManager(new LinearLayoutManager(this));
        rvMessage.setItemAnimator(new DefaultItemAnimator());
        messageAdapter = new Message2Adapter(R.layout.item_message2);

        rvMessage.setAdapter(messageAdapter);
        // Load-more is turned off while the items do not fill the screen, because this list is
        // always loaded in one piece.
        messageAdapter.disableLoadMoreIfNotFullPage(rvMessage);

        //如果空数据加载不适合则设置自己的数据
        View emptyView = getLayoutInflater().inflate(R.layout.empty_view, null);
        ImageView iv_empty = (ImageView) emptyView.findViewById(R.id.iv_empty);
        iv_empty.setImageDrawable(getResources().getDrawable(R.drawable.wxxx));
        TextView tv_empty = (TextView) emptyView.findViewById(R.id.tv_empty);
        tv_empty.setText("你还没收到消息通知");
        // The adapter shows this view in place of the list whenever a fetch returns no groups.
        messageAdapter.setEmptyView(emptyView);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetching on every resume means changes made on the settings screen or elsewhere are
        // shown on return.
        getAllType();
    }

    @Override
    public void onRefresh() {
        getAllType();
        if (svMessage != null) {
            // The request runs asynchronously, so the spinner is cleared as soon as it is sent,
            // not when the data arrives.
            svMessage.setRefreshing(false);//结束刷新
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @OnClick(R.id.iv_include_pick)
    public void onViewClicked() {
        // The second argument is passed to the base class as false; its effect is defined there.
        jumpToOtherActivity(new Intent(this, MessageSettingActivity.class), false);
    }

    private void getAllType() {
        MessageGetAllTypeParams messageGetAllTypeParams = new MessageGetAllTypeParams();
        MtopFactory.sendRequest(messageGetAllTypeParams, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse response, IMTOPDataObject mtopBaseReturn, String retValue) {
                // The callback can arrive after the user has left, so views are only touched while
                // the activity is not finishing.
                if(!MessageActivity.this.isFinishing()){
                    dismissLoading();
                    MessageBean messageBean = JSON.parseObject(retValue,MessageBean.class);
                    MessageListBean messageListBean = new MessageListBean();
                    List<MessageListBean.ResultBean> resultBeanList = new ArrayList<>();
                    // The response holds a list of lists; each inner list becomes one group. For
                    // example, [[a, b], [c]] gives two groups, the first with two items and the
                    // second with one.
                    for (List<MessageBean.ResultBean> beanList : messageBean.getResult()){
                        MessageListBean.ResultBean messageListBean2 = new MessageListBean.ResultBean();
                        List<MessageListBean.ResultBean.MessageItemBean> messageItemBeanList = new ArrayList<>();
                        for (int i =0;i<beanList.size();i++){
                            MessageBean.ResultBean bean = beanList.get(i);
                            MessageListBean.ResultBean.MessageItemBean messageItemBean = new MessageListBean.ResultBean.MessageItemBean();
                            messageItemBean.setActionUrl(bean.getActionUrl());
                            messageItemBean.setContent(bean.getContent());
                            messageItemBean.setCount(bean.getCount());
                            messageItemBean.setPictureUrl(bean.getPictureUrl());
                            messageItemBean.setSort(bean.getSort());
                            messageItemBean.setTitle(bean.getTitle());
                            // All eight fields are copied one by one; a field added to MessageBean
                            // must also be copied here to reach the adapter.
                            messageItemBean.setTypeCode(bean.getTypeCode());
                            messageItemBean.setUnread(bean.isUnread());
                            messageItemBeanList.add(messageItemBean);
                        }
                        messageListBean2.setMessageItemBeen(messageItemBeanList);
                        resultBeanList.add(messageListBean2);
                    }
                    messageListBean.setResult(resultBeanList);
                    // setNewData swaps out the whole list rather than appending, so repeated
                    // fetches never duplicate groups.
                    messageAdapter.setNewData(messageListBean.getResult());
                }
            }
            @Override
            public void error(MtopResponse mtopResponse, IMTOPDataObject mtopBaseReturn, String errStr, String source) throws Exception {
                if(!MessageActivity.this.isFinishing()) {
                    dismissLoading();
                    // The toast shows the source argument, not errStr.
                    MessageActivity.this.toast(source);
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Shell shell) {
        // Any Shell event triggers a full reload through the same path as a pull-to-refresh.
        getAllType();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Null shell) {
        getAllType();
    }

}
