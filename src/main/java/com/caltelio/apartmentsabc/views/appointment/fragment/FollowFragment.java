/*
 * Shows a paged list of follow-up records for one appointment, fetched through MtopFactory with
 * the appointment id taken from the fragment arguments. initView registers with EventBus, wires
 * the swipe refresh and the adapter, then loads the first page through getRecord. Pull-to-refresh
 * and a Rank event reset pageNo to 1 and reload, replacing the list contents, while
 * onLoadMoreRequested advances pageNo and appends. Both request paths share
 * appointmentFollowBeanList and pageNo, and pageNo is stepped back when a load-more request fails.
 * The inner adapter fills each row according to the record type, star rating and intention level.
 */
package com.caltelio.apartmentsabc.views.appointment.fragment;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.events.Rank;
import com.caltelio.apartmentsabc.initmtop.MtopInfoCallback;
import com.caltelio.apartmentsabc.initmtop.MtopFactory;
import com.caltelio.apartmentsabc.model.AppointRecordBean;
import com.caltelio.apartmentsabc.params.AppointmentRecordParams;
import com.caltelio.apartmentsabc.views.base.BaseSimpleFragment;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MtopResponse;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FollowFragment extends BaseSimpleFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.appointment_detail_three_recycle_view)
    RecyclerView appointmentDetailThreeRecycleView;
    Unbinder unbinder;
/**
 * Backing list handed to the adapter at construction and again through setNewData; getRecord
 * clears and refills it, and onLoadMoreRequested appends to it.
 */
private List<AppointRecordBean.ResultBean> appointmentFollowBeanList = new ArrayList<>();
    private String user_id;
    private String appointment_id;
    private RecycleViewAdapter recycleViewAdapter;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    Unbinder unbinder1;
    /**
     * One-based page index sent with each request; the refresh paths reset it to 1, load more
     * increments it, and a failed load more decrements it again.
     */
    private int pageNo = 1;
    /**
     * Records requested per page, sent unchanged with every request.
     */
    private int pageSize = 10;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_follow;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Paired with the unregister in onDestroyView, so Rank events are delivered between view
        // creation and view destruction.
        EventBus.getDefault().register(this);
        // getArguments must be non-null here; the fragment expects a Bundle carrying
        // appointment_id, and without one this line throws a NullPointerException.
        user_id = getArguments().getString("user_id");
        appointment_id = getArguments().getString("appointment_id");
        swipeRefreshLayout.setOnRefreshListener(this);

        initRecycleView();
        // initRecycleView has to run first so that recycleViewAdapter exists when the response
        // callback calls setNewData on it.
        getRecord();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without this, EventBus would keep a reference to the fragment and keep calling onEvent
        // after its views have been unbound.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {

    }
    private void initRecycleView() {
        appointmentDetailThreeRecycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        appointmentDetailThreeRecycleView.setNestedScrollingEnabled(false);
        appointmentDetailThreeRecycleView.setItemAnimator(new DefaultItemAnimator());
        recycleViewAdapter = new RecycleViewAdapter(R.layout.item_follow, appointmentFollowBeanList);
        // Turns off load more when the first page does not fill the RecyclerView, so a short first
        // page does not trigger onLoadMoreRequested at once.
        recycleViewAdapter.disableLoadMoreIfNotFullPage(appointmentDetailThreeRecycleView);
        recycleViewAdapter.setOnLoadMoreListener(this, appointmentDetailThreeRecycleView);
        appointmentDetailThreeRecycleView.setAdapter(recycleViewAdapter);
    }
    /**
     * Requests whichever page pageNo currently holds and replaces the list with the result; both
     * callers set pageNo to 1 before calling it.
     */
    private void getRecord() {
        AppointmentRecordParams params = new AppointmentRecordParams();
        params.setAppointmentId(appointment_id);
        params.setPageNo(pageNo);
        params.setPageSize(pageSize);
        MtopFactory.sendRequest(params, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String jsonData) {
                // The response can arrive after the fragment is detached; the isAdded check skips
                // all UI work in that case, since mActivity and resources are then unusable.
                if (isAdded()) {
                    dismissLoading();
                    // The view binding may already have been cleared, leaving this field null.
                    if (swipeRefreshLayout != null)
                        swipeRefreshLayout.setRefreshing(false);
                    Logger.e("json", jsonData);
                    AppointRecordBean bean = JSON.parseObject(jsonData, AppointRecordBean.class);
                    // Clearing first makes a refresh replace the list rather than extend it; for
                    // example, a refresh returning 0 records after 15 were shown empties the list
                    // and shows empty_view.
                    appointmentFollowBeanList.clear();
                    if (bean.getResult().size() <= 0) {
                        View empty = mActivity.getLayoutInflater().inflate(R.layout.empty_view, null);
                        recycleViewAdapter.setEmptyView(empty);
                        recycleViewAdapter.setNewData(appointmentFollowBeanList);
                    } else {
                        appointmentFollowBeanList.addAll(bean.getResult());
                        recycleViewAdapter.setNewData(appointmentFollowBeanList);
                    }
                }
            }

            @Override
            public void error(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String s, String s1) throws Exception {
                if (isAdded()) {
                    dismissLoading();
                    if (swipeRefreshLayout != null)
                        swipeRefreshLayout.setRefreshing(false);
                    // The fourth callback argument is used as the message shown to the user.
                    mActivity.toast(s1);
                }
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // Incremented before the request so that it asks for the next page; after a first page of
        // 10 records, pageNo goes from 1 to 2.
        pageNo++;
        AppointmentRecordParams params = new AppointmentRecordParams();
        params.setAppointmentId(appointment_id);
        params.setPageNo(pageNo);
        params.setPageSize(pageSize);
        MtopFactory.sendRequest(params, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String jsonData) {
                if (isAdded()) {
                    if (recycleViewAdapter != null) {
                        // Re-enabled on each response because the adapter's load-more state
                        // decides whether further onLoadMoreRequested calls arrive.
                        recycleViewAdapter.setEnableLoadMore(true);
                    }

                    AppointRecordBean bean = JSON.parseObject(jsonData, AppointRecordBean.class);
                    // A missing or empty page ends paging: loadMoreEnd(true) stops further
                    // requests and hides the load-more footer.
                    if (bean == null || bean.getResult().size()<=0) {
                        recycleViewAdapter.loadMoreEnd(true);
                    } else {
                        // A non-empty page is appended to the shared list, and the adapter is then
                        // given the whole list again.
                        recycleViewAdapter.loadMoreComplete();
                        appointmentFollowBeanList.addAll(bean.getResult());
                        recycleViewAdapter.setNewData(appointmentFollowBeanList);
                    }
                }
            }
            @Override
            public void error(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String s, String s1) throws Exception {
                if (isAdded()) {
                    // Steps pageNo back so a retry asks for the same page; a failed request for
                    // page 3 leaves pageNo at 2, and the next load more raises it to 3 again.
                    pageNo--;
                    if (recycleViewAdapter != null) {
                        recycleViewAdapter.setEnableLoadMore(true);
                        // Shows the failed state of the load-more footer, from which the adapter
                        // can request the page again.
                        recycleViewAdapter.loadMoreFail();
                    }
                    mActivity.toast(s1);
                }
            }
        });
    }

    /**
     * Delivered on the main thread; reloads from page 1 in the same way as a swipe refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Rank rank) {
        pageNo = 1;
        getRecord();
    }
    /**
     * Binds one ResultBean to each item_follow row.
     */
    private class RecycleViewAdapter extends BaseQuickAdapter<AppointRecordBean.ResultBean, BaseViewHolder> {
        public RecycleViewAdapter(@LayoutRes int layoutResId, @Nullable List<AppointRecordBean.ResultBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AppointRecordBean.ResultBean item) {
            // Rows are recycled, and the fields below are set only when data is present, so every
            // text field is blanked first; otherwise a row could keep text from an earlier record.
            helper.setText(R.id.item_follow_time, "");
            helper.setText(R.id.item_follow_man, "");
            helper.setText(R.id.item_follow_reason, "");
            helper.setText(R.id.sing_house_one, "");
            helper.setText(R.id.sing_time_one, "");
            // A missing type or type "1" shows the full detail block with the go_person prefix;
            // any other type hides all_ly and shows only the time and the call_person prefix.
            if (TextUtils.isEmpty(item.getType()) || item.getType().equals("1")) {
                helper.setVisible(R.id.all_ly, true);
                if (!TextUtils.isEmpty(item.getGmtCreate())) {
                    helper.setText(R.id.item_follow_time, item.getGmtCreate());
                }
                if (!TextUtils.isEmpty(item.getEmpName())) {
                    helper.setText(R.id.item_follow_man, getResources().getString(R.string.go_person) + item.getEmpName());
                }
                if (item.getContent() != null) {
                    // recycled rows may have been hidden by an earlier item
                    helper.getView(R.id.item_appoint_manage_rating_bar).setVisibility(View.VISIBLE);
                    helper.setVisible(R.id.item_follow_intent, true);
                    // A start value of 0 hides both the rating bar and the intent label; values 1
                    // to 5 set that many stars and a matching label; any other value changes
                    // neither view.
                    switch (item.getContent().getStart()) {
                        case 0:
                            helper.getView(R.id.item_appoint_manage_rating_bar).setVisibility(View.GONE);
                            helper.setVisible(R.id.item_follow_intent, false);
                            break;
                        case 1:
                            ((MaterialRatingBar) helper.getView(R.id.item_appoint_manage_rating_bar)).setRating(1);
                            helper.setText(R.id.item_follow_intent, getResources().getString(R.string.not_intent));
                            break;
                        case 2:
                            ((MaterialRatingBar) helper.getView(R.id.item_appoint_manage_rating_bar)).setRating(2);
                            helper.setText(R.id.item_follow_intent, getResources().getString(R.string.reports6));
                            break;
                        case 3:
                            ((MaterialRatingBar) helper.getView(R.id.item_appoint_manage_rating_bar)).setRating(3);
                            helper.setText(R.id.item_follow_intent, getResources().getString(R.string.reports5));
                            break;
                        case 4:
                            ((MaterialRatingBar) helper.getView(R.id.item_appoint_manage_rating_bar)).setRating(4);
                            helper.setText(R.id.item_follow_intent, getResources().getString(R.string.reports4));
                            break;
                        case 5:
                            ((MaterialRatingBar) helper.getView(R.id.item_appoint_manage_rating_bar)).setRating(5);
                            helper.setText(R.id.item_follow_intent, getResources().getString(R.string.reports3));
                            break;
                    }
                }
                // Intention 2 shows the room and sign-time block in place of the reason block; 0,
                // 1, 3, 4 and 5 show the reason block; other values leave both visibilities as
                // they were.
                switch (item.getIntention()) {  //意向等级
                    case 0:
                        helper.setVisible(R.id.item_follow_reason_ly, true);
                        helper.setVisible(R.id.item_follow_all, false);
                        break;
                    case 1:
                        helper.setVisible(R.id.item_follow_reason_ly, true);
                        helper.setVisible(R.id.item_follow_all, false);
                        break;
                    case 2:
                        helper.setVisible(R.id.item_follow_reason_ly, false);
                        helper.setVisible(R.id.item_follow_all, true);
                        if(item.getContent()!=null&&!TextUtils.isEmpty(item.getContent().getRoomName())){
                            helper.setText(R.id.sing_house_one, item.getContent().getRoomName());
                        }
                        if(item.getContent()!=null&&!TextUtils.isEmpty(item.getContent().getSignTime())){
                            helper.setText(R.id.sing_time_one, item.getContent().getSignTime());
                        }

                        break;
                    case 3:
                        helper.setVisible(R.id.item_follow_reason_ly, true);
                        helper.setVisible(R.id.item_follow_all, false);
                        break;
                    case 4:
                        helper.setVisible(R.id.item_follow_reason_ly, true);
                        helper.setVisible(R.id.item_follow_all, false);
                        break;
                    case 5:
                        helper.setVisible(R.id.item_follow_reason_ly, true);
                        helper.setVisible(R.id.item_follow_all, false);
                        break;
                }
                if(item.getContent()!=null){
                    // For intention 3, reasons is shown as its toString text; for any other
                    // intention it is parsed as a JSON array of strings and numbered.
                    if (item.getIntention() == 3) {
                        if(item.getContent().getReasons()!=null){
                            helper.setText(R.id.item_follow_reason, item.getContent().getReasons().toString());
                        }

                    } else {
                        if(item.getContent().getReasons()!=null){
                            List<String> reason = JSON.parseArray(item.getContent().getReasons().toString(), String.class);
                            String text = "";
                            for (int i = 0; i < reason.size(); i++) {
                                // Each entry gets its position and three trailing spaces, so
                                // ["a","b"] becomes "1、a   2、b   ".
                                text = text + (i + 1) + "、" + reason.get(i) + "   ";
                            }
                            helper.setText(R.id.item_follow_reason, text);
                        }
                    }
                }
            } else {
                // Hiding all_ly keeps the rating, intention and reason views out of this row.
                helper.setVisible(R.id.all_ly, false);
                if (!TextUtils.isEmpty(item.getGmtCreate())) {
                    helper.setText(R.id.item_follow_time, item.getGmtCreate());
                }
                if (!TextUtils.isEmpty(item.getEmpName())) {
                    helper.setText(R.id.item_follow_man, getResources().getString(R.string.call_person) + item.getEmpName());
                }
            }

        }
    }

    /**
     * Pull-to-refresh restarts at page 1; getRecord then replaces the list and stops the spinner.
     */
    @Override
    public void onRefresh() {
        pageNo = 1;
        getRecord();
    }
}
