/*
 * Shows the settlement details of a contract and opens its bill list. The settlement bean arrives
 * through the constructor. initData takes apartmentId from the host activity's intent and copies
 * the bean's fields into the text views. Tapping the bill detail row starts LeaseDetailTwoActivity
 * with the bean's contractId and that apartmentId, the two extras that activity reads in onCreate.
 */
package com.caltelio.apartmentsabc.views.withoutanymanage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.model.WithoutDetailOneBean;
import com.caltelio.apartmentsabc.views.base.BaseSimpleFragment;

public class SettlementFragment extends BaseSimpleFragment {

    @BindView(R.id.settlement_fragment_contract_date)
    TextView settlementFragmentContractDate;
    @BindView(R.id.settlement_fragment_bill_detail_ly)
    LinearLayout settlementFragmentBillDetailLy;
    @BindView(R.id.settlement_fragment_stau_time)
    TextView settlementFragmentStauTime;
    @BindView(R.id.settlement_fragment_month_money)
    TextView settlementFragmentMonthMoney;
    @BindView(R.id.settlement_fragment_return_person)
    TextView settlementFragmentReturnPerson;
    @BindView(R.id.settlement_fragment_all_money)
    TextView settlementFragmentAllMoney;
    @BindView(R.id.settlement_fragment_other_money)
    TextView settlementFragmentOtherMoney;
    @BindView(R.id.settlement_fragment_return_reason)
    TextView settlementFragmentReturnReason;
    @BindView(R.id.settlement_fragment_note)
    TextView settlementFragmentNote;
    @BindView(R.id.settlement_fragment_pay_way)
    TextView settlementFragmentPayWay;
    @BindView(R.id.settlement_fragment_return_time)
    TextView settlementFragmentReturnTime;
    /**
     * Set only by the constructor; initData and the click handler both read from it.
     */
    private WithoutDetailOneBean.SettlementBean settlementBean;
    private String apartmentId;

    public SettlementFragment(WithoutDetailOneBean.SettlementBean settlementBean) {
        this.settlementBean = settlementBean;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_settlement;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        // The apartment id comes from the host activity's intent, not from the bean, and is passed
        // on to the bill list unchanged.
        apartmentId = mActivity.getIntent().getStringExtra("apartmentId");

        // Each string field is written only when it is non-empty, so a null or empty value leaves
        // the layout's own text in place.
        if (!TextUtils.isEmpty(settlementBean.getTime()))
            settlementFragmentContractDate.setText(settlementBean.getTime());
        if (!TextUtils.isEmpty(settlementBean.getReturnTime()))
            settlementFragmentReturnTime.setText(settlementBean.getReturnTime());
        // Written without an emptiness check, with 天 appended; for example, 30 shows "30天".
        settlementFragmentStauTime.setText(settlementBean.getDays() + "天");
        if (!TextUtils.isEmpty(settlementBean.getMonthAccount()))
            settlementFragmentMonthMoney.setText(settlementBean.getMonthAccount());
        if (!TextUtils.isEmpty(settlementBean.getStewardName()))
            settlementFragmentReturnPerson.setText(settlementBean.getStewardName());
        if (!TextUtils.isEmpty(settlementBean.getActualHouseCost()))
            settlementFragmentAllMoney.setText(settlementBean.getActualHouseCost());
        if (!TextUtils.isEmpty(settlementBean.getActualOtherCost()))
            settlementFragmentOtherMoney.setText(settlementBean.getActualOtherCost());
        if (!TextUtils.isEmpty(settlementBean.getReason()))
            settlementFragmentReturnReason.setText(settlementBean.getReason());
        if (!TextUtils.isEmpty(settlementBean.getNote()))
            settlementFragmentNote.setText(settlementBean.getNote());
        if (!TextUtils.isEmpty(settlementBean.getPaymentCycle()))
            settlementFragmentPayWay.setText(settlementBean.getPaymentCycle());

    }

    @Override
    protected void setListener() {

    }

    @OnClick({R.id.settlement_fragment_bill_detail_ly})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.settlement_fragment_bill_detail_ly:
                Intent intent = new Intent(mActivity, LeaseDetailTwoActivity.class);
                // The id is turned into a string with + "" because LeaseDetailTwoActivity reads it
                // with getStringExtra; for example, 42 becomes "42".
                intent.putExtra("contractId", settlementBean.getContractId() + "");
                intent.putExtra("apartmentId", apartmentId);
                mActivity.jumpToOtherActivity(intent, false);
                break;
        }
    }
}
