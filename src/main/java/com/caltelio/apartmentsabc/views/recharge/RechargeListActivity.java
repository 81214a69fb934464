/*
 * Shows the account's paged list of fund records in a RecyclerView inside a pull-to-refresh
 * layout, with a type filter popup and a month picker. Every load goes through getBills, which
 * sends the current mPageNo, type and time. Its success callback replaces or appends rows
 * according to mRefresh, which each caller sets first: 0 for the first load, 1 for a refresh or a
 * new filter, 2 for the next page. Pull-to-refresh and load-more switch each other off while a
 * request runs, and the callbacks switch them back on. Choosing a filter or a month resets to page
 * 1 and reloads in mode 1.
 */
package com.caltelio.apartmentsabc.views.recharge;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.adapter.RechargeListAdapter;
import com.caltelio.apartmentsabc.framework.util.PopupHelper;
import com.caltelio.apartmentsabc.initmtop.MtopInfoCallback;
import com.caltelio.apartmentsabc.initmtop.MtopFactory;
import com.caltelio.apartmentsabc.model.RechargeListBean;
import com.caltelio.apartmentsabc.params.GetRechargeListParams;
import com.caltelio.apartmentsabc.tools.DateTimeUtils;
import com.caltelio.apartmentsabc.views.base.BaseActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MtopResponse;

/**
 *  充值记录/收支
 */
public class RechargeListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * These view fields are filled when ButterKnife.bind runs RechargeListActivity_ViewBinding,
     * and that binding's unbind sets them back to null, so they must not be used outside that
     * window.
     */
    @BindView(R.id.tv_include_title)
    TextView tvIncludeTitle;
    @BindView(R.id.tv_include_right)
    TextView tvIncludeRight;
    @BindView(R.id.rv_detail_list)
    RecyclerView rvDetailList;
    @BindView(R.id.sl_detail)
    SwipeRefreshLayout slDetail;
    @BindView(R.id.tv_detail_list_pick)
    TextView tvDetailListPick;
    @BindView(R.id.tv_detail_list_pick_time)
    ImageView tvDetailListPickTime;

    /**
     * Built once in onCreate over resultBeen; getBills later swaps its rows with setNewData or
     * extends them with addData.
     */
    private RechargeListAdapter detailListAdapter;

    /**
     * Built once in initCustomTimePicker, then shown again on each tap of the time icon, so it
     * keeps its wheel position between openings.
     */
    private TimePickerView pvCustomTime;

    /**
     * Replaced by a new window on each showPopup call; the popup's own click and touch handlers
     * dismiss through this field, so it always points at the latest popup.
     */
    private PopupWindow mPopupWindow;
    /**
     * One-based page sent with each request. onLoadMoreRequested raises it before the request and
     * the error path lowers it again, so a failed page 3 request leaves it at 2.
     */
    private int mPageNo = 1;
    //是为了区分刷新 0：第一次进入；1：下拉刷新；2：加载更多
    private int mRefresh = 0;

    //选择的类型
    private String type = "";
    //时间
    private String time = "";

    /**
     * Rows gathered across pages: cleared in modes 0 and 1, extended in mode 2, and handed to the
     * adapter through setListData after each change.
     */
    private List<RechargeListBean.ResultBean> resultBeen = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_list);
        // Must run before any of the bound view fields below are used.
        ButterKnife.bind(this);
        tvIncludeTitle.setText(getResources().getString(R.string.detail_1));
        tvIncludeRight.setVisibility(View.GONE);
        rvDetailList.setLayoutManager(new LinearLayoutManager(this));
        rvDetailList.setItemAnimator(new DefaultItemAnimator());
        slDetail.setColorSchemeColors(Color.BLUE, Color.RED);
        // The adapter starts over the empty resultBeen list and fills only when the first response
        // arrives.
        detailListAdapter = new RechargeListAdapter(R.layout.item_detail_list, resultBeen);
        detailListAdapter.setOnItemClickListener(this);
        rvDetailList.setAdapter(detailListAdapter);
        slDetail.setOnRefreshListener(this);
        // The adapter calls onLoadMoreRequested when the list is scrolled to its end.
        detailListAdapter.setOnLoadMoreListener(this);
        //设置没有数据的页面的情况
        detailListAdapter.setEmptyView(getEmptyView());
        // mRefresh is still 0 here, so the first response takes the initial-load branch in
        // getBills.
        showLoading(getResources().getString(R.string.loading));
        getBills();
        initCustomTimePicker();
    }

    /**
     * Item点击事件
     *
     * @param adapter
     * @param view
     * @param position
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // getData is the adapter's current row list, so position indexes it directly, and every
        // row is expected to be a ResultBean.
        RechargeListBean.ResultBean billInfo = (RechargeListBean.ResultBean) adapter.getData().get(position);
        // Every row opens the recharge detail with its orderNo; only type 1 also passes its type
        // as a string.
        if(billInfo.getType() == 1){
            //跳转其他详情
            String orderNo = billInfo.getOrderNo();
            Intent intent = new Intent(this, RechargeDetailActivity.class);
            intent.putExtra("orderNo", orderNo);
            intent.putExtra("type", billInfo.getType() + "");
            jumpToOtherActivity(intent,false);
        }else{
            //跳转充值详情
            String orderNo = billInfo.getOrderNo();
            Intent intent = new Intent(this, RechargeDetailActivity.class);
            intent.putExtra("orderNo", orderNo);
            jumpToOtherActivity(intent,false);
        }
    }

    /**
     * Builds the year and month picker once; choosing a month reloads the list only through its
     * Finish button.
     */
    private void initCustomTimePicker() {
        //控制时间范围,可以弹出框内显示一定的时间范围(选择时限)
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so 0 and 11 in these calls mean the first and last month
        // of those years.
        startDate.set(2017,0,23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2030,11,31);
        //时间选择器 ，自定义布局
        pvCustomTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Runs when returnData is called from the Finish button, not while the wheels
                // turn; it stores the picked date in time, which getBills sends as the month
                // parameter.
                time = DateTimeUtils.formatDay(date);
            }
        })
                .setTextColorOut(getResources().getColor(R.color._999999))
                .setTextColorCenter(getResources().getColor(R.color._333333))
                .setDividerColor(getResources().getColor(R.color.cccccc))
                .setDate(selectedDate)//设置当前选定日期
                .setRangDate(startDate, endDate)//起始日期和结束日期之间的日期
                .setBackgroundId(0xFFFFFF)
                .setOutSideCancelable(true)
                .setLayoutRes(R.layout.pickerview_custom_time2, new CustomListener() {//设置自定义布局

                    @Override
                    public void customLayout(View v) {
                        TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        TextView tvCancel = (TextView) v.findViewById(R.id.tv_reset);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData must come before getBills so that time already holds
                                // the new month; page 1 and mode 1 make the response replace the
                                // rows instead of adding to them.
                                tvDetailListPickTime.setImageDrawable(getResources().getDrawable(R.drawable.btn_data_normal));
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                                showLoading(getResources().getString(R.string.loading));
                                mRefresh = 1;
                                mPageNo = 1;
                                getBills();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Only moves the wheels back to the date captured when the picker
                                // was built; time keeps its last value, so the month filter stays
                                // in place.
                                pvCustomTime.setDate(selectedDate);
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, false, false, false, false})//设置年 月 日 时 分 秒显示
                .isCenterLabel(false)
                .build();
        // Restores the normal icon however the picker closes, including an outside tap, which
        // setOutSideCancelable allows.
        pvCustomTime.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                tvDetailListPickTime.setImageDrawable(getResources().getDrawable(R.drawable.btn_data_normal));
            }
        });
    }

    /**
     * 弹出框
     */
    private void showPopup(View view){
        // A new popup layout is inflated on every call, so its highlight is rebuilt from type each
        // time.
        View v = getLayoutInflater().inflate(R.layout.popuwindow_rechargel,null);
        final TextView tvAll = v.findViewById(R.id.tv_all);
        final ImageView ivAll = v.findViewById(R.id.iv_all);
        final TextView tvRecharge = v.findViewById(R.id.tv_recharge);
        final ImageView ivRecharge = v.findViewById(R.id.iv_recharge);
        final TextView tvPay = v.findViewById(R.id.tv_pay);
        final ImageView ivPay = v.findViewById(R.id.iv_pay);

        // Marks the row that matches the current filter: "" is all, "4" recharge and "1" payment.
        // Any other value leaves the layout's default look.
        switch (type) {
            case "":
                //全部
                tvAll.setTextColor(getResources().getColor(R.color.F06537));
                ivAll.setVisibility(View.VISIBLE);
                tvRecharge.setTextColor(getResources().getColor(R.color._333333));
                ivRecharge.setVisibility(View.GONE);
                tvPay.setTextColor(getResources().getColor(R.color._333333));
                ivPay.setVisibility(View.GONE);
                break;
            case "4":
                //充值
                tvAll.setTextColor(getResources().getColor(R.color._333333));
                ivAll.setVisibility(View.GONE);
                tvRecharge.setTextColor(getResources().getColor(R.color.F06537));
                ivRecharge.setVisibility(View.VISIBLE);
                tvPay.setTextColor(getResources().getColor(R.color._333333));
                ivPay.setVisibility(View.GONE);
                break;
            case "1":
                //付款
                tvAll.setTextColor(getResources().getColor(R.color._333333));
                ivAll.setVisibility(View.GONE);
                tvRecharge.setTextColor(getResources().getColor(R.color._333333));
                ivRecharge.setVisibility(View.GONE);
                tvPay.setTextColor(getResources().getColor(R.color.F06537));
                ivPay.setVisibility(View.VISIBLE);
                break;
        }

        /**全部类型*/
        v.findViewById(R.id.rl_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvAll.setTextColor(getResources().getColor(R.color.F06537));
                ivAll.setVisibility(View.VISIBLE);
                tvRecharge.setTextColor(getResources().getColor(R.color._333333));
                ivRecharge.setVisibility(View.GONE);
                tvPay.setTextColor(getResources().getColor(R.color._333333));
                ivPay.setVisibility(View.GONE);
                tvDetailListPick.setText(getResources().getString(R.string.detail_2));
                // An empty type is sent as-is, which is the all-records choice.
                type = "";
                mPageNo = 1;
                mRefresh = 1;
                mPopupWindow.dismiss();
                showLoading(getResources().getString(R.string.loading));
                getBills();
            }
        });
        /**充值*/
        v.findViewById(R.id.rl_recharge).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvAll.setTextColor(getResources().getColor(R.color._333333));
                ivAll.setVisibility(View.GONE);
                tvRecharge.setTextColor(getResources().getColor(R.color.F06537));
                ivRecharge.setVisibility(View.VISIBLE);
                tvPay.setTextColor(getResources().getColor(R.color._333333));
                ivPay.setVisibility(View.GONE);
                tvDetailListPick.setText("充值");
                type= "4";
                mPageNo = 1;
                mRefresh = 1;
                mPopupWindow.dismiss();
                showLoading(getResources().getString(R.string.loading));
                getBills();
            }
        });
        /**付款*/
        v.findViewById(R.id.rl_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvAll.setTextColor(getResources().getColor(R.color._333333));
                ivAll.setVisibility(View.GONE);
                tvRecharge.setTextColor(getResources().getColor(R.color._333333));
                ivRecharge.setVisibility(View.GONE);
                tvPay.setTextColor(getResources().getColor(R.color.F06537));
                ivPay.setVisibility(View.VISIBLE);
                tvDetailListPick.setText("付款");
                type="1";
                mPageNo = 1;
                mRefresh = 1;
                mPopupWindow.dismiss();
                showLoading(getResources().getString(R.string.loading));
                getBills();
            }
        });
        // A touch-down on this area closes the popup; returning false leaves the touch unconsumed.
        v.findViewById(R.id.view).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction()==MotionEvent.ACTION_DOWN){
                    mPopupWindow.dismiss();
                }
                return false;
            }
        });
        mPopupWindow = PopupHelper.getInstance().show(this,v,view,1,1,1,1.0f,false);
        // Puts the arrow back to its normal drawable and colour after any dismissal, undoing what
        // onViewClicked set before opening.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable leftDrawable = getResources().getDrawable(R.drawable.drop_down_normal);
                // setCompoundDrawables draws with the drawable's own bounds, so without setBounds
                // the arrow would have empty bounds and not appear.
                leftDrawable.setBounds(0, 0, leftDrawable.getMinimumWidth(), leftDrawable.getMinimumHeight());//必须写
                tvDetailListPick.setCompoundDrawables(null,null,leftDrawable,null);
                tvDetailListPick.setTextColor(getResources().getColor(R.color._999999));
            }
        });
    }


    /**
     * All three ids reach this method through the click listeners set in
     * RechargeListActivity_ViewBinding.
     */
    @OnClick({R.id.tv_detail_list_pick, R.id.tv_detail_list_pick_time,R.id.iv_include_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_include_back:
                //返回键
                doBack();
                break;
            case R.id.tv_detail_list_pick:
                //过滤条件
                Drawable leftDrawable = getResources().getDrawable(R.drawable.drop_down_selected);
                leftDrawable.setBounds(0, 0, leftDrawable.getMinimumWidth(), leftDrawable.getMinimumHeight());//必须写
                tvDetailListPick.setCompoundDrawables(null,null,leftDrawable,null);
                tvDetailListPick.setTextColor(getResources().getColor(R.color.F06537));
                showPopup(view);
                break;
            case R.id.tv_detail_list_pick_time:
                //时间选择
                tvDetailListPickTime.setImageDrawable(getResources().getDrawable(R.drawable.btn_data_selecetd));
                pvCustomTime.show(false);
                break;
        }
    }


    /**
     * 数据请求
     */
    private void getBills() {
        // The request always carries the current page, type and time, so callers change those
        // fields before calling this.
        GetRechargeListParams params = new GetRechargeListParams();
        params.setPageNo(mPageNo);
        params.setType(type);
        params.setMonth(time);
        MtopFactory.sendRequest(params, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse response, IMTOPDataObject data, String json) {
                // The response can arrive after the activity has begun finishing; returning here
                // skips all view updates.
                if (isFinishing()) {
                    return;
                }
                dismissLoading();
                // getResult may be null, which each branch below turns into an empty list.
                List<RechargeListBean.ResultBean> resultBean = JSON.parseObject(json,RechargeListBean.class).getResult();

                /**
                 * 第一次进入页面
                 */
                if (mRefresh == 0) {
                    // Mode 0 is only the first load, since no caller sets mRefresh back to 0.
                    resultBeen.clear();
                    if (resultBean != null) {
                        resultBeen.addAll(resultBean);
                        detailListAdapter.setListData(resultBeen);
                        detailListAdapter.setNewData(resultBean);
                    } else {
                        // A null result becomes an empty list, so the adapter gets a list rather
                        // than null and shows no rows.
                        resultBean = new ArrayList<>();
                        resultBeen.addAll(resultBean);
                        detailListAdapter.setListData(resultBeen);
                        detailListAdapter.setNewData(resultBean);
                    }
                }
                /**
                 * 下拉刷新进入页面
                 */
                if (1 == mRefresh) {
                    // Turns load-more back on after onRefresh turned it off, and removes any
                    // footer left by an earlier end of list.
                    detailListAdapter.setEnableLoadMore(true);
                    detailListAdapter.removeAllFooterView();
                    if (slDetail != null) {
                        slDetail.setRefreshing(false);
                    }
                    resultBeen.clear();
                    if (resultBean != null) {
                        resultBeen.addAll(resultBean);
                        detailListAdapter.setListData(resultBeen);
                        detailListAdapter.setNewData(resultBean);
                    } else {
                        resultBean = new ArrayList<>();
                        resultBeen.addAll(resultBean);
                        detailListAdapter.setListData(resultBeen);
                        detailListAdapter.setNewData(resultBean);
                    }
                }

                /**
                 * 加载更多进入页面
                 */
                if (2 == mRefresh) {
                    //重新开启下拉刷新
                    if (slDetail != null) {
                        // Turns pull-to-refresh back on after onLoadMoreRequested turned it off,
                        // whether the page had rows or not.
                        slDetail.setEnabled(true);
                    }
                    // A page with no rows ends paging. For example, if page 3 returns 0 rows,
                    // loadMoreEnd runs and no page 4 is asked for.
                    if (resultBean != null && resultBean.size() > 0) {
                        detailListAdapter.loadMoreComplete();
                    } else {
                        //结束加载更多
                        detailListAdapter.loadMoreEnd(true);
                        //移除底部加载更多布局
                        detailListAdapter.removeAllFooterView();
                    }
                    // New rows are added both to resultBeen and to the adapter's own list through
                    // addData.
                    if (resultBean != null) {
                        resultBeen.addAll(resultBean);
                        detailListAdapter.setListData(resultBeen);
                        detailListAdapter.addData(resultBean);
                    } else {
                        resultBean = new ArrayList<>();
                        resultBeen.addAll(resultBean);
                        detailListAdapter.setListData(resultBeen);
                        detailListAdapter.addData(resultBean);
                    }
                }
            }

            @Override
            public void error(MtopResponse response, IMTOPDataObject data, String ret, String msg) throws Exception {
                // A failed refresh stops the spinner and turns load-more back on, but keeps the
                // rows already shown.
                if (mRefresh == 1) {
                    detailListAdapter.setEnableLoadMore(true);
                    if (slDetail != null) {
                        slDetail.setRefreshing(false);
                    }
                }
                if (mRefresh == 2) {
                    if (slDetail != null) {
                        slDetail.setEnabled(true);
                    }
                    // Undoes the increment from onLoadMoreRequested so the next attempt asks for
                    // the same page; loadMoreFail lets the adapter try loading more again.
                    mPageNo--;
                    detailListAdapter.loadMoreFail();
                }
                // The server message is shown for every failure, whatever the mode.
                toast(msg);
                dismissLoading();
            }
        });
    }

    /**
     * Load-more is off during the reload so that reaching the end cannot ask for another page
     * while page 1 is being fetched again.
     */
    @Override
    public void onRefresh() {
        detailListAdapter.setEnableLoadMore(false);
        mPageNo = 1;
        mRefresh = 1;
        getBills();
    }

    /**
     * 上拉加载更多
     */
    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh is off while the next page loads, so a refresh cannot reset the page
        // number in the middle of the request.
        slDetail.setEnabled(false);
        mPageNo++;
        mRefresh = 2;
        getBills();
    }

    /**
     * The adapter shows this view when it has no rows, for example after an empty first page or an
     * empty filter result.
     */
    private View getEmptyView() {
        View view = getLayoutInflater().inflate(R.layout.empty_view, null);
        TextView tvEmpty = (TextView) view.findViewById(R.id.tv_empty);
        tvEmpty.setText("您的账户未发生过资金变动");
        return view;
    }

}
