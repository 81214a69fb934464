/*
 * Shows one appointment follow-up record and a paged list of the customer's house history. The
 * record arrives as a JSON string in the "json" argument and is parsed into an
 * AppointmentFollowBean, which initView() writes into the text views. A Caption event on EventBus
 * replaces that bean with a new one and redraws the views. The house history is fetched through
 * MtopFactory using user_id, phone, pageNo and pageSize. The first page creates the adapter over
 * seeHouseBean's result list, and each later page is appended to that same list. pageNo is shared
 * by the first-page and load-more requests.
 */
package com.caltelio.apartmentsabc.views.appointment.fragment;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.events.Caption;
import com.caltelio.apartmentsabc.initmtop.MtopFactory;
import com.caltelio.apartmentsabc.initmtop.MtopInfoCallback;
import com.caltelio.apartmentsabc.model.AppointmentFollowBean;
import com.caltelio.apartmentsabc.model.SeeHouseBean;
import com.caltelio.apartmentsabc.params.HouseHistoryParams;
import com.caltelio.apartmentsabc.views.base.BaseSimpleFragment;

import java.util.List;

import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MtopResponse;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseInfoFragment extends BaseSimpleFragment implements BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.appointment_detail_three_age)
    TextView appointmentDetailThreeAge;
    @BindView(R.id.appointment_detail_two_phone)
    TextView appointmentDetailTwoPhone;
    @BindView(R.id.appointment_detail_two_appoint_time)
    TextView appointmentDetailTwoAppointTime;
    @BindView(R.id.appointment_detail_two_sign_time)
    TextView appointmentDetailTwoSignTime;
    @BindView(R.id.appointment_detail_two_with_people)
    TextView appointmentDetailTwoWithPeople;
    @BindView(R.id.appointment_detail_two_source)
    TextView appointmentDetailTwoSource;
    @BindView(R.id.appointment_detail_three_hobbies)
    TextView appointmentDetailThreeHobbies;
    @BindView(R.id.appointment_detail_two_company_address)
    TextView appointmentDetailTwoCompanyAddress;
    @BindView(R.id.appointment_detail_three_now_address)
    TextView appointmentDetailThreeNowAddress;
    @BindView(R.id.appointment_detail_three_income)
    TextView appointmentDetailThreeIncome;
    @BindView(R.id.appointment_detail_three_people)
    TextView appointmentDetailThreePeople;
    @BindView(R.id.appointment_detail_three_budget)
    TextView appointmentDetailThreeBudget;
    @BindView(R.id.appointment_detail_three_recycle_view)
    RecyclerView appointmentDetailThreeRecycleView;
    @BindView(R.id.appointment_detail_two_appoint_apart)
    TextView appointmentDetailTwoAppointApart;


    /**
     * The raw record JSON from the arguments, kept after it has been parsed.
     */
    private String json;
    private AppointmentFollowBean appointmentFollowBean;
    Unbinder unbinder;
    Unbinder unbinderExtra;
    /**
     * The adapter is null until the first house-history page arrives, so the load-more callbacks
     * check it before using it.
     */
    private RecycleViewAdapter recycleViewAdapter;
    /**
     * Holds the first page's response. Its result list is the one the adapter shows, and later
     * pages are appended into it.
     */
    private SeeHouseBean seeHouseBean;
    private String user_id;
    /**
     * The 1-based number of the last page requested. Load-more moves it forward before sending a
     * request and moves it back if that request fails.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    private String phone;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_info;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Registration is paired with the unregister call in onDestroyView, so Caption events
        // arrive only while the view exists.
        EventBus.getDefault().register(this);
        // The arguments must contain "json", "user_id" and "phone". These feed the record display
        // and every house-history request.
        json = getArguments().getString("json");
        appointmentFollowBean = JSON.parseObject(json, AppointmentFollowBean.class);
        this.user_id = getArguments().getString("user_id");
        this.phone = getArguments().getString("phone");
        // Starts the first-page fetch. The list stays without an adapter until that request
        // succeeds.
        getHouse();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initData() {
        // The no-argument initView() reads appointmentFollowBean, so the bean must already have
        // been parsed from the arguments.
        initView();
    }

    /**
     * Delivery on the main thread lets the handler write to the text views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Caption caption) {
        appointmentFollowBean = null;
        // The caption's value is expected to be a JSON string with the same shape as the "json"
        // argument.
        appointmentFollowBean = JSON.parseObject(caption.getValue(), AppointmentFollowBean.class);
        initView();
    }

    /**
     * Every field follows the same rule: a non-empty value is shown, and anything else is set to
     * "". That way a redraw triggered by a Caption event never leaves text from the previous
     * record behind.
     */
    private void initView() {
        if (!TextUtils.isEmpty(appointmentFollowBean.getAge())) {
            appointmentDetailThreeAge.setText(appointmentFollowBean.getAge());
        } else {
            appointmentDetailThreeAge.setText("");
        }
        if (!TextUtils.isEmpty(appointmentFollowBean.getPhone())) {
            // The phone number is masked to its first three and last three characters, with a
            // fixed five asterisks between them. For example, "12345678901" becomes "123*****901",
            // no matter how many characters are hidden.
            appointmentDetailTwoPhone.setText(appointmentFollowBean.getPhone().substring(0, 3) + "*****" + appointmentFollowBean.getPhone().substring(appointmentFollowBean.getPhone().length() - 3, appointmentFollowBean.getPhone().length()));
        } else {
            appointmentDetailTwoPhone.setText("");
        }
        if (!TextUtils.isEmpty(appointmentFollowBean.getTime())) {
            appointmentDetailTwoAppointTime.setText(appointmentFollowBean.getTime());
        } else {
            appointmentDetailTwoAppointTime.setText("");
        }
        if (!TextUtils.isEmpty(appointmentFollowBean.getSignTime())) {
            appointmentDetailTwoSignTime.setText(appointmentFollowBean.getSignTime());
        } else {
            appointmentDetailTwoSignTime.setText("");
        }
        if (!TextUtils.isEmpty(appointmentFollowBean.getStewardName())) {
            appointmentDetailTwoWithPeople.setText(appointmentFollowBean.getStewardName());
        } else {
            appointmentDetailTwoWithPeople.setText("");
        }
        if (!TextUtils.isEmpty(appointmentFollowBean.getChannelName())) {
            appointmentDetailTwoSource.setText(appointmentFollowBean.getChannelName());
        } else {
            appointmentDetailTwoSource.setText("");
        }
        if (!TextUtils.isEmpty(appointmentFollowBean.getCompany())) {
            appointmentDetailTwoCompanyAddress.setText(appointmentFollowBean.getCompany());
        } else {
            appointmentDetailTwoCompanyAddress.setText("");
        }
        if (!TextUtils.isEmpty(appointmentFollowBean.getHobby())) {
            appointmentDetailThreeHobbies.setText(appointmentFollowBean.getHobby());
        } else {
            appointmentDetailThreeHobbies.setText("");
        }
        if (!TextUtils.isEmpty(appointmentFollowBean.getAddress())) {
            appointmentDetailThreeNowAddress.setText(appointmentFollowBean.getAddress());
        } else {
            appointmentDetailThreeNowAddress.setText("");
        }
        if (!TextUtils.isEmpty(appointmentFollowBean.getIncome())) {
            appointmentDetailThreeIncome.setText(appointmentFollowBean.getIncome());
        } else {
            appointmentDetailThreeIncome.setText("");
        }
        if (!TextUtils.isEmpty(appointmentFollowBean.getNumber())) {
            appointmentDetailThreePeople.setText(appointmentFollowBean.getNumber());
        } else {
            appointmentDetailThreePeople.setText("");
        }
        if (!TextUtils.isEmpty(appointmentFollowBean.getBudgetAmount())) {
            appointmentDetailThreeBudget.setText(appointmentFollowBean.getBudgetAmount());
        } else {
            appointmentDetailThreeBudget.setText("");
        }
        if (!TextUtils.isEmpty(appointmentFollowBean.getApartmentName())) {
            appointmentDetailTwoAppointApart.setText(appointmentFollowBean.getApartmentName());
        } else {
            appointmentDetailTwoAppointApart.setText("");
        }
    }

    @Override
    protected void setListener() {

    }


    //初始化recycleView
    private void initRecycleView() {
        appointmentDetailThreeRecycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        appointmentDetailThreeRecycleView.setNestedScrollingEnabled(false);
        appointmentDetailThreeRecycleView.setItemAnimator(new DefaultItemAnimator());
        // The adapter wraps seeHouseBean's result list itself, so this method needs a successful
        // first-page response first.
        recycleViewAdapter = new RecycleViewAdapter(R.layout.item_base_info, seeHouseBean.getResult());
        // Load-more is switched off while the first page does not fill the list, so a short list
        // never calls onLoadMoreRequested.
        recycleViewAdapter.disableLoadMoreIfNotFullPage(appointmentDetailThreeRecycleView);
        recycleViewAdapter.setOnLoadMoreListener(this, appointmentDetailThreeRecycleView);
        appointmentDetailThreeRecycleView.setAdapter(recycleViewAdapter);
    }

    //加载更多
    @Override
    public void onLoadMoreRequested() {
        // The counter moves forward before the request so that the request asks for the next page.
        // For example, after the first page pageNo is 1, so this request asks for page 2. If it
        // fails, the counter returns to 1, and the retry asks for page 2 again.
        pageNo++;
        HouseHistoryParams params = new HouseHistoryParams();
        // user_id is sent only when it is non-empty, unlike getHouse, which always sets it.
        if (!TextUtils.isEmpty(user_id)) {
            params.setUserId(user_id);
        }
        params.setPhone(phone);
        params.setPageNo(pageNo);
        params.setPageSize(pageSize);
        MtopFactory.sendRequest(params, new MtopInfoCallback() {

            @Override
            public void success(MtopResponse response, IMTOPDataObject dataObject, String data) {
                // The response can arrive after the fragment has been detached. In that case it is
                // dropped without touching the adapter.
                if (!isAdded()) {
                    return;
                }
                if (recycleViewAdapter != null) {
                    recycleViewAdapter.setEnableLoadMore(true);
                }
                SeeHouseBean seeHouseBean = JSON.parseObject(data, SeeHouseBean.class);
                // A non-empty page is appended to the field seeHouseBean's list, not to the local
                // variable with the same name, and that combined list is passed back to the
                // adapter. A null or empty page ends paging, and the argument true hides the
                // end-of-list footer.
                if (seeHouseBean != null && seeHouseBean.getResult().size() > 0) {
                    recycleViewAdapter.loadMoreComplete();
                    BaseInfoFragment.this.seeHouseBean.getResult().addAll(seeHouseBean.getResult());
                    recycleViewAdapter.setNewData(BaseInfoFragment.this.seeHouseBean.getResult());
                } else {
                    recycleViewAdapter.loadMoreEnd(true);
                }
            }

            @Override
            public void error(MtopResponse response, IMTOPDataObject dataObject, String code, String message) throws Exception {
                if (!isAdded()) {
                    return;
                }
                pageNo--;
                if (recycleViewAdapter != null) {
                    // On error the page counter is restored, load-more is re-enabled and the load
                    // is marked failed, so another request can be fired.
                    recycleViewAdapter.setEnableLoadMore(true);
                    recycleViewAdapter.loadMoreFail();
                }

            }
        });
    }

    private void getHouse() {
        // Resets paging, so this request always fetches page 1 and the next load-more asks for
        // page 2.
        pageNo = 1;
        HouseHistoryParams params = new HouseHistoryParams();
        params.setUserId(user_id);
        params.setPhone(phone);
        params.setPageNo(pageNo);
        params.setPageSize(pageSize);
        MtopFactory.sendRequest(params, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse response, IMTOPDataObject dataObject, String data) {
                if (!isAdded()) {
                    return;
                }
                // The first page replaces seeHouseBean and builds a new adapter. On error nothing
                // is built, so no load-more can ever be triggered.
                seeHouseBean = JSON.parseObject(data, SeeHouseBean.class);
                initRecycleView();
            }

            @Override
            public void error(MtopResponse response, IMTOPDataObject dataObject, String code, String message) throws Exception {
                if (!isAdded()) {
                    return;
                }

            }
        });
    }

    //RecycleView适配器
    private class RecycleViewAdapter extends BaseQuickAdapter<SeeHouseBean.ResultBean, BaseViewHolder> {

        public RecycleViewAdapter(@LayoutRes int layoutResId, @Nullable List<SeeHouseBean.ResultBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, SeeHouseBean.ResultBean item) {
            // Each row shows the entry's sign time and apartment name, separated by a dash.
            helper.setText(R.id.item_base_info_tv, item.getSignTime() + " — " + item.getApartmentName());
        }
    }
}
