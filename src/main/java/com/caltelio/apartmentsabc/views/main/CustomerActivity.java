/*
 * Lists the user's customers page by page from MtopFactory, and tapping a row opens
 * AppointmentManageV1Activity for that customer's userEntityId. A sign-status popup and a
 * see-house-date popup narrow the query. The first load, a filter pick, a swipe refresh and a
 * load-more each set pageNo, index and the filter fields, then call getList, which builds the
 * request from those fields. The callback fills mycustomerBeanList and calls notifyDataSetChanged:
 * page 1 replaces the rows and later pages append. A reply for a page other than the current
 * pageNo is dropped.
 */
package com.caltelio.apartmentsabc.views.main;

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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.adapter.CustomerFragmetAdapter;
import com.caltelio.apartmentsabc.framework.util.PopupHelper;
import com.caltelio.apartmentsabc.initmtop.MtopFactory;
import com.caltelio.apartmentsabc.initmtop.MtopInfoCallback;
import com.caltelio.apartmentsabc.model.MycustomerBean;
import com.caltelio.apartmentsabc.params.MyCustomerlParams;
import com.caltelio.apartmentsabc.tools.DateTimeUtils;
import com.caltelio.apartmentsabc.views.appointment.AppointmentManageV1Activity;
import com.caltelio.apartmentsabc.views.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MtopResponse;

/**
 * 我的customer
 */

public class CustomerActivity extends BaseActivity {

    @BindView(R.id.iv_include_pick)
    ImageView ivIncludePick;
    @BindView(R.id.iv_include_back)
    ImageView ivIncludeBack;
    @BindView(R.id.tv_include_title)
    TextView tvIncludeTitle;
    @BindView(R.id.appointment_manage_time_img)
    ImageView appointmentManageTimeImg;
    @BindView(R.id.appointment_manage_time_tv)
    TextView appointmentManageTimeTv;
    @BindView(R.id.appointment_manage_time_ly)
    LinearLayout appointmentManageTimeLy;
    @BindView(R.id.appointment_manage_status_img)
    ImageView appointmentManageStatusImg;
    @BindView(R.id.appointment_manage_status_tv)
    TextView appointmentManageStatusTv;
    @BindView(R.id.appointment_manage_status_ly)
    LinearLayout appointmentManageStatusLy;
    @BindView(R.id.appointment_manage_recycle_view)
    RecyclerView appointmentManageRecycleView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    private PopupWindow statusPopWindow;
    private PopupWindow timePopWindow;
    private CustomerFragmetAdapter recycleViewAdapter;
    /**
     * Item clicks read the customer from this list by the clicked position.
     */
    private List<MycustomerBean.ResultBean> mycustomerBeanList = new ArrayList<>();
    private int pageNo = 1;
    /**
     * Sent as the string "10" with every request, whatever the filter.
     */
    private String pageSize = "10";
    private String isSign = "0";//是否已签约
    /**
     * Each time option sets begin and end to the same day from DateTimeUtils.dateAfterDays, so the
     * range is one day. "All" sets both to empty strings, and both are null before any pick.
     */
    private String seeHouseTimeEndp;//见房时间的结束时间
    private String seeHouseTimeBegin;//见房时间的开始时间
    /**
     * getList shows the loading dialog only when this is 1, which covers the first load and every
     * filter pick. Refresh and load-more set it to 0, and it stays 0 until the next filter pick.
     */
    private int index = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_customer);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        ivIncludePick.setVisibility(View.GONE);
        tvIncludeTitle.setText(getResources().getString(R.string.customer_pool));
        initRecycleView();
        setListener();
        // initRecycleView must run before setListener, because setListener registers load-more on
        // recycleViewAdapter, which would still be null otherwise.
        getList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Popups that may still be showing are dismissed along with the activity.
        if (statusPopWindow != null)
            statusPopWindow.dismiss();
        if (timePopWindow != null)
            timePopWindow.dismiss();
    }

    private void initRecycleView() {
        appointmentManageRecycleView.setLayoutManager(new LinearLayoutManager(this));
        appointmentManageRecycleView.setNestedScrollingEnabled(false);
        appointmentManageRecycleView.setItemAnimator(new DefaultItemAnimator());
        recycleViewAdapter = new CustomerFragmetAdapter(R.layout.item_customer_fragment, mycustomerBeanList);
        recycleViewAdapter.disableLoadMoreIfNotFullPage(appointmentManageRecycleView);
        appointmentManageRecycleView.setAdapter(recycleViewAdapter);
        recycleViewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(CustomerActivity.this, AppointmentManageV1Activity.class);
                // Concatenating with "" turns the ID into its string form before it is put in the
                // extra: 42 becomes "42", and null becomes "null".
                intent.putExtra("userEntityId", mycustomerBeanList.get(position).getUserEntityId() + "");
                jumpToOtherActivity(intent, false);
            }
        });
    }

    private void setListener() {
        //刷新
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh reloads page 1 under the current filters without the loading dialog,
                // since the swipe spinner is already showing.
                index = 0;
                pageNo = 1;
                getList();
            }
        });

        //加载更多
        recycleViewAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Each load-more asks for the next page, so 1 becomes 2. The recycler view passed
                // below is the one the listener is attached to.
                index = 0;
                pageNo++;
                getList();
            }
        }, appointmentManageRecycleView);
    }

    @OnClick({R.id.iv_include_back, R.id.appointment_manage_time_ly, R.id.appointment_manage_status_ly})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_include_back:
                doBack();
                break;
            case R.id.appointment_manage_time_ly:
                showTimePop();
                break;
            case R.id.appointment_manage_status_ly:
                showStatusPop();
                break;
        }
    }

    /**
     * 请求 我的customer 客源
     */
    private void getList() {
        // Only the first load and filter picks show the dialog; index is read when the request is
        // sent.
        if (index == 1)
            showLoading(getResources().getString(R.string.loading));
        MyCustomerlParams params = new MyCustomerlParams();
        params.setPageNo(pageNo);
        params.setPageSize(pageSize);
        // "1" sends sign false and "2" sends sign true. "0", the starting value, leaves sign
        // unset, which is how "all" is expressed.
        if (isSign.equals("1")) {
            params.setSign(false);
        } else if (isSign.equals("2")) {
            params.setSign(true);
        }
        // The dates go out as they are: null before any date pick, empty strings after "all".
        params.setSeeHouseTimeBegin(seeHouseTimeBegin);
        params.setSeeHouseTimeEnd(seeHouseTimeEndp);
        // The page this request asked for. A response whose page no longer matches pageNo is
        // left unused.
        final int requestPage = pageNo;
        MtopFactory.sendRequest(params, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse response, IMTOPDataObject baseOutDo, String data) {
                // Suppose a page-3 load-more is in flight when the user pulls to refresh. pageNo
                // becomes 1, so the page-3 reply fails this test and never reaches the list.
                if (!isFinishing() && requestPage == pageNo) {
                    dismissLoading();
                    // The spinner is stopped on every accepted reply, whichever path started the
                    // request.
                    swipeRefreshLayout.setRefreshing(false);
                    MycustomerBean mycustomerBean = JSON.parseObject(data, MycustomerBean.class);
                    if (requestPage == 1) {
                        if (mycustomerBean.getResult() != null) {
                            // The list is cleared before the new first page is added, so rows from
                            // an earlier filter do not remain.
                            mycustomerBeanList.clear();
                            mycustomerBeanList.addAll(mycustomerBean.getResult());
                            recycleViewAdapter.notifyDataSetChanged();
                            // An empty first page shows empty_view and ends paging, so no
                            // load-more follows.
                            if (mycustomerBean.getResult().size() <= 0) {
                                View view = getLayoutInflater().inflate(R.layout.empty_view, null);
                                recycleViewAdapter.setEmptyView(view);
                                recycleViewAdapter.loadMoreEnd(true);
                            } else {
                                recycleViewAdapter.loadMoreComplete();
                            }
                        } else {
                            // A null result on page 1 leaves the rows as they were and ends
                            // paging.
                            recycleViewAdapter.loadMoreEnd(true);
                        }
                    } else {
                        // A later page is appended. A null or empty result ends paging, so after a
                        // page of 10 rows an empty page 3 stops further requests.
                        if (mycustomerBean.getResult() != null) {
                            mycustomerBeanList.addAll(mycustomerBean.getResult());
                            recycleViewAdapter.notifyDataSetChanged();
                            if (mycustomerBean.getResult().size() <= 0) {
                                recycleViewAdapter.loadMoreEnd(true);
                            } else {
                                recycleViewAdapter.loadMoreComplete();
                            }
                        } else {
                            recycleViewAdapter.loadMoreEnd(true);
                        }
                    }
                }
            }

            @Override
            public void error(MtopResponse mtopResponse, IMTOPDataObject baseOutDo, String errorCode, String errorMsg) throws Exception {
                // On failure the indicators are reset. A failed later page steps pageNo back and
                // marks the footer failed. The list and the filters stay as they were.
                if (!isFinishing() && requestPage == pageNo) {
                    dismissLoading();
                    swipeRefreshLayout.setRefreshing(false);
                    // If page 3 fails, pageNo returns to 2, so the next load-more asks for page 3
                    // again. A failed page 1 only resets the indicators.
                    if (requestPage > 1) {
                        pageNo--;
                        recycleViewAdapter.loadMoreFail();
                    }
                }
            }
        });
    }

    //签约状态
    private void showStatusPop() {
        // Each call inflates a new popup and stores it in statusPopWindow, which the option
        // listeners and onDestroy dismiss.
        View pop = getLayoutInflater().inflate(R.layout.pop_my_status, null);
        statusPopWindow = PopupHelper.getInstance().createPopWindow(this, pop, appointmentManageStatusLy, 0,
                1, 1, 1.0f, true);
        LinearLayout ly = pop.findViewById(R.id.pop_appointment_status_ly);
        TextView all = pop.findViewById(R.id.pop_appointment_status_all);
        TextView notSign = pop.findViewById(R.id.pop_appointment_status_not_sign);
        TextView alreadySign = pop.findViewById(R.id.pop_appointment_status_already_sign);

        // Tapping the backdrop only closes the popup and leaves the filter unchanged.
        ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                statusPopWindow.dismiss();
            }
        });

        all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                statusPopWindow.dismiss();
                appointmentManageStatusTv.setText(getResources().getString(R.string.user_status));
                appointmentManageStatusTv.setTextColor(ContextCompat.getColor(CustomerActivity.this, R.color._888888));
                appointmentManageStatusImg.setImageDrawable(getResources().getDrawable(R.drawable.gray_all_down));
                // The fields are set before getList because it reads them when called. index 1
                // brings up the dialog, and pageNo 1 makes the reply replace the list.
                index = 1;
                pageNo = 1;
                isSign = "0";
                getList();
            }
        });

        notSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                statusPopWindow.dismiss();
                appointmentManageStatusTv.setText(getResources().getString(R.string.not_sign_in));
                appointmentManageStatusTv.setTextColor(ContextCompat.getColor(CustomerActivity.this, R.color.F06537));
                appointmentManageStatusImg.setImageDrawable(getResources().getDrawable(R.drawable.bule_all_down));
                index = 1;
                pageNo = 1;
                // "1" makes getList send sign false.
                isSign = "1";
                getList();
            }
        });

        alreadySign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                statusPopWindow.dismiss();
                appointmentManageStatusTv.setText(getResources().getString(R.string.already_sign_in));
                appointmentManageStatusTv.setTextColor(ContextCompat.getColor(CustomerActivity.this, R.color.F06537));
                appointmentManageStatusImg.setImageDrawable(getResources().getDrawable(R.drawable.bule_all_down));
                index = 1;
                pageNo = 1;
                // "2" makes getList send sign true.
                isSign = "2";
                getList();
            }
        });

    }

    //见房时间
    private void showTimePop() {
        // Each call inflates a fresh time popup into timePopWindow, in the same way as
        // showStatusPop.
        View pop = getLayoutInflater().inflate(R.layout.pop_appointment_time, null);
        timePopWindow = PopupHelper.getInstance().createPopWindow(this, pop, appointmentManageTimeLy, 0,
                1, 1, 1.0f, true);
        RelativeLayout ly = pop.findViewById(R.id.pop_appointment_time_ly);
        TextView all = pop.findViewById(R.id.pop_appointment_time_all);
        TextView today = pop.findViewById(R.id.pop_appointment_time_today);
        TextView tomorrow = pop.findViewById(R.id.pop_appointment_time_tomorrow);
        TextView yesterday = pop.findViewById(R.id.pop_appointment_time_yesterday);

        ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timePopWindow.dismiss();
            }
        });

        all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timePopWindow.dismiss();
                appointmentManageTimeTv.setText(getResources().getString(R.string.sea_house_time));
                appointmentManageTimeTv.setTextColor(ContextCompat.getColor(CustomerActivity.this, R.color._888888));
                appointmentManageTimeImg.setImageDrawable(getResources().getDrawable(R.drawable.gray_all_down));
                index = 1;
                pageNo = 1;
                // Empty strings are sent as the dates, and with them the list is no longer limited
                // to one day.
                seeHouseTimeBegin = "";
                seeHouseTimeEndp = "";
                getList();
            }
        });

        today.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timePopWindow.dismiss();
                appointmentManageTimeTv.setText(getResources().getString(R.string.today));
                appointmentManageTimeTv.setTextColor(ContextCompat.getColor(CustomerActivity.this, R.color.F06537));
                appointmentManageTimeImg.setImageDrawable(getResources().getDrawable(R.drawable.bule_all_down));
                index = 1;
                pageNo = 1;
                // An offset of 0 gives today for both ends of the range. tomorrow uses 1 and
                // yesterday uses -1.
                seeHouseTimeBegin = DateTimeUtils.dateAfterDays(0);
                seeHouseTimeEndp = DateTimeUtils.dateAfterDays(0);
                getList();
            }
        });

        tomorrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timePopWindow.dismiss();
                appointmentManageTimeTv.setText(getResources().getString(R.string.tomorrow));
                appointmentManageTimeTv.setTextColor(ContextCompat.getColor(CustomerActivity.this, R.color.F06537));
                appointmentManageTimeImg.setImageDrawable(getResources().getDrawable(R.drawable.bule_all_down));
                index = 1;
                pageNo = 1;
                seeHouseTimeBegin = DateTimeUtils.dateAfterDays(1);
                seeHouseTimeEndp = DateTimeUtils.dateAfterDays(1);
                getList();

            }
        });

        yesterday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timePopWindow.dismiss();
                appointmentManageTimeTv.setText(getResources().getString(R.string.yesterday));
                appointmentManageTimeTv.setTextColor(ContextCompat.getColor(CustomerActivity.this, R.color.F06537));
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
