/*
 * Shows one room's details and lets the user switch it between vacant and rented, or open its
 * lease. onCreate reads the room id from the intent and calls getRoomDetail. That request's
 * success callback parses the reply into roomDetailBean and only then fills the screen through
 * initView, initFlowLayout and initPayCycle. The click, dialog and change methods read that same
 * field, so the room must be loaded first. A confirmed status change goes through
 * showChangeStatusDialog and changeStatus, which on success posts an Idle event and reloads the
 * room, and onEvent reloads it whenever an Idle event reaches it on the main thread.
 */
package com.caltelio.apartmentsabc.views.apartment.sources;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.events.Idle;
import com.caltelio.apartmentsabc.adapter.DetailAdapter;
import com.caltelio.apartmentsabc.adapter.DetailOtherMoneyAdapter;
import com.caltelio.apartmentsabc.framework.util.AppManager;
import com.caltelio.apartmentsabc.initmtop.MtopInfoCallback;
import com.caltelio.apartmentsabc.initmtop.MtopFactory;
import com.caltelio.apartmentsabc.model.LeaseDetailBean;
import com.caltelio.apartmentsabc.model.RoomDetailBean;
import com.caltelio.apartmentsabc.model.StringBean;
import com.caltelio.apartmentsabc.model.UserBean;
import com.caltelio.apartmentsabc.params.ChangeRoomStatusParams;
import com.caltelio.apartmentsabc.params.GetRoomByIdParams;
import com.caltelio.apartmentsabc.tools.CacheUtils.SpHelper;
import com.caltelio.apartmentsabc.tools.view.MakeSureDialog;
import com.caltelio.apartmentsabc.views.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MtopResponse;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Describe:房屋状态
 */

public class HouseStatusActivity extends BaseActivity {
    @BindView(R.id.tv_include_title)
    TextView tvIncludeTitle;
    @BindView(R.id.tv_house_name)
    TextView tvHouseName;
    @BindView(R.id.tv_house_status)
    TextView tvHouseStatus;
    @BindView(R.id.rv_house_empty)
    RecyclerView rvHouseEmpty;
    @BindView(R.id.id_flowlayout)
    TagFlowLayout idFlowlayout;
    @BindView(R.id.tv_house_empet_remark)
    TextView tvHouseEmpetRemark;
    @BindView(R.id.sv_house_empty)
    NestedScrollView svHouseEmpty;
    @BindView(R.id.tv_house_empty_price)
    TextView tvHouseEmptyPrice;
    @BindView(R.id.tv_house_empty_type)
    TextView tvHouseEmptyType;
    @BindView(R.id.tv_house_empty_area)
    TextView tvHouseEmptyArea;
    @BindView(R.id.ll_house_status)
    LinearLayout llHouseStatus;
    @BindView(R.id.tv_house_empty_detail)
    TextView tvHouseEmptyDetail;
    @BindView(R.id.tv_house_status_pay_type)
    TextView tvHouseStatusPayType;
    @BindView(R.id.tv_house_empty_change)
    TextView tvHouseEmptyChange;
    @BindView(R.id.rv_house_status_other_pay)
    RecyclerView rvHouseStatusOtherPay;
    @BindView(R.id.rl_house_status)
    RelativeLayout rlHouseStatus;
    @BindView(R.id.tl_payclycle)
    TagFlowLayout tlPayclycle;
    /**
     * Room key taken from the "room_id" extra and sent unchanged in every detail request; it is
     * null if the extra is absent.
     */
    private String room_id;
    /**
     * Latest server copy of the room, null until the first detail request succeeds. It is replaced
     * whole on each reload and read by every init, click and dialog method.
     */
    private RoomDetailBean roomDetailBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_empty);
        ButterKnife.bind(this);
        room_id = getIntent().getStringExtra("room_id");
        svHouseEmpty.smoothScrollTo(0, 0);
        tvIncludeTitle.setText(getResources().getString(R.string.sources_title));
        // The data views are filled asynchronously: nothing below the title is populated until
        // this request's success callback runs.
        getRoomDetail();
    }

    /**
     * Fills every detail view from roomDetailBean, so it must run after that field is set; it is
     * called from the detail success callback once per load.
     */
    private void initView() {
        // The cached user JSON decides which action buttons show; with no cached user, button
        // visibility stays as the layout set it.
        Object userInfo = SpHelper.get(this, "user_bean", "");
        if (!TextUtils.isEmpty(userInfo.toString())) {
            UserBean userBean = JSON.parseObject(userInfo.toString(), UserBean.class);
            String role = userBean.getFeatures().getUserInfo().getRoleCodes();
            // Role codes are matched by substring and checked in order: a "0" or a "1" shows both
            // buttons, while "2" without "1" hides the status switch. A string with none of these
            // digits leaves visibility unchanged.
            if (role.contains("0")) {
                tvHouseEmptyChange.setVisibility(View.VISIBLE);
                tvHouseEmptyDetail.setVisibility(View.VISIBLE);
            } else if (role.contains("1") && (role.contains("2"))) {
                tvHouseEmptyChange.setVisibility(View.VISIBLE);
                tvHouseEmptyDetail.setVisibility(View.VISIBLE);
            } else if (role.contains("1") && !(role.contains("2"))) {
                tvHouseEmptyChange.setVisibility(View.VISIBLE);
                tvHouseEmptyDetail.setVisibility(View.VISIBLE);
            } else if (!role.contains("1") && (role.contains("2"))) {
                tvHouseEmptyChange.setVisibility(View.GONE);
                // A role with "2" but no "1" gets the detail button only when a sign id exists, so
                // it can view a lease but not register a tenant.
                if (roomDetailBean.getSignId() != null && !"".equals(roomDetailBean.getSignId())) {
                    tvHouseEmptyDetail.setVisibility(View.VISIBLE);
                } else {
                    tvHouseEmptyDetail.setVisibility(View.GONE);
                }
            }
        }
        // Status 0 is vacant and 2 is rented; any other value leaves the status and button texts
        // unchanged. The change button names the opposite state, matching the text set in
        // showChangeStatusDialog.
        switch (roomDetailBean.getRoomStatus()) {
            case 0:
                //空置
                tvHouseStatus.setText(getResources().getString(R.string.sources2) + "空置");
                tvHouseEmptyChange.setText("设为已租");
                break;
            case 2:
                // 已租
                tvHouseStatus.setText(getResources().getString(R.string.sources2) + "已租");
                tvHouseEmptyChange.setText("设为空置");
                // The detail button either opens the lease or registers a tenant, decided by the
                // same sign-id test that onViewClicked uses to pick the screen.
                if (roomDetailBean.getSignId() != null && !"".equals(roomDetailBean.getSignId())) {
                    tvHouseEmptyDetail.setText("查看租约详情");
                } else {
                    //没有租约，按钮文字显示租客登记
                    tvHouseEmptyDetail.setText("租客登记");
                }
                break;
        }
        // Pay type 1 collects rent payDay days before the bill start, and any other value treats
        // payDay as a fixed day of the month; for example, payDay 5 ends the text with "5天" in the
        // first case and "5号" in the second.
        if (roomDetailBean.getPayType() == 1) {
            tvHouseStatusPayType.setText("按账单开始时间提前收租" + roomDetailBean.getPayDay() + "天");
        } else {
            tvHouseStatusPayType.setText("按固定日期收租" + roomDetailBean.getPayDay() + "号");
        }

        tvHouseEmptyArea.setText(roomDetailBean.getArea() + "㎡");
        // The int cast truncates the price, so 1999.9 shows as "1999"; the same cast is passed on
        // to the registration screen.
        tvHouseEmptyPrice.setText("" + (int) roomDetailBean.getPrice());
        tvHouseEmptyType.setText(roomDetailBean.getHouseTypeName());
        tvHouseName.setText(roomDetailBean.getApartmentName() + "-" + roomDetailBean.getRoomNum());
        tvHouseEmpetRemark.setText(roomDetailBean.getNote());

        // Builds four fixed name/value rows for room number, building, floor and orientation, with
        // a unit or prefix added to each value.
        List<StringBean> detail = new ArrayList<>();
        StringBean stringBean2 = new StringBean();
        stringBean2.setName("房间号");
        stringBean2.setValue(roomDetailBean.getRoomNum());
        detail.add(stringBean2);
        StringBean stringBean3 = new StringBean();
        stringBean3.setName("楼栋");
        stringBean3.setValue(roomDetailBean.getBuildingNum() + "栋");
        detail.add(stringBean3);
        StringBean stringBean4 = new StringBean();
        stringBean4.setName("楼层");
        stringBean4.setValue(roomDetailBean.getFloor() + "层");
        detail.add(stringBean4);
        StringBean stringBean = new StringBean();
        stringBean.setName("朝向");
        stringBean.setValue("朝" + roomDetailBean.getOrientationName());
        detail.add(stringBean);
        rvHouseEmpty.setLayoutManager(new LinearLayoutManager(HouseStatusActivity.this));
        rvHouseEmpty.setItemAnimator(new DefaultItemAnimator());
        DetailAdapter detailAdapter = new DetailAdapter(R.layout.item_house_empty_info, detail);
        rvHouseEmpty.setAdapter(detailAdapter);//加入适配器
        // Load-more paging is turned off because the list is complete, and nested scrolling is
        // disabled so the outer scroll view scrolls the whole page.
        detailAdapter.disableLoadMoreIfNotFullPage(rvHouseEmpty);
        rvHouseEmpty.setNestedScrollingEnabled(false);

        List<RoomDetailBean.OtherCostBean> payOtherMoney;
        payOtherMoney = roomDetailBean.getOtherCost();
        // A null or empty cost list is replaced by a local one-row list reading "无", so the
        // section never shows blank; roomDetailBean's own list is left untouched.
        if (payOtherMoney == null || payOtherMoney.size() <= 0) {
            payOtherMoney = new ArrayList<>();
            RoomDetailBean.OtherCostBean otherCostBean = new RoomDetailBean.OtherCostBean();
            otherCostBean.setItem("无");
            payOtherMoney.add(otherCostBean);
        }
        rvHouseStatusOtherPay.setLayoutManager(new LinearLayoutManager(HouseStatusActivity.this));
        rvHouseStatusOtherPay.setItemAnimator(new DefaultItemAnimator());
        rvHouseStatusOtherPay.setAdapter(detailAdapter);//加入适配器
        DetailOtherMoneyAdapter detailOtherMoneyAdapter = new DetailOtherMoneyAdapter(R.layout.item_house_empty_info, payOtherMoney);
        rvHouseStatusOtherPay.setAdapter(detailOtherMoneyAdapter);//加入适配器
        detailOtherMoneyAdapter.disableLoadMoreIfNotFullPage(rvHouseStatusOtherPay);
        rvHouseStatusOtherPay.setNestedScrollingEnabled(false);
    }

    /**
     * Shows each amenity string of the room as a tag chip, inflating one item_flow view per entry.
     */
    private void initFlowLayout() {
        final LayoutInflater mInflater = LayoutInflater.from(this);
        idFlowlayout.setAdapter(new TagAdapter<String>(roomDetailBean.getPeiTaos()) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.item_flow, idFlowlayout, false);
                tv.setText(s);
                return tv;
            }
        });
    }

    /**
     * Same pattern as initFlowLayout, but it shows the room's payment-cycle strings using the
     * item_flow4 layout.
     */
    private void initPayCycle() {
        final LayoutInflater mInflater = LayoutInflater.from(this);
        tlPayclycle.setAdapter(new TagAdapter<String>(roomDetailBean.getPayCycle()) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.item_flow4, idFlowlayout, false);
                tv.setText(s);
                return tv;
            }
        });
    }

    /**
     * Receives clicks from the three views wired in the view binding; every branch except back
     * reads roomDetailBean.
     */
    @OnClick({R.id.iv_include_back, R.id.tv_house_empty_detail, R.id.tv_house_empty_change})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_include_back:
                doBack();
                break;
            case R.id.tv_house_empty_detail:
                //有租约，查看租约详情，没有租约，租客登记
                if (roomDetailBean.getSignId() != null && !"".equals(roomDetailBean.getSignId())) {
                    // When a sign id exists, the activity is registered with AppManager and the
                    // lease screen opens keyed by that id.
                    AppManager.getInstance().addActivity(this);
                    Intent intent = new Intent(this, HouseLeaseDetailActivity.class);
                    intent.putExtra("contractId", roomDetailBean.getSignId());
                    jumpToOtherActivity(intent, false);
                } else {
                    // With no lease, a LeaseDetailBean is prefilled from the room, so the sign-up
                    // screen starts with its costs, payment terms and names.
                    LeaseDetailBean data = new LeaseDetailBean();
                    List<LeaseDetailBean.OthersChargesBean> othersCharges = new ArrayList<>();
                    List<RoomDetailBean.OtherCostBean> payOtherMoney = roomDetailBean.getOtherCost();
                    // The null test in the loop condition turns a missing cost list into an empty
                    // charges list. Entries whose item equals "无", the placeholder text initView
                    // uses, are skipped.
                    for (int i = 0; payOtherMoney != null && i < payOtherMoney.size(); i++) {
                        RoomDetailBean.OtherCostBean otherCostBean = payOtherMoney.get(i);
                        LeaseDetailBean.OthersChargesBean bean = new LeaseDetailBean.OthersChargesBean();
                        if (!"无".equals(otherCostBean.getItem())) {
                            bean.setMoney(otherCostBean.getPrice());
                            bean.setName(otherCostBean.getItem());
                            bean.setType(otherCostBean.getType());
                            othersCharges.add(bean);
                        }
                    }
                    data.setOthersCharges(othersCharges);
                    data.setPayType(roomDetailBean.getPayType());
                    data.setPayDay(roomDetailBean.getPayDay());
                    data.setApartmentName(roomDetailBean.getApartmentName());
                    data.setRoomName(roomDetailBean.getRoomNum());
                    data.setSpecName(roomDetailBean.getHouseTypeName());

                    Intent intent = new Intent(this, SettlementSignActivity.class);
                    intent.putExtra("room_id", roomDetailBean.getId());
                    intent.putExtra("room_detail", data);
                    intent.putExtra("room_price", "" + (int) roomDetailBean.getPrice());
                    // Tells the sign-up screen that it was opened from a room's detail page.
                    intent.putExtra("is_house_detail", true);
                    jumpToOtherActivity(intent, false);
                }
                break;
            case R.id.tv_house_empty_change:
                // The status does not change here; only the dialog's confirm button starts the
                // request.
                showChangeStatusDialog();

                break;
        }
    }

    /**
     * 查询房屋状态
     *
     */
    private void getRoomDetail() {
        // Also runs after a successful status change and on each Idle event, so it can run many
        // times. Each run replaces roomDetailBean and rebuilds every adapter.
        showLoading(getResources().getString(R.string.loading));

        GetRoomByIdParams getRoomByIdParams = new GetRoomByIdParams();
        getRoomByIdParams.setRoomId(room_id);
        MtopFactory.sendRequest(getRoomByIdParams, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse mtopResponse, IMTOPDataObject iMTOPDataObject, String s) {
                // Replies are ignored once the activity is finishing, so a late response never
                // touches its views.
                if (!isFinishing()) {
                    dismissLoading();
                    // The reply body is parsed straight into the bean, and the containers are made
                    // visible before the init methods fill them.
                    roomDetailBean = JSON.parseObject(s, RoomDetailBean.class);
                    svHouseEmpty.setVisibility(View.VISIBLE);
                    rlHouseStatus.setVisibility(View.VISIBLE);
                    llHouseStatus.setVisibility(View.VISIBLE);
                    initView();
                    initFlowLayout();
                    initPayCycle();
                }
            }

            @Override
            public void error(MtopResponse mtopResponse, IMTOPDataObject iMTOPDataObject, String s, String s1) throws Exception {
                // On failure the loading view is cleared and the second message string is shown as
                // a toast; roomDetailBean keeps its previous value, which is null on a first load.
                if (!isFinishing()) {
                    dismissLoading();
                    toast(s1);
                }
            }
        });
    }

    /**
     * 修改房屋状态
     *
     */
    private void changeStatus() {
        // The request carries only the room id, not a target status; the new state is read back by
        // the reload that follows success.
        showLoading(getResources().getString(R.string.loading));
        ChangeRoomStatusParams params = new ChangeRoomStatusParams();
        params.setRoomId(roomDetailBean.getId());
        MtopFactory.sendRequest(params, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse mtopResponse, IMTOPDataObject iMTOPDataObject, String s) {
                if (!isFinishing()) {
                    dismissLoading();
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        // optBoolean gives false for a missing key, so any reply without result
                        // true just dismisses the loading view.
                        boolean result = jsonObject.optBoolean("result");
                        if (result) {
                            // Posting Idle lets subscribers such as onEvent reload, and this
                            // screen also reloads directly right after the toast.
                            EventBus.getDefault().post(new Idle());
                            toast("修改成功");
                            getRoomDetail();
                        }
                    } catch (JSONException e) {
                        // A malformed reply is only logged, since the loading view was already
                        // dismissed above.
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void error(MtopResponse mtopResponse, IMTOPDataObject iMTOPDataObject, String s, String s1) throws Exception {
                if (!isFinishing()) {
                    toast(s1);
                    dismissLoading();
                }
            }
        });
    }

    /**
     * 改变房屋状态提示
     */
    private void showChangeStatusDialog() {
        final MakeSureDialog dialog = new MakeSureDialog();
        dialog.setContent("提示");
        dialog.setVisibility(true);
        // The message follows the current status, so confirming it asks for the opposite state; a
        // status other than 0 or 2 leaves the message unset.
        switch (roomDetailBean.getRoomStatus()) {
            case 0:
                //空置
                dialog.setText("确定将房源状态修改为已出租？");
                break;
            case 2:
                // 已租
                dialog.setText("确定将房源状态修改为空置？");
                break;
        }
        dialog.setSureText("确定");
        dialog.setDialogClickListener(new MakeSureDialog.onDialogClickListener() {
            @Override
            public void onSureClick() {
                // The request starts before the dialog closes, and the dialog does not wait for
                // the result.
                changeStatus();
                dialog.dismiss();
            }

            @Override
            public void onCancelClick() {
                dialog.dismiss();
            }
        });
        dialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the MobclickAgent.onResume call in onResume so Umeng analytics can time this
        // page's session.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    /**
     * Runs on the main thread, so the reload may touch views; each Idle event triggers a full
     * detail request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Idle event) {
        getRoomDetail();
    }
}
