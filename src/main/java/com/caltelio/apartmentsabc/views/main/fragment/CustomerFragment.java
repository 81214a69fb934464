/*
 * Shows a paged customer list that can be filtered by sign-in status and by viewing date, and
 * opens AppointmentManageActivity for a tapped customer. The shared fields pageNo, isSign,
 * seeHouseTimeBegin and seeHouseTimeEndp hold the current query. Pull-to-refresh, load-more and
 * the two filter popups change those fields and then call getList. getList sends one request
 * through MtopFactory, and its callback applies only the newest response: page 1 replaces
 * mycustomerBeanList and later pages append to it. The adapter renders that same list, so each
 * change is followed by notifyDataSetChanged.
 */
package com.caltelio.apartmentsabc.views.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.adapter.CustomerFragmetAdapter;
import com.caltelio.apartmentsabc.framework.util.PopupHelper;
import com.caltelio.apartmentsabc.initmtop.MtopInfoCallback;
import com.caltelio.apartmentsabc.initmtop.MtopFactory;
import com.caltelio.apartmentsabc.model.MycustomerBean;
import com.caltelio.apartmentsabc.params.MyCustomerlParams;
import com.caltelio.apartmentsabc.tools.DateTimeUtils;
import com.caltelio.apartmentsabc.views.appointment.AppointmentManageActivity;
import com.caltelio.apartmentsabc.views.base.BaseSimpleFragment;

import java.util.ArrayList;
import java.util.List;

import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MtopResponse;

/**
 * 我的客户池
 * <p>
 */
public class CustomerFragment extends BaseSimpleFragment {
    @BindView(R.id.iv_include_back)
    ImageView ivIncludeBack;
    @BindView(R.id.tv_include_title)
    TextView tvIncludeTitle;
    @BindView(R.id.iv_include_pick)
    ImageView ivIncludePick;
    @BindView(R.id.appointment_manage_status_tv)
    TextView appointmentManageStatusTv;
    @BindView(R.id.appointment_manage_status_img)
    ImageView appointmentManageStatusImg;
    @BindView(R.id.appointment_manage_status_ly)
    LinearLayout appointmentManageStatusLy;
    @BindView(R.id.appointment_manage_time_tv)
    TextView appointmentManageTimeTv;
    @BindView(R.id.appointment_manage_time_img)
    ImageView appointmentManageTimeImg;
    @BindView(R.id.appointment_manage_time_ly)
    LinearLayout appointmentManageTimeLy;
    @BindView(R.id.appointment_manage_recycle_view)
    RecyclerView appointmentManageRecycleView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;


    /**
     * Each showStatusPop or showTimePop call creates a new window and overwrites these references,
     * so onDestroyView can dismiss only the most recent window of each kind.
     */
    private PopupWindow statusPopWindow;
    private PopupWindow timePopWindow;

    private CustomerFragmetAdapter recycleViewAdapter;

    /**
     * The adapter is built over this same list object, so getList mutates it in place and then
     * notifies the adapter instead of handing over a new list; the item click handler also indexes
     * into it.
     */
    private List<MycustomerBean.ResultBean> mycustomerBeanList = new ArrayList<>();
    /**
     * Page numbers start at 1. Refresh and the filter choices reset it to 1, load-more adds 1, and
     * a failed later page is rolled back to the page before it.
     */
    private int pageNo = 1;
    /**
     * Counts list requests. Only the response of the latest request is applied.
     */
    private int requestSeq = 0;
    private String pageSize = "10";
    private String isSign = "0";    //签到状态筛选（0=全部，1=未签到，2=已签到）
    /**
     * When set to 1, getList shows a blocking loading dialog. The filter choices set it to 1,
     * while refresh and load-more set it to 0 because they already show their own swipe or footer
     * progress.
     */
    private int index = 0;
    /**
     * These stay null until a time option is picked; "all" then sets them to empty strings. Both
     * are passed to the request parameters as they are.
     */
    private String seeHouseTimeBegin;
    private String seeHouseTimeEndp;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_customer;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        ivIncludeBack.setVisibility(View.GONE);
        ivIncludePick.setVisibility(View.GONE);
        tvIncludeTitle.setText(getResources().getString(R.string.customer_pool));

        initRecycleView();
        getList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (statusPopWindow != null) {
            statusPopWindow.dismiss();
        }
        if (timePopWindow != null) {
            timePopWindow.dismiss();
        }
    }

    @Override
    protected void initData() {

    }

    private void initRecycleView(){
        //线性管理器,设置为垂直布局
        appointmentManageRecycleView.setLayoutManager(new LinearLayoutManager(mActivity));
        appointmentManageRecycleView.setNestedScrollingEnabled(false);
        // 设置ItemAnimator
        appointmentManageRecycleView.setItemAnimator(new DefaultItemAnimator());

        // The adapter renders item_customer_fragment rows from mycustomerBeanList.
        recycleViewAdapter = new CustomerFragmetAdapter(R.layout.item_customer_fragment,mycustomerBeanList);
        recycleViewAdapter.disableLoadMoreIfNotFullPage(appointmentManageRecycleView);
        appointmentManageRecycleView.setAdapter(recycleViewAdapter);

        recycleViewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mActivity, AppointmentManageActivity.class);
                // Appending "" turns the id into a String extra, so the receiving activity has to
                // read it as a String.
                intent.putExtra("userEntityId", mycustomerBeanList.get(position).getUserEntityId() + "");
                mActivity.jumpToOtherActivity(intent, false);
            }
        });
    }

    @Override
    protected void setListener() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes the success handler replace the list instead of
                // appending. index 0 avoids a loading dialog on top of the swipe spinner.
                index = 0;
                pageNo = 1;
                getList();
            }
        });

        recycleViewAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // For example, if pages 1 and 2 are loaded, this requests page 3; if that request
                // fails, the error handler sets pageNo back to 2.
                index = 0;
                pageNo = pageNo + 1;
                getList();
            }
        }, appointmentManageRecycleView);
    }

    @OnClick({R.id.appointment_manage_status_ly, R.id.appointment_manage_time_ly})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.appointment_manage_status_ly:
                showStatusPop();
                break;
            case R.id.appointment_manage_time_ly:
                showTimePop();
                break;
            default:
                break;
        }
    }

    private void getList(){
        // index is left as it is, so a refresh or load-more that follows a filter choice still
        // shows the dialog unless it reset index itself, which both do.
        if (index == 1) {
            showLoading(getResources().getString(R.string.loading));
        }
        MyCustomerlParams params = new MyCustomerlParams();
        params.setPageNo(pageNo);
        params.setPageSize(pageSize);
        // isSign "1" sends sign=false and "2" sends sign=true. "0" leaves setSign uncalled, so no
        // sign-in value is set on the request.
        if (isSign.equals("1")) {
            params.setSign(false);
        } else if (isSign.equals("2")) {
            params.setSign(true);
        }
        params.setSeeHouseTimeBegin(seeHouseTimeBegin);
        params.setSeeHouseTimeEnd(seeHouseTimeEndp);
        // The page is captured per request so the error handler can roll back to the page this
        // request asked for, even after pageNo has changed.
        final int requestPage = pageNo;
        final int requestId = ++requestSeq;


        MtopFactory.sendRequest(params, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse response, IMTOPDataObject baseVO, String data) {
                // isAdded prevents touching views after the fragment has detached. The requestId
                // check drops any response overtaken by a newer getList call.
                if (isAdded() && requestId == requestSeq) {
                    dismissLoading();
                    swipeRefreshLayout.setRefreshing(false);
                    MycustomerBean mycustomerBean = JSON.parseObject(data, MycustomerBean.class);
                    // Only the newest request reaches this point, and every change to pageNo is
                    // followed at once by a new getList. So pageNo still holds the page this
                    // request asked for.
                    if (pageNo == 1) {
                        // On page 1, a non-null result replaces the list. An empty result shows
                        // the empty view and ends load-more, and a null result ends load-more and
                        // leaves the old rows in place.
                        if (mycustomerBean.getResult() != null) {
                            mycustomerBeanList.clear();
                            mycustomerBeanList.addAll(mycustomerBean.getResult());
                            recycleViewAdapter.notifyDataSetChanged();

                            if (mycustomerBean.getResult().size() > 0) {
                                recycleViewAdapter.loadMoreComplete();
                            } else {
                                View emptyView = mActivity.getLayoutInflater().inflate(R.layout.empty_view, null);
                                recycleViewAdapter.setEmptyView(emptyView);
                                recycleViewAdapter.loadMoreEnd(true);
                            }
                        } else {
                            recycleViewAdapter.loadMoreEnd(true);
                        }
                    } else {
                        // Later pages append. An empty or null result, for example page 3
                        // returning no rows, ends load-more so the footer stops asking for more.
                        if (mycustomerBean.getResult() != null) {
                            mycustomerBeanList.addAll(mycustomerBean.getResult());
                            recycleViewAdapter.notifyDataSetChanged();

                            if (mycustomerBean.getResult().size() > 0) {
                                recycleViewAdapter.loadMoreComplete();
                            } else {
                                recycleViewAdapter.loadMoreEnd(true);
                            }
                        } else {
                            recycleViewAdapter.loadMoreEnd(true);
                        }
                    }
                }
            }

            @Override
            public void error(MtopResponse response, IMTOPDataObject baseVO, String data, String errMsg) throws Exception {
                // The error handler applies the same staleness and attachment guards as success
                // and stops both progress indicators.
                if (isAdded() && requestId == requestSeq) {
                    dismissLoading();
                    swipeRefreshLayout.setRefreshing(false);
                    // A failed first page only stops the spinners. For a later page, pageNo steps
                    // back by one, so the next load-more retries the same page. loadMoreFail marks
                    // the footer as failed.
                    if (requestPage > 1) {
                        pageNo = requestPage - 1;
                        recycleViewAdapter.loadMoreFail();
                    }
                }
            }
        });
    }

    /**
     * Inflates the status popup under the status bar. Each option updates the bar's label, color
     * and arrow, stores its code in isSign, resets to page 1 with the loading dialog, and reloads
     * the list.
     */
    private void showStatusPop() {
        View popV = mActivity.getLayoutInflater().inflate(R.layout.pop_my_status, null);
        statusPopWindow =  PopupHelper.getInstance().showPopWindow(mActivity, popV, appointmentManageStatusLy, 0, 1, 1, 1.0F, true);

        LinearLayout statusLy = (LinearLayout) popV.findViewById(R.id.pop_appointment_status_ly);
        TextView statusAllTv = (TextView) popV.findViewById(R.id.pop_appointment_status_all);
        TextView statusNotSignTv = (TextView) popV.findViewById(R.id.pop_appointment_status_not_sign);
        TextView statusAlreadySignTv = (TextView) popV.findViewById(R.id.pop_appointment_status_already_sign);

        // Tapping the popup's background layout only closes it and leaves the filter unchanged.
        statusLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                statusPopWindow.dismiss();
            }
        });
        statusAllTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                statusPopWindow.dismiss();
                // The "all" choice returns the bar to its neutral text, gray color and gray arrow.
                // The two sign-in choices use the highlight color and the other arrow.
                appointmentManageStatusTv.setText(getResources().getString(R.string.user_status));
                appointmentManageStatusTv.setTextColor(ContextCompat.getColor(mActivity, R.color._888888));
                appointmentManageStatusImg.setImageDrawable(getResources().getDrawable(R.drawable.gray_all_down));

                // pageNo 1 makes the response replace the list, and index 1 shows the loading
                // dialog while the filtered list loads.
                index = 1;
                pageNo = 1;
                isSign = "0";
                getList();
            }
        });
        statusNotSignTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                statusPopWindow.dismiss();
                appointmentManageStatusTv.setText(getResources().getString(R.string.not_sign_in));
                appointmentManageStatusTv.setTextColor(ContextCompat.getColor(mActivity, R.color.F06537));
                appointmentManageStatusImg.setImageDrawable(getResources().getDrawable(R.drawable.bule_all_down));

                index = 1;
                pageNo = 1;
                isSign = "1";
                getList();
            }
        });
        statusAlreadySignTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                statusPopWindow.dismiss();
                appointmentManageStatusTv.setText(getResources().getString(R.string.already_sign_in));
                appointmentManageStatusTv.setTextColor(ContextCompat.getColor(mActivity, R.color.F06537));
                appointmentManageStatusImg.setImageDrawable(getResources().getDrawable(R.drawable.bule_all_down));

                index = 1;
                pageNo = 1;
                isSign = "2";
                getList();
            }
        });
    }

    /**
     * Inflates the viewing-date popup under the time bar and works like showStatusPop. Each option
     * updates the bar's look, sets both date bounds, resets to page 1 with the loading dialog, and
     * reloads the list.
     */
    private void showTimePop() {
        View popV = mActivity.getLayoutInflater().inflate(R.layout.pop_appointment_time, null);
        timePopWindow =  PopupHelper.getInstance().showPopWindow(mActivity, popV, appointmentManageTimeLy, 0, 1, 1, 1.0F, true);

        RelativeLayout timeLy = (RelativeLayout) popV.findViewById(R.id.pop_appointment_time_ly);
        TextView timeAllTv = (TextView) popV.findViewById(R.id.pop_appointment_time_all);
        TextView timeTodayTv = (TextView) popV.findViewById(R.id.pop_appointment_time_today);
        TextView timeTomorrowTv = (TextView) popV.findViewById(R.id.pop_appointment_time_tomorrow);
        TextView timeYesterdayTv = (TextView) popV.findViewById(R.id.pop_appointment_time_yesterday);

        // Tapping the popup's background layout only closes it and leaves the date filter
        // unchanged.
        timeLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timePopWindow.dismiss();
            }
        });
        timeAllTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timePopWindow.dismiss();
                appointmentManageTimeTv.setText(getResources().getString(R.string.sea_house_time));
                appointmentManageTimeTv.setTextColor(ContextCompat.getColor(mActivity, R.color._888888));
                appointmentManageTimeImg.setImageDrawable(getResources().getDrawable(R.drawable.gray_all_down));

                index = 1;
                pageNo = 1;
                // "All" clears both bounds to empty strings rather than null, which differs from
                // their state before any time option is picked.
                seeHouseTimeBegin = "";
                seeHouseTimeEndp = "";
                getList();
            }
        });
        timeTodayTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timePopWindow.dismiss();
                appointmentManageTimeTv.setText(getResources().getString(R.string.today));
                appointmentManageTimeTv.setTextColor(ContextCompat.getColor(mActivity, R.color.F06537));
                appointmentManageTimeImg.setImageDrawable(getResources().getDrawable(R.drawable.bule_all_down));

                index = 1;
                pageNo = 1;
                // Begin and end receive the same value of DateTimeUtils.dateAfterDays. The options differ only in its
                // argument: 0 for today, 1 for tomorrow and -1 for yesterday.
                seeHouseTimeBegin = DateTimeUtils.dateAfterDays(0);
                seeHouseTimeEndp = DateTimeUtils.dateAfterDays(0);
                getList();
            }
        });
        timeTomorrowTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timePopWindow.dismiss();
                appointmentManageTimeTv.setText(getResources().getString(R.string.tomorrow));
                appointmentManageTimeTv.setTextColor(ContextCompat.getColor(mActivity, R.color.F06537));
                appointmentManageTimeImg.setImageDrawable(getResources().getDrawable(R.drawable.bule_all_down));

                index = 1;
                pageNo = 1;
                seeHouseTimeBegin = DateTimeUtils.dateAfterDays(1);
                seeHouseTimeEndp = DateTimeUtils.dateAfterDays(1);
                getList();
            }
        });
        timeYesterdayTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timePopWindow.dismiss();
                appointmentManageTimeTv.setText(getResources().getString(R.string.yesterday));
                appointmentManageTimeTv.setTextColor(ContextCompat.getColor(mActivity, R.color.F06537));
                appointmentManageTimeImg.setImageDrawable(getResources().getDrawable(R.drawable.bule_all_down));

                index = 1;
                pageNo = 1;
                seeHouseTimeBegin = DateTimeUtils.dateAfterDays(-1);
                seeHouseTimeEndp = DateTimeUtils.dateAfterDays(-1);
                getList();
            }
        });
    }
}
