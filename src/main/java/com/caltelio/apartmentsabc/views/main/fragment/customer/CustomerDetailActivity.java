/*
 * Shows the customer detail for one appointment and lets the user act on it. Every request here
 * sends the appointment ID taken from the "appointmentId" intent extra. onCreate hides the
 * content, sets up the record list and time picker, and calls getAppointment. When that succeeds,
 * it stores customerDetailBean, shows the views, resets paging and runs initView. initView fills
 * the page in one of three modes (own customer, bought customer, not yet bought) and calls
 * getRecord for the first two. Follow-up records are paged ten at a time into resultList, with
 * mRefresh choosing replace or append. Buying, changing the viewing time and saving a follow-up
 * each post a Gap event and call getAppointment again, which rebuilds the page from fresh server
 * data.
 */
package com.caltelio.apartmentsabc.views.main.fragment.customer;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.adapter.CustomerRecordAdapter;
import com.caltelio.apartmentsabc.events.Gap;
import com.caltelio.apartmentsabc.framework.util.PopupHelper;
import com.caltelio.apartmentsabc.initmtop.MtopFactory;
import com.caltelio.apartmentsabc.initmtop.MtopInfoCallback;
import com.caltelio.apartmentsabc.model.AppointRecordBean;
import com.caltelio.apartmentsabc.model.CustomerListBean;
import com.caltelio.apartmentsabc.model.UserBean;
import com.caltelio.apartmentsabc.params.AppointmentRecordParams;
import com.caltelio.apartmentsabc.params.CustomerBuyParams;
import com.caltelio.apartmentsabc.params.FollowSaveParams;
import com.caltelio.apartmentsabc.params.GetAppointmentParams;
import com.caltelio.apartmentsabc.params.RecordDetailParams;
import com.caltelio.apartmentsabc.params.UpdateAppointmentTimeParams;
import com.caltelio.apartmentsabc.tools.CacheUtils.SpHelper;
import com.caltelio.apartmentsabc.tools.DateTimeUtils;
import com.caltelio.apartmentsabc.tools.ImageLoader;
import com.caltelio.apartmentsabc.views.base.BaseActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MtopResponse;

import org.greenrobot.eventbus.EventBus;

/**
 * 客户详情
 */

public class CustomerDetailActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener{
    @BindView(R.id.tv_include_title)
    TextView tvIncludeTitle;
    @BindView(R.id.tv_include_right)
    TextView tvIncludeRight;
    @BindView(R.id.iv_customer_detail_head)
    ImageView ivCustomerDetailHead;
    @BindView(R.id.tv_customer_detail_status)
    TextView tvCustomerDetailStatus;
    @BindView(R.id.tv_customer_detail_name)
    TextView tvCustomerDetailName;
    @BindView(R.id.tv_customer_detail_apart_time)
    TextView tvCustomerDetailApartTime;
    @BindView(R.id.tv_customer_detail_apart)
    TextView tvCustomerDetailApart;
    @BindView(R.id.tv_customer_detail_apart_from)
    TextView tvCustomerDetailApartFrom;
    @BindView(R.id.tv_customer_detail_apart_type)
    TextView tvCustomerDetailApartType;
    @BindView(R.id.tv_customer_detail_info)
    TextView tvCustomerDetailInfo;
    @BindView(R.id.rv_customer_detail)
    RecyclerView rvCustomerDetail;
    @BindView(R.id.iv_customer_detail_call)
    ImageView ivCustomerDetailCall;
    @BindView(R.id.nv_customer_detail)
    NestedScrollView nvCustomerDetail;
    @BindView(R.id.tv_customer_detail_info_person1)
    TextView tvCustomerDetailInfoPerson1;
    @BindView(R.id.tv_customer_detail_info_person2)
    TextView tvCustomerDetailInfoPerson2;
    @BindView(R.id.tv_customer_detail_info_person3)
    TextView tvCustomerDetailInfoPerson3;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    /**
     * Each ll_* row below wraps one labelled value from the matching tv_* view. For a bought
     * customer, initView hides a row when its source value is empty.
     */
    @BindView(R.id.ll_customer_detail_location)
    LinearLayout llCustomerDetailLocation;
    @BindView(R.id.tv_customer_detail_location1)
    TextView tvCustomerDetailLocation1;
    @BindView(R.id.ll_customer_detail_style)
    LinearLayout llCustomerDetailStyle;
    @BindView(R.id.ll_customer_detail_info)
    LinearLayout llCustomerDetailInfo;
    @BindView(R.id.tv_customer_detail_style)
    TextView tvCustomerDetailStyle;
    @BindView(R.id.ll_customer_detail_money)
    LinearLayout llCustomerDetailMoney;
    @BindView(R.id.tv_customer_detail_money1)
    TextView tvCustomerDetailMoney1;
    @BindView(R.id.ll_customer_detail_time)
    LinearLayout llCustomerDetailTime;
    @BindView(R.id.tv_customer_detail_time)
    TextView tvCustomerDetailTime;
    @BindView(R.id.ll_customer_detail_last_location)
    LinearLayout llCustomerDetailLastLocation;
    @BindView(R.id.tv_customer_detail_last_location)
    TextView tvCustomerDetailLastLocation;
    @BindView(R.id.ll_customer_detail_last_style)
    LinearLayout llCustomerDetailLastStyle;
    @BindView(R.id.tv_customer_detail_last_style)
    TextView tvCustomerDetailLastStyle;
    @BindView(R.id.ll_customer_detail_special)
    LinearLayout llCustomerDetailSpecial;
    @BindView(R.id.tv_customer_detail_special)
    TextView tvCustomerDetailSpecial;
    /**
     * The two buttons of the bottom bar llCustomerDetail. In the own-customer and bought modes
     * both are shown, and the update button changes the viewing time. In the not-yet-bought mode
     * follow is hidden and update starts the purchase.
     */
    @BindView(R.id.t_customer_detail_follow)
    TextView tCustomerDetailFollow;
    @BindView(R.id.t_customer_detail_update)
    TextView tCustomerDetailUpdate;
    /**
     * Hidden in onCreate and shown by getAppointment's success. After that, initView's role check
     * can hide it again.
     */
    @BindView(R.id.ll_customer_detail)
    LinearLayout llCustomerDetail;
    /**
     * The follow-up record section. It is hidden when the first page of records comes back empty,
     * and also in the not-yet-bought mode.
     */
    @BindView(R.id.ll_customer_detail_record)
    LinearLayout llCustomerDetailRecord;

    /**
     * Built once in onCreate and reused. Picking a time here leads to updateTime.
     */
    private TimePickerView pvCustomTime;

    /**
     * Null until the first successful getAppointment, then replaced on every refresh. initView,
     * onViewClicked, callPhone and showPopView all read it.
     */
    private CustomerListBean.ResultBean customerDetailBean;
    private CustomerRecordAdapter customerRecordAdapter;
    /**
     * The follow-up popup from showPopView. A new one is created on each open.
     */
    private PopupWindow mPopupWindow;//弹出的控件
    /**
     * The purchase popup from showPayPopupWindow. Its confirm button calls buy.
     */
    private PopupWindow mPayPopup;//弹出的控件

    /**
     * One-based page number sent by getRecord. It is incremented before a next-page request and
     * decremented again if that request fails.
     */
    private int mPageNo = 1;
    /**
     * Load mode for getRecord. 1 replaces resultList with the first page; 2 appends the next page.
     */
    private int mRefresh = 1;
    /**
     * Set once a page comes back short or empty, so the scroll listener stops asking for more
     * pages.
     */
    private boolean isNoMore = false;
    /**
     * The same list instance was passed to the adapter. getRecord clears and adds to it in place
     * and then notifies, so it must not be reassigned.
     */
    private List<AppointRecordBean.ResultBean> resultList = new ArrayList<>();
    /**
     * Own-customer flag copied from the detail in initView. It decides the page mode and allows
     * paging.
     */
    private boolean is_own = false;
    /**
     * Purchased flag. It is set only for customers that are not own, and allows paging for them.
     */
    private boolean is_buy = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_detail);
        ButterKnife.bind(this);
        tvIncludeTitle.setText("详情");
        // Content and bottom bar stay hidden until the detail arrives, so their buttons cannot act
        // on a null customerDetailBean.
        nvCustomerDetail.setVisibility(View.GONE);
        llCustomerDetail.setVisibility(View.GONE);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);//设置为true的时候在当前RecyclerView作为一个子View被放置在NestedScrollView中的时候，也可以正常显示RecyclerView的行项目
        rvCustomerDetail.setLayoutManager(manager);
        rvCustomerDetail.setHasFixedSize(true);//如果子元素内容变化时，不会影响到父控件的大小
        // With nested scrolling off, the outer NestedScrollView does all the scrolling. That is
        // why the bottom is detected in its listener and not in the RecyclerView.
        rvCustomerDetail.setNestedScrollingEnabled(false);
        customerRecordAdapter = new CustomerRecordAdapter(R.layout.item_customer_detail_record, resultList);
        rvCustomerDetail.setAdapter(customerRecordAdapter);
        nvCustomerDetail.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Bottom reached when scrollY equals content height minus viewport height.
                // Example: 2400 content and 1600 viewport trigger only at exactly scrollY 800.
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    if (!isNoMore) {
                        // is_buy is assigned only in the non-own branch of initView, so own
                        // customers are checked through is_own; paging stays off for the rest.
                        if (is_buy || is_own) {
                            showLoading(getResources().getString(R.string.loading));
                            // The page is advanced before the request. If the request fails,
                            // getRecord's error branch steps it back.
                            mPageNo++;
                            mRefresh = 2;
                            getRecord();
                        }
                    }
                }
            }
        });
        // Everything else (initView, records, paging) depends on this first detail request
        // succeeding.
        getAppointment();

        initCustomTimePicker();
    }

    /**
     * 购买客户的支付弹窗
     */
    private void showPayPopupWindow() {
        // Inflated again on each open. mPayPopup always holds the latest popup, which its close
        // and confirm listeners dismiss.
        final View popView = getLayoutInflater().inflate(R.layout.pop_customer_pay, null);
        mPayPopup = PopupHelper.getInstance().showPopupWindow(this, popView, tvIncludeRight, 0, 0, 1, 0.5f, true);
        ImageView popClose = popView.findViewById(R.id.pop_offer_pay_close);
        popClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPayPopup.dismiss();
            }
        });
        TextView moneyTextView = popView.findViewById(R.id.tv_pop_offer_pay_money);
        // A fixed display amount. buy sends only the appointment ID, not this value.
        String moneyStr = "15.00";
        moneyTextView.setText(moneyStr);
        TextView saveMoneyTextView = popView.findViewById(R.id.tv_pop_offer_pay_confirm);
        saveMoneyTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed first because buy shows its own loading dialog.
                mPayPopup.dismiss();
                buy();
            }
        });
    }

    @OnClick({R.id.iv_include_back, R.id.iv_customer_detail_call, R.id.t_customer_detail_follow, R.id.t_customer_detail_update})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_include_back:
                doBack();
                break;
            case R.id.iv_customer_detail_call:
                callPhone();
                break;
            case R.id.t_customer_detail_follow:
                showPopView();
                break;
            case R.id.t_customer_detail_update:
                // The pay popup opens only when the customer is neither bought nor own. An own
                // customer goes straight to the time picker even if isBuy is false.
                if (!customerDetailBean.isBuy() && !is_own) {
                    showPayPopupWindow();
                } else {
                    pvCustomTime.show();
                }
                break;
        }
    }

    /**
     * 获取预约详情
     */
    private void getAppointment() {
        // The loading dialog shown here is dismissed in both success and error.
        showLoading(getResources().getString(R.string.loading));
        GetAppointmentParams getAppointmentParams = new GetAppointmentParams();
        getAppointmentParams.setAppointmentId(getIntent().getStringExtra("appointmentId"));
        MtopFactory.sendRequest(getAppointmentParams, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String s) {
                // Skips all UI work if the activity is finishing when the response arrives. The
                // other callbacks use the same check.
                if (!isFinishing()) {
                    dismissLoading();
                    // The response body is parsed directly as a single ResultBean.
                    customerDetailBean = JSON.parseObject(s, CustomerListBean.ResultBean.class);
                    nvCustomerDetail.setVisibility(View.VISIBLE);
                    llCustomerDetail.setVisibility(View.VISIBLE);
                    // Paging is reset before initView, so the getRecord it starts loads page 1 and
                    // replaces the list instead of appending.
                    mRefresh = 1;
                    mPageNo = 1;
                    initView();
                }
            }

            @Override
            public void error(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String s, String s1) throws Exception {
                if (!isFinishing()) {
                    dismissLoading();
                    toast(s1);
                }
            }
        });
    }

    /**
     * 跟进记录列表
     */
    private void getRecord() {
        // getRecord shows no loading dialog itself, but it dismisses one on either outcome. The
        // scroll listener and callPhone show it beforehand.
        AppointmentRecordParams appointmentRecordParams = new AppointmentRecordParams();
        appointmentRecordParams.setAppointmentId(getIntent().getStringExtra("appointmentId"));
        appointmentRecordParams.setPageNo(mPageNo);
        // The page size of 10 must match the "< 10" last-page check below.
        appointmentRecordParams.setPageSize(10);
        MtopFactory.sendRequest(appointmentRecordParams, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String s) {
                if (!isFinishing()) {
                    dismissLoading();
                    AppointRecordBean appointRecordBean = JSON.parseObject(s, AppointRecordBean.class);
                    List<AppointRecordBean.ResultBean> returnList = appointRecordBean.getResult();
                    // Mode 1 handles the first page: it replaces the list and resets the adapter's
                    // load-more state.
                    if (1 == mRefresh) {
                        // An empty first page hides the whole record section and stops further
                        // paging.
                        if (returnList.size() <= 0) {
                            llCustomerDetailRecord.setVisibility(View.GONE);
                            isNoMore = true;
                        } else {
                            // 是否能够加载更多
                            if (returnList.size() < 10) {
                                //当前是最后一页
                                isNoMore = true;
                            } else {
                                // A full page of exactly 10 may have more after it. Seven records,
                                // for example, would have marked this as the last page.
                                isNoMore = false;
                            }
                            resultList.clear();
                            resultList.addAll(appointRecordBean.getResult());
                            llCustomerDetailRecord.setVisibility(View.VISIBLE);
                        }
                        // Re-enables load-more and removes footers, so a fresh first page starts
                        // without any end or failure footer left from earlier paging.
                        customerRecordAdapter.setEnableLoadMore(true);
                        customerRecordAdapter.removeAllFooterView();
                        customerRecordAdapter.notifyDataSetChanged();
                    }
                    // Mode 2 appends a following page. An empty page marks the end in the adapter
                    // and stops paging.
                    if (2 == mRefresh) {
                        if (returnList == null || returnList.size() <= 0) {
                            customerRecordAdapter.loadMoreEnd(true);
                            customerRecordAdapter.removeAllFooterView();
                            isNoMore = true;
                        } else {
                            // A short but non-empty page does not set isNoMore. The next time the
                            // bottom is reached, one more page is requested; it comes back empty
                            // and ends paging.
                            isNoMore = false;
                            resultList.addAll(returnList);
                            customerRecordAdapter.notifyDataSetChanged();
                            customerRecordAdapter.loadMoreComplete();
                        }
                    }

                }
            }

            @Override
            public void error(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String s, String s1) throws Exception {
                if (!isFinishing()) {
                    dismissLoading();
                    toast(s1);
                    if (mRefresh == 1) {
                        customerRecordAdapter.setEnableLoadMore(true);
                    }
                    if (mRefresh == 2) {
                        // Undoes the increment so a retry asks for the same page. Example: page 3
                        // fails, mPageNo returns to 2, and the next scroll requests 3 again.
                        mPageNo--;
                        customerRecordAdapter.loadMoreFail();
                    }
                }
            }
        });
    }

    /**
     * 购买客户
     */
    private void buy() {
        // Only the appointment ID is sent for the purchase.
        showLoading(getResources().getString(R.string.loading));
        CustomerBuyParams customerBuyParams = new CustomerBuyParams();
        customerBuyParams.setAppointmentId(getIntent().getStringExtra("appointmentId"));
        MtopFactory.sendRequest(customerBuyParams, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String s) {
                if (!isFinishing()) {
                    dismissLoading();
                    toast("已购买");
                    // Posts Gap on the default EventBus so subscribers elsewhere can react to the
                    // change.
                    EventBus.getDefault().post(new Gap());
                    // Reloading the detail lets initView see isBuy true and rebuild the page in
                    // bought mode, with masked fields revealed and records loaded.
                    getAppointment();
                }
            }

            @Override
            public void error(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String s, String s1) throws Exception {
                if (!isFinishing()) {
                    dismissLoading();
                    toast(s1);
                }
            }
        });
    }

    /**
     * 打电话
     */
    private void callPhone() {
        //预约详情获取跟进记录
        showLoading(getResources().getString(R.string.loading));
        // A record-detail request runs first. The dialer opens only after it succeeds, and its
        // response body is not read.
        RecordDetailParams recordDetailParams = new RecordDetailParams();
        recordDetailParams.setAppointmentId(getIntent().getStringExtra("appointmentId"));
        MtopFactory.sendRequest(recordDetailParams, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String s) {
                if (!isFinishing()) {
                    dismissLoading();
                    // With no phone number, success only dismisses the loading dialog. No dialer
                    // opens and no records reload.
                    if (!TextUtils.isEmpty(customerDetailBean.getPhone())) {
                        // ACTION_DIAL opens the dialer with the number filled in but does not
                        // place the call.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + customerDetailBean.getPhone()));
                        startActivity(intent);
                        // Reloads the record list from page 1, replacing what is shown.
                        mRefresh = 1;
                        mPageNo = 1;
                        getRecord();
                    }
                }
            }

            @Override
            public void error(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String s, String s1) throws Exception {
                if (!isFinishing()) {
                    dismissLoading();
                    toast(s1);
                }
            }
        });
    }

    /**
     * 初始化显示
     */
    private void initView() {
        //头像
        ImageLoader.loadHeadImage(this, customerDetailBean.getHeadimgUrl(), ivCustomerDetailHead);
        // Header fields shared by all three modes.
        tvCustomerDetailApart.setText("预约公寓：" + customerDetailBean.getApartmentName());
        // The house type label is hidden when empty, not shown as blank.
        if (TextUtils.isEmpty(customerDetailBean.getHouseTypeName())) {
            tvCustomerDetailApartType.setVisibility(View.GONE);
        } else {
            tvCustomerDetailApartType.setVisibility(View.VISIBLE);
            tvCustomerDetailApartType.setText(customerDetailBean.getHouseTypeName());
        }

        String status = "";
        // Only status codes 3, 4, 5 and 8 have labels. Any other code leaves the status text
        // empty.
        switch (customerDetailBean.getNewStatus()) {
            case 3:
                status = "未签到";
                break;
            case 4:
                status = "已签到";
                break;
            case 5:
                status = "已分配";
                break;
            case 8:
                status = "已签约";
                break;
        }
        tvCustomerDetailStatus.setText(status);
        tvCustomerDetailName.setText(customerDetailBean.getUserName());
        tvCustomerDetailApartTime.setText(customerDetailBean.getTime());
        tvCustomerDetailApartFrom.setText(customerDetailBean.getSourceFrom());
        // is_own comes from isFromKoudai and selects the own-customer branch.
        is_own = customerDetailBean.isFromKoudai();
        if (is_own) {   // 自己的客户
            //显示隐藏
            llCustomerDetailInfo.setVisibility(View.GONE);
            // Weight sum 3 pairs with both buttons visible. The not-yet-bought branch uses 2 with
            // the follow button hidden.
            llCustomerDetail.setWeightSum(3);
            tCustomerDetailFollow.setVisibility(View.VISIBLE);
            tCustomerDetailUpdate.setVisibility(View.VISIBLE);
            tCustomerDetailUpdate.setText("修改看房时间");
            ivCustomerDetailCall.setVisibility(View.VISIBLE);
            // Own customers load records immediately. Later pages depend on is_own in the
            // scroll listener.
            getRecord();
        } else {
            llCustomerDetailInfo.setVisibility(View.VISIBLE);
            CustomerListBean.ResultBean.UserPortrayBean userPortrayBean = customerDetailBean.getUserPortray();
            llCustomerDetailInfo.setVisibility(View.VISIBLE);
            String sex = "";
            // Sex codes 0, 1 and 2 get labels. -1 hides the view further down, and other values
            // leave it blank.
            switch (customerDetailBean.getSex()) {
                case 0:
                    sex = "女";
                    break;
                case 1:
                    sex = "男";
                    break;
                case 2:
                    sex = "未知";
                    break;
            }

            // Every display string starts empty and is filled by exactly one of the two branches
            // below, then written to the views after the branches.
            String age = "", number = "", style = "", money = "", time = "", location = "", last_location = "", last_style = "", special = "";

            is_buy = customerDetailBean.isBuy();

            if (is_buy) {    // 已经购买
                // -1 marks a missing age. The text becomes "-" and the age view is hidden a few
                // lines below.
                if (userPortrayBean.getAge() == -1) {
                    age = "-";
                } else {
                    age = userPortrayBean.getAge() + "";
                }
                if (userPortrayBean.getRentPeople() == -1) {
                    number = "-";
                } else {
                    // Renter count gets a label prefix, while age is shown as the bare number.
                    number = "租房人数：" + userPortrayBean.getRentPeople();
                }
                style = userPortrayBean.getHouseType();
                money = userPortrayBean.getRental();
                time = userPortrayBean.getEnterRoomTime();
                // Bought mode shows the area without a prefix, and not-bought mode adds the
                // target-area prefix. Both fall back to "-".
                if (TextUtils.isEmpty(customerDetailBean.getLocationArea())) {
                    location = "-";
                } else {
                    location = customerDetailBean.getLocationArea();
                }
                last_location = userPortrayBean.getRecentlyArea();
                last_style = userPortrayBean.getRecentlyHouseType();
                special = userPortrayBean.getOtherRequire();

                tCustomerDetailFollow.setVisibility(View.VISIBLE);
                tCustomerDetailUpdate.setVisibility(View.VISIBLE);
                tCustomerDetailUpdate.setText("修改看房时间");
                llCustomerDetail.setWeightSum(3);
                ivCustomerDetailCall.setVisibility(View.VISIBLE);
                llCustomerDetailRecord.setVisibility(View.VISIBLE);
                //详情
                tvCustomerDetailInfo.setVisibility(View.VISIBLE);
                // Builds multi-line extra info from whichever values exist. -1 salary and empty
                // strings are skipped.
                String demo = "";
                if (userPortrayBean.getSalary() != -1) {
                    demo += "月收入：" + userPortrayBean.getSalary() + "\n";
                }
                if (!TextUtils.isEmpty(userPortrayBean.getWorkAddress())) {
                    demo += "上班地点：" + userPortrayBean.getWorkAddress() + "\n";
                }
                if (!TextUtils.isEmpty(userPortrayBean.getCurrentAddress())) {
                    demo += "现居地：" + userPortrayBean.getCurrentAddress() + "\n";
                }
                if (!TextUtils.isEmpty(userPortrayBean.getInterests())) {
                    demo += "兴趣爱好：" + userPortrayBean.getInterests();
                }
                if (!TextUtils.isEmpty(demo)) {
                    tvCustomerDetailInfo.setVisibility(View.VISIBLE);
                    // 去掉末尾多余的换行
                    tvCustomerDetailInfo.setText(demo.endsWith("\n") ? demo.substring(0, demo.length() - 1) : demo);
                } else {
                    tvCustomerDetailInfo.setVisibility(View.GONE);
                }
                // tv1 shows when the portrait reports hasDto or a location area exists.
                if (userPortrayBean.isHasDto() || !TextUtils.isEmpty(customerDetailBean.getLocationArea())) {
                    tv1.setVisibility(View.VISIBLE);
                } else {
                    tv1.setVisibility(View.GONE);
                }
                // Same -1 markers as above: missing age and renter count hide their views.
                tvCustomerDetailInfoPerson2.setVisibility(userPortrayBean.getAge() == -1 ? View.GONE : View.VISIBLE);
                tvCustomerDetailInfoPerson3.setVisibility(userPortrayBean.getRentPeople() == -1 ? View.GONE : View.VISIBLE);
                //客户详情
                llCustomerDetailLocation.setVisibility(TextUtils.isEmpty(customerDetailBean.getLocationArea()) ? View.GONE : View.VISIBLE);
                llCustomerDetailStyle.setVisibility(TextUtils.isEmpty(userPortrayBean.getHouseType()) ? View.GONE : View.VISIBLE);
                llCustomerDetailMoney.setVisibility(TextUtils.isEmpty(userPortrayBean.getRental()) ? View.GONE : View.VISIBLE);
                llCustomerDetailTime.setVisibility(TextUtils.isEmpty(userPortrayBean.getEnterRoomTime()) ? View.GONE : View.VISIBLE);
                llCustomerDetailLastLocation.setVisibility(TextUtils.isEmpty(userPortrayBean.getRecentlyArea()) ? View.GONE : View.VISIBLE);
                llCustomerDetailLastStyle.setVisibility(TextUtils.isEmpty(userPortrayBean.getRecentlyHouseType()) ? View.GONE : View.VISIBLE);
                llCustomerDetailSpecial.setVisibility(TextUtils.isEmpty(userPortrayBean.getOtherRequire()) ? View.GONE : View.VISIBLE);

                //预约详情获取跟进记录
                getRecord();
            } else {
                // Not-yet-bought mode. No records are requested here and the record section stays
                // hidden.
                if (TextUtils.isEmpty(customerDetailBean.getLocationArea())) {
                    location = "-";
                } else {
                    location = "目标区域：" + customerDetailBean.getLocationArea();
                }

                tCustomerDetailFollow.setVisibility(View.GONE);
                tCustomerDetailUpdate.setVisibility(View.VISIBLE);
                tCustomerDetailUpdate.setText("购买获取客户");
                llCustomerDetail.setWeightSum(2);
                //详情
                tvCustomerDetailInfo.setVisibility(View.GONE);
                ivCustomerDetailCall.setVisibility(View.GONE);
                llCustomerDetailRecord.setVisibility(View.GONE);
                //客户详情
                llCustomerDetailLocation.setVisibility(TextUtils.isEmpty(customerDetailBean.getLocationArea()) ? View.GONE : View.VISIBLE);
                // Portrait values are replaced with asterisks until the customer is bought. Only
                // sex and target area are shown.
                style = "***";
                money = "***";
                time = "***";
                last_location = "***";
                last_style = "***";
                special = "***";
                age = "*";
                number = "租房人数：*";
            }

            // Both non-own branches write the same ten views.
            tvCustomerDetailInfoPerson1.setText(sex);
            tvCustomerDetailInfoPerson2.setText(age);
            tvCustomerDetailInfoPerson3.setText(number);
            tvCustomerDetailLocation1.setText(location);
            tvCustomerDetailStyle.setText(style);
            tvCustomerDetailMoney1.setText(money);
            tvCustomerDetailTime.setText(time);
            tvCustomerDetailLastLocation.setText(last_location);
            tvCustomerDetailLastStyle.setText(last_style);
            tvCustomerDetailSpecial.setText(special);

            // tv2 shows only while the customer is not bought.
            tv2.setVisibility(is_buy ? View.GONE : View.VISIBLE);
            // A sex code of -1 hides the sex view in both non-own modes.
            tvCustomerDetailInfoPerson1.setVisibility(customerDetailBean.getSex() == -1 ? View.GONE : View.VISIBLE);

        }

        //判断显示跟进
        String sp = SpHelper.get(this, "user_bean", "").toString();
        if (!TextUtils.isEmpty(sp)) {
            UserBean userBean = JSON.parseObject(sp, UserBean.class);
            // The bottom bar is shown only when the user's role codes contain "1"; otherwise it is
            // hidden, whichever mode applies.
            if (userBean.getFeatures().getUserInfo().getRoleCodes().contains("1")) {
                llCustomerDetail.setVisibility(View.VISIBLE);
            } else {
                llCustomerDetail.setVisibility(View.GONE);
            }
        }
    }

    private void initCustomTimePicker() {
        // The picker opens on the current time.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2014, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2027, 2, 28);

        //时间选择器 ，自定义布局
        pvCustomTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                updateTime(DateTimeUtils.formatDateTime(date.getTime()));
            }
        })
                .setDate(selectedDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = v.findViewById(R.id.tv_finish);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData sends the current wheel values to onTimeSelect, which
                                // starts updateTime. The picker is then dismissed.
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, true, true, true, false})
                .isCenterLabel(false)
                .setDividerColor(Color.RED)
                .build();
    }

    @Override
    public void onLoadMoreRequested() {
        // Same next-page step as the scroll path. The page is advanced and mode 2 appends, and a
        // failure steps the page back.
        mPageNo++;
        mRefresh = 2;
        getRecord();
    }

    /**
     * 修改看房时间
     *
     * @param time
     */
    private void updateTime(String time) {
        // Sends the formatted time with the appointment ID.
        showLoading(getResources().getString(R.string.loading));
        UpdateAppointmentTimeParams updateAppointmentTimeParams = new UpdateAppointmentTimeParams();
        updateAppointmentTimeParams.setAppointmentId(getIntent().getStringExtra("appointmentId"));
        updateAppointmentTimeParams.setTime(time);
        MtopFactory.sendRequest(updateAppointmentTimeParams, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String s) {
                if (!isFinishing()) {
                    dismissLoading();
                    toast("修改成功");
                    // After success, the Gap event is posted and the detail is reloaded, so the
                    // shown viewing time comes from the server.
                    EventBus.getDefault().post(new Gap());
                    getAppointment();
                }
            }

            @Override
            public void error(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String s, String s1) throws Exception {
                if (!isFinishing()) {
                    dismissLoading();
                    toast(s1);
                }
            }
        });
    }

    /**
     * 跟进
     */
    private int rating;
    /**
     * Popup state reset on each open. left is inverted: true means the first option is unselected.
     * right is true when the second option is selected.
     */
    private boolean left, right;
    private void showPopView() {
        left = true;
        right = false;
        // The rating default of 5 is used if the bar is never touched.
        rating = 5;

        // Inflated again on each open. The listeners below capture this instance's views.
        final View popView = this.getLayoutInflater().inflate(R.layout.pop_select_follow, null);
        mPopupWindow = PopupHelper.getInstance().showPopupWindow(this, popView, tvIncludeTitle, 1, 0, 1, 0.5f, true);

        TextView cancel = popView.findViewById(R.id.cancel);
        TextView confirm = popView.findViewById(R.id.confirm);
        TextView pop_contract_name = popView.findViewById(R.id.pop_contract_name);
        LinearLayout pop_select_img_left_ly = popView.findViewById(R.id.pop_select_img_left_ly);
        LinearLayout pop_select_img_right_ly = popView.findViewById(R.id.pop_select_img_right_ly);
        final ImageView iv_left = popView.findViewById(R.id.pop_select_img_left);
        final ImageView iv_right = popView.findViewById(R.id.pop_select_img_right);
        final EditText pop_edit = popView.findViewById(R.id.pop_edit);

        // Without a user name, the greeting keeps the layout's own text.
        if (!TextUtils.isEmpty(customerDetailBean.getUserName())) {
            pop_contract_name.setText("Hi,今日与" + customerDetailBean.getUserName() + "联系的结果如何？");
        }

        //签约意向评分
        final TextView pop_intent_change = popView.findViewById(R.id.pop_intent_change);
        MaterialRatingBar ratingBar = popView.findViewById(R.id.item_appoint_manage_rating_bar);
        // Status 4 hides the first option, and status 8 hides both. With the options hidden the
        // flags keep their defaults, so confirm sends no status.
        if (customerDetailBean.getNewStatus() == 4) {
            pop_select_img_left_ly.setVisibility(View.GONE);
        }
        if (customerDetailBean.getNewStatus() == 8) {
            pop_select_img_left_ly.setVisibility(View.GONE);
            pop_select_img_right_ly.setVisibility(View.GONE);
        }

        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                // The float rating is cut to an int (3.5 becomes 3). Anything below 1 is forced to
                // 1 and the bar is reset to match.
                rating = (int) v;
                if (v < 1) {
                    rating = 1;
                    ratingBar.setRating(1);
                }
                // Each whole rating from 1 to 5 selects its own intent label string.
                switch (rating) {
                    case 1:
                        pop_intent_change.setText(getResources().getString(R.string.not_intent));
                        break;
                    case 2:
                        pop_intent_change.setText(getResources().getString(R.string.reports6));
                        break;
                    case 3:
                        pop_intent_change.setText(getResources().getString(R.string.reports5));
                        break;
                    case 4:
                        pop_intent_change.setText(getResources().getString(R.string.reports4));
                        break;
                    case 5:
                        pop_intent_change.setText(getResources().getString(R.string.reports3));
                        break;
                }
            }
        });

        //是否详细沟通
        pop_select_img_left_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicking flips left and swaps the icon. A false value shows the selected icon,
                // which is why left starts true.
                if (left) {
                    left = false;
                    iv_left.setBackgroundResource(R.drawable.selected_icon);
                } else {
                    iv_left.setBackgroundResource(R.drawable.unselected_icon);
                    left = true;
                }
            }
        });
        pop_select_img_right_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicking flips right and swaps the icon. true means selected.
                if (!right) {
                    right = true;
                    iv_right.setBackgroundResource(R.drawable.selected_icon);
                } else {
                    right = false;
                    iv_right.setBackgroundResource(R.drawable.unselected_icon);
                }
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes before the request starts, so entered text is not kept if the
                // save fails.
                mPopupWindow.dismiss();
                showLoading(getResources().getString(R.string.loading));
                FollowSaveParams followSaveParams = new FollowSaveParams();
                followSaveParams.setAppointmentId(getIntent().getStringExtra("appointmentId"));
                // Content is trimmed and sent even when empty.
                followSaveParams.setContent(pop_edit.getText().toString().trim());
                // Rating is between 1 and 5 because of the clamp in the rating listener.
                followSaveParams.setStart(rating);
                // right takes precedence and sends status 8. Otherwise a false left (shown
                // selected) sends 4. If neither is selected, only the content and rating are sent.
                if (right) {
                    followSaveParams.setStatus(8);
                } else if (!left) {
                    followSaveParams.setStatus(4);
                }
                MtopFactory.sendRequest(followSaveParams, new MtopInfoCallback() {
                    @Override
                    public void success(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String s) {
                        if (!isFinishing()) {
                            dismissLoading();
                            toast(getResources().getString(R.string.follow_success));
                            // After a successful save, the Gap event is posted and the detail is
                            // reloaded. That rebuilds the page and reloads records from page 1.
                            EventBus.getDefault().post(new Gap());
                            getAppointment();
                        }
                    }

                    @Override
                    public void error(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String s, String s1) throws Exception {
                        if (!isFinishing()) {
                            dismissLoading();
                            toast(s1);
                        }
                    }
                });
            }
        });
    }

}
