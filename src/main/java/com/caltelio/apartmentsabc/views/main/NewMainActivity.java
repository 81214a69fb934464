/*
 * Shows a home dashboard as a pull-to-refresh list. The list header holds a banner, a four-column
 * menu grid, a three-message preview and summary counts; the single body row holds today's
 * appointment figures; the footer holds lease, bill and service counts. initView reads the cached
 * user record, then builds the header and footer, which keep references to the text views that
 * later responses fill. After that it fires the dashboard and message requests. Each response
 * callback writes into those views and into the shared lists the adapters display. Picking another
 * apartment from the title popup rewrites the cached user record and repeats both requests for the
 * new apartmentId.
 */
package com.caltelio.apartmentsabc.views.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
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
import com.jaeger.library.StatusBarUtil;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.events.Dummy;
import com.caltelio.apartmentsabc.events.Quantity;
import com.caltelio.apartmentsabc.events.Subject;
import com.caltelio.apartmentsabc.framework.util.PopupHelper;
import com.caltelio.apartmentsabc.initmtop.MtopInfoCallback;
import com.caltelio.apartmentsabc.initmtop.MtopFactory;
import com.caltelio.apartmentsabc.model.ApartListBean;
import com.caltelio.apartmentsabc.model.MainApartBean;
import com.caltelio.apartmentsabc.model.MainFragmentBean;
import com.caltelio.apartmentsabc.model.MessageDetailList;
import com.caltelio.apartmentsabc.model.UserBean;
import com.caltelio.apartmentsabc.params.ChangeApartParams;
import com.caltelio.apartmentsabc.params.MainApartParams;
import com.caltelio.apartmentsabc.params.MessageListTypeParams;
import com.caltelio.apartmentsabc.tools.BannerAskImageLoader;
import com.caltelio.apartmentsabc.tools.CacheUtils.SpHelper;
import com.caltelio.apartmentsabc.tools.ImageLoader;
import com.caltelio.apartmentsabc.tools.DateTimeUtils;
import com.caltelio.apartmentsabc.tools.DeepLinkRouter;
import com.caltelio.apartmentsabc.views.WebViewCompanyActivity;
import com.caltelio.apartmentsabc.views.apartment.HouseActivity;
import com.caltelio.apartmentsabc.views.appointment.AppointmentManageV1Activity;
import com.caltelio.apartmentsabc.views.base.BaseActivity;
import com.caltelio.apartmentsabc.views.bill.BillMangementActivity;
import com.caltelio.apartmentsabc.views.lease.LeaseManagementActivity;
import com.caltelio.apartmentsabc.views.service.ServiceActivity;
import com.caltelio.apartmentsabc.views.withoutanymanage.WithoutManageActivity;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MtopResponse;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewMainActivity extends BaseActivity {

    @BindView(R.id.main_swipe_refresh_layout)
    SmartRefreshLayout mainSwipeRefreshLayout;

    @BindView(R.id.appointment_main_recycle_view)
    RecyclerView appointmentMainRecycleView;


    /**
     * The popup from the most recent showPopView call. It is dismissed when an apartment is picked
     * and again in onDestroy.
     */
    private PopupWindow mPopupWindow;
    private Banner banner;
    private RecycleViewAdapter recycleViewAdapter;
    private HeadRecycleViewAdapter headRecycleViewAdapter;
    private HeadRecycleViewAdapterTwo headRecycleViewAdapterTwo;

    /**
     * Not built here but in RecycleViewAdapter.convert, so it stays null until the body row is
     * first bound. It is replaced on every later bind. That is why mainApart null-checks it before
     * notifying.
     */
    private ItemRecycleViewAdapter itemRecycleViewAdapter;

    private LinearLayout main_foot_bill_all_ly;
    private TextView main_foot_child_right;
    private TextView main_foot_check_right;
    private TextView main_foot_bill_not_right;
    private TextView main_foot_bill_not_right_two;
    private TextView main_foot_bill_confirm_right;
    private TextView main_foot_bill_confirm_right_two;

    private LinearLayout main_foot_check_ly;

    private TextView main_head_all_appoint;
    private TextView main_head_all_arrive;
    private TextView main_head_house_all;
    private TextView main_head_left_house;
    private TextView main_head_sign_all;
    private LinearLayout main_head_ly;
    private TextView head_two_line;

    private TextView service_apply_number;

    /**
     * Seeded with four empty menu entries in initView, so the four-column grid shows one row of
     * placeholders until the first dashboard response replaces the contents. The same list
     * instance is handed to headRecycleViewAdapter.
     */
    private List<MainApartBean.HomePageMenuDto> mainFragmentHeadBeanList = new ArrayList<MainApartBean.HomePageMenuDto>();
    /**
     * Two placeholder beans give the nested body list exactly two rows. Position 0 shows today's
     * appointments and position 1 shows today's not-signed count. The bean contents are never
     * read.
     */
    private List<MainFragmentBean> mainFragmentChildBeanList = new ArrayList<MainFragmentBean>();
    /**
     * Holds one placeholder bean, so the outer RecyclerView has one body row between its header
     * and footer.
     */
    private List<MainFragmentBean> mainFragmentBeanList = new ArrayList<MainFragmentBean>();
    /**
     * Shared with headRecycleViewAdapterTwo. getListMessage clears and refills this same instance
     * instead of replacing it.
     */
    private List<MessageDetailList.ResultBean> messageList = new ArrayList<>();
    /**
     * The latest parsed dashboard response. ItemRecycleViewAdapter reads it at bind time instead
     * of from its own items. A fresh empty bean sits here before the first response arrives.
     */
    private MainApartBean mainApartBean = new MainApartBean();
    /**
     * apartmentId is sent with every request and every navigation intent. The popup selection
     * overwrites it, while openZoneId is only set in initView.
     */
    private String apartmentId, openZoneId;
    private UserBean userBean;
    private SelectAdapter selectAdapter;


    @BindView(R.id.iv_include_back)
    ImageView ivIncludeBack;
    @BindView(R.id.iv_include_back_two)
    ImageView ivIncludeBackTwo;
    @BindView(R.id.tv_include_title)
    TextView tvIncludeTitle;

    @BindView(R.id.main_fragment_gongyu_guanli)
    ImageView mainFragmentGongyuGuanli;
    @BindView(R.id.main_fragment_right_img)
    ImageView mainFragmentRightImg;
    @BindView(R.id.main_fragment_right_img_two)
    ImageView mainFragmentRightImgTwo;
    @BindView(R.id.main_fragment_yuyue_guanli)
    ImageView mainFragmentYuyueGuanli;
    @BindView(R.id.main_fragment_zuyue_guanli)
    ImageView mainFragmentZuyueGuanli;

    @BindView(R.id.main_fragment_tv_bg)
    TextView mainFragmentTvBg;
    private ClassicsHeader mClassicsHeader;

    @BindView(R.id.main_fragment_rl)
    RelativeLayout mainFragmentRl;

    @BindView(R.id.main_fragment_rl_two)
    RelativeLayout mainFragmentRlTwo;

    /**
     * Running total of vertical scroll in pixels, built from onScrolled deltas. It is compared
     * against the header height to decide which title bar is visible.
     */
    private int tempY = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be inflated before ButterKnife.bind, because binding looks up every @BindView
        // id in the content view.
        setContentView(R.layout.activity_new_main);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);//传入null即可
        initView();
    }

    private void initView() {
        // mutate gives this view its own copy of the background drawable state, so the alpha
        // change stays local. Starting at 0 hides the strip until the refresh header is pulled.
        mainFragmentTvBg.getBackground().mutate().setAlpha(0);
        // Requires a stored "user_bean" JSON string. apartmentId, openZoneId, the title text and
        // the footer's role check all come from this parsed record.
        userBean = JSON.parseObject(SpHelper.get(this, "user_bean", "").toString(), UserBean.class);
        Logger.e("user", SpHelper.get(this, "user_bean", "").toString());
        apartmentId = userBean.getFeatures().getUserInfo().getApartmentId();
        openZoneId = userBean.getFeatures().getUserInfo().getOpenZoneId();


        // These placeholders must exist before initRecycleView, because the adapters are created
        // with these very lists.
        for (int i = 0; i < 4; i++) {
            MainApartBean.HomePageMenuDto mainFragmentHeadBean = new MainApartBean.HomePageMenuDto();
            mainFragmentHeadBeanList.add(mainFragmentHeadBean);
        }
        for (int i = 0; i < 2; i++) {
            MainFragmentBean mainFragmentBean = new MainFragmentBean();
            mainFragmentChildBeanList.add(mainFragmentBean);
        }
        MainFragmentBean mainFragmentBean = new MainFragmentBean();
        mainFragmentBeanList.add(mainFragmentBean);

        tvIncludeTitle.setText(userBean.getFeatures().getUserInfo().getApartmentName());
        // Order matters. initRecycleView builds the header and footer, which assign the text-view
        // fields that mainApart's callback writes to. So the requests are only sent after both
        // views exist.
        initRefresh();
        initRecycleView();
        // Argument 0 shows the blocking loading dialog for this first load.
        mainApart(0);
        getListMessage();
    }

    private void initRefresh() {
        Random mRandom = new Random();
        // The bound 7*24*3600*1000 is 604,800,000 ms, one week, which still fits in an int. The
        // header therefore shows a random last-update moment within the past seven days.
        int mLastUpdateTime = mRandom.nextInt(7 * 24 * 3600 * 1000);
        mClassicsHeader = (ClassicsHeader) mainSwipeRefreshLayout.getRefreshHeader();
        mClassicsHeader.setLastUpdateTime(new Date(System.currentTimeMillis() - mLastUpdateTime));
        mClassicsHeader.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));
        mClassicsHeader.setSpinnerStyle(SpinnerStyle.Scale);
        mClassicsHeader.setAccentColorId(R.color.bg_white);

        // After this, a pull runs mainApart(1), which skips the loading dialog because the header
        // itself shows progress. Both request callbacks call finishRefresh to end the spinner.
        mainSwipeRefreshLayout.setHeaderHeight(80);
        mainSwipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mainApart(1);
                getListMessage();
            }
        });
        mainSwipeRefreshLayout.setOnMultiPurposeListener(new OnMultiPurposeListener() {
            @Override
            public void onHeaderPulling(RefreshHeader header, float percent, int offset, int headerHeight, int maxDragHeight) {
                // Fades the strip in as the header is dragged, e.g. percent 0.5 gives alpha
                // (int)127.5 = 127. Past 1.0 the update is skipped, so alpha stays at its last
                // value, at most 255.
                if (percent <= 1.0) {
                    mainFragmentTvBg.getBackground().mutate().setAlpha((int) (255 * percent));
                }
            }

            @Override
            public void onHeaderReleasing(RefreshHeader header, float percent, int offset, int headerHeight, int maxDragHeight) {
                // Mirrors onHeaderPulling so the strip fades back out as the header springs back.
                if (percent <= 1.0) {
                    mainFragmentTvBg.getBackground().mutate().setAlpha((int) (255 * percent));
                }
            }

            @Override
            public void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int maxDragHeight) {

            }

            @Override
            public void onHeaderFinish(RefreshHeader header, boolean success) {

            }

            // The remaining callbacks have empty bodies, or, for the footer pulling and releasing
            // pair, only log. Reloading on pull is done by the OnRefreshListener set above, not by
            // this listener's onRefresh.
            @Override
            public void onFooterPulling(RefreshFooter footer, float percent, int offset, int footerHeight, int maxDragHeight) {
                Logger.e("foot", "foot");
            }

            @Override
            public void onFooterReleasing(RefreshFooter footer, float percent, int offset, int footerHeight, int maxDragHeight) {
                Logger.e("foot", "aaaaaaaaaa");
            }

            @Override
            public void onFooterStartAnimator(RefreshFooter footer, int footerHeight, int maxDragHeight) {

            }

            @Override
            public void onFooterFinish(RefreshFooter footer, boolean success) {

            }

            @Override
            public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {

            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {

            }


            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

            }
        });
    }

    private void initRecycleView() {
        // Nested scrolling is disabled on this list and the inner lists, so scroll gestures are
        // not handed to an enclosing nested-scrolling parent.
        appointmentMainRecycleView.setLayoutManager(new LinearLayoutManager(this));
        appointmentMainRecycleView.setNestedScrollingEnabled(false);
        appointmentMainRecycleView.setItemAnimator(new DefaultItemAnimator());
        recycleViewAdapter = new RecycleViewAdapter(R.layout.item_appointment_main_recycle, mainFragmentBeanList);
        appointmentMainRecycleView.setAdapter(recycleViewAdapter);
        // The header and footer are inflated once, here. Their child views are stored in fields
        // that later responses update in place.
        recycleViewAdapter.addHeaderView(addHeadView());
        recycleViewAdapter.addFooterView(footView());

        // Swap the title bar once the header has scrolled out of view
        appointmentMainRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is added on every scroll event, so tempY tracks the total offset from the
                // top. If the header is 600 px tall, scrolling 400 then 250 gives tempY 650, which
                // hides mainFragmentRl and shows mainFragmentRlTwo. Scrolling back 100 gives 550
                // and swaps them back.
                tempY += dy;
                int height = main_head_ly.getHeight();
                if (tempY >= height) {
                    mainFragmentRl.setVisibility(View.GONE);
                    mainFragmentRlTwo.setVisibility(View.VISIBLE);
                } else {
                    mainFragmentRl.setVisibility(View.VISIBLE);
                    mainFragmentRlTwo.setVisibility(View.GONE);
                }
                Logger.e("height", height + "&&" + tempY);
            }
        });
    }


    /**
     * The id pairs iv_include_back / iv_include_back_two and main_fragment_right_img /
     * main_fragment_right_img_two behave the same, so either copy of a control works. All
     * navigation passes the current apartmentId.
     */
    @OnClick({R.id.iv_include_back, R.id.tv_include_title, R.id.main_fragment_right_img, R.id.iv_include_back_two, R.id.main_fragment_gongyu_guanli, R.id.main_fragment_yuyue_guanli, R.id.main_fragment_zuyue_guanli, R.id.main_fragment_right_img_two})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_include_back:
                doBack();
                break;
            case R.id.tv_include_title:
                // The apartment selector only opens when the cached "apart_list" has more than one
                // result. With exactly one entry, a tap does nothing. With no cache, the tap shows
                // the no-data toast.
                if (!TextUtils.isEmpty(SpHelper.get(this, "apart_list", "").toString())) {
                    ApartListBean apartListBean = JSON.parseObject(SpHelper.get(this, "apart_list", "").toString(), ApartListBean.class);
                    if (apartListBean.getResult().size() > 1) {
                        showPopView(apartListBean);
                    }
                } else {
                    toast(getResources().getString(R.string.not_date_error));
                }
                break;
            case R.id.main_fragment_right_img:
                Intent intent = new Intent(this, QrCodeActivity.class);
                intent.putExtra("apartmentId", apartmentId);
                jumpToOtherActivity(intent, false);
                break;
            case R.id.iv_include_back_two:
                doBack();
                break;
            case R.id.main_fragment_gongyu_guanli:
                Intent houseIntent = new Intent(this, HouseActivity.class);
                houseIntent.putExtra("apartmentId", apartmentId);
                jumpToOtherActivity(houseIntent, false);
                break;
            case R.id.main_fragment_yuyue_guanli:
                Intent appointmentIntent = new Intent(this, AppointmentManageV1Activity.class);
                appointmentIntent.putExtra("apartmentId", apartmentId);
                jumpToOtherActivity(appointmentIntent, false);
                break;
            case R.id.main_fragment_zuyue_guanli:
                Intent leaseIntent = new Intent(this, LeaseManagementActivity.class);
                leaseIntent.putExtra("apartmentId", apartmentId);
                jumpToOtherActivity(leaseIntent, false);
                break;
            case R.id.main_fragment_right_img_two:
                Intent qrintent = new Intent(this, QrCodeActivity.class);
                qrintent.putExtra("apartmentId", apartmentId);
                jumpToOtherActivity(qrintent, false);
                break;
        }
    }


    /**
     * Inflated with no parent, so the header's root layout params are not taken from a parent. The
     * method assigns the banner, count text views, main_head_ly and both adapters that the scroll
     * listener and response callbacks rely on.
     */
    private View addHeadView() {
        View view = getLayoutInflater().inflate(R.layout.head_fragment_main, null);
        main_head_all_appoint = view.findViewById(R.id.main_head_all_appoint);
        LinearLayout main_head_all_appoint_ly = view.findViewById(R.id.main_head_all_appoint_ly);
        LinearLayout main_head_all_arrive_ly = view.findViewById(R.id.main_head_all_arrive_ly);
        LinearLayout main_head_house_all_ly = view.findViewById(R.id.main_head_house_all_ly);
        LinearLayout main_head_left_house_ly = view.findViewById(R.id.main_head_left_house_ly);
        LinearLayout main_head_sign_all_ly = view.findViewById(R.id.main_head_sign_all_ly);
        LinearLayout message_assistant_ly = view.findViewById(R.id.message_assistant_ly);

        main_head_ly = view.findViewById(R.id.main_head_ly);
        main_head_all_arrive = view.findViewById(R.id.main_head_all_arrive);
        main_head_house_all = view.findViewById(R.id.main_head_house_all);
        main_head_left_house = view.findViewById(R.id.main_head_left_house);
        main_head_sign_all = view.findViewById(R.id.main_head_sign_all);
        banner = view.findViewById(R.id.banner);
        head_two_line = view.findViewById(R.id.head_two_line);

        banner.setImageLoader(new BannerAskImageLoader());

        RecyclerView main_head_recycle_view = view.findViewById(R.id.appointment_main_head_recycle_view);
        // Four grid columns match the four placeholder menu entries, giving one full row before
        // data arrives.
        main_head_recycle_view.setLayoutManager(new GridLayoutManager(this, 4));
        main_head_recycle_view.setNestedScrollingEnabled(false);
        main_head_recycle_view.setItemAnimator(new DefaultItemAnimator());

        RecyclerView main_head_recycle_view_two = view.findViewById(R.id.appointment_main_head_recycle_view_two);
        main_head_recycle_view_two.setLayoutManager(new LinearLayoutManager(this));
        main_head_recycle_view_two.setNestedScrollingEnabled(false);
        main_head_recycle_view_two.setItemAnimator(new DefaultItemAnimator());
        headRecycleViewAdapter = new HeadRecycleViewAdapter(R.layout.item_head_recycle_view, mainFragmentHeadBeanList);
        // Both adapters wrap the shared activity lists, so callbacks refresh them by refilling
        // those lists.
        headRecycleViewAdapterTwo = new HeadRecycleViewAdapterTwo(R.layout.item_head_two, messageList);
        main_head_recycle_view.setAdapter(headRecycleViewAdapter);
        main_head_recycle_view_two.setAdapter(headRecycleViewAdapterTwo);


        headRecycleViewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


                // An empty actionUrl, including a placeholder entry's, only shows a "stay tuned"
                // toast. A URL containing "http" opens the in-app web view. Anything else goes to
                // DeepLinkRouter together with the current apartmentId.
                if (TextUtils.isEmpty(mainFragmentHeadBeanList.get(position).getActionUrl())) {
                    toast(getResources().getString(R.string.stay_tuned_for));
                } else if (mainFragmentHeadBeanList.get(position).getActionUrl().contains("http")) {
                    Intent intent = new Intent(NewMainActivity.this, WebViewCompanyActivity.class);
                    intent.putExtra("url", mainFragmentHeadBeanList.get(position).getActionUrl());
                    jumpToOtherActivity(intent, false);
                } else {
                    DeepLinkRouter.navigateManage(NewMainActivity.this, mainFragmentHeadBeanList.get(position).getActionUrl(), apartmentId);
                }
            }
        });
        main_head_all_appoint_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent appointmentIntent = new Intent(NewMainActivity.this, AppointmentManageV1Activity.class);
                appointmentIntent.putExtra("apartmentId", apartmentId);
                jumpToOtherActivity(appointmentIntent, false);
            }
        });
        //已经应约+逾期未到
        main_head_all_arrive_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent appointmentIntent = new Intent(NewMainActivity.this, AppointmentManageV1Activity.class);
                appointmentIntent.putExtra("apartmentId", apartmentId);
                // The status filter is passed as a comma-separated string for
                // AppointmentManageV1Activity to interpret.
                appointmentIntent.putExtra("newStatus", "4,5");
                jumpToOtherActivity(appointmentIntent, false);
            }
        });

        //房屋管理第一个页面
        main_head_house_all_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent houseIntent = new Intent(NewMainActivity.this, HouseActivity.class);
                // Tab indexes 0 and 2 select tabs inside HouseActivity. The same extra key with a
                // different value opens a different tab.
                houseIntent.putExtra("tab_position", 0);
                houseIntent.putExtra("apartmentId", apartmentId);
                jumpToOtherActivity(houseIntent, false);
            }
        });
        //空余房产
        main_head_left_house_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent houseIntent = new Intent(NewMainActivity.this, HouseActivity.class);
                houseIntent.putExtra("tab_position", 2);
                houseIntent.putExtra("apartmentId", apartmentId);
                jumpToOtherActivity(houseIntent, false);
            }
        });
        //其他租约
        main_head_sign_all_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent appointmentIntent = new Intent(NewMainActivity.this, LeaseManagementActivity.class);
                // Index 2 of lease_tab_position. The footer uses index 1 of the same key for its
                // lease row.
                appointmentIntent.putExtra("lease_tab_position", 2);
                appointmentIntent.putExtra("apartmentId", apartmentId);
                jumpToOtherActivity(appointmentIntent, false);
            }
        });
        message_assistant_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts a count of 1 on the default EventBus. This class does not subscribe to
                // Quantity, so other subscribers handle it.
                Quantity quantity = new Quantity();
                quantity.setCount(1);
                EventBus.getDefault().post(quantity);
            }
        });
        return view;
    }

    /**
     * Builds the footer rows and stores their count text views, which mainApart fills after each
     * dashboard response.
     */
    private View footView() {
        View view = getLayoutInflater().inflate(R.layout.main_foot_view, null);
        //租约管理 进入首页为主页
        LinearLayout main_foot_child_ly = view.findViewById(R.id.main_foot_child_ly);
        //待审约
        main_foot_child_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NewMainActivity.this, LeaseManagementActivity.class);
                intent.putExtra("lease_tab_position", 1);
                intent.putExtra("apartmentId", apartmentId);
                jumpToOtherActivity(intent, false);
            }
        });

        // Kept in a field, unlike the other rows, because the role check in mainApart hides it
        // again after every load.
        main_foot_check_ly = view.findViewById(R.id.main_foot_check_ly);
        //审查
        main_foot_check_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NewMainActivity.this, WithoutManageActivity.class);
                intent.putExtra("main_turn", "1");
                jumpToOtherActivity(intent, false);
            }
        });

        LinearLayout main_foot_bill_ly = view.findViewById(R.id.main_foot_bill_ly);
        //账单管理 进入首页为主页
        main_foot_bill_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NewMainActivity.this, BillMangementActivity.class);
                // bill_tab_position 1 and 3 open different tabs of BillMangementActivity from the
                // two bill rows.
                intent.putExtra("bill_tab_position", 1);
                intent.putExtra("apartmentId", apartmentId);
                jumpToOtherActivity(intent, false);
            }
        });

        LinearLayout main_foot_bill_confirm_ly = view.findViewById(R.id.main_foot_bill_confirm_ly);
        //代收账单 进入首页为主页
        main_foot_bill_confirm_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NewMainActivity.this, BillMangementActivity.class);
                intent.putExtra("bill_tab_position", 3);
                intent.putExtra("apartmentId", apartmentId);
                jumpToOtherActivity(intent, false);
            }
        });

        main_foot_child_right = view.findViewById(R.id.main_foot_child_right);
        main_foot_check_right = view.findViewById(R.id.main_foot_check_right);
        main_foot_bill_not_right = view.findViewById(R.id.main_foot_bill_not_right);
        main_foot_bill_not_right_two = view.findViewById(R.id.main_foot_bill_not_right_two);
        main_foot_bill_confirm_right = view.findViewById(R.id.main_foot_bill_confirm_right);
        main_foot_bill_confirm_right_two = view.findViewById(R.id.main_foot_bill_confirm_right_two);
        main_foot_bill_all_ly = view.findViewById(R.id.main_foot_bill_all_ly);

        service_apply_number = view.findViewById(R.id.service_apply_number);
        LinearLayout service_apply_ly = view.findViewById(R.id.service_apply_ly);
        //服务申请
        service_apply_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NewMainActivity.this, ServiceActivity.class);
                intent.putExtra("apartmentId", apartmentId);
                jumpToOtherActivity(intent, false);
            }
        });
        //判断身份
        String roleCodes = userBean.getFeatures().getUserInfo().getRoleCodes();
        if (roleCodes.contains("1") && !roleCodes.contains("0") && !roleCodes.contains("2")) {
            main_foot_bill_all_ly.setVisibility(View.GONE);
            main_foot_check_ly.setVisibility(View.GONE);
        }
        return view;
    }


    /**
     * 首页待办事项
     */
    private void mainApart(int version) {
        // Only version 0 (first load and apartment switch) shows the loading dialog. Refresh
        // passes 1 and relies on the pull header. dismissLoading is still called in both callbacks
        // either way.
        if (version == 0) {
            showLoading(getResources().getString(R.string.loading));
        }
        MainApartParams mainApartParams = new MainApartParams();
        mainApartParams.setApartmentId(apartmentId);
        mainApartParams.setOpenZoneId(openZoneId);
        MtopFactory.sendRequest(mainApartParams, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse mtopResponse, IMTOPDataObject data, String resultJson) {
                // A response can arrive after the activity has started finishing. Returning early
                // keeps the callback from touching views or dialogs.
                if (isFinishing()) {
                    return;
                }
                dismissLoading();
                // Ends the pull-refresh animation whether or not this load came from a pull.
                mainSwipeRefreshLayout.finishRefresh();
                mainApartBean = JSON.parseObject(resultJson, MainApartBean.class);
                // The banner is only replaced when the response has at least one banner. A null or
                // empty list leaves the earlier images and click handler in place.
                if (mainApartBean.getBanners() != null && mainApartBean.getBanners().size() > 0) {
                    final MainApartBean bannerBean = mainApartBean;
                    banner.setImages(mainApartBean.getBanners());
                    banner.start();
                    banner.setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(int position) {
                            // The listener reads the response that installed the shown images,
                            // so it matches what is on screen. An empty skipUrl does nothing.
                            if (!TextUtils.isEmpty(bannerBean.getBanners().get(position).getSkipUrl())) {
                                if (bannerBean.getBanners().get(position).getSkipUrl().contains("http")) {
                                    Intent intent = new Intent(NewMainActivity.this, WebViewCompanyActivity.class);
                                    intent.putExtra("url", bannerBean.getBanners().get(position).getSkipUrl());
                                    jumpToOtherActivity(intent, false);
                                } else {
                                    DeepLinkRouter.navigateManage(NewMainActivity.this, bannerBean.getBanners().get(position).getSkipUrl(), apartmentId);
                                }
                            }
                        }
                    });
                }
                // A null menu list keeps the current grid, while an empty list clears it.
                if (mainApartBean.getMenuDtos() != null) {
                    mainFragmentHeadBeanList.clear();
                    mainFragmentHeadBeanList.addAll(mainApartBean.getMenuDtos());
                    headRecycleViewAdapter.setNewData(mainFragmentHeadBeanList);
                }
                //判断身份
                String roleCodes = userBean.getFeatures().getUserInfo().getRoleCodes();
                if (roleCodes.contains("1") && !roleCodes.contains("0") && !roleCodes.contains("2")) {
                    main_foot_bill_all_ly.setVisibility(View.GONE);
                    main_foot_check_ly.setVisibility(View.GONE);
                }
                // Rebinding the nested rows makes them read the newly assigned mainApartBean,
                // since their text comes from that field and not from their items.
                if (itemRecycleViewAdapter != null) itemRecycleViewAdapter.notifyDataSetChanged();
                // Concatenating with "" turns the count into text for setText.
                main_head_all_appoint.setText("" + mainApartBean.getTotalAppointmentNum());
                main_head_all_arrive.setText("" + mainApartBean.getTotalPresentNum());
                main_head_house_all.setText("" + mainApartBean.getTotalRoomNum());
                main_head_left_house.setText("" + mainApartBean.getTotalSpareRoomNum());
                main_head_sign_all.setText("" + mainApartBean.getTotalSignInNum());
                //审查
                main_foot_child_right.setText(mainApartBean.getTotalAuditedNum() + "个");
                //预约待审查
                main_foot_check_right.setText(mainApartBean.getTotalReturnHouseNum() + "个");
                //当月账单
                main_foot_bill_not_right.setText(mainApartBean.getTotalPrepaidNum() + "笔");
                // The amount line is the string resource, then "¥", then the money value exactly
                // as the response gives it.
                main_foot_bill_not_right_two.setText(getResources().getString(R.string.house_lease5) + "¥" + mainApartBean.getTotalPrepaidMoney());
                //待收账单
                main_foot_bill_confirm_right.setText(mainApartBean.getTotalWaitSubmitNum() + "个");
                main_foot_bill_confirm_right_two.setText(getResources().getString(R.string.house_lease5) + "¥" + mainApartBean.getTotalWaitSubmitMoney());
                service_apply_number.setText(mainApartBean.getService_apply_number() + "个");
            }

            @Override
            public void error(MtopResponse mtopResponse, IMTOPDataObject data, String retCode, String retMsg) throws Exception {
                if (isFinishing()) {
                    return;
                }
                dismissLoading();
                mainSwipeRefreshLayout.finishRefresh();
                toast(retMsg);
            }
        });
    }

    /**
     * Requests the first page of three messages for the header preview. It runs alongside
     * mainApart on first load, refresh and apartment switch.
     */
    private void getListMessage() {
        MessageListTypeParams messageListTypeParams = new MessageListTypeParams();
        messageListTypeParams.setPageNo(1);
        messageListTypeParams.setPageSize(3);
        MtopFactory.sendRequest(messageListTypeParams, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String resultJson) {
                if (isFinishing()) {
                    return;
                }
                MessageDetailList messageDetailList = JSON.parseObject(resultJson, MessageDetailList.class);
                // Clearing and refilling the shared list replaces the previous preview entirely,
                // so stale messages never stay after a reload.
                messageList.clear();
                messageList.addAll(messageDetailList.getResult());
                headRecycleViewAdapterTwo.setNewData(messageList);
                // The divider under the preview is hidden whenever the latest page came back
                // empty.
                if (messageList.size() <= 0) {
                    head_two_line.setVisibility(View.GONE);
                } else {
                    head_two_line.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void error(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String s, String msg) throws Exception {
                if (isFinishing()) {
                    return;
                }
                toast(msg);
            }
        });
    }

    /**
     * The parameter shadows the field of the same name. Both callbacks only check isFinishing, and
     * the response is not used; showPopView reloads the dashboard itself right after calling this.
     */
    private void changeApart(final String apartmentId) {
        ChangeApartParams changeApartParams = new ChangeApartParams();
        changeApartParams.setApartmentId(apartmentId);
        MtopFactory.sendRequest(changeApartParams, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String resultJson) {
                if (isFinishing()) {
                    return;
                }
            }

            @Override
            public void error(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String s, String msg) throws Exception {
                if (isFinishing()) {
                    return;
                }
            }

        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps an open selector from outliving the activity's window.
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }

    /**
     * Adapter for the single body row. Each bind builds a fresh nested list of two rows and stores
     * its adapter in itemRecycleViewAdapter.
     */
    private class RecycleViewAdapter extends BaseQuickAdapter<MainFragmentBean, BaseViewHolder> {
        public RecycleViewAdapter(@LayoutRes int layoutResId, @Nullable List<MainFragmentBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MainFragmentBean item) {
            helper.setText(R.id.item_appointment_main_title, getResources().getString(R.string.appointment));
            RecyclerView main_item_head_recycle = helper.getView(R.id.appointment_main_item_head_recycle_view);
            main_item_head_recycle.setLayoutManager(new LinearLayoutManager(NewMainActivity.this));
            main_item_head_recycle.setNestedScrollingEnabled(false);
            main_item_head_recycle.setItemAnimator(new DefaultItemAnimator());
            itemRecycleViewAdapter = new ItemRecycleViewAdapter(R.layout.item_main_child_recycle_view, mainFragmentChildBeanList);
            main_item_head_recycle.setAdapter(itemRecycleViewAdapter);
            itemRecycleViewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Both rows open appointments limited to today via identical start and end
                    // dates. Row 1 additionally passes newStatus "3".
                    if (position == 0) {
                        Intent appointmentIntent = new Intent(NewMainActivity.this, AppointmentManageV1Activity.class);
                        appointmentIntent.putExtra("apartmentId", apartmentId);
                        appointmentIntent.putExtra("startTime", DateTimeUtils.today());
                        appointmentIntent.putExtra("endTime", DateTimeUtils.today());
                        jumpToOtherActivity(appointmentIntent, false);
                    } else {
                        Intent appointmentIntent = new Intent(NewMainActivity.this, AppointmentManageV1Activity.class);
                        appointmentIntent.putExtra("apartmentId", apartmentId);
                        appointmentIntent.putExtra("startTime", DateTimeUtils.today());
                        appointmentIntent.putExtra("newStatus", "3");
                        appointmentIntent.putExtra("endTime", DateTimeUtils.today());
                        jumpToOtherActivity(appointmentIntent, false);
                    }
                }
            });

        }

    }

    /**
     * Renders the two nested rows from mainApartBean by position rather than from the bound item.
     * Position 0 shows today's appointment count; any other position shows the not-signed count
     * and hides its divider.
     */
    private class ItemRecycleViewAdapter extends BaseQuickAdapter<MainFragmentBean, BaseViewHolder> {
        public ItemRecycleViewAdapter(@LayoutRes int layoutResId, @Nullable List<MainFragmentBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MainFragmentBean item) {
            if (helper.getLayoutPosition() == 0) {
                helper.setText(R.id.item_main_child_left, getResources().getString(R.string.today_already_appoint));
                helper.setText(R.id.item_main_child_right, mainApartBean.getTodayAppointmentNum() + "个");
            } else {
                helper.setText(R.id.item_main_child_left, getResources().getString(R.string.today_not_sign));
                helper.setText(R.id.item_main_child_right, mainApartBean.getTodayAppointmentNoSignInNum() + "个");
                helper.setVisible(R.id.item_main_child_line, false);
            }
        }
    }

    /**
     * Renders one menu cell from a HomePageMenuDto: an icon loaded by ImageLoader and the entry's
     * name.
     */
    private class HeadRecycleViewAdapter extends BaseQuickAdapter<MainApartBean.HomePageMenuDto, BaseViewHolder> {
        public HeadRecycleViewAdapter(@LayoutRes int layoutResId, @Nullable List<MainApartBean.HomePageMenuDto> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MainApartBean.HomePageMenuDto item) {
            ImageView item_head_recycle_view_img = helper.getView(R.id.item_head_recycle_view_img);
            ImageLoader.loadImage(null, item.getIcon(), item_head_recycle_view_img);
            helper.setText(R.id.item_head_recycle_view_tv, item.getName());
        }
    }

    /**
     * Renders one message preview row with only its content text.
     */
    private class HeadRecycleViewAdapterTwo extends BaseQuickAdapter<MessageDetailList.ResultBean, BaseViewHolder> {
        public HeadRecycleViewAdapterTwo(@LayoutRes int layoutResId, @Nullable List<MessageDetailList.ResultBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MessageDetailList.ResultBean item) {
            // An empty content clears the row's text.
            if (!TextUtils.isEmpty(item.getContent())) {
                helper.setText(R.id.item_head_two_tv, item.getContent());
            } else {
                helper.setText(R.id.item_head_two_tv, "");
            }
        }
    }

    /**
     * Delivered on the main thread by EventBus. When the cached apartment list has at most one
     * entry, it removes the title's compound drawables, matching onViewClicked, which will not
     * open the selector in that case.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Dummy dummy) {
        if (!TextUtils.isEmpty(SpHelper.get(this, "apart_list", "").toString())) {
            ApartListBean apartListBean = JSON.parseObject(SpHelper.get(this, "apart_list", "").toString(), ApartListBean.class);
            if (apartListBean.getResult().size() <= 1) {
                tvIncludeTitle.setCompoundDrawables(null, null, null, null);
            }
        }
    }

    /**
     * Keeps its own reference to the data list so convert can find the last row.
     */
    private class SelectAdapter extends BaseQuickAdapter<ApartListBean.ResultBean, BaseViewHolder> {
        List<ApartListBean.ResultBean> resultBean;

        public SelectAdapter(@LayoutRes int layoutResId, @Nullable List<ApartListBean.ResultBean> data) {
            super(layoutResId, data);
            this.resultBean = data;
        }

        @Override
        protected void convert(BaseViewHolder helper, ApartListBean.ResultBean item) {
            if (!TextUtils.isEmpty(item.getApartmentName())) {
                helper.setText(R.id.main_select_tv, item.getApartmentName());
            } else {
                helper.setText(R.id.main_select_tv, "");
            }
            // The divider shows on every row except the last. With three apartments, rows 0 and 1
            // show it and row 2 (size 3 - 1) hides it.
            helper.setVisible(R.id.main_select_line, resultBean.size() - 1 != helper.getLayoutPosition());
        }
    }

    private void showPopView(final ApartListBean apartListBean) {
        View view = getLayoutInflater().inflate(R.layout.pop_main_select_apart, null);
        // The popup is anchored to the title text. The returned window is stored so later code can
        // dismiss it.
        mPopupWindow = PopupHelper.getInstance().show(this, view, tvIncludeTitle, 4, 1, 1, 1.0F, true);
        RecyclerView appointment_main_select_recycle_view = view.findViewById(R.id.appointment_main_select_recycle_view);
        appointment_main_select_recycle_view.setLayoutManager(new LinearLayoutManager(this));
        appointment_main_select_recycle_view.setNestedScrollingEnabled(false);
        appointment_main_select_recycle_view.setItemAnimator(new DefaultItemAnimator());
        selectAdapter = new SelectAdapter(R.layout.item_main_select, apartListBean.getResult());
        appointment_main_select_recycle_view.setAdapter(selectAdapter);
        selectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mPopupWindow.dismiss();
                // The apartment id is converted to a String by concatenation. The new id and name
                // go into the cached user record, so the next initView starts from this apartment.
                apartmentId = apartListBean.getResult().get(position).getApartmentId() + "";
                tvIncludeTitle.setText(apartListBean.getResult().get(position).getApartmentName());
                userBean.getFeatures().getUserInfo().setApartmentId(apartmentId);
                userBean.getFeatures().getUserInfo().setApartmentName(apartListBean.getResult().get(position).getApartmentName());
                SpHelper.put(NewMainActivity.this, "user_bean", JSON.toJSONString(userBean));
                // The three requests are sent back to back with the new apartmentId. mainApart(0)
                // shows the loading dialog while the dashboard and the message preview reload.
                changeApart(apartmentId);
                mainApart(0);
                getListMessage();
            }
        });
    }


    /**
     * Delivered on the main thread. It loads the image given by the event's subject into
     * ivIncludeBack.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Subject msgEvent) {
        ImageLoader.showImage(null, msgEvent.getSubject(), ivIncludeBack);
    }
}
