/*
 * Shows the details of one lease contract and lets the user act on it. getLeaseDetail loads the
 * contract named by the "lease_id" intent extra through MtopFactory, and fastjson parses the reply
 * into leaseDetailBean. initView then fills the views, picks buttons from the cached user's role
 * codes and picks button rows from the contract status. Click handlers read leaseDetailBean to
 * build further requests (remind, contract text, confirm, confirm collection) or to open other
 * screens with extras. Each request shows a loading dialog that its callbacks dismiss only while
 * the activity is not finishing, and a Slot event received by onEvent reloads the whole detail.
 */
package com.caltelio.apartmentsabc.views.lease;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.events.Slot;
import com.caltelio.apartmentsabc.adapter.HouseLeaseDetailOthersAdapter;
import com.caltelio.apartmentsabc.initmtop.MtopInfoCallback;
import com.caltelio.apartmentsabc.initmtop.MtopFactory;
import com.caltelio.apartmentsabc.model.LeaseDetailBean;
import com.caltelio.apartmentsabc.model.UserBean;
import com.caltelio.apartmentsabc.params.ConfirmParams;
import com.caltelio.apartmentsabc.params.FindContractContentParams;
import com.caltelio.apartmentsabc.params.GetLeaseDetailParams;
import com.caltelio.apartmentsabc.params.RemindUserParams;
import com.caltelio.apartmentsabc.params.SettlementSign2Params;
import com.caltelio.apartmentsabc.params.SureCollectionParams;
import com.caltelio.apartmentsabc.tools.CacheUtils.SpHelper;
import com.caltelio.apartmentsabc.tools.DateTimeUtils;
import com.caltelio.apartmentsabc.views.WebLeaseActivity;
import com.caltelio.apartmentsabc.views.apartment.sources.SettlementSign2Activity;
import com.caltelio.apartmentsabc.views.apartment.sources.SettlementSignActivity;
import com.caltelio.apartmentsabc.views.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MtopResponse;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class LeaseDetailActivity extends BaseActivity {
    @BindView(R.id.tv_leasedetail_apartment_name)
    TextView tvLeasedetailApartmentName;
    @BindView(R.id.tv_leasedetail_apartment_status)
    TextView tvLeasedetailApartmentStatus;
    @BindView(R.id.tv_leasedetail_watch)
    TextView tvLeasedetailWatch;
    @BindView(R.id.rl_lease_detail_status)
    RelativeLayout rlLeaseDetailStatus;
    @BindView(R.id.tv_leasedetail_person_name)
    TextView tvLeasedetailPersonName;
    @BindView(R.id.tv_leasedetail_person_phone)
    TextView tvLeasedetailPersonPhone;
    @BindView(R.id.tv_leasedetail_person_sex)
    TextView tvLeasedetailPersonSex;
    @BindView(R.id.tv_leasedetail_person_id_type)
    TextView tvLeasedetailPersonIdType;
    @BindView(R.id.tv_leasedetail_person_id_number)
    TextView tvLeasedetailPersonIdNumber;
    @BindView(R.id.tv_leasedetail_start_time)
    TextView tvLeasedetailStartTime;
    @BindView(R.id.tv_leasedetail_person_end_time)
    TextView tvLeasedetailPersonEndTime;
    @BindView(R.id.tv_leasedetail_payment)
    TextView tvLeasedetailPayment;
    @BindView(R.id.tv_leasedetail_payclycle)
    TextView tvLeasedetailPayclycle;
    @BindView(R.id.tv_leasedetail_zujin)
    TextView tvLeasedetailZujin;
    @BindView(R.id.tv_leasedetail_yajin)
    TextView tvLeasedetailYajin;
    @BindView(R.id.tv_leasedetail_line1)
    TextView tvLeasedetailLine1;
    @BindView(R.id.tv_leasedetail_line2)
    TextView tvLeasedetailLine2;
    @BindView(R.id.rv_leasedetail_other_money)
    RecyclerView rvLeasedetailOtherMoney;
    @BindView(R.id.nv_lease)
    NineGridView nvLease;
    @BindView(R.id.ll_lease_liuyan)
    LinearLayout llLeaseLiuyan;
    @BindView(R.id.tv_lease_liuyan)
    TextView tvLeaseLiuyan;
    @BindView(R.id.ll_lease_beizhu)
    LinearLayout llLeaseBeizhu;
    @BindView(R.id.tv_lease_beizhu)
    TextView tvLeaseBeizhu;
    @BindView(R.id.tv_leasedetail_bill_detail)
    TextView tvLeasedetailBillDetail;
    @BindView(R.id.ll_lease_detail_button)
    LinearLayout llLeaseDetailButton;
    @BindView(R.id.tv_leasedetail_edit)
    TextView tvLeasedetailEdit;
    @BindView(R.id.tv_leasedetail_back)
    TextView tvLeasedetailBack;
    @BindView(R.id.tv_leasedetail_sure)
    TextView tvLeasedetailSure;
    @BindView(R.id.tv_leasedetail_watch2)
    TextView tvLeasedetailWatch2;
    @BindView(R.id.tv_leasedetail_remain)
    TextView tvLeasedetailRemain;
    @BindView(R.id.ll_lease_detail_button2)
    LinearLayout llLeaseDetailButton2;
    @BindView(R.id.tv_leasedetail_reason2)
    TextView tvLeasedetailReason2;
    @BindView(R.id.ll_leasedetail_reason)
    LinearLayout llLeasedetailReason;
    @BindView(R.id.sv_leasedetail)
    NestedScrollView svLeasedetail;
    @BindView(R.id.ll_lease_detail_button3)
    LinearLayout llLeaseDetailButton3;
    @BindView(R.id.tv_leasedetail_confirm)
    TextView tvLeasedetailConfirm;
    @BindView(R.id.tv_include_title)
    TextView tvIncludeTitle;
    @BindView(R.id.iv_include_pick)
    ImageView ivIncludePick;

    /**
     * Holds the last loaded contract. It is assigned only in getLeaseDetail's success callback and
     * replaced on each reload. initView, the dial, bill, edit and back handlers and all request
     * methods read it, so it is null until the first load succeeds.
     */
    private LeaseDetailBean leaseDetailBean;

    /**
     * Binds the views before anything touches them, sets the header title, sets an edit icon that
     * is then hidden, and starts the first detail load.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lease_detail2);
        ButterKnife.bind(this);
        tvIncludeTitle.setText(getResources().getString(R.string.settlement_sign9));
        ivIncludePick.setImageDrawable(getResources().getDrawable(R.drawable.icon_bianji));
        ivIncludePick.setVisibility(View.GONE);
        getLeaseDetail();
    }


    /**
     * Requests the contract whose id came in the "lease_id" string extra. On success the reply
     * string is parsed into leaseDetailBean and the views are filled; on error the server message
     * is shown as a toast.
     */
    private void getLeaseDetail() {
        showLoading(getResources().getString(R.string.loading));
        GetLeaseDetailParams getLeaseDetailParams = new GetLeaseDetailParams();
        getLeaseDetailParams.setContractId(getIntent().getStringExtra("lease_id"));
        MtopFactory.sendRequest(getLeaseDetailParams, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse response, IMTOPDataObject baseOutDo, String info) {
                // Checked in both callbacks so that a reply arriving after the activity began
                // finishing does not touch its views or dialog.
                if (!isFinishing()) {
                    dismissLoading();
                    leaseDetailBean = JSON.parseObject(info, LeaseDetailBean.class);
                    // These sections are made visible before initView runs, so the status switch
                    // at the end of initView can still hide the first button row for any status
                    // other than 1.
                    rlLeaseDetailStatus.setVisibility(View.VISIBLE);
                    llLeaseDetailButton.setVisibility(View.VISIBLE);
                    svLeasedetail.setVisibility(View.VISIBLE);
                    initView();
                }
            }

            @Override
            public void error(MtopResponse response, IMTOPDataObject baseOutDo, String retCode, String retMsg) throws Exception {
                if (!isFinishing()) {
                    dismissLoading();
                    toast(retMsg);
                }
            }
        });
    }


    /**
     * Fills every view from leaseDetailBean in one pass and must run only after it has been set.
     * It runs again on each reload and creates a new other-charges adapter each time.
     */
    private void initView() {
        // Apartment and room names are joined with no separator, so "Sunrise" and "301" show as
        // "Sunrise301".
        tvLeasedetailApartmentName.setText(leaseDetailBean.getApartmentName() + leaseDetailBean.getRoomName());
        tvLeasedetailPersonName.setText(leaseDetailBean.getUserName());
        tvLeasedetailPersonPhone.setText(leaseDetailBean.getUserMobile());
        // Sex code 0 shows female, 1 shows male and 2 shows unknown; any other value leaves the
        // previous text in place.
        switch (leaseDetailBean.getUserSex()) {
            case 0:
                tvLeasedetailPersonSex.setText("女");
                break;
            case 1:
                tvLeasedetailPersonSex.setText("男");
                break;
            case 2:
                tvLeasedetailPersonSex.setText("未知");
                break;
        }
        tvLeasedetailPersonIdNumber.setText(leaseDetailBean.getIdentityCardNumber());
        // Both dates pass through two DateTimeUtils steps: the server's date-time string is parsed
        // to milliseconds, then formatted back into a display string.
        tvLeasedetailStartTime.setText(DateTimeUtils.formatDateOrEmpty(DateTimeUtils.parseDateTimeToMillis(leaseDetailBean.getTimeStart())));
        tvLeasedetailPersonEndTime.setText(DateTimeUtils.formatDateOrEmpty(DateTimeUtils.parseDateTimeToMillis(leaseDetailBean.getTimeEnd())));
        // Pay type 1 means rent is collected a number of days before each bill starts, and 2 means
        // it is collected on a fixed day of the month. With payDay 5 these read "按账单开始时间提前收租5天"
        // and "按固定日期收租5号". Other types leave the payment text unchanged.
        switch (leaseDetailBean.getPayType()) {
            case 1:
                tvLeasedetailPayment.setText("按账单开始时间提前收租" + leaseDetailBean.getPayDay() + "天");
                break;
            case 2:
                tvLeasedetailPayment.setText("按固定日期收租" + leaseDetailBean.getPayDay() + "号");
                break;
        }
        // The cycle is shown only when both counts are non-zero; for example, depositNum 1 and
        // payNum 3 give "押1付3". If either count is 0, the text is not set.
        if (leaseDetailBean.getDepositNum() != 0 && leaseDetailBean.getPayNum() != 0) {
            tvLeasedetailPayclycle.setText("押" + leaseDetailBean.getDepositNum() + "付" + leaseDetailBean.getPayNum());
        }
        // A zero rent or deposit is shown as "无" (none) rather than as "0元".
        if (leaseDetailBean.getPrice() != 0) {
            tvLeasedetailZujin.setText(leaseDetailBean.getPrice() + "元");
        } else {
            tvLeasedetailZujin.setText("无");
        }
        if (leaseDetailBean.getDeposit() != 0) {
            tvLeasedetailYajin.setText(leaseDetailBean.getDeposit() + "元");
        } else {
            tvLeasedetailYajin.setText("无");
        }
        // Lists the extra charges from getOthersCharges, one item_lease_detail_others row each.
        rvLeasedetailOtherMoney.setLayoutManager(new LinearLayoutManager(this));
        HouseLeaseDetailOthersAdapter mHouseLeaseDetailOthersAdapter =
                new HouseLeaseDetailOthersAdapter(R.layout.item_lease_detail_others, leaseDetailBean.getOthersCharges());
        rvLeasedetailOtherMoney.setItemAnimator(new DefaultItemAnimator());
        rvLeasedetailOtherMoney.setAdapter(mHouseLeaseDetailOthersAdapter);
        // The ID card image field is a comma-separated list of URLs. "a.jpg,b.jpg" yields two
        // ImageInfo entries, each using the same URL for the thumbnail and the full-size preview.
        // A null or empty field leaves the grid without an adapter.
        String identityCardImgs = leaseDetailBean.getIdentityCardImgs();
        if (!TextUtils.isEmpty(identityCardImgs)) {
            String[] split = identityCardImgs.split(",");
            ArrayList<ImageInfo> imageInfo = new ArrayList<>();
            for (int i = 0; i < split.length; i++) {
                ImageInfo info = new ImageInfo();
                info.setThumbnailUrl(split[i]);
                info.setBigImageUrl(split[i]);
                imageInfo.add(info);
            }
            // Limits the grid to three cells; NineGridViewClickAdapter opens the library's preview
            // when a cell is tapped.
            nvLease.setMaxSize(3);
            nvLease.setAdapter(new NineGridViewClickAdapter(this, imageInfo));
        }
        // The note row and the business-note row are each hidden when their text is null or empty,
        // and otherwise shown with that text.
        if (TextUtils.isEmpty(leaseDetailBean.getNote())) {
            llLeaseLiuyan.setVisibility(View.GONE);
        } else {
            llLeaseLiuyan.setVisibility(View.VISIBLE);
            tvLeaseLiuyan.setText(leaseDetailBean.getNote());
        }
        if (TextUtils.isEmpty(leaseDetailBean.getBusinessNote())) {
            llLeaseBeizhu.setVisibility(View.GONE);
        } else {
            llLeaseBeizhu.setVisibility(View.VISIBLE);
            tvLeaseBeizhu.setText(leaseDetailBean.getBusinessNote());
        }
        //判断权限
        String userBeanStr = SpHelper.get(this, "user_bean", "").toString();
        if (!TextUtils.isEmpty(userBeanStr)) {
            UserBean userBean = JSON.parseObject(userBeanStr, UserBean.class);
            String roleCodes = userBean.getFeatures().getUserInfo().getRoleCodes();
            // Role codes are matched with String.contains, so "12" matches both "1" and "2", and
            // "10" matches "0". A code containing "0", or containing "1" with or without "2",
            // shows all six action buttons; the three branches below set the same views the same
            // way.
            if (roleCodes.contains("0")) {
                tvLeasedetailWatch.setVisibility(View.VISIBLE);
                tvLeasedetailBack.setVisibility(View.VISIBLE);
                tvLeasedetailSure.setVisibility(View.VISIBLE);
                tvLeasedetailRemain.setVisibility(View.VISIBLE);
                tvLeasedetailEdit.setVisibility(View.VISIBLE);
                tvLeasedetailWatch2.setVisibility(View.VISIBLE);
            } else if (roleCodes.contains("1") && roleCodes.contains("2")) {
                tvLeasedetailWatch.setVisibility(View.VISIBLE);
                tvLeasedetailBack.setVisibility(View.VISIBLE);
                tvLeasedetailSure.setVisibility(View.VISIBLE);
                tvLeasedetailRemain.setVisibility(View.VISIBLE);
                tvLeasedetailEdit.setVisibility(View.VISIBLE);
                tvLeasedetailWatch2.setVisibility(View.VISIBLE);
            } else if (roleCodes.contains("1") && !roleCodes.contains("2")) {
                tvLeasedetailWatch.setVisibility(View.VISIBLE);
                tvLeasedetailBack.setVisibility(View.VISIBLE);
                tvLeasedetailSure.setVisibility(View.VISIBLE);
                tvLeasedetailRemain.setVisibility(View.VISIBLE);
                tvLeasedetailEdit.setVisibility(View.VISIBLE);
                tvLeasedetailWatch2.setVisibility(View.VISIBLE);
            } else if (!roleCodes.contains("1") && roleCodes.contains("2")) {
                tvLeasedetailWatch.setVisibility(View.VISIBLE);
                tvLeasedetailBack.setVisibility(View.GONE);
                tvLeasedetailSure.setVisibility(View.GONE);
                tvLeasedetailRemain.setVisibility(View.GONE);
                tvLeasedetailEdit.setVisibility(View.GONE);
                tvLeasedetailWatch2.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT, 3);
                tvLeasedetailWatch2.setLayoutParams(layoutParams);

            }
        }

        // Status decides which of the three button rows, the reason row and the bill-detail link
        // are visible. Status 1 shows the first row, 2 the second and 7 the third, while 4 and 6
        // show none. Statuses 1, 2 and 7 append the remaining time computed from getStatusTime,
        // and unlisted statuses leave all of these as they were.
        switch (leaseDetailBean.getStatus()) {
            case 1:
                //待审核
                tvLeasedetailApartmentStatus.setText("待审核(" + "剩余时间：" + DateTimeUtils.remainingTime(leaseDetailBean.getStatusTime()) + ")");
                llLeaseDetailButton.setVisibility(View.VISIBLE);
                llLeaseDetailButton2.setVisibility(View.GONE);
                llLeasedetailReason.setVisibility(View.GONE);
                tvLeasedetailReason2.setVisibility(View.GONE);
                tvLeasedetailBillDetail.setVisibility(View.GONE);
                llLeaseDetailButton3.setVisibility(View.GONE);
                break;
            case 2:
                tvLeasedetailApartmentStatus.setText("待收款(" + "剩余时间：" + DateTimeUtils.remainingTime(leaseDetailBean.getStatusTime()) + ")");
                llLeaseDetailButton.setVisibility(View.GONE);
                llLeaseDetailButton2.setVisibility(View.VISIBLE);
                llLeasedetailReason.setVisibility(View.GONE);
                tvLeasedetailReason2.setVisibility(View.GONE);
                tvLeasedetailBillDetail.setVisibility(View.VISIBLE);
                llLeaseDetailButton3.setVisibility(View.GONE);
                break;
            case 4:
                //逾期
                tvLeasedetailApartmentStatus.setText("超时失效（" + leaseDetailBean.getStatusRemark() + "）");
                llLeaseDetailButton.setVisibility(View.GONE);
                llLeaseDetailButton2.setVisibility(View.GONE);
                llLeasedetailReason.setVisibility(View.GONE);
                tvLeasedetailReason2.setVisibility(View.GONE);
                tvLeasedetailBillDetail.setVisibility(View.VISIBLE);
                llLeaseDetailButton3.setVisibility(View.GONE);
                break;
            case 6:
                //失效
                tvLeasedetailApartmentStatus.setText("失效");
                // For status 6 the status remark goes into its own reason row, whereas status 4
                // puts it in parentheses after the label.
                tvLeasedetailReason2.setText(leaseDetailBean.getStatusRemark());
                llLeasedetailReason.setVisibility(View.VISIBLE);
                tvLeasedetailReason2.setVisibility(View.VISIBLE);
                llLeaseDetailButton.setVisibility(View.GONE);
                llLeaseDetailButton2.setVisibility(View.GONE);
                tvLeasedetailBillDetail.setVisibility(View.VISIBLE);
                llLeaseDetailButton3.setVisibility(View.GONE);
                break;
            case 7:
                tvLeasedetailApartmentStatus.setText("待确认(" + "剩余时间：" + DateTimeUtils.remainingTime(leaseDetailBean.getStatusTime()) + ")");
                llLeaseDetailButton.setVisibility(View.GONE);
                llLeaseDetailButton2.setVisibility(View.GONE);
                llLeasedetailReason.setVisibility(View.GONE);
                tvLeasedetailReason2.setVisibility(View.GONE);
                tvLeasedetailBillDetail.setVisibility(View.VISIBLE);
                llLeaseDetailButton3.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * One handler serves every clickable id. The contract buttons (watch, watch2 and watch3) open
     * the same contract text.
     */
    @OnClick({R.id.iv_include_back, R.id.iv_house_lease_detail_call, R.id.tv_leasedetail_bill_detail,
            R.id.tv_leasedetail_edit, R.id.tv_leasedetail_back, R.id.tv_leasedetail_sure, R.id.tv_leasedetail_watch, R.id.tv_leasedetail_watch2,
            R.id.tv_leasedetail_remain, R.id.tv_leasedetail_watch3, R.id.tv_leasedetail_confirm})
    public void onViewClicked(View view) {
        // The ids come from the annotation above. watch3 has its own case, but it calls the same
        // method as watch and watch2.
        switch (view.getId()) {
            case R.id.iv_include_back:
                doBack();
                break;
            case R.id.iv_house_lease_detail_call:
                // Opens the dialer with the tenant's number filled in rather than placing the call
                // directly.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + leaseDetailBean.getUserMobile()));
                startActivity(intent);
                break;
            case R.id.tv_leasedetail_bill_detail:
                // Sends the charges as a JSON string together with the start date read from the
                // displayed TextView. The other screen therefore receives the formatted date, not
                // the server value, and the boolean "lease_detail" extra is set to true.
                SettlementSign2Params settlementSign2Params = new SettlementSign2Params();
                settlementSign2Params.setOthersChargesJson(JSON.toJSONString(leaseDetailBean.getOthersCharges()));
                settlementSign2Params.setTimeStart(tvLeasedetailStartTime.getText().toString());
                settlementSign2Params.setPrice(leaseDetailBean.getPrice());
                settlementSign2Params.setDeposit(leaseDetailBean.getDeposit());
                settlementSign2Params.setDepositNum(leaseDetailBean.getDepositNum());
                intent = new Intent(LeaseDetailActivity.this, SettlementSign2Activity.class);
                intent.putExtra("settlement_sign2", settlementSign2Params);
                intent.putExtra("lease_detail", true);
                jumpToOtherActivity(intent, true);
                break;
            case R.id.tv_leasedetail_edit:
                // The whole bean goes along as "room_detail" next to its id, with
                // "is_house_detail" false. Intent.putExtra accepts it only because LeaseDetailBean
                // is Serializable or Parcelable.
                intent = new Intent(LeaseDetailActivity.this, SettlementSignActivity.class);
                intent.putExtra("room_id", leaseDetailBean.getId());
                intent.putExtra("room_detail", leaseDetailBean);
                intent.putExtra("is_house_detail", false);
                jumpToOtherActivity(intent, false);
                break;
            case R.id.tv_leasedetail_back:
                // Opens ReasonActivity with the contract id passed as "sign_Id".
                intent = new Intent(LeaseDetailActivity.this, ReasonActivity.class);
                intent.putExtra("sign_Id", leaseDetailBean.getId());
                jumpToOtherActivity(intent, false);
                break;
            case R.id.tv_leasedetail_sure:
                confirm();
                break;
            case R.id.tv_leasedetail_watch:
            case R.id.tv_leasedetail_watch2:
                findContractContent();
                break;
            case R.id.tv_leasedetail_remain:
                remindUser();
                break;
            case R.id.tv_leasedetail_watch3:
                findContractContent();
                break;
            case R.id.tv_leasedetail_confirm:
                sureCollection();
                break;
        }
    }

    /**
     * Sends a reminder for this contract, turning the id into a string by appending "".
     */
    private void remindUser() {
        showLoading(getResources().getString(R.string.loading));
        RemindUserParams remindUserParams = new RemindUserParams();
        remindUserParams.setContractId(leaseDetailBean.getId() + "");
        MtopFactory.sendRequest(remindUserParams, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse response, IMTOPDataObject baseOutDo, String info) {
                if (!isFinishing()) {
                    dismissLoading();
                    try {
                        JSONObject jsonObject = new JSONObject(info);
                        // optBoolean returns false for a missing key, so a reply without a true
                        // "result" just closes the dialog with no message. An unparsable reply is
                        // only printed.
                        if (jsonObject.optBoolean("result")) {
                            toast("提醒成功");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void error(MtopResponse response, IMTOPDataObject baseOutDo, String retCode, String retMsg) throws Exception {
                if (!isFinishing()) {
                    dismissLoading();
                    toast(retMsg);
                }
            }
        });
    }

    /**
     * Fetches the contract text and opens WebLeaseActivity with the reply's "result" string as the
     * "web_lease" extra. Unlike remindUser and confirm, it passes the id without converting it to
     * a string.
     */
    private void findContractContent() {
        showLoading(getResources().getString(R.string.loading));
        FindContractContentParams findContractContentParams = new FindContractContentParams();
        findContractContentParams.setContractId(leaseDetailBean.getId());
        MtopFactory.sendRequest(findContractContentParams, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse response, IMTOPDataObject baseOutDo, String info) {
                if (!isFinishing()) {
                    dismissLoading();
                    try {
                        JSONObject jsonObject = new JSONObject(info);
                        String result = jsonObject.optString("result");
                        Intent intent = new Intent(LeaseDetailActivity.this, WebLeaseActivity.class);
                        intent.putExtra("web_lease", result);
                        jumpToOtherActivity(intent, false);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void error(MtopResponse response, IMTOPDataObject baseOutDo, String retCode, String retMsg) throws Exception {
                if (!isFinishing()) {
                    dismissLoading();
                    toast(retMsg);
                }
            }
        });
    }

    /**
     * Confirms the contract by id. When "result" is true it shows a toast and posts a Slot event,
     * which reloads this screen through onEvent whenever this activity is subscribed; the screen
     * stays open.
     */
    private void confirm() {
        showLoading(getResources().getString(R.string.loading));
        ConfirmParams confirmParams = new ConfirmParams();
        confirmParams.setContractId(leaseDetailBean.getId() + "");
        MtopFactory.sendRequest(confirmParams, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse response, IMTOPDataObject baseOutDo, String info) {
                if (!isFinishing()) {
                    dismissLoading();
                    try {
                        JSONObject jsonObject = new JSONObject(info);
                        if (jsonObject.optBoolean("result")) {
                            toast("确认成功");
                            EventBus.getDefault().post(new Slot());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void error(MtopResponse response, IMTOPDataObject baseOutDo, String retCode, String retMsg) throws Exception {
                if (!isFinishing()) {
                    dismissLoading();
                    toast(retMsg);
                }
            }
        });
    }

    /**
     * Confirms rent collection for the contract's bill, identified by apartment id and house bill
     * id rather than by contract id. On success it posts Slot as confirm does, then also leaves
     * the screen through doBack.
     */
    private void sureCollection() {
        showLoading(getResources().getString(R.string.loading));
        SureCollectionParams sureCollectionParams = new SureCollectionParams();
        sureCollectionParams.setApartmentId(leaseDetailBean.getApartmentId());
        sureCollectionParams.setId(leaseDetailBean.getHouseBillId());
        MtopFactory.sendRequest(sureCollectionParams, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse response, IMTOPDataObject baseOutDo, String info) {
                if (!isFinishing()) {
                    dismissLoading();
                    try {
                        JSONObject jsonObject = new JSONObject(info);
                        if (jsonObject.optBoolean("result")) {
                            toast("确认成功");
                            EventBus.getDefault().post(new Slot());
                            doBack();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void error(MtopResponse response, IMTOPDataObject baseOutDo, String retCode, String retMsg) throws Exception {
                if (!isFinishing()) {
                    dismissLoading();
                    toast(retMsg);
                }
            }
        });
    }

    @OnClick()
    public void onViewClicked() {
    }

    /**
     * Runs on the main thread because it leads to view updates. Each Slot shows the loading dialog
     * and reloads the contract, which rebuilds every view through initView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Slot msg) {
        showLoading(getResources().getString(R.string.loading));
        getLeaseDetail();
    }

    /**
     * Umeng analytics pause and resume calls follow the activity lifecycle, so session time is
     * counted only while this screen is in front.
     */
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Counterpart of onPause that resumes Umeng session timing.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

}
