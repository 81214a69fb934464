/*
 * Shows a paged list of messages of one type, chosen by the "message_type" intent extra, with
 * pull-to-refresh, load-more, tap-to-open and long-press-to-delete. Every list load goes through
 * getMessageList. The shared fields mPageNo and mRefresh decide which page is fetched and whether
 * the response replaces the list (first load or refresh) or is appended to it (load more). Tapping
 * an unread item sends a read request; its success posts a Filler event, which onEvent answers by
 * reloading from page 1. The tap is then routed by the host of the detail URL: lease and
 * appointment links fetch server details first, and other links go straight to DeepLinkRouter. The
 * edit icon shows or hides a bar holding the mark-all-read and delete-all actions.
 */
package com.caltelio.apartmentsabc.views.main;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.adapter.MessageDetailAdapter;
import com.caltelio.apartmentsabc.events.Filler;
import com.caltelio.apartmentsabc.initmtop.MtopFactory;
import com.caltelio.apartmentsabc.initmtop.MtopInfoCallback;
import com.caltelio.apartmentsabc.model.CustomerListBean;
import com.caltelio.apartmentsabc.model.LeaseDetailBean;
import com.caltelio.apartmentsabc.model.MessageDetailList;
import com.caltelio.apartmentsabc.model.UserBean;
import com.caltelio.apartmentsabc.params.GetAppointmentParams;
import com.caltelio.apartmentsabc.params.GetLeaseDetailParams;
import com.caltelio.apartmentsabc.params.MessageDeleteAllParams;
import com.caltelio.apartmentsabc.params.MessageDeleteParams;
import com.caltelio.apartmentsabc.params.MessageListTypeParams;
import com.caltelio.apartmentsabc.params.MessageReadAllParams;
import com.caltelio.apartmentsabc.params.MessageReadParams;
import com.caltelio.apartmentsabc.tools.CacheUtils.SpHelper;
import com.caltelio.apartmentsabc.tools.DeepLinkRouter;
import com.caltelio.apartmentsabc.tools.view.MakeSureDialog;
import com.caltelio.apartmentsabc.views.base.BaseActivity;
import com.caltelio.apartmentsabc.views.main.fragment.customer.CustomerDetailActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MtopResponse;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息详情页
 */

public class MessageDetailActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * These view fields are filled by ButterKnife.bind in onCreate, so no method may touch them
     * before that call.
     */
    @BindView(R.id.iv_include_back)
    ImageView ivIncludeBack;
    @BindView(R.id.tv_include_title)
    TextView tvIncludeTitle;
    @BindView(R.id.iv_include_pick)
    ImageView ivIncludePick;
    @BindView(R.id.rv_message_detail)
    RecyclerView rvMessageDetail;
    @BindView(R.id.rl_message_detail)
    RelativeLayout rlMessageDetail;
    /**
     * This layout is disabled while a load-more request runs and re-enabled when it ends, so a
     * pull-to-refresh cannot overlap a page append.
     */
    @BindView(R.id.sv_message_datail)
    SwipeRefreshLayout svMessageDatail;
    private MessageDetailAdapter messageDetailAdapter;
    /**
     * Next page to request. It starts at 1 and is reset to 1 by refresh, read-all and the Filler
     * event. Load-more increments it, and a failed load-more decrements it again: if page 3 fails,
     * the value goes back to 2, so the next load-more asks for page 3 again.
     */
    private int mPageNo = 1;
    /**
     * The values are 0 for the first load, 1 for refresh and 2 for load-more. Nothing sets it back
     * to 0 after the first load.
     */
    private int mRefresh = 0;// 区分是刷新、加载更多、还是第一次进入页面

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_detail);
        // This binding must run before the drawable and title lines below, because they use the
        // bound views.
        ButterKnife.bind(this);
        ivIncludePick.setImageDrawable(getResources().getDrawable(R.drawable.icon_bianji));
        tvIncludeTitle.setText(getIntent().getStringExtra("message_title"));
        initRecyclerView();
        // The loading dialog stays up until either callback of the first getMessageList request
        // dismisses it.
        showLoading(getResources().getString(R.string.loading));
        getMessageList();
    }

    @OnClick({R.id.iv_include_back, R.id.iv_include_pick, R.id.tv_message_detail_read, R.id.tv_message_detail_clear})
    public void onViewClicked(View view) {
        // Four ids arrive here: back, mark all read, delete all, and the edit icon.
        switch (view.getId()) {
            case R.id.iv_include_back:
                doBack();
                break;
            case R.id.tv_message_detail_read:
                readAll();
                break;
            case R.id.tv_message_detail_clear:
                deleteAll();
                break;
            case R.id.iv_include_pick:
                // The edit icon only flips the visibility of the action bar; it sends no request.
                if (rlMessageDetail.getVisibility() == View.VISIBLE) {
                    rlMessageDetail.setVisibility(View.GONE);
                } else {
                    rlMessageDetail.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * PS：初始化消息详情列表
     */
    private void initRecyclerView() {
        rvMessageDetail.setLayoutManager(new LinearLayoutManager(this));
        rvMessageDetail.setItemAnimator(new DefaultItemAnimator());
        messageDetailAdapter = new MessageDetailAdapter(R.layout.item_message_detail);
        rvMessageDetail.setAdapter(messageDetailAdapter);
        // Long press opens the delete dialog, tap opens the message, reaching the list end
        // triggers load-more, and a swipe triggers onRefresh.
        messageDetailAdapter.disableLoadMoreIfNotFullPage(rvMessageDetail);
        messageDetailAdapter.setOnItemLongClickListener(this);
        messageDetailAdapter.setOnLoadMoreListener(this);
        svMessageDatail.setOnRefreshListener(this);
        messageDetailAdapter.setOnItemClickListener(this);
        messageDetailAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
    }

    /**
     * The id is captured as final so that the confirm callback can pass it to delete after the
     * dialog is answered.
     */
    private void showDeleteDialog(final String id) {
        final MakeSureDialog dialog = new MakeSureDialog();
        dialog.setContent("提示");
        dialog.setVisibility(true);
        dialog.setText("确定删除该消息？");
        dialog.setSureText("确定");
        dialog.setDialogClickListener(new MakeSureDialog.onDialogClickListener() {
            @Override
            public void onSureClick() {
                // Confirming starts the server delete; the item stays in the list until the server
                // reports success.
                delete(id);
            }

            @Override
            public void onCancelClick() {
                dialog.dismiss();
            }
        });
        dialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        // Page tracking for the analytics agent is paired with the onPause call above.
        MobclickAgent.onResume(this);
        super.onResume();
    }

    @Override
    public void onRefresh() {
        messageDetailAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        // Refresh always restarts at page 1 with mode 1, so its response replaces the whole list
        // instead of being appended.
        mPageNo = 1;
        mRefresh = 1;
        getMessageList();
    }

    /**
     * PS：消息详情条目点击事件
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is read back from the adapter's data at the clicked position and cast to the
        // message bean type.
        MessageDetailList.ResultBean messageDetailListBean = (MessageDetailList.ResultBean) adapter.getData().get(position);
        // Only unread items, those with isRead at 0 or below, trigger the read request. Its
        // success then reloads the list through the Filler event.
        if (messageDetailListBean.getIsRead() <= 0) {// isRead 不大于 0 时请求已读接口
            read(messageDetailListBean.getId());
        }
        // The host of the detail URL picks the route. If the URL has no host, getHost gives null
        // or empty, and the message falls through to the generic router.
        Uri uri = Uri.parse(messageDetailListBean.getDetail());
        String host = uri.getHost();
        if (!TextUtils.isEmpty(host) && host.contains("ContarctDetail")) { // 判断租赁详情
            getLeaseDetail(this, messageDetailListBean.getDetail());
        } else if (!TextUtils.isEmpty(host) && host.contains("AppointmentDetail")) { //判断客源详情
            getAppointmentDetail(this, messageDetailListBean.getDetail());
        } else {
            // Generic messages are routed with an empty status and false, unlike the lease path,
            // which passes a fetched status and true.
            DeepLinkRouter.navigateByUrl(this, messageDetailListBean.getDetail(), "", false);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Disabling the swipe layout before bumping the page keeps a refresh from resetting
        // mPageNo while this page is in flight.
        svMessageDatail.setEnabled(false);//这里的作用是防止上拉加载的时候还可以下拉刷新
        mPageNo++;
        mRefresh = 2;
        getMessageList();
    }

    /**
     * PS：获取消息列表
     */
    private void getMessageList() {
        // The type is read from the intent on every call, so all pages and refreshes use the same
        // filter.
        final String type = getIntent().getStringExtra("message_type");
        MessageListTypeParams messageListParams = new MessageListTypeParams();
        messageListParams.setPageNo(mPageNo);
        messageListParams.setType(type);
        // The mode at send time is captured here, so a response can be checked against the mode
        // current when it arrives.
        final int requestMode = mRefresh;
        MtopFactory.sendRequest(messageListParams, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse response, IMTOPDataObject mtopBaseReturn, String data) {
                // A response is dropped if the activity is finishing or the mode changed
                // meanwhile. For example, a refresh (1) answered after a load-more (2) was started
                // is ignored and not applied to the list.
                if (!isFinishing() && requestMode == mRefresh) {
                    dismissLoading();
                    MessageDetailList messageDetailList = JSON.parseObject(data, MessageDetailList.class);
                    List<MessageDetailList.ResultBean> result = messageDetailList.getResult();
                    // On the first load, the empty view is set before setNewData, so a null or
                    // empty result shows the "no messages" placeholder instead of a blank list.
                    if (mRefresh == 0){
                        if (result == null || result.size() <= 0) {
                            // The placeholder is inflated with no parent, and its icon and text
                            // are set here before it is handed to the adapter.
                            View empty_view = getLayoutInflater().inflate(R.layout.empty_view, null);
                            ImageView iv_empty = (ImageView) empty_view.findViewById(R.id.iv_empty);
                            iv_empty.setImageDrawable(getResources().getDrawable(R.drawable.wxxx));
                            TextView tv_empty = (TextView) empty_view.findViewById(R.id.tv_empty);
                            tv_empty.setText("你还没收到消息通知");
                            messageDetailAdapter.setEmptyView(empty_view);
                        }
                        messageDetailAdapter.setNewData(result);
                    }
                    // A refresh re-enables load-more, which onRefresh had turned off, stops the
                    // spinner and replaces the data with page 1.
                    if (1 == mRefresh) {
                        messageDetailAdapter.setEnableLoadMore(true);
                        messageDetailAdapter.removeAllFooterView();
                        if (svMessageDatail != null) {
                            svMessageDatail.setRefreshing(false);
                        }
                        messageDetailAdapter.setNewData(result);
                    }
                    if (2 == mRefresh) {
                        if (svMessageDatail != null) {
                            svMessageDatail.setEnabled(true);
                        }
                        // A non-empty page just completes load-more. An empty or null page ends it
                        // and drops the footer, so further scrolling requests nothing more.
                        if (result != null && result.size() > 0) {
                            messageDetailAdapter.loadMoreComplete();
                        } else {
                            messageDetailAdapter.loadMoreEnd(true);
                            messageDetailAdapter.removeAllFooterView();
                        }
                        // Results are appended after the load-more state is settled. A null result
                        // appends nothing, but mPageNo keeps its incremented value.
                        if (result != null) {
                            messageDetailAdapter.addData(result);
                        }
                    }
                }
            }

            @Override
            public void error(MtopResponse mtopResponse, IMTOPDataObject mtopBaseReturn, String data, String msg) throws Exception {
                // The same mode check applies on errors, so a stale failure does not undo the
                // state of a newer request.
                if (!isFinishing() && requestMode == mRefresh) {
                    if (mRefresh == 1) {
                        messageDetailAdapter.setEnableLoadMore(true);
                        if (svMessageDatail != null) {
                            svMessageDatail.setRefreshing(false);
                        }
                    }
                    if (mRefresh == 2) {
                        if (svMessageDatail != null) {
                            svMessageDatail.setEnabled(true);
                        }
                        // Stepping the page back makes a retry request the page that failed
                        // instead of skipping it.
                        mPageNo--;
                        messageDetailAdapter.loadMoreFail();
                    }
                    // On the first load (mode 0), the only error handling is this toast and the
                    // dismissal of the loading dialog.
                    toast(msg);
                    dismissLoading();
                }
            }
        });
    }

    /**
     * PS：消息详情条目长按事件
     */
    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        MessageDetailList.ResultBean messageDetailListBean = (MessageDetailList.ResultBean) adapter.getData().get(position);
        showDeleteDialog(messageDetailListBean.getId());
        // Returning true consumes the long press, so it is not also handled as a tap.
        return true;
    }

    /**
     * PS：指定消息已读接口
     */
    private void read(String id) {
        MessageReadParams messageReadParams = new MessageReadParams();
        messageReadParams.setId(id);
        MtopFactory.sendRequest(messageReadParams, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse response, IMTOPDataObject dataObject, String data) {
                // The posted Filler is received by onEvent in this class, which reloads the list
                // so the item shows as read.
                EventBus.getDefault().post(new Filler());
            }

            // A failed read is ignored: no toast is shown and nothing reloads.
            @Override
            public void error(MtopResponse response, IMTOPDataObject dataObject, String data, String msg) throws Exception {

            }
        });
    }

    /**
     * PS：删除指定消息接口
     */
    private void delete(final String id) {
        showLoading(getResources().getString(R.string.loading));
        MessageDeleteParams messageDeleteParams = new MessageDeleteParams();
        messageDeleteParams.setId(id);
        MtopFactory.sendRequest(messageDeleteParams, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse response, IMTOPDataObject dataObject, String data) {
                dismissLoading();
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    boolean result = jsonObject.optBoolean("result");
                    // Success is taken only from a boolean "result" field. A missing field reads
                    // as false, and malformed JSON also ends in the failure toast.
                    if (result) {
                        // The item is removed by matching its id in the current list, and
                        // only when the server reports "result" true.
                        for (int i = 0; i < messageDetailAdapter.getData().size(); i++) {
                            // Only the first item with a matching id is removed, because the loop
                            // breaks. If no item matches, the success toast is still shown.
                            if (TextUtils.equals(id, messageDetailAdapter.getData().get(i).getId())) {
                                messageDetailAdapter.remove(i);
                                break;
                            }
                        }
                        toast("删除成功");
                    } else {
                        toast("删除失败");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    toast("删除失败");
                }
            }

            @Override
            public void error(MtopResponse response, IMTOPDataObject dataObject, String data, String msg) throws Exception {
                dismissLoading();
                toast(msg);
            }
        });
    }

    /**
     * PS：删除全部消息
     */
    private void deleteAll() {
        showLoading(getResources().getString(R.string.loading));
        MessageDeleteAllParams messageDeleteAllParams = new MessageDeleteAllParams();
        // Delete-all uses the same type extra as the list, so it clears only this message type.
        messageDeleteAllParams.setType(getIntent().getStringExtra("message_type"));
        MtopFactory.sendRequest(messageDeleteAllParams, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse response, IMTOPDataObject dataObject, String data) {
                dismissLoading();
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    boolean result = jsonObject.optBoolean("result");
                    if (result) {
                        toast("删除成功");
                        // This flips the action bar the same way the edit icon does, then the list
                        // is emptied locally without another server request.
                        if (rlMessageDetail.getVisibility() == View.VISIBLE) {
                            rlMessageDetail.setVisibility(View.GONE);
                        } else {
                            rlMessageDetail.setVisibility(View.VISIBLE);
                        }
                        messageDetailAdapter.setNewData(new ArrayList<MessageDetailList.ResultBean>());
                    } else {
                        toast("删除失败");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    toast("删除失败");
                }
            }

            @Override
            public void error(MtopResponse response, IMTOPDataObject dataObject, String data, String msg) throws Exception {
                dismissLoading();
                toast(msg);
            }
        });
    }

    /**
     * PS：消息全部已读接口
     */
    private void readAll() {
        showLoading(getResources().getString(R.string.loading));
        MessageReadAllParams messageReadAllParams = new MessageReadAllParams();
        messageReadAllParams.setType(getIntent().getStringExtra("message_type"));
        MtopFactory.sendRequest(messageReadAllParams, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse response, IMTOPDataObject dataObject, String data) {
                dismissLoading();
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    boolean result = jsonObject.optBoolean("result");
                    if (result) {
                        // After marking all as read, the list reloads through the refresh path
                        // (page 1, mode 1), so it shows the new read states. No spinner is shown
                        // for this reload.
                        mPageNo = 1;
                        mRefresh = 1;
                        getMessageList();
                    } else {
                        toast("操作失败");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    toast("操作失败");
                }
            }

            @Override
            public void error(MtopResponse response, IMTOPDataObject dataObject, String data, String msg) throws Exception {
                dismissLoading();
                toast(msg);
            }
        });
    }

    /**
     * PS：根据租赁合同ID 请求合同详情接口 获取合同状态 后打开详情
     */
    private void getLeaseDetail(final Context context, final String url) {
        showLoading(getResources().getString(R.string.loading));
        Uri uri = Uri.parse(url);
        // The contract id is the "id" query parameter of the detail URL. If the parameter is
        // absent, a null id is sent.
        String id = uri.getQueryParameter("id");
        GetLeaseDetailParams detailParams = new GetLeaseDetailParams();
        detailParams.setContractId(id);
        MtopFactory.sendRequest(detailParams, new MtopInfoCallback() {

            @Override
            public void success(MtopResponse response, IMTOPDataObject mtopBaseReturn, String data) {
                if (!isFinishing()) {
                    dismissLoading();
                    // The contract status is fetched first because the router needs it. It is
                    // passed as a string with the true flag.
                    LeaseDetailBean leaseDetailBean = JSON.parseObject(data, LeaseDetailBean.class);
                    int status = leaseDetailBean.getStatus();
                    DeepLinkRouter.navigateByUrl(context, url, status + "", true);
                }
            }

            @Override
            public void error(MtopResponse response, IMTOPDataObject mtopBaseReturn, String data, String msg) throws Exception {
                if (!isFinishing()) {
                    dismissLoading();
                    toast(msg);
                }
            }
        });
    }

    /**
     * PS：客源详情
     */
    private void getAppointmentDetail(final Context context, final String url) {
        showLoading(getResources().getString(R.string.loading));
        Uri uri = Uri.parse(url);
        // The appointment id comes from the URL's "id" query parameter and is reused as the extra
        // for the detail screen.
        final String appointmentId = uri.getQueryParameter("id");
        GetAppointmentParams getAppointmentParams = new GetAppointmentParams();
        getAppointmentParams.setAppointmentId(appointmentId);
        MtopFactory.sendRequest(getAppointmentParams, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse response, IMTOPDataObject mtopBaseReturn, String data) {
                if (!isFinishing()) {
                    dismissLoading();
                    CustomerListBean.ResultBean customerDetailBean = JSON.parseObject(data, CustomerListBean.ResultBean.class);
                    String appointBuyUserId = customerDetailBean.getBuyUserId();
                    // The stored user JSON is read under "user_bean". If it is empty, the dialog
                    // is dismissed but neither a toast nor navigation follows.
                    String userInfo = SpHelper.get(MessageDetailActivity.this, "user_bean", "").toString();
                    if (!TextUtils.isEmpty(userInfo)) {
                        UserBean userBean = JSON.parseObject(userInfo, UserBean.class);
                        String userId = userBean.getFeatures().getUserInfo().getUserId() + "";
                        // "Already claimed" requires all three: the appointment is bought, the
                        // buyer id differs from the current user id, and the role codes contain
                        // "1". Otherwise the customer detail screen opens.
                        if (customerDetailBean.isBuy() && !userId.equals(appointBuyUserId) && customerDetailBean.getRoleCodes().contains("1")) {
                            toast("已被领取");
                        } else {
                            Intent intent = new Intent(context, CustomerDetailActivity.class);
                            intent.putExtra("appointmentId", appointmentId);
                            jumpToOtherActivity(intent, false);
                        }
                    }
                }
            }

            @Override
            public void error(MtopResponse response, IMTOPDataObject mtopBaseReturn, String data, String msg) throws Exception {
                if (!isFinishing()) {
                    dismissLoading();
                    toast(msg);
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Filler filler) {
        // The reload mirrors onRefresh: load-more is turned off and swipe turned on, and the mode
        // 1 success path turns load-more back on.
        messageDetailAdapter.setEnableLoadMore(false);
        if (svMessageDatail != null) {
            svMessageDatail.setEnabled(true);
        }
        mPageNo = 1;
        mRefresh = 1;
        getMessageList();
    }
}
