/*
 * Shows a paged list of appointments fetched through MtopFactory, and lets the user open a record,
 * dial the customer or narrow the list by filters. Intent extras, the status and time popups and
 * screen events all write filter fields. After that, getList resets to page one and replaces the
 * rows, while onLoadMoreRequested appends the next page using the same filters. The row list is
 * shared with the nested adapter, which renders each row. A generation counter, bumped by every
 * full reload, lets a late load-more response be recognised and dropped.
 */
package com.caltelio.apartmentsabc.views.appointment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.events.DetailInfo;
import com.caltelio.apartmentsabc.events.Rank;
import com.caltelio.apartmentsabc.framework.util.PopupHelper;
import com.caltelio.apartmentsabc.initmtop.MtopInfoCallback;
import com.caltelio.apartmentsabc.initmtop.MtopFactory;
import com.caltelio.apartmentsabc.model.AppointmentManageBean;
import com.caltelio.apartmentsabc.params.AppointmentManageParams;
import com.caltelio.apartmentsabc.params.RecordDetailParams;
import com.caltelio.apartmentsabc.tools.DateTimeUtils;
import com.caltelio.apartmentsabc.views.base.BaseActivity;
import com.caltelio.apartmentsabc.views.main.fragment.customer.CustomerDetailActivity;
import com.orhanobut.logger.Logger;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MtopResponse;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as both the swipe-refresh listener and the adapter's load-more listener, so those widgets
 * call back onRefresh and onLoadMoreRequested on this activity.
 */
public class AppointmentManageActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.iv_include_back)
    ImageView ivIncludeBack;
    @BindView(R.id.tv_include_title)
    TextView tvIncludeTitle;
    @BindView(R.id.iv_include_pick)
    ImageView ivIncludePick;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.appointment_manage_status_tv)
    TextView appointmentManageStatusTv;
    @BindView(R.id.appointment_manage_status_img)
    ImageView appointmentManageStatusImg;
    @BindView(R.id.appointment_manage_status_ly)
    LinearLayout appointmentManageStatusLy;
    @BindView(R.id.appointment_manage_recycle_view)
    RecyclerView appointmentManageRecycleView;
    @BindView(R.id.appointment_manage_time_tv)
    TextView appointmentManageTimeTv;
    @BindView(R.id.appointment_manage_time_img)
    ImageView appointmentManageTimeImg;
    @BindView(R.id.appointment_manage_time_ly)
    LinearLayout appointmentManageTimeLy;

    /**
     * Backing rows for the list. The same instance is handed to the adapter, so getList clears and
     * refills it in place and load-more appends to it. Positions from row clicks index into it
     * directly.
     */
    private List<AppointmentManageBean.ResultBean> appointmentOrderList = new ArrayList<>();
    private RecycleViewAdapter recycleViewAdapter;

    /**
     * Page to request next, counted from 1. It is reset to 1 before each full reload, advanced by
     * load-more, and rolled back when a load-more fails.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * Count of full reloads started by getList. A load-more copies it when it starts, so a
     * response that arrives after a reload can be told apart.
     */
    private int loadGeneration;
    /**
     * Filter values sent with every list request. Each is added to the params only when non-empty,
     * so null or an empty string means no filter on that field.
     */
    private String apartmentIds;
    private String userEntityId;
    private String newStatus;
    /**
     * Records where the last reload came from: 1 for popup choices, 50 for pull-to-refresh, 100
     * for a screen event. getList only distinguishes 50.
     */
    private int index = 1;
    /**
     * The most recently shown popups, kept so that their option handlers and onDestroy can dismiss
     * them.
     */
    private PopupWindow statusPopWindow;
    private PopupWindow timePopWindow;
    private String name;
    private String phone;
    private String startTime;
    private String endTime;
    private String channelIds;
    private String stewardName;
    private String intention;
    private String start;
    private String sourceWays;
    /**
     * Adapter position of the row last tapped to open its detail screen. Rank events patch this
     * row.
     */
    private int openedPosition;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appointment_manage);
        ButterKnife.bind(this);
        swipeRefreshLayout.setOnRefreshListener(this);

        // Initial filters come from the launching intent. A missing extra stays null and is then
        // left out of the request.
        apartmentIds = getIntent().getStringExtra("apartmentId");
        userEntityId = getIntent().getStringExtra("userEntityId");
        newStatus = getIntent().getStringExtra("newStatus");
        startTime=getIntent().getStringExtra("startTime");
        endTime=getIntent().getStringExtra("endTime");
        intention=getIntent().getStringExtra("intention");
        start=getIntent().getStringExtra("start");

        // When a start time arrives with the intent, the time selector shows the today label in
        // the highlight colour with the blue arrow, matching a chosen time option. The request
        // still uses the passed dates as given.
        if (!TextUtils.isEmpty(startTime)){
            appointmentManageTimeTv.setText(getResources().getString(R.string.today));
            appointmentManageTimeTv.setTextColor(ContextCompat.getColor(AppointmentManageActivity.this, R.color.F06537));
            appointmentManageTimeImg.setImageDrawable(getResources().getDrawable(R.drawable.bule_all_down));
        }

        // With both a start time and a status passed in, the status selector is also highlighted,
        // with the not-signed-in label.
        if (!TextUtils.isEmpty(startTime)&&!TextUtils.isEmpty(newStatus)){
            appointmentManageTimeTv.setText(getResources().getString(R.string.today));
            appointmentManageTimeTv.setTextColor(ContextCompat.getColor(AppointmentManageActivity.this, R.color.F06537));
            appointmentManageTimeImg.setImageDrawable(getResources().getDrawable(R.drawable.bule_all_down));

            appointmentManageStatusTv.setText(getResources().getString(R.string.not_sign_in));
            appointmentManageStatusTv.setTextColor(ContextCompat.getColor(AppointmentManageActivity.this, R.color.F06537));
            appointmentManageStatusImg.setImageDrawable(getResources().getDrawable(R.drawable.bule_all_down));
        }


        // The views and the adapter must exist before getList runs, because its callbacks write
        // into the adapter.
        initView();
        getList();
    }

    private void initView() {
        tvIncludeTitle.setText(getResources().getString(R.string.appointment_manage));
        ivIncludePick.setImageDrawable(getResources().getDrawable(R.drawable.icon_shaixuan1));
        initRecycleView();
    }

    private void getList() {
        // The generation is bumped before the request goes out, which marks any load-more still in
        // flight as stale.
        loadGeneration++;
        Logger.e("pageNo", pageNo + "");
        // pull-to-refresh (index 50) shows its own indicator instead of the loading dialog
        if (index != 50) {
            showLoading(getString(R.string.loading));
        }
        // Builds the same query as onLoadMoreRequested. Changing a filter in only one of the two
        // would make appended pages disagree with page one.
        AppointmentManageParams params = new AppointmentManageParams();
        params.setPageNo(pageNo);
        params.setPageSize(pageSize);
        if (!TextUtils.isEmpty(apartmentIds)) {
            params.setApartmentIds(apartmentIds);
        }
        if (!TextUtils.isEmpty(userEntityId)) {
            params.setUserEntityId(userEntityId);
        }
        if (!TextUtils.isEmpty(name)) {
            params.setName(name);
        }
        if (!TextUtils.isEmpty(phone)) {
            params.setPhone(phone);
        }
        if (!TextUtils.isEmpty(startTime)) {
            params.setStartTime(startTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            params.setEndTime(endTime);
        }
        if (!TextUtils.isEmpty(channelIds)) {
            params.setChannelIds(channelIds);
        }
        if (!TextUtils.isEmpty(newStatus)) {
            params.setNewStatus(newStatus);
        }
        if (!TextUtils.isEmpty(intention)) {
            params.setIntention(intention);
        }
        if (!TextUtils.isEmpty(stewardName)) {
            params.setStewardName(stewardName);
        }
        if (!TextUtils.isEmpty(start)) {
            params.setStart(start);
        }
        if (!TextUtils.isEmpty(sourceWays)) {
            params.setSourceWays(sourceWays);
        }
        MtopFactory.sendRequest(params, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse mtopResponse, IMTOPDataObject data, String json) {
                // Callbacks can arrive after the user has left, so dialogs and views of a
                // finishing activity are not touched.
                if (!isFinishing()){
                    dismissLoading();
                    Logger.e("json", json);
                    if (swipeRefreshLayout != null) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    // Replaces rather than appends, since this is always page one of a new query.
                    // Example: 10 rows are shown and a filter change returns 4, so the list ends
                    // with just those 4.
                    appointmentOrderList.clear();
                    AppointmentManageBean appointmentManageBean = JSON.parseObject(json, AppointmentManageBean.class);
                    appointmentOrderList.addAll(appointmentManageBean.getResult());
                    // With zero rows, the adapter is given the empty layout to show in place of
                    // items.
                    if (appointmentOrderList.size() <= 0){
                         View  view=getLayoutInflater().inflate(R.layout.empty_view,null);
                         recycleViewAdapter.setEmptyView(view);
                    }
                    // Hands the refilled list, the same object the adapter already holds, back to
                    // the adapter so it redraws from the new data.
                    recycleViewAdapter.setNewData(appointmentOrderList);
                }

            }

            @Override
            public void error(MtopResponse mtopResponse, IMTOPDataObject data, String errorCall, String msg) throws Exception {
                // On failure the current rows stay as they were and only the message is shown.
                if (!isFinishing()){
                    if (swipeRefreshLayout != null) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    dismissLoading();
                    toast(msg);
                }

            }
        });
    }

    private void initRecycleView() {
        appointmentManageRecycleView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        appointmentManageRecycleView.setNestedScrollingEnabled(false);
        appointmentManageRecycleView.setItemAnimator(new DefaultItemAnimator());
        recycleViewAdapter = new RecycleViewAdapter(R.layout.item_appointment_manage_recycle, appointmentOrderList);
        // Load-more stays off while the first page does not fill the screen. Then the activity is
        // registered to be called when the user scrolls to the end.
        recycleViewAdapter.disableLoadMoreIfNotFullPage(appointmentManageRecycleView);
        recycleViewAdapter.setOnLoadMoreListener(this, appointmentManageRecycleView);
        appointmentManageRecycleView.setAdapter(recycleViewAdapter);

        recycleViewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped position is kept so that a later Rank event can update this same row.
                openedPosition=position;
                Intent intent=new Intent(AppointmentManageActivity.this, CustomerDetailActivity.class);
                intent.putExtra("appointmentId",appointmentOrderList.get(position).getId());
                jumpToOtherActivity(intent,false);
            }
        });
        recycleViewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    // Only the call icon is registered as a child click, and convert registers it
                    // only on rows that have a phone number.
                    case R.id.item_appoint_manage_call_img:
                        showLoading(getResources().getString(R.string.loading));
                        // A record-detail request carrying the appointment id is sent first. The
                        // dialer opens only if that request succeeds.
                        RecordDetailParams params=new RecordDetailParams();
                        params.setAppointmentId(appointmentOrderList.get(position).getId());
                        MtopFactory.sendRequest(params, new MtopInfoCallback() {
                            @Override
                            public void success(MtopResponse mtopResponse, IMTOPDataObject data, String json) {
                                if (!isFinishing()){
                                    dismissLoading();
                                    // Uses the row's full phone number, not the masked text shown
                                    // in the list. ACTION_DIAL only fills in the dialer; it does
                                    // not place the call.
                                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + appointmentOrderList.get(position).getPhone()));
                                    startActivity(intent);
                                }
                            }

                            @Override
                            public void error(MtopResponse mtopResponse, IMTOPDataObject data, String errorCall, String msg) throws Exception {
                                if (!isFinishing()){
                                    dismissLoading();
                                    toast(msg);
                                }

                            }
                        });

                        break;
                }
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // Advances to the next page before the request, and the error path steps it back. Example:
        // after page 1, pageNo becomes 2. A failure returns it to 1, so the next scroll asks for
        // page 2 again.
        pageNo++;
        // Captures the generation at request time. getList bumps the field, so a mismatch later
        // means the list was reloaded while this page was in flight.
        final int generation = loadGeneration;
        Logger.e("pageNo", pageNo + "");
        // Uses the same filters as getList, so the appended page continues the same query.
        AppointmentManageParams params = new AppointmentManageParams();
        params.setPageNo(pageNo);
        params.setPageSize(pageSize);
        if (!TextUtils.isEmpty(apartmentIds)) {
            params.setApartmentIds(apartmentIds);
        }
        if (!TextUtils.isEmpty(userEntityId)) {
            params.setUserEntityId(userEntityId);
        }
        if (!TextUtils.isEmpty(name)) {
            params.setName(name);
        }
        if (!TextUtils.isEmpty(phone)) {
            params.setPhone(phone);
        }
        if (!TextUtils.isEmpty(startTime)) {
            params.setStartTime(startTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            params.setEndTime(endTime);
        }
        if (!TextUtils.isEmpty(channelIds)) {
            params.setChannelIds(channelIds);
        }
        if (!TextUtils.isEmpty(newStatus)) {
            params.setNewStatus(newStatus);
        }
        if (!TextUtils.isEmpty(intention)) {
            params.setIntention(intention);
        }
        if (!TextUtils.isEmpty(stewardName)) {
            params.setStewardName(stewardName);
        }
        if (!TextUtils.isEmpty(start)) {
            params.setStart(start);
        }
        if (!TextUtils.isEmpty(sourceWays)) {
            params.setSourceWays(sourceWays);
        }
        MtopFactory.sendRequest(params, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse mtopResponse, IMTOPDataObject data, String json) {
                if (!isFinishing()){
                    dismissLoading();
                    // Load-more is re-enabled before the staleness check, so the footer keeps
                    // working even when this page is thrown away.
                    if (recycleViewAdapter != null) {
                        recycleViewAdapter.setEnableLoadMore(true);
                    }
                    // A page requested before the list was reloaded is dropped.
                    if (generation != loadGeneration) {
                        return;
                    }
                    AppointmentManageBean appointmentManageBean = JSON.parseObject(json, AppointmentManageBean.class);
                    // A non-empty page is appended and the footer is reset for the next scroll. A
                    // null or empty result counts as the last page, and loadMoreEnd(true) stops
                    // further requests without showing an end footer.
                    if (appointmentManageBean != null && appointmentManageBean.getResult().size() > 0) {
                        recycleViewAdapter.loadMoreComplete();
                        appointmentOrderList.addAll(appointmentManageBean.getResult());
                        recycleViewAdapter.notifyDataSetChanged();
                    } else {
                        recycleViewAdapter.loadMoreEnd(true);
                    }
                }

            }

            // On failure pageNo goes back to the failed page unless the list was reloaded
            // meanwhile, and only the message is shown; no rows are added.
            @Override
            public void error(MtopResponse mtopResponse, IMTOPDataObject data, String errorCall, String msg) throws Exception {
                // Example of the guard: page 2 is requested with pageNo 2 and generation 3. A
                // pull-to-refresh then sets pageNo to 1 and generation to 4. When page 2 fails,
                // pageNo stays at 1 instead of dropping to 0.
                if (generation == loadGeneration) {
                    pageNo--;
                }
                if (!isFinishing()){
                    if (recycleViewAdapter != null) {
                        recycleViewAdapter.setEnableLoadMore(true);
                        // loadMoreFail puts the footer in its failed state. Because pageNo was
                        // rolled back, the next attempt requests the same page.
                        recycleViewAdapter.loadMoreFail();
                    }
                    toast(msg);
                }

            }
        });
    }

    @OnClick({R.id.iv_include_back, R.id.iv_include_pick, R.id.appointment_manage_status_ly,R.id.appointment_manage_time_ly})
    public void onViewClicked(View view) {
        // The filter icon opens AppointmentScreenActivity. Each selector bar opens its popup,
        // anchored to that bar.
        switch (view.getId()) {
            case R.id.iv_include_back:
                doBack();
                break;
            case R.id.iv_include_pick:
                Intent intent = new Intent(this, AppointmentScreenActivity.class);
                jumpToOtherActivity(intent, false);
                break;
            case R.id.appointment_manage_status_ly:
                showStatusPop();
                break;
            case R.id.appointment_manage_time_ly:
                showTimePop();
                break;
        }
    }

    private void showStatusPop() {
        // A fresh popup view is inflated on every open and the field is overwritten, so only the
        // latest popup is tracked.
        View view = getLayoutInflater().inflate(R.layout.pop_appointment_status, null);
        statusPopWindow = PopupHelper.getInstance().showPopupWindow(this, view, appointmentManageStatusLy, 0, 1, 1, 1.0f, true);
        LinearLayout popLl = (LinearLayout) view.findViewById(R.id.pop_appointment_status_ly);
        TextView popAll = (TextView) view.findViewById(R.id.pop_appointment_status_all);
        TextView popNotSign = (TextView) view.findViewById(R.id.pop_appointment_status_not_sign);
        TextView popAlreadySign = (TextView) view.findViewById(R.id.pop_appointment_status_already_sign);
        TextView popAllotment = (TextView) view.findViewById(R.id.pop_appointment_status_allotment);
        TextView popSigning = (TextView) view.findViewById(R.id.pop_appointment_status_signing);

        // Tapping the outer layout dismisses the popup without changing the filter.
        popLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                statusPopWindow.dismiss();
            }
        });
        // Each option dismisses the popup, restyles the status selector, resets to page one and
        // reloads with its newStatus. This one uses grey and an empty string, which drops the
        // status from the request entirely.
        popAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                statusPopWindow.dismiss();
                appointmentManageStatusTv.setText(getResources().getString(R.string.user_status));
                appointmentManageStatusTv.setTextColor(ContextCompat.getColor(AppointmentManageActivity.this, R.color._888888));
                appointmentManageStatusImg.setImageDrawable(getResources().getDrawable(R.drawable.gray_all_down));
                index = 1;
                pageNo = 1;
                newStatus="";
                getList();
            }
        });
        // Codes 3 and 4 match the values the adapter labels not-signed-in and signed-in.
        popNotSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                statusPopWindow.dismiss();
                appointmentManageStatusTv.setText(getResources().getString(R.string.not_sign_in));
                appointmentManageStatusTv.setTextColor(ContextCompat.getColor(AppointmentManageActivity.this, R.color.F06537));
                appointmentManageStatusImg.setImageDrawable(getResources().getDrawable(R.drawable.bule_all_down));
                index = 1;
                pageNo = 1;
                newStatus="3";
                getList();
            }
        });
        popAlreadySign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                statusPopWindow.dismiss();
                appointmentManageStatusTv.setText(getResources().getString(R.string.already_sign_in));
                appointmentManageStatusTv.setTextColor(ContextCompat.getColor(AppointmentManageActivity.this, R.color.F06537));
                appointmentManageStatusImg.setImageDrawable(getResources().getDrawable(R.drawable.bule_all_down));
                index = 1;
                pageNo = 1;
                newStatus="4";
                getList();
            }
        });
        // Codes 5 and 6 are sent as they are. In the rows, the adapter gives any status other than
        // 3 or 4 the same label and hides the intent row.
        popAllotment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                statusPopWindow.dismiss();
                appointmentManageStatusTv.setText(getResources().getString(R.string.allotment));
                appointmentManageStatusTv.setTextColor(ContextCompat.getColor(AppointmentManageActivity.this, R.color.F06537));
                appointmentManageStatusImg.setImageDrawable(getResources().getDrawable(R.drawable.bule_all_down));
                index = 1;
                pageNo = 1;
                newStatus="5";
                getList();
            }
        });
        popSigning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                statusPopWindow.dismiss();
                appointmentManageStatusTv.setText(getResources().getString(R.string.already_sign_y));
                appointmentManageStatusTv.setTextColor(ContextCompat.getColor(AppointmentManageActivity.this, R.color.F06537));
                appointmentManageStatusImg.setImageDrawable(getResources().getDrawable(R.drawable.bule_all_down));
                index = 1;
                pageNo = 1;
                newStatus="6";
                getList();
            }
        });
    }

    private void showTimePop(){
        // Built the same way as the status popup, with one fresh view per open and the field
        // overwritten.
        View view = getLayoutInflater().inflate(R.layout.pop_appointment_time, null);
        timePopWindow = PopupHelper.getInstance().showPopupWindow(this, view, appointmentManageTimeLy, 0, 1, 1, 1.0f, true);
        RelativeLayout popLl = (RelativeLayout) view.findViewById(R.id.pop_appointment_time_ly);
        TextView popAll = (TextView) view.findViewById(R.id.pop_appointment_time_all);
        TextView popToday = (TextView) view.findViewById(R.id.pop_appointment_time_today);
        TextView popTomorrow = (TextView) view.findViewById(R.id.pop_appointment_time_tomorrow);
        TextView popYesterday = (TextView) view.findViewById(R.id.pop_appointment_time_yesterday);

        popLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timePopWindow.dismiss();
            }
        });
        // Clearing both dates to empty removes the time range from the request, and the selector
        // returns to its grey default look.
        popAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timePopWindow.dismiss();
                appointmentManageTimeTv.setText(getResources().getString(R.string.sea_house_time));
                appointmentManageTimeTv.setTextColor(ContextCompat.getColor(AppointmentManageActivity.this, R.color._888888));
                appointmentManageTimeImg.setImageDrawable(getResources().getDrawable(R.drawable.gray_all_down));
                index = 1;
                pageNo = 1;
                startTime="";
                endTime="";
                getList();
            }
        });
        // Start and end are set to the same day, so the range covers one date. Offset 0 goes with
        // the today label, 1 with tomorrow and -1 with yesterday.
        popToday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timePopWindow.dismiss();
                appointmentManageTimeTv.setText(getResources().getString(R.string.today));
                appointmentManageTimeTv.setTextColor(ContextCompat.getColor(AppointmentManageActivity.this, R.color.F06537));
                appointmentManageTimeImg.setImageDrawable(getResources().getDrawable(R.drawable.bule_all_down));
                index = 1;
                pageNo = 1;
                startTime=DateTimeUtils.dateAfterDays(0);
                endTime=DateTimeUtils.dateAfterDays(0);
                getList();
            }
        });
        popTomorrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timePopWindow.dismiss();
                appointmentManageTimeTv.setText(getResources().getString(R.string.tomorrow));
                appointmentManageTimeTv.setTextColor(ContextCompat.getColor(AppointmentManageActivity.this, R.color.F06537));
                appointmentManageTimeImg.setImageDrawable(getResources().getDrawable(R.drawable.bule_all_down));
                index = 1;
                pageNo = 1;
                startTime=DateTimeUtils.dateAfterDays(1);
                endTime=DateTimeUtils.dateAfterDays(1);
                getList();
            }
        });
        popYesterday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timePopWindow.dismiss();
                appointmentManageTimeTv.setText(getResources().getString(R.string.yesterday));
                appointmentManageTimeTv.setTextColor(ContextCompat.getColor(AppointmentManageActivity.this, R.color.F06537));
                appointmentManageTimeImg.setImageDrawable(getResources().getDrawable(R.drawable.bule_all_down));
                index = 1;
                pageNo = 1;
                startTime=DateTimeUtils.dateAfterDays(-1);
                endTime=DateTimeUtils.dateAfterDays(-1);
                getList();
            }
        });
    }

    @Override
    public void onRefresh() {
        // Reloads page one with the current filters. Both getList callbacks clear the swipe
        // indicator.
        index = 50;
        pageNo = 1;
        getList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DetailInfo detailInfo) {
        // Overwrites all nine screen filters with the event's values, empty ones included, then
        // reloads page one. The apartment, user and status filters keep their values.
        index = 100;
        pageNo = 1;
        name = detailInfo.getPhone();
        phone = detailInfo.getAddress();
        startTime = detailInfo.getCode();
        endTime = detailInfo.getRemark();
        intention = detailInfo.getEmail();
        channelIds = detailInfo.getType();
        stewardName = detailInfo.getTitle();
        start = detailInfo.getStatus();
        sourceWays = detailInfo.getNote();
        getList();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Rank rank) {
        // Patches the last opened row without a reload. Level 1 sets its status to 5, level 2 sets
        // its intention to 3 and level 3 sets its intention to 0; any other level changes nothing.
        // The full notify redraws every row so the new value shows.
        if (rank.getLevel()==1){
            appointmentOrderList.get(openedPosition).setNewStatus(5);
            recycleViewAdapter.notifyDataSetChanged();
        }else if (rank.getLevel()==2){
            appointmentOrderList.get(openedPosition).setIntention(3);
            recycleViewAdapter.notifyDataSetChanged();
        }else if (rank.getLevel()==3){
            appointmentOrderList.get(openedPosition).setIntention(0);
            recycleViewAdapter.notifyDataSetChanged();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses any popup still attached so that it does not outlive the activity's window.
        if (statusPopWindow != null) {
            statusPopWindow.dismiss();
        }
        if (timePopWindow !=null){
            timePopWindow.dismiss();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Reports pause and resume to the analytics agent; the two calls are paired across these
        // lifecycle methods.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    /**
     * Binds each appointment from the activity's list into one item_appointment_manage_recycle
     * row.
     */
    private class RecycleViewAdapter extends BaseQuickAdapter<AppointmentManageBean.ResultBean, BaseViewHolder> {

        public RecycleViewAdapter(@LayoutRes int layoutResId, @Nullable List<AppointmentManageBean.ResultBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AppointmentManageBean.ResultBean item) {

            // The intent row is made visible first because a recycled holder may have had it
            // hidden by the status branch below.
            helper.setVisible(R.id.intent_ll, true);
            // The time is parsed to milliseconds and reformatted after the label. With no time,
            // only the label is shown.
            if (!TextUtils.isEmpty(item.getTime())) {
                helper.setText(R.id.item_appoint_manage_time, getResources().getString(R.string.sea_house_time_one) + DateTimeUtils.formatDateOrEmpty(DateTimeUtils.parseDateTimeToMillis(item.getTime())));
            } else {
                helper.setText(R.id.item_appoint_manage_time, getResources().getString(R.string.sea_house_time_one));
            }
            // Status 3 shows not-signed-in in grey and status 4 shows signed-in in the highlight
            // colour. Anything else shows the other signed label and hides the intent row.
            if (item.getNewStatus() == 3) {
                helper.setText(R.id.item_appoint_manage_status, getResources().getString(R.string.not_sign_in)).setTextColor(R.id.item_appoint_manage_status, getResources().getColor(R.color._888888));
            } else if (item.getNewStatus() == 4) {
                helper.setText(R.id.item_appoint_manage_status, getResources().getString(R.string.already_sign_in)).setTextColor(R.id.item_appoint_manage_status, getResources().getColor(R.color.F06537));
            } else {
                helper.setText(R.id.item_appoint_manage_status, getResources().getString(R.string.already_sign_y)).setTextColor(R.id.item_appoint_manage_status, getResources().getColor(R.color.F06537));
                helper.setVisible(R.id.intent_ll, false);
            }
            // Sex 0 appends the woman label, 1 appends the man label and any other value the
            // unknown label, each after a fixed run of spaces.
            if (!TextUtils.isEmpty(item.getUserName())) {
                if (item.getSex() == 0) {
                    helper.setText(R.id.item_appoint_manage_name, getResources().getString(R.string.name_one) + item.getUserName() + "        " + getResources().getString(R.string.woman));
                } else if (item.getSex() == 1) {
                    helper.setText(R.id.item_appoint_manage_name, getResources().getString(R.string.name_one) + item.getUserName() + "        " + getResources().getString(R.string.man));
                } else {
                    helper.setText(R.id.item_appoint_manage_name, getResources().getString(R.string.name_one) + item.getUserName() + "        " + getResources().getString(R.string.not_know));
                }
            } else {
                helper.setText(R.id.item_appoint_manage_name, getResources().getString(R.string.name_one));
            }
            if (!TextUtils.isEmpty(item.getApartmentName())) {
                helper.setText(R.id.item_appoint_manage_source, getResources().getString(R.string.see_apartment) + item.getApartmentName());
            } else {
                helper.setText(R.id.item_appoint_manage_source, getResources().getString(R.string.see_apartment));
            }

            if (!TextUtils.isEmpty(item.getPhone())) {
                // Keeps the first three and last three characters around five stars. Example:
                // 12345678901 is shown as 123*****901.
                helper.setText(R.id.item_appoint_manage_phone, getResources().getString(R.string.phone_one) + item.getPhone().substring(0, 3) + "*****" + item.getPhone().substring(item.getPhone().length() - 3, item.getPhone().length()));
                // The child click is added only here, so a row without a phone gets no call
                // handler even if the icon is visible.
                helper.addOnClickListener(R.id.item_appoint_manage_call_img);
            } else {
                helper.setText(R.id.item_appoint_manage_phone, getResources().getString(R.string.phone_one));
            }
            // The call icon's visibility follows the row's canCall flag, independently of whether
            // a phone number exists.
            if (item.isCanCall()) {
                helper.setVisible(R.id.item_appoint_manage_call_img, true);
            } else {
                helper.setVisible(R.id.item_appoint_manage_call_img, false);
            }
            if (item.isDistribute()) {
                helper.setVisible(R.id.item_appoint_manage_f, true);
            } else {
                helper.setVisible(R.id.item_appoint_manage_f, false);
            }

            // Rows 1 to 5 set the rating bar to that many stars and show the matching text. Rows 4
            // and 5 also show the badge view, each with its own background.
            switch (item.getStart()){

                // Start 0 hides the rating bar, its text and the badge.
                case 0:
                    MaterialRatingBar bar = helper.getView(R.id.item_appoint_manage_rating_bar);
                    bar.setVisibility(View.GONE);
                    helper.setVisible(R.id.item_appoint_manage_hot_tv,false);
                    helper.setVisible(R.id.item_appoint_manage_hot,false);
                    break;

                case 1:
                    MaterialRatingBar bar1 = helper.getView(R.id.item_appoint_manage_rating_bar);
                    bar1.setRating(1);
                    bar1.setVisibility(View.VISIBLE);
                    helper.setText(R.id.item_appoint_manage_hot_tv,getResources().getString(R.string.not_intent)).setVisible(R.id.item_appoint_manage_hot_tv,true);
                    helper.setVisible(R.id.item_appoint_manage_hot,false);
                    break;

                case 2:
                    MaterialRatingBar bar2 = helper.getView(R.id.item_appoint_manage_rating_bar);
                    bar2.setRating(2);
                    bar2.setVisibility(View.VISIBLE);
                    helper.setText(R.id.item_appoint_manage_hot_tv,getResources().getString(R.string.reports6)).setVisible(R.id.item_appoint_manage_hot_tv,true);
                    helper.setVisible(R.id.item_appoint_manage_hot,false);
                    break;

                case 3:
                    MaterialRatingBar bar3 = helper.getView(R.id.item_appoint_manage_rating_bar);
                    bar3.setRating(3);
                    bar3.setVisibility(View.VISIBLE);
                    helper.setText(R.id.item_appoint_manage_hot_tv,getResources().getString(R.string.reports5)).setVisible(R.id.item_appoint_manage_hot_tv,true);
                    helper.setVisible(R.id.item_appoint_manage_hot,false);
                    break;

                case 4:
                    MaterialRatingBar bar4 = helper.getView(R.id.item_appoint_manage_rating_bar);
                    bar4.setRating(4);
                    bar4.setVisibility(View.VISIBLE);
                    helper.setText(R.id.item_appoint_manage_hot_tv,getResources().getString(R.string.reports4)).setVisible(R.id.item_appoint_manage_hot_tv,true);
                    helper.setVisible(R.id.item_appoint_manage_hot,true).setBackgroundRes(R.id.item_appoint_manage_hot,R.drawable.srong_icon);
                    break;

                case 5:
                    MaterialRatingBar bar5 = helper.getView(R.id.item_appoint_manage_rating_bar);
                    bar5.setRating(5);
                    bar5.setVisibility(View.VISIBLE);
                    helper.setText(R.id.item_appoint_manage_hot_tv,getResources().getString(R.string.reports3)).setVisible(R.id.item_appoint_manage_hot_tv,true);
                    helper.setVisible(R.id.item_appoint_manage_hot,true).setBackgroundRes(R.id.item_appoint_manage_hot,R.drawable.hot_icon);
                    break;

            }
        }
    }
}
