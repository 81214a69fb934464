/*
 * Shows a reports screen with a doughnut pie chart of not-followed, followed and signed counts,
 * three counters and three lists (intent customers, per-person follow-up, apartment follow-up).
 * initView reads the cached user JSON. Only when its role codes contain "1" does it build the
 * lists and the chart and send two requests; otherwise it shows the empty layout instead.
 * marketStatistics fills the chart, counters and the intent and apartment lists, and findList
 * fills the person list. Pull-to-refresh sets mRefresh to 1 so both requests show a loading dialog
 * and stop the spinner when they answer. A Vacant event scrolls the page back to the top.
 */
package com.caltelio.apartmentsabc.views.main.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.utils.MPPointF;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.adapter.ReportsApartAdapter;
import com.caltelio.apartmentsabc.adapter.ReportsIntentAdapter;
import com.caltelio.apartmentsabc.adapter.ReportsPersonAdapter;
import com.caltelio.apartmentsabc.events.Vacant;
import com.caltelio.apartmentsabc.initmtop.MtopFactory;
import com.caltelio.apartmentsabc.initmtop.MtopInfoCallback;
import com.caltelio.apartmentsabc.model.AppointmentManageBean;
import com.caltelio.apartmentsabc.model.MarketStatisticsBean;
import com.caltelio.apartmentsabc.model.UserBean;
import com.caltelio.apartmentsabc.params.AppointmentManageParams;
import com.caltelio.apartmentsabc.params.MarketStatisticsParams;
import com.caltelio.apartmentsabc.params.RecordDetailParams;
import com.caltelio.apartmentsabc.tools.CacheUtils.SpHelper;
import com.caltelio.apartmentsabc.views.appointment.AppointmentManageV1Activity;
import com.caltelio.apartmentsabc.views.base.BaseSimpleFragment;
import com.caltelio.apartmentsabc.views.main.fragment.customer.CustomerDetailActivity;

import java.util.ArrayList;
import java.util.List;

import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MtopResponse;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReportsFragment extends BaseSimpleFragment implements SwipeRefreshLayout.OnRefreshListener{

    @BindView(R.id.iv_include_back)
    ImageView ivIncludeBack;
    @BindView(R.id.tv_include_title)
    TextView tvIncludeTitle;
    @BindView(R.id.tv_include_right)
    TextView tvIncludeRight;
    @BindView(R.id.pc_reports)
    PieChart pcReports;
    @BindView(R.id.rv_reports_intent)
    RecyclerView rvReportsIntent;
    @BindView(R.id.rv_reports_person)
    RecyclerView rvReportsPerson;
    @BindView(R.id.rv_reports_apart)
    RecyclerView rvReportsApart;
    @BindView(R.id.tv_reports_notfollownum)
    TextView tvReportsNotfollownum;
    @BindView(R.id.tv_reports_follownum)
    TextView tvReportsFollownum;
    @BindView(R.id.tv_reports_signnum)
    TextView tvReportsSignnum;
    @BindView(R.id.sv_reports)
    NestedScrollView svReports;
    @BindView(R.id.ll_reports_empty)
    LinearLayout llReportsEmpty;
    @BindView(R.id.sl_reports)
    SwipeRefreshLayout slReports;

    //意向客户报表
    private ReportsIntentAdapter reportsIntentAdapter;
    //人员跟进报表
    private ReportsPersonAdapter reportsPersonAdapter;
    //公寓跟进统计报表
    private ReportsApartAdapter reportsApartAdapter;

    //下拉刷新
    private int mRefresh = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reports;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        //EventBus注册
        EventBus.getDefault().register(this);
        ivIncludeBack.setVisibility(View.GONE);
        tvIncludeTitle.setText(getResources().getString(R.string.reports));
        // The user is cached as JSON under "user_bean". When nothing is stored the string is
        // empty, neither branch below runs, and both layouts keep their visibility from the XML.
        String userBean = SpHelper.get(mActivity, "user_bean", "").toString();
        if (!TextUtils.isEmpty(userBean)) {
            UserBean userBean1 = JSON.parseObject(userBean, UserBean.class);
            String roleCodes = userBean1.getFeatures().getUserInfo().getRoleCodes();
            // This is a substring test on the whole role string, so any value containing the digit
            // 1 passes, e.g. "1,3" or "21".
            boolean role = roleCodes.contains("1");
            if (role) {
                slReports.setVisibility(View.VISIBLE);
                llReportsEmpty.setVisibility(View.GONE);
                // Order matters: initRecycleView creates the adapters that the request callbacks
                // call setNewData on, and initChart draws the placeholder that marketStatistics
                // later replaces.
                initRecycleView();
                initChart();
                marketStatistics();
                findList();
            } else {
                slReports.setVisibility(View.GONE);
                llReportsEmpty.setVisibility(View.VISIBLE);
            }
        }
        // Attached whatever the role, so a pull also works on the empty layout.
        slReports.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {

    }



    /**
     * Configures the doughnut once. It starts with a center text of "0" over "预约单0" and a single
     * grey full ring, so the chart is not blank before statistics arrive.
     */
    private void initChart() {
        //支持百分比
        pcReports.setUsePercentValues(true);
        //不显示描述文字
        pcReports.getDescription().setEnabled(false);
        //设置控件边距
        pcReports.setExtraOffsets(5, 10, 5, 5);

        //设置拖拽结束后减速摩擦系数
        pcReports.setDragDecelerationFrictionCoef(0.95f);

        //圆环
        pcReports.setDrawHoleEnabled(true);
        //设置圆环内填充颜色
        pcReports.setHoleColor(Color.WHITE);

        //圆环半透明圆环
        pcReports.setTransparentCircleColor(Color.WHITE);
        // Alpha out of 255, so the white ring is drawn at about 43% opacity.
        pcReports.setTransparentCircleAlpha(110);

        //设置半径
        pcReports.setHoleRadius(78f);
        // Radii are percentages of the chart radius. A hole of 78 inside a translucent circle of
        // 82 leaves a 4% translucent band at the hole's edge.
        pcReports.setTransparentCircleRadius(82f);

        //设置中心文字
        pcReports.setDrawCenterText(true);
        //设置旋转角度(0~360)
        pcReports.setRotationAngle(90);
        //设置是否支持旋转
        pcReports.setRotationEnabled(false);
        //设置点击点
        pcReports.setHighlightPerTapEnabled(false);

        //设置不显示
        pcReports.setDrawEntryLabels(false);

        // The Y animation runs for 1400 ms with ease-in-out.
        pcReports.animateY(1400, Easing.EasingOption.EaseInOutQuad);

        pcReports.setCenterText(generateCenterSpannableText("0", "0"));

        // With count 1 and total 1 the single slice has value 1.0, which fills the whole ring in
        // grey.
        setEmptyData(1, 0, 0, 1);

        //图例
        Legend legend = pcReports.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        legend.setOrientation(Legend.LegendOrientation.VERTICAL);
        legend.setDrawInside(false);
        // The legend is turned off, so the alignment and spacing set around it are not shown while
        // it stays disabled.
        legend.setEnabled(false);
        legend.setXEntrySpace(0f);
        legend.setYEntrySpace(0f);
        legend.setYOffset(0f);
        //注释字体颜色
        pcReports.setEntryLabelColor(Color.WHITE);
        //注释字体大小
        pcReports.setEntryLabelTextSize(12f);
    }

    /**
     * Builds three slices, each a count divided by total, e.g. not followed 2, followed 5, signed
     * 3, total 10 gives 0.2, 0.5 and 0.3. The caller passes not-followed, followed and signed in
     * that order and skips this method when total is 0. Because the chart uses percent values,
     * slices end up proportional to the three counts even if they do not add up to total.
     */
    private void setData(int count, int range, int intent, int total) {
        //占比
        float mult = total;
        //数据
        ArrayList<PieEntry> entries = new ArrayList<>();
        //颜色
        ArrayList<Integer> colors = new ArrayList<>();

        // int divided by float is float division, so small counts are not truncated to 0.
        entries.add(new PieEntry((float) (count / mult), "未跟进"));
        entries.add(new PieEntry((float) (range / mult), "已跟进"));
        entries.add(new PieEntry((float) (intent / mult), "已签约"));


        //设置颜色
        colors.add(Color.rgb(230, 230, 230));
        colors.add(Color.rgb(240, 101, 55));
        colors.add(Color.rgb(87, 200, 186));

        // The label string is not displayed because the legend is disabled.
        PieDataSet pieDataSet = new PieDataSet(entries, "Election Results");
        pieDataSet.setDrawIcons(false);
        pieDataSet.setDrawValues(false);

        pieDataSet.setSliceSpace(0f);
        pieDataSet.setIconsOffset(new MPPointF(0, 40));

        pieDataSet.setSelectionShift(3f);
        pieDataSet.setColors(colors);

        PieData pieData = new PieData(pieDataSet);
        pieData.setValueFormatter(new PercentFormatter());
        //标签字体大小
        pieData.setValueTextSize(12f);
        //标签字体颜色
        pieData.setValueTextColor(Color.WHITE);

        pcReports.setData(pieData);

        // Clears any highlight left from the previous data set, then invalidate forces a redraw
        // with the new data.
        pcReports.highlightValues(null);
        pcReports.invalidate();
    }

    //暂无显示灰色填充样式
    private void setEmptyData(int count, int range, int intent, int total) {
        //占比
        float mult = total;
        //数据
        ArrayList<PieEntry> entries = new ArrayList<>();
        //颜色
        ArrayList<Integer> colors = new ArrayList<>();

        // The single entry uses only count / total, and its empty label keeps any text off the
        // ring.
        entries.add(new PieEntry((float) (count / mult), ""));

        //设置颜色
        colors.add(Color.rgb(238, 238, 238));

        PieDataSet pieDataSet = new PieDataSet(entries, "Election Results");
        pieDataSet.setDrawIcons(false);
        pieDataSet.setDrawValues(false);

        pieDataSet.setSliceSpace(0f);
        pieDataSet.setIconsOffset(new MPPointF(0, 40));

        pieDataSet.setSelectionShift(3f);
        pieDataSet.setColors(colors);

        PieData pieData = new PieData(pieDataSet);
        pieData.setValueFormatter(new PercentFormatter());
        pieData.setValueTextSize(12f);
        pieData.setValueTextColor(Color.WHITE);

        pcReports.setData(pieData);

        pcReports.highlightValues(null);
        pcReports.invalidate();
    }

    //设置中间文字
    private SpannableString generateCenterSpannableText(String follownum, String total) {
        SpannableString centerSpString = new SpannableString(follownum + "\n预约单" + total);

        //设置相对大小比例
        centerSpString.setSpan(new RelativeSizeSpan(2.2f), 0, follownum.length(), 0);
        centerSpString.setSpan(new StyleSpan(Typeface.NORMAL), 0, follownum.length(), 0);
        centerSpString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.F06537)), 0, follownum.length(), 0);

        centerSpString.setSpan(new RelativeSizeSpan(1.0f), follownum.length(), centerSpString.length(), 0);
        centerSpString.setSpan(new StyleSpan(Typeface.NORMAL), follownum.length(), centerSpString.length(), 0);
        centerSpString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color._3a3a3a)), follownum.length(), centerSpString.length(), 0);

        return centerSpString;
    }

    //市场统计
    private void marketStatistics() {
        // The loading dialog appears only on a pull-to-refresh, never on the first load.
        if (mRefresh==1) {
            showLoading(getString(R.string.loading));
        }
        MarketStatisticsParams params = new MarketStatisticsParams();
        MtopFactory.sendRequest(params, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse response, IMTOPDataObject mtopBaseReturn, String data) {
                // The callback may arrive after the fragment has been detached. This check skips
                // all view and resource access in that case.
                if (isAdded()) {
                    MarketStatisticsBean bean = JSON.parseObject(data, MarketStatisticsBean.class);
                    List<MarketStatisticsBean.IntentCustomersBean> intentCustomers = bean.getIntentCustomers();
                    reportsIntentAdapter.setNewData(intentCustomers);
                    List<MarketStatisticsBean.ApartmentsBean> apartments = bean.getApartments();
                    reportsApartAdapter.setNewData(apartments);

                    // Concatenating with "" turns the numeric counts into text.
                    tvReportsFollownum.setText(""+bean.getFollowNum());
                    tvReportsNotfollownum.setText(""+bean.getNotFollowNum());
                    tvReportsSignnum.setText(""+bean.getSignNum());

                    //设置中间文字
                    pcReports.setCenterText(generateCenterSpannableText(""+bean.getFollowNum(), ""+bean.getAllNum()));
                    // A zero total would make setData divide by zero, so the grey placeholder ring
                    // is drawn instead.
                    if (bean.getAllNum() == 0) {
                        setEmptyData(1, 0, 0, 1);
                    } else {
                        setData(bean.getNotFollowNum(), bean.getFollowNum(), bean.getSignNum(), bean.getAllNum());
                    }

                    // marketStatistics and findList each stop the dialog and spinner, so whichever
                    // answers first ends the refresh indicator even while the other is still
                    // pending.
                    if (mRefresh==1 && slReports!=null) {
                        dismissLoading();
                        slReports.setRefreshing(false);
                    }
                }
            }

            @Override
            public void error(MtopResponse response, IMTOPDataObject mtopBaseReturn, String retCode, String retMsg) throws Exception {
                if (isAdded()) {
                    // The server's message is shown, and the lists, counters and chart keep their
                    // previous contents.
                    mActivity.toast(retMsg);
                    if (mRefresh==1 && slReports!=null) {
                        dismissLoading();
                        slReports.setRefreshing(false);
                    }
                }
            }
        });
    }

    //人员跟进报表
    private void findList() {
        // Same loading rule as marketStatistics: only after a pull-to-refresh.
        if (mRefresh==1) {
            showLoading(getString(R.string.loading));
        }
        AppointmentManageParams params = new AppointmentManageParams();
        // Only the first page of 10 is fetched. Intention "-1" and newStatus "5" match the extras
        // that the person-list header sends, so the list previews the first entries of what that
        // header opens.
        params.setPageNo(1);
        params.setPageSize(10);
        params.setIntention("-1");
        params.setNewStatus("5");
        MtopFactory.sendRequest(params, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse response, IMTOPDataObject mtopBaseReturn, String data) {
                if (isAdded()) {
                    AppointmentManageBean bean = JSON.parseObject(data, AppointmentManageBean.class);
                    List<AppointmentManageBean.ResultBean> result = bean.getResult();
                    // Replaces the whole person list on every load or refresh.
                    reportsPersonAdapter.setNewData(result);

                    if (mRefresh==1 && slReports!=null) {
                        dismissLoading();
                        slReports.setRefreshing(false);
                    }
                }
            }

            @Override
            public void error(MtopResponse response, IMTOPDataObject mtopBaseReturn, String retCode, String retMsg) throws Exception {
                if (isAdded()) {
                    mActivity.toast(retMsg);
                    if (mRefresh==1 && slReports!=null) {
                        dismissLoading();
                        slReports.setRefreshing(false);
                    }
                }
            }
        });
    }

    //请求记录后打开拨号界面
    private void call(String appointmentId, final String phone) {
        // Unlike the report requests, this always shows the loading dialog.
        showLoading(getResources().getString(R.string.loading));
        RecordDetailParams params = new RecordDetailParams();
        params.setAppointmentId(appointmentId);
        MtopFactory.sendRequest(params, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse response, IMTOPDataObject mtopBaseReturn, String data) {
                if (isAdded()) {
                    dismissLoading();
                    //打开拨号界面
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                    startActivity(intent);
                }
            }

            @Override
            public void error(MtopResponse response, IMTOPDataObject mtopBaseReturn, String retCode, String retMsg) throws Exception {
                if (isAdded()) {
                    dismissLoading();
                    mActivity.toast(retMsg);
                }
            }
        });
    }


    //初始化列表
    private void initRecycleView() {
        //公寓跟进统计列表
        LinearLayoutManager apartLayoutManager = new LinearLayoutManager(mActivity);
        // All three lists are set up the same way. Auto-measure lets each grow to its content, and
        // disabling nested scrolling makes them scroll with the outer NestedScrollView instead of
        // on their own.
        apartLayoutManager.setSmoothScrollbarEnabled(true);
        apartLayoutManager.setAutoMeasureEnabled(true);
        rvReportsApart.setLayoutManager(apartLayoutManager);
        rvReportsApart.setHasFixedSize(true);
        rvReportsApart.setNestedScrollingEnabled(false);
        reportsApartAdapter = new ReportsApartAdapter(R.layout.item_reportsapart);
        rvReportsApart.setAdapter(reportsApartAdapter);
        //头布局
        View view = mActivity.getLayoutInflater().inflate(R.layout.head_reports_apart, null);
        reportsApartAdapter.addHeaderView(view);


        //人员跟进
        LinearLayoutManager personLayoutManager = new LinearLayoutManager(mActivity);
        personLayoutManager.setSmoothScrollbarEnabled(true);
        personLayoutManager.setAutoMeasureEnabled(true);
        rvReportsPerson.setLayoutManager(personLayoutManager);
        rvReportsPerson.setHasFixedSize(true);
        rvReportsPerson.setNestedScrollingEnabled(false);
        reportsPersonAdapter = new ReportsPersonAdapter(R.layout.item_reports_person);
        rvReportsPerson.setAdapter(reportsPersonAdapter);
        //添加头布局
        reportsPersonAdapter.addHeaderView(addNotFollow());

        //意向客户跟进
        LinearLayoutManager intentLayoutManager = new LinearLayoutManager(mActivity);
        intentLayoutManager.setSmoothScrollbarEnabled(true);
        intentLayoutManager.setAutoMeasureEnabled(true);
        rvReportsIntent.setLayoutManager(intentLayoutManager);
        rvReportsIntent.setHasFixedSize(true);
        rvReportsIntent.setNestedScrollingEnabled(false);
        reportsIntentAdapter = new ReportsIntentAdapter(R.layout.item_intent);
        rvReportsIntent.setAdapter(reportsIntentAdapter);
        //头布局
        View view1 = mActivity.getLayoutInflater().inflate(R.layout.head_intent, null);
        reportsIntentAdapter.addHeaderView(view1);


        reportsPersonAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<AppointmentManageBean.ResultBean> resultBeans = adapter.getData();
                // The code uses position as an index into getData(), matching each row to its
                // appointment id and phone.
                call(resultBeans.get(position).getId(), resultBeans.get(position).getPhone());
            }
        });

        reportsPersonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<AppointmentManageBean.ResultBean> resultBeans = adapter.getData();
                Intent intent = new Intent(mActivity, CustomerDetailActivity.class);
                // Only the appointment id is passed, so the detail screen works from that id
                // alone.
                intent.putExtra("appointmentId", resultBeans.get(position).getId());
                mActivity.jumpToOtherActivity(intent, false);
            }
        });

        reportsIntentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<MarketStatisticsBean.IntentCustomersBean> data = adapter.getData();
                Intent intent = new Intent(mActivity, AppointmentManageV1Activity.class);
                // Passes the row's getK() value as the "start" extra together with newStatus "5".
                intent.putExtra("start", "" + data.get(position).getK());
                intent.putExtra("newStatus", "5");
                mActivity.jumpToOtherActivity(intent, false);
            }
        });

    }

    //总的未跟进
    private View addNotFollow() {
        // The whole header is one click target opening the appointment list with intention "-1"
        // and newStatus "5".
        View view = mActivity.getLayoutInflater().inflate(R.layout.head_reports_person, null);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, AppointmentManageV1Activity.class);
                intent.putExtra("intention", "-1");
                intent.putExtra("newStatus", "5");
                mActivity.jumpToOtherActivity(intent, false);
            }
        });
        return view;
    }

    //下拉刷新
    @Override
    public void onRefresh() {
        // Switching the flag first is what makes both requests below show the dialog and later
        // stop the spinner.
        mRefresh = 1;
        marketStatistics();
        findList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView so the fragment stops receiving Vacant events
        // after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Vacant vacant) {
        // Runs on the main thread because of ThreadMode.MAIN, so it may touch the scroll view
        // directly.
        svReports.smoothScrollTo(0,0);
    }
}
