/*
 * Builds the home dashboard for the apartment selected in the cached user record, and keeps it
 * filled from two network requests. initView reads that record, seeds placeholder rows and builds
 * the list with its header (banner, menu grid, counters, latest messages) and footer (lease,
 * check-out and bill counters). It then calls mainApart for the dashboard figures and
 * getListMessage for recent messages, and their callbacks write into those views and adapters.
 * Pull-to-refresh repeats both requests, and choosing another apartment from the title popup saves
 * the choice, reports it to the server and reloads. EventBus events change the avatar and drop the
 * title's dropdown icon, while avatar and message taps post Quantity events.
 */
package com.caltelio.apartmentsabc.views.main.fragment;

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
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.events.Dummy;
import com.caltelio.apartmentsabc.events.Quantity;
import com.caltelio.apartmentsabc.events.Subject;
import com.caltelio.apartmentsabc.framework.util.PopupHelper;
import com.caltelio.apartmentsabc.initmtop.MtopFactory;
import com.caltelio.apartmentsabc.initmtop.MtopInfoCallback;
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
import com.caltelio.apartmentsabc.tools.DateTimeUtils;
import com.caltelio.apartmentsabc.tools.DeepLinkRouter;
import com.caltelio.apartmentsabc.tools.ImageLoader;
import com.caltelio.apartmentsabc.views.WebViewCompanyActivity;
import com.caltelio.apartmentsabc.views.apartment.HouseActivity;
import com.caltelio.apartmentsabc.views.appointment.AppointmentManageV1Activity;
import com.caltelio.apartmentsabc.views.base.BaseSimpleFragment;
import com.caltelio.apartmentsabc.views.bill.BillMangementActivity;
import com.caltelio.apartmentsabc.views.lease.LeaseManagementActivity;
import com.caltelio.apartmentsabc.views.main.QrCodeActivity;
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

/**
 * Fragment whose shared state is apartmentId, mainApartBean and the lists the adapters hold.
 * Network callbacks change these lists in place and then notify the adapters, so every response
 * leaves the adapters pointing at the same list objects.
 */
public class MainFragment extends BaseSimpleFragment {
    @BindView(R.id.iv_include_back)
    ImageView ivIncludeBack;
    @BindView(R.id.tv_include_title)
    TextView tvIncludeTitle;
    @BindView(R.id.appointment_main_recycle_view)
    RecyclerView appointmentMainRecycleView;
    @BindView(R.id.main_swipe_refresh_layout)
    SmartRefreshLayout mainSwipeRefreshLayout;
    @BindView(R.id.main_fragment_right_img)
    ImageView mainFragmentRightImg;
    @BindView(R.id.main_fragment_gongyu_guanli)
    ImageView mainFragmentGongyuGuanli;
    @BindView(R.id.main_fragment_yuyue_guanli)
    ImageView mainFragmentYuyueGuanli;
    @BindView(R.id.main_fragment_zuyue_guanli)
    ImageView mainFragmentZuyueGuanli;
    @BindView(R.id.main_fragment_tv_bg)
    TextView mainFragmentTvBg;
    @BindView(R.id.main_fragment_rl)
    RelativeLayout mainFragmentRl;
    @BindView(R.id.iv_include_back_two)
    ImageView ivIncludeBackTwo;
    @BindView(R.id.main_fragment_right_img_two)
    ImageView mainFragmentRightImgTwo;
    @BindView(R.id.main_fragment_rl_two)
    RelativeLayout mainFragmentRlTwo;
    private ClassicsHeader mClassicsHeader;/*刷新文字*/
    private HeadRecycleViewAdapter headRecycleViewAdapter;
    private HeadRecycleViewAdapterTwo headRecycleViewAdapterTwo;
    private RecycleViewAdapter recycleViewAdapter;
    private ItemRecycleViewAdapter itemRecycleViewAdapter;
    /**
     * Menu grid data: four empty placeholders from initView until a response with menu entries
     * replaces them.
     */
    private List<MainApartBean.HomePageMenuDto> mainFragmentHeadBeanList = new ArrayList<>();
    /**
     * Two placeholder entries that only set the row count of the nested list, one row per figure.
     * ItemRecycleViewAdapter reads the figures themselves from mainApartBean, not from these
     * beans.
     */
    private List<MainFragmentBean> mainFragmentChildBeanList = new ArrayList<>();
    /**
     * Holds exactly one placeholder, so the outer list binds a single row between its header and
     * footer.
     */
    private List<MainFragmentBean> mainFragmentBeanList = new ArrayList<>();
    private List<MessageDetailList.ResultBean> messageList = new ArrayList<>();
    /**
     * Starts as an empty instance so the nested rows can bind before the first response. mainApart
     * replaces it with each parsed response.
     */
    private MainApartBean mainApartBean = new MainApartBean();
    /**
     * Counter views found in addHeadView and footView and written by the mainApart success
     * callback. They stay null until initRecycleView has built the header and footer.
     */
    private TextView main_head_all_appoint, main_head_all_arrive, main_head_house_all, main_head_left_house, main_head_sign_all,
            main_foot_child_right, main_foot_check_right, main_foot_bill_not_right, main_foot_bill_not_right_two,
            main_foot_bill_confirm_right, main_foot_bill_confirm_right_two;
    private TextView head_two_line;
    /**
     * Running total of vertical scroll in pixels, built from the dy of each scroll callback and
     * compared with the header height to choose a title bar.
     */
    private int tempY = 0;
    private LinearLayout main_head_ly, main_foot_check_ly, main_foot_bill_all_ly;
    private SelectAdapter selectAdapter;
    private PopupWindow mPopupWindow;
    /**
     * apartmentId is sent with every request and every navigation intent. It is replaced when an
     * apartment is picked in the popup, while openZoneId keeps its value from initView.
     */
    private String apartmentId, openZoneId;
    private UserBean userBean;
    private Banner banner;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // mutate gives this view its own copy of the background drawable, so changing its alpha
        // does not change other views that share the same drawable resource. Starting at 0 keeps
        // the backdrop invisible until the header is pulled.
        mainFragmentTvBg.getBackground().mutate().setAlpha(0);
        EventBus.getDefault().register(this);
        // The cached user JSON supplies the avatar, apartment, zone, title and role codes.
        // footView and the mainApart callback read userBean again later, so it has to be parsed
        // before initRecycleView runs.
        userBean = JSON.parseObject(SpHelper.get(mActivity, "user_bean", "").toString(), UserBean.class);
        Logger.e("user", SpHelper.get(mActivity, "user_bean", "").toString());
        ImageLoader.loadAvatar(null, userBean.getFeatures().getUserInfo().getHeadImg(), ivIncludeBack);
        ImageLoader.loadAvatar(null, userBean.getFeatures().getUserInfo().getHeadImg(), ivIncludeBackTwo);
        apartmentId = userBean.getFeatures().getUserInfo().getApartmentId();
        openZoneId = userBean.getFeatures().getUserInfo().getOpenZoneId();
        // Placeholder rows give each adapter something to bind before data arrives: four menu
        // cells, two nested rows and one outer row.
        for (int i = 0; i < 4; i++) {
            MainApartBean.HomePageMenuDto bean = new MainApartBean.HomePageMenuDto();
            mainFragmentHeadBeanList.add(bean);
        }
        for (int i = 0; i < 2; i++) {
            MainFragmentBean bea = new MainFragmentBean();
            mainFragmentChildBeanList.add(bea);
        }
        MainFragmentBean bean = new MainFragmentBean();
        mainFragmentBeanList.add(bean);
        tvIncludeTitle.setText(userBean.getFeatures().getUserInfo().getApartmentName());
        // The refresh header and the list, including its header and footer views, have to exist
        // before mainApart and getListMessage are called. Their callbacks write straight into
        // those views and adapters.
        initRefresh();
        initRecycleView();
        // Type 0 shows the loading dialog; pull-to-refresh calls with 1 and relies on the refresh
        // header as its progress indicator.
        mainApart(0);
        getListMessage();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {

    }

    /**
     * Sets up the pull-down header: a displayed last-update time, the time format, the style and
     * the accent colour. It also sets the refresh action and a listener that fades the title
     * backdrop while pulling.
     */
    private void initRefresh() {/*下拉刷新*/
        // The bound is 7 days in milliseconds, 1000*60*60*24*7 = 604,800,000. This fits in an int,
        // whose maximum is about 2.147 billion, so the product does not overflow.
        final int interval = new Random().nextInt(1000 * 60 * 60 * 24 * 7);/*上次刷新时间取一周内的随机值*/
        mClassicsHeader = (ClassicsHeader) mainSwipeRefreshLayout.getRefreshHeader();
        mClassicsHeader.setLastUpdateTime(new Date(System.currentTimeMillis() - interval));/*刷新时间*/
        mClassicsHeader.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));
        mClassicsHeader.setSpinnerStyle(SpinnerStyle.Scale);/*刷新样式*/
        mClassicsHeader.setAccentColorId(R.color.bg_white);/*刷新文字*/
        // Sets the height of the refresh header view to 80.
        mainSwipeRefreshLayout.setHeaderHeight(80);
        // A pull reloads both the dashboard and the message list. mainApart calls finishRefresh in
        // both its callbacks, which ends the spinner.
        mainSwipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mainApart(1);
                getListMessage();
            }
        });

        mainSwipeRefreshLayout.setOnMultiPurposeListener(new OnMultiPurposeListener() {
            @Override
            public void onHeaderPulling(RefreshHeader header, float percent, int offset, int bottomHeight, int extendHeight) {
                // Percent runs from 0 at rest to 1 at full header height and can go past 1 when
                // overpulled. The cap keeps alpha within 0–255, so at 0.5 the backdrop gets
                // (int)(127.5) = 127, and past 1 it keeps its last value.
                if (percent <= 1) {
                    mainFragmentTvBg.getBackground().mutate().setAlpha((int) (255 * percent));
                }

            }

            @Override
            public void onHeaderReleasing(RefreshHeader header, float percent, int offset, int bottomHeight, int extendHeight) {
                if (percent <= 1) {
                    mainFragmentTvBg.getBackground().mutate().setAlpha((int) (255 * percent));
                }
            }

            @Override
            public void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int extendHeight) {
            }

            @Override
            public void onHeaderFinish(RefreshHeader header, boolean success) {

            }

            @Override
            public void onFooterPulling(RefreshFooter footer, float percent, int offset, int bottomHeight, int extendHeight) {
                Logger.e("foot", "foot");
            }

            @Override
            public void onFooterReleasing(RefreshFooter footer, float percent, int offset, int bottomHeight, int extendHeight) {
                Logger.e("foot", "aaaaaaaaaa");
            }

            @Override
            public void onFooterStartAnimator(RefreshFooter footer, int headerHeight, int extendHeight) {

            }

            @Override
            public void onFooterFinish(RefreshFooter footer, boolean success) {

            }

            @Override
            public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {

            }

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }
        });
    }

    /**
     * The outer list is a vertical LinearLayoutManager with one row. Everything else on the screen
     * is attached as its header and footer views, so the whole page scrolls as one list.
     */
    private void initRecycleView() {
        appointmentMainRecycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Nested scrolling is switched off so scroll gestures go to this list directly instead of
        // being passed to a nested-scrolling parent.
        appointmentMainRecycleView.setNestedScrollingEnabled(false);
        appointmentMainRecycleView.setItemAnimator(new DefaultItemAnimator());/*该fragment数据适配器的加载*/
        recycleViewAdapter = new RecycleViewAdapter(R.layout.item_appointment_main_recycle, mainFragmentBeanList);
        appointmentMainRecycleView.setAdapter(recycleViewAdapter);
        // addHeadView and footView also assign the counter fields, main_head_ly and the footer
        // layouts. Everything that touches those fields depends on these two calls having run.
        recycleViewAdapter.addHeaderView(addHeadView());
        recycleViewAdapter.addFooterView(footView());
        appointmentMainRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                /*滚过头部后切换标题栏*/
                tempY = tempY + dy;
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

    @OnClick({R.id.iv_include_back, R.id.tv_include_title, R.id.main_fragment_right_img, R.id.iv_include_back_two,
            R.id.main_fragment_gongyu_guanli, R.id.main_fragment_yuyue_guanli, R.id.main_fragment_zuyue_guanli, R.id.main_fragment_right_img_two})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.main_fragment_yuyue_guanli:
                Intent intent = new Intent(mActivity, AppointmentManageV1Activity.class);
                intent.putExtra("apartmentId", apartmentId);
                mActivity.jumpToOtherActivity(intent, false);
                break;
            case R.id.main_fragment_zuyue_guanli:
                Intent intentLease = new Intent(mActivity, LeaseManagementActivity.class);
                intentLease.putExtra("apartmentId", apartmentId);
                mActivity.jumpToOtherActivity(intentLease, false);
                break;
            case R.id.main_fragment_gongyu_guanli:
                Intent intentHouse = new Intent(mActivity, HouseActivity.class);
                intentHouse.putExtra("apartmentId", apartmentId);
                mActivity.jumpToOtherActivity(intentHouse, false);
                break;
            case R.id.main_fragment_right_img_two:
            case R.id.main_fragment_right_img:/*扫描二维码*/
                Intent intentCode = new Intent(mActivity, QrCodeActivity.class);
                intentCode.putExtra("apartmentId", apartmentId);
                mActivity.jumpToOtherActivity(intentCode, false);
                break;
            case R.id.iv_include_back_two:
            // An avatar tap posts a Quantity with its count left at the default. The message row
            // in the header posts one with count 1 instead; handling happens in whatever
            // subscribes to Quantity.
            case R.id.iv_include_back:/*头像*/
                Quantity quantity = new Quantity();
                EventBus.getDefault().post(quantity);
                break;
            case R.id.tv_include_title:/*弹窗选择*/
                // The apartment list is read from the cache each time, not from a field. With one
                // apartment or none listed, nothing opens, and with no cached list at all a toast
                // is shown.
                if (!TextUtils.isEmpty(SpHelper.get(mActivity, "apart_list", "").toString())) {
                    ApartListBean bean = JSON.parseObject(SpHelper.get(mActivity, "apart_list", "").toString(), ApartListBean.class);
                    if (bean.getResult().size() > 1) {
                        showPopView(bean);
                    }
                } else {
                    mActivity.toast(getResources().getString(R.string.not_date_error));
                }
                break;
        }


    }

    /**
     * Reports the newly chosen apartment to the server. Both callbacks only check isAdded and then
     * return, so the response is not used and the screen reload is started by the caller.
     */
    private void changeApart(String apartment) {
        ChangeApartParams params = new ChangeApartParams();
        params.setApartmentId(apartment);
        MtopFactory.sendRequest(params, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse mtopResponse, IMTOPDataObject mtopBaseReturn, String data) {
                if (!isAdded()) {
                    return;
                }
            }

            @Override
            public void error(MtopResponse mtopResponse, IMTOPDataObject mtopBaseReturn, String errorCode, String errorMsg) throws Exception {
                if (!isAdded()) {
                    return;
                }
            }
        });
    }

    /**
     * Inflates the list header and stores the views that later callbacks update: counters, banner,
     * message divider and main_head_ly, whose height drives the title-bar swap. It also sets up
     * the four-column menu grid and the message list, and wires each counter block to open its
     * management screen.
     */
    private View addHeadView() {
        View inflateAppointment = getActivity().getLayoutInflater().inflate(R.layout.head_fragment_main, null);
        /*title条*/
        main_head_all_appoint = (TextView) inflateAppointment.findViewById(R.id.main_head_all_appoint);
        LinearLayout main_head_all_appoint_ly = (LinearLayout) inflateAppointment.findViewById(R.id.main_head_all_appoint_ly);
        LinearLayout main_head_all_arrive_ly = (LinearLayout) inflateAppointment.findViewById(R.id.main_head_all_arrive_ly);
        LinearLayout main_head_house_all_ly = (LinearLayout) inflateAppointment.findViewById(R.id.main_head_house_all_ly);
        LinearLayout main_head_left_house_ly = (LinearLayout) inflateAppointment.findViewById(R.id.main_head_left_house_ly);
        LinearLayout main_head_sign_all_ly = (LinearLayout) inflateAppointment.findViewById(R.id.main_head_sign_all_ly);

        LinearLayout message_assistant_ly = (LinearLayout) inflateAppointment.findViewById(R.id.message_assistant_ly);

        main_head_ly = (LinearLayout) inflateAppointment.findViewById(R.id.main_head_ly);
        main_head_all_arrive = (TextView) inflateAppointment.findViewById(R.id.main_head_all_arrive);
        main_head_house_all = (TextView) inflateAppointment.findViewById(R.id.main_head_house_all);
        main_head_left_house = (TextView) inflateAppointment.findViewById(R.id.main_head_left_house);
        main_head_sign_all = (TextView) inflateAppointment.findViewById(R.id.main_head_sign_all);

        banner = (Banner) inflateAppointment.findViewById(R.id.banner);
        head_two_line = (TextView) inflateAppointment.findViewById(R.id.head_two_line);
        banner.setImageLoader(new BannerAskImageLoader());

        RecyclerView appointment_main_head_recycle_view = (RecyclerView) inflateAppointment.findViewById(R.id.appointment_main_head_recycle_view);
        appointment_main_head_recycle_view.setLayoutManager(new GridLayoutManager(getActivity(), 4));/*参数四表示一行4个*/
        appointment_main_head_recycle_view.setNestedScrollingEnabled(false);
        appointment_main_head_recycle_view.setItemAnimator(new DefaultItemAnimator());

        RecyclerView appointment_main_head_recycle_view_two = (RecyclerView) inflateAppointment.findViewById(R.id.appointment_main_head_recycle_view_two);
        appointment_main_head_recycle_view_two.setLayoutManager(new LinearLayoutManager(getActivity()));
        appointment_main_head_recycle_view_two.setNestedScrollingEnabled(false);
        appointment_main_head_recycle_view_two.setItemAnimator(new DefaultItemAnimator());

        // Both header adapters are built on the field lists themselves. mainApart and
        // getListMessage refill those same lists, so their clear and addAll changes show up once
        // the adapter is notified.
        headRecycleViewAdapter = new HeadRecycleViewAdapter(R.layout.item_head_recycle_view, mainFragmentHeadBeanList);
        headRecycleViewAdapterTwo = new HeadRecycleViewAdapterTwo(R.layout.item_head_two, messageList);
        appointment_main_head_recycle_view.setAdapter(headRecycleViewAdapter);
        appointment_main_head_recycle_view_two.setAdapter(headRecycleViewAdapterTwo);
        headRecycleViewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A menu entry with no action URL shows a "stay tuned" toast. Otherwise a URL
                // containing "http" anywhere opens in the web view, and any other value goes to
                // DeepLinkRouter together with the current apartmentId.
                if (TextUtils.isEmpty(mainFragmentHeadBeanList.get(position).getActionUrl())) {
                    mActivity.toast(getResources().getString(R.string.stay_tuned_for));
                } else {
                    if (mainFragmentHeadBeanList.get(position).getActionUrl().contains("http")) {
                        Intent intent = new Intent(mActivity, WebViewCompanyActivity.class);
                        intent.putExtra("url", mainFragmentHeadBeanList.get(position).getActionUrl());
                        mActivity.jumpToOtherActivity(intent, false);
                    } else {
                        DeepLinkRouter.navigateManage(mActivity, mainFragmentHeadBeanList.get(position).getActionUrl(), apartmentId);
                    }
                }
            }
        });

        main_head_all_appoint_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {/*全部预约*/
                Intent intent = new Intent(getActivity(), AppointmentManageV1Activity.class);
                intent.putExtra("apartmentId", apartmentId);
                mActivity.jumpToOtherActivity(intent, false);
            }
        });
        // Opens the same appointment screen as the total-appointments block, but with the
        // newStatus extra "4,5".
        main_head_all_arrive_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), AppointmentManageV1Activity.class);
                intent.putExtra("apartmentId", apartmentId);
                intent.putExtra("newStatus", "4,5");
                mActivity.jumpToOtherActivity(intent, false);
            }
        });
        // This block and the next both open HouseActivity for the current apartment and differ
        // only in the tab_position they pass (0 here, 2 below).
        main_head_house_all_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mActivity, HouseActivity.class);
                intent.putExtra("tab_position", 0);
                intent.putExtra("apartmentId", apartmentId);
                mActivity.jumpToOtherActivity(intent, false);
            }
        });
        main_head_left_house_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mActivity, HouseActivity.class);
                intent.putExtra("tab_position", 2);
                intent.putExtra("apartmentId", apartmentId);
                mActivity.jumpToOtherActivity(intent, false);
            }
        });
        main_head_sign_all_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mActivity, LeaseManagementActivity.class);
                intent.putExtra("lease_tab_position", 2);
                intent.putExtra("apartmentId", apartmentId);
                mActivity.jumpToOtherActivity(intent, false);
            }
        });
        // The message assistant row posts a Quantity with count 1, unlike the avatar tap, which
        // posts one with the default count.
        message_assistant_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Quantity quantity = new Quantity();
                quantity.setCount(1);
                EventBus.getDefault().post(quantity);
            }
        });
        return inflateAppointment;

    }

    /**
     * Inflates the footer, wires each counter block to its management screen and stores the text
     * views that mainApart fills. It also stores the check and bill layouts so they can be hidden
     * for certain roles.
     */
    private View footView() {
        View main_foot_ly = getActivity().getLayoutInflater().inflate(R.layout.main_foot_view, null);
        LinearLayout main_foot_child_ly = (LinearLayout) main_foot_ly.findViewById(R.id.main_foot_child_ly);
        main_foot_child_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mActivity, LeaseManagementActivity.class);
                intent.putExtra("lease_tab_position", 1);
                intent.putExtra("apartmentId", apartmentId);
                mActivity.jumpToOtherActivity(intent, false);
            }
        });
        main_foot_check_ly = (LinearLayout) main_foot_ly.findViewById(R.id.main_foot_check_ly);
        main_foot_check_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mActivity, WithoutManageActivity.class);
                intent.putExtra("main_turn", "1");
                mActivity.jumpToOtherActivity(intent, false);
            }
        });
        LinearLayout main_foot_bill_ly = (LinearLayout) main_foot_ly.findViewById(R.id.main_foot_bill_ly);
        main_foot_bill_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mActivity, BillMangementActivity.class);
                intent.putExtra("bill_tab_position", 1);
                intent.putExtra("apartmentId", apartmentId);
                mActivity.jumpToOtherActivity(intent, false);
            }
        });
        /*待确认：*/
        LinearLayout main_foot_bill_confirm_ly = (LinearLayout) main_foot_ly.findViewById(R.id.main_foot_bill_confirm_ly);
        main_foot_bill_confirm_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mActivity, BillMangementActivity.class);
                intent.putExtra("bill_tab_position", 3);
                intent.putExtra("apartmentId", apartmentId);
                mActivity.jumpToOtherActivity(intent, false);
            }
        });
        /*数字*/
        main_foot_child_right = (TextView) main_foot_ly.findViewById(R.id.main_foot_child_right);
        main_foot_check_right = (TextView) main_foot_ly.findViewById(R.id.main_foot_check_right);
        main_foot_bill_not_right = (TextView) main_foot_ly.findViewById(R.id.main_foot_bill_not_right);
        main_foot_bill_not_right_two = (TextView) main_foot_ly.findViewById(R.id.main_foot_bill_not_right_two);
        main_foot_bill_confirm_right = (TextView) main_foot_ly.findViewById(R.id.main_foot_bill_confirm_right);
        main_foot_bill_confirm_right_two = (TextView) main_foot_ly.findViewById(R.id.main_foot_bill_confirm_right_two);
        main_foot_bill_all_ly = (LinearLayout) main_foot_ly.findViewById(R.id.main_foot_bill_all_ly);

        // roleCodes is matched with substring checks. "1" hides the bill and check blocks; "1,2"
        // or "0,1" keep them. "10" also keeps them, because it contains "0". mainApart applies the
        // same rule again after each response.
        String child = userBean.getFeatures().getUserInfo().getRoleCodes();
        if (child.contains("1") && !child.contains("0") && !child.contains("2")) {
            main_foot_bill_all_ly.setVisibility(View.GONE);
            main_foot_check_ly.setVisibility(View.GONE);
        }
        return main_foot_ly;
    }

    /*大List*/
    private class RecycleViewAdapter extends BaseQuickAdapter<MainFragmentBean, BaseViewHolder> {
        public RecycleViewAdapter(@LayoutRes int layoutResId, @Nullable List<MainFragmentBean> data) {
            super(layoutResId, data);
        }

        /**
         * Binding the single outer row creates a new nested adapter over mainFragmentChildBeanList
         * each time. It stores that adapter in itemRecycleViewAdapter, the instance mainApart
         * later notifies, so the field stays null until this row has been bound once.
         */
        @Override
        protected void convert(BaseViewHolder helper, MainFragmentBean item) {
            helper.setText(R.id.item_appointment_main_title, getResources().getString(R.string.appointment));
            RecyclerView item_appointment_main_head_recycle_view = helper.getView(R.id.appointment_main_item_head_recycle_view);
            item_appointment_main_head_recycle_view.setLayoutManager(new LinearLayoutManager(getActivity()));
            item_appointment_main_head_recycle_view.setNestedScrollingEnabled(false);
            item_appointment_main_head_recycle_view.setItemAnimator(new DefaultItemAnimator());
            itemRecycleViewAdapter = new ItemRecycleViewAdapter(R.layout.item_main_child_recycle_view, mainFragmentChildBeanList);
            item_appointment_main_head_recycle_view.setAdapter(itemRecycleViewAdapter);
            itemRecycleViewAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The nested list has two rows. Row 0 opens appointments limited to today, and
                    // row 1 opens the same date range with the newStatus extra "3".
                    if (position == 0) {
                        Intent intent = new Intent(getActivity(), AppointmentManageV1Activity.class);
                        intent.putExtra("apartmentId", apartmentId);
                        intent.putExtra("startTime", DateTimeUtils.today());
                        intent.putExtra("endTime", DateTimeUtils.today());
                        mActivity.jumpToOtherActivity(intent, false);
                    } else {
                        Intent intent = new Intent(getActivity(), AppointmentManageV1Activity.class);
                        intent.putExtra("apartmentId", apartmentId);
                        intent.putExtra("startTime", DateTimeUtils.today());
                        intent.putExtra("newStatus", "3");
                        intent.putExtra("endTime", DateTimeUtils.today());
                        mActivity.jumpToOtherActivity(intent, false);
                    }
                }
            });
        }
    }

    /*小*/
    private class ItemRecycleViewAdapter extends BaseQuickAdapter<MainFragmentBean, BaseViewHolder> {
        public ItemRecycleViewAdapter(@LayoutRes int layoutResId, @Nullable List<MainFragmentBean> data) {
            super(layoutResId, data);
        }

        /**
         * The row position picks which figure to show. Row 0 shows today's appointment count and
         * any other row shows the not-yet-signed-in count, both read from the current
         * mainApartBean, with the unit character appended.
         */
        @Override
        protected void convert(BaseViewHolder helper, MainFragmentBean item) {
            if (helper.getLayoutPosition() == 0) {
                helper.setText(R.id.item_main_child_left, getResources().getString(R.string.today_already_appoint));
                helper.setText(R.id.item_main_child_right, mainApartBean.getTodayAppointmentNum() + "个");
            } else {
                helper.setText(R.id.item_main_child_left, getResources().getString(R.string.today_not_sign));
                helper.setText(R.id.item_main_child_right, mainApartBean.getTodayAppointmentNoSignInNum() + "个");
                // Only the second row hides its divider, since it is the last of the two rows.
                helper.setVisible(R.id.item_main_child_line, false);
            }

        }
    }


    /*主界面头部*/
    private class HeadRecycleViewAdapter extends BaseQuickAdapter<MainApartBean.HomePageMenuDto, BaseViewHolder> {
        public HeadRecycleViewAdapter(@LayoutRes int layoutResId, @Nullable List<MainApartBean.HomePageMenuDto> data) {
            super(layoutResId, data);
        }

        /**
         * Shows a menu cell's icon and name. The initial placeholders have neither set, so the
         * grid looks empty until the first response replaces them.
         */
        @Override
        protected void convert(BaseViewHolder helper, MainApartBean.HomePageMenuDto item) {
            ImageView img = helper.getView(R.id.item_head_recycle_view_img);
            ImageLoader.loadImage(null, item.getIcon(), img);
            helper.setText(R.id.item_head_recycle_view_tv, item.getName());

        }
    }

    /*主界面头部*/
    private class HeadRecycleViewAdapterTwo extends BaseQuickAdapter<MessageDetailList.ResultBean, BaseViewHolder> {
        public HeadRecycleViewAdapterTwo(@LayoutRes int layoutResId, @Nullable List<MessageDetailList.ResultBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MessageDetailList.ResultBean item) {
            // An empty content clears the text view.
            helper.setText(R.id.item_head_two_tv, TextUtils.isEmpty(item.getContent()) ? "" : item.getContent());


        }
    }

    /**
     * Loads the dashboard figures for the current apartmentId and openZoneId. Both callbacks
     * return early if the fragment is no longer attached, then close the loading dialog and the
     * refresh spinner before doing anything else.
     */
    private void mainApart(final int type) {
        if (type == 0) {
            showLoading(getResources().getString(R.string.loading));
        }
        MainApartParams params = new MainApartParams();
        params.setApartmentId(apartmentId);
        params.setOpenZoneId(openZoneId);
        MtopFactory.sendRequest(params, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse mtopResponse, IMTOPDataObject mtopBaseReturn, String data) {
                if (!isAdded()) {
                    return;
                }
                // dismissLoading runs even when type was 1 and no dialog was shown, so each path
                // through both callbacks ends with no loading UI left on screen.
                dismissLoading();
                mainSwipeRefreshLayout.finishRefresh();
                // The new response replaces mainApartBean. The counter views and the nested rows
                // read from this field, so they have to be updated after this assignment.
                mainApartBean = JSON.parseObject(data, MainApartBean.class);
                // When the response has no banners, the banner keeps whatever images and click
                // listener an earlier response gave it.
                if (mainApartBean.getBanners() != null && mainApartBean.getBanners().size() > 0) {
                    final MainApartBean shownBean = mainApartBean;
                    banner.setImages(mainApartBean.getBanners());
                    banner.start();
                    banner.setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(int position) {
                            // The listener reads the list the banner is showing, so it matches
                            // the displayed images. A banner with no link does nothing.
                            if (!TextUtils.isEmpty(shownBean.getBanners().get(position).getSkipUrl())) {
                                if (shownBean.getBanners().get(position).getSkipUrl().contains("http")) {
                                    Intent intent = new Intent(mActivity, WebViewCompanyActivity.class);
                                    intent.putExtra("url", shownBean.getBanners().get(position).getSkipUrl());
                                    mActivity.jumpToOtherActivity(intent, false);
                                } else {
                                    DeepLinkRouter.navigateManage(mActivity, shownBean.getBanners().get(position).getSkipUrl(), apartmentId);
                                }
                            }
                        }
                    });
                }
                // Replaces the menu entries only when the response includes them. Otherwise the
                // grid keeps what it showed before, including the four blank placeholders on first
                // load.
                if (mainApartBean.getMenuDtos() != null) {
                    mainFragmentHeadBeanList.clear();
                    mainFragmentHeadBeanList.addAll(mainApartBean.getMenuDtos());
                    headRecycleViewAdapter.setNewData(mainFragmentHeadBeanList);
                }
                String child = userBean.getFeatures().getUserInfo().getRoleCodes();
                if (child.contains("1") && !child.contains("0") && !child.contains("2")) {
                    main_foot_bill_all_ly.setVisibility(View.GONE);
                    main_foot_check_ly.setVisibility(View.GONE);
                }
                // Makes the two nested rows rebind so they read today's figures from the new
                // mainApartBean.
                itemRecycleViewAdapter.notifyDataSetChanged();
                /*右边数字：*/
                main_head_all_appoint.setText(mainApartBean.getTotalAppointmentNum() + "");
                main_head_all_arrive.setText(mainApartBean.getTotalPresentNum() + "");
                main_head_house_all.setText(mainApartBean.getTotalRoomNum() + "");
                main_head_left_house.setText(mainApartBean.getTotalSpareRoomNum() + "");
                main_head_sign_all.setText(mainApartBean.getTotalSignInNum() + "");

                // Footer counts get a unit character appended, and the two money lines put a
                // string resource and a "¥" sign before the amount.
                main_foot_child_right.setText(mainApartBean.getTotalAuditedNum() + "个");
                main_foot_check_right.setText(mainApartBean.getTotalReturnHouseNum() + "个");
                main_foot_bill_not_right.setText(mainApartBean.getTotalPrepaidNum() + "笔");
                main_foot_bill_not_right_two.setText(getResources().getString(R.string.house_lease5) + "¥" + mainApartBean.getTotalPrepaidMoney());
                main_foot_bill_confirm_right.setText(mainApartBean.getTotalWaitSubmitNum() + "个");
                main_foot_bill_confirm_right_two.setText(getResources().getString(R.string.house_lease5) + "¥" + mainApartBean.getTotalWaitSubmitMoney());
            }

            // On failure the old figures stay on screen, and the server's errorMsg is shown as a
            // toast.
            @Override
            public void error(MtopResponse mtopResponse, IMTOPDataObject mtopBaseReturn, String errorCode, String errorMsg) throws Exception {
                if (!isAdded()) {
                    return;
                }
                dismissLoading();
                mainSwipeRefreshLayout.finishRefresh();
                mActivity.toast(errorMsg);
            }
        });
    }

    /**
     * Asks for the first page of messages with a page size of 3 and shows them in the header's
     * second list. The divider under that list is shown only when at least one message came back.
     */
    private void getListMessage() {
        MessageListTypeParams params = new MessageListTypeParams();
        params.setPageNo(1);
        params.setPageSize(3);
        MtopFactory.sendRequest(params, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse mtopResponse, IMTOPDataObject mtopBaseReturn, String data) {
                if (!isAdded()) {
                    return;
                }
                // The list is cleared and refilled rather than swapped, because
                // headRecycleViewAdapterTwo was built on messageList and setNewData is handed the
                // same object.
                MessageDetailList list = JSON.parseObject(data, MessageDetailList.class);
                messageList.clear();
                messageList.addAll(list.getResult());
                headRecycleViewAdapterTwo.setNewData(messageList);
                if (messageList.size() <= 0) {
                    head_two_line.setVisibility(View.GONE);
                } else {
                    head_two_line.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void error(MtopResponse mtopResponse, IMTOPDataObject mtopBaseReturn, String errorCode, String errorMsg) throws Exception {
                if (!isAdded()) {
                    return;
                }
                mActivity.toast(errorMsg);
            }
        });
    }


    /*弹出的框框*/
    private void showPopView(final ApartListBean apartListBean) {
        // Builds the apartment picker as a popup anchored to the title text. It lists the entries
        // from the cached apartment list and keeps the window in mPopupWindow so a selection or
        // onDestroyView can dismiss it.
        View inflateAppointment = mActivity.getLayoutInflater().inflate(R.layout.pop_main_select_apart, null);
        mPopupWindow = PopupHelper.getInstance().showPopupWindow(mActivity, inflateAppointment, tvIncludeTitle, 4, 1, 1, 1.0f, true);
        RecyclerView appointment_main_select_recycle_view = (RecyclerView) inflateAppointment.findViewById(R.id.appointment_main_select_recycle_view);
        appointment_main_select_recycle_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        appointment_main_select_recycle_view.setNestedScrollingEnabled(false);
        appointment_main_select_recycle_view.setItemAnimator(new DefaultItemAnimator());
        selectAdapter = new SelectAdapter(R.layout.item_main_select, apartListBean.getResult());
        appointment_main_select_recycle_view.setAdapter(selectAdapter);
        selectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mPopupWindow.dismiss();
                // Appending "" turns whatever getApartmentId returns into the String that
                // apartmentId and the intents use.
                apartmentId = apartListBean.getResult().get(position).getApartmentId() + "";
                tvIncludeTitle.setText(apartListBean.getResult().get(position).getApartmentName());
                userBean.getFeatures().getUserInfo().setApartmentId(apartmentId);
                userBean.getFeatures().getUserInfo().setApartmentName(apartListBean.getResult().get(position).getApartmentName());
                // Writes the updated user record back to the cache, so the next initView opens on
                // the chosen apartment and shows its name.
                SpHelper.put(mActivity, "user_bean", JSON.toJSONString(userBean));
                // The server is told about the switch, and the dashboard and messages are
                // requested right away with the new apartmentId. This does not wait for
                // changeApart's callback, which takes no action either way.
                changeApart(apartmentId);/*点击切换园区*/
                mainApart(0);
                getListMessage();
            }
        });
    }

    /*单园区隐藏下拉*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Dummy Subject) {
        // Runs on the main thread when a Dummy event arrives. With one cached apartment or fewer
        // it removes all compound drawables from the title, matching the title tap, which opens
        // the picker only for more than one.
        if (!TextUtils.isEmpty(SpHelper.get(mActivity, "apart_list", "").toString())) {
            ApartListBean bean = JSON.parseObject(SpHelper.get(mActivity, "apart_list", "").toString(), ApartListBean.class);
            if (bean.getResult().size() <= 1) {
                tvIncludeTitle.setCompoundDrawables(null, null, null, null);
            }
        }
    }

    /**
     * Binds each apartment name in the picker, showing an empty text when the name is empty.
     * resultBean keeps the list so the divider logic can find the last row.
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
            // Every row except the last shows its divider. With three apartments, rows 0 and 1
            // show the line and row 2, where 3 - 1 == 2, hides it.
            helper.setVisible(R.id.main_select_line, resultBean.size() - 1 != helper.getLayoutPosition());

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Balances the register call in initView. EventBus throws if a subscriber is registered
        // twice, so each new view must find this fragment unregistered.
        EventBus.getDefault().unregister(this);
        // The picker is dismissed here so the popup does not outlive the view it is anchored to.
        // mPopupWindow is null if the picker was never opened.
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Subject Subject) {
        // Loads the avatar from the event's subject into the first title bar's avatar only.
        // ivIncludeBackTwo keeps the image set in initView.
        ImageLoader.loadAvatar(null, Subject.getSubject(), ivIncludeBack);
    }
}
