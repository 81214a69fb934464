/*
 * Builds a settlement form in which the user picks a settlement day from a date wheel and a leave
 * reason from a popup, and sees both in text rows. onCreate binds views through ButterKnife and
 * sets up an empty detail list. Clicks reach onViewClicked, which routes by view id. For the time
 * row it rebuilds the picker held in pvCustomTime and shows it. For the reason row it inflates a
 * new popup held in mPopupWindow. The option listeners in both dialogs read these fields, so each
 * field is always assigned before its dialog is shown. onPause and onResume report the screen's
 * sessions to Umeng analytics.
 */
package com.caltelio.apartmentsabc.views.apartment.sources;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.adapter.DetailAdapter;
import com.caltelio.apartmentsabc.framework.util.PopupHelper;
import com.caltelio.apartmentsabc.model.StringBean;
import com.caltelio.apartmentsabc.tools.DateTimeUtils;
import com.caltelio.apartmentsabc.views.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class SettlementActivity extends BaseActivity {

    @BindView(R.id.tv_include_title)
    TextView tvIncludeTitle;
    @BindView(R.id.tv_include_right)
    TextView tvIncludeRight;

    @BindView(R.id.tv_house_name)
    TextView tvHouseName;
    @BindView(R.id.tv_settlement_status)
    TextView tvSettlementStatus;
    @BindView(R.id.tv_settlement_name)
    TextView tvSettlementName;
    @BindView(R.id.rv_settlement)
    RecyclerView rvSettlement;
    @BindView(R.id.tv_settlement_time)
    TextView tvSettlementTime;
    @BindView(R.id.tv_settlement_reason)
    TextView tvSettlementReason;
    @BindView(R.id.edt_settlement_remark)
    EditText edtSettlementRemark;
    @BindView(R.id.sv_settlement)
    NestedScrollView svSettlement;
    /**
     * Holds the most recent reason popup so its option listeners can dismiss it. Every showPopView
     * call replaces it.
     */
    private PopupWindow mPopupWindow;
    /**
     * Rebuilt on every click of the time row. The custom finish button's listener reads this
     * field, so it must be assigned before the picker is shown.
     */
    private TimePickerView pvCustomTime;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settlement);
        ButterKnife.bind(this);
        tvIncludeTitle.setText(getResources().getString(R.string.settlement3));
        tvIncludeRight.setVisibility(View.GONE);

        // The adapter starts with an empty list, and nothing in this class adds items to it.
        ArrayList<StringBean> list = new ArrayList<>();

        rvSettlement.setLayoutManager(new LinearLayoutManager(this));
        rvSettlement.setItemAnimator(new DefaultItemAnimator());
        DetailAdapter detailAdapter = new DetailAdapter(R.layout.item_house_empty_info, list);
        rvSettlement.setAdapter(detailAdapter);
        detailAdapter.disableLoadMoreIfNotFullPage(rvSettlement);
        // With nested scrolling off, the enclosing NestedScrollView scrolls the list together with
        // the rest of the form, rather than the RecyclerView scrolling on its own.
        rvSettlement.setNestedScrollingEnabled(false);
    }

    @OnClick({R.id.iv_include_back, R.id.ll_settlement_time, R.id.ll_settlement_reason, R.id.tv_settlement_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_include_back:
                doBack();
                break;
            case R.id.ll_settlement_time:
                // The picker is built fresh before each show, so its initial selection is the
                // current moment every time.
                initCustomTimePicker();
                pvCustomTime.show();
                break;
            case R.id.ll_settlement_reason:
                showPopView();
                break;
            case R.id.tv_settlement_sure:
                break;
        }
    }

    private void initCustomTimePicker() {
        // Calendar month arguments are zero-based, so the 1 and 2 below mean February and March in
        // the picker's start and end bounds.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2014, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2027, 2, 28);

        pvCustomTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Formats the chosen day with DateTimeUtils.formatDay and writes it into the time
                // row. This runs when returnData is called on the picker.
                tvSettlementTime.setText(DateTimeUtils.formatDay(date));
            }
        })
                .setDate(selectedDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData hands the wheel's current value to the
                                // OnTimeSelectListener above, then dismiss closes the picker.
                                // Because of this order, the label is updated before the picker
                                // disappears.
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(Color.RED)
                .build();
    }

    private void showPopView() {
        // A new layout is inflated on every call, so the listeners below are attached to fresh
        // views each time.
        View showCarriageView = getLayoutInflater().inflate(R.layout.pop_select_leave_house, null);

        mPopupWindow = PopupHelper.getInstance().createPopupWindow(
                this, showCarriageView, tvIncludeTitle, 1,
                0, 1, 0.5f, true);
        showCarriageView.findViewById(R.id.tv_leave_house1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each of the five options writes its own string resource into the reason row and
                // dismisses the popup. The chosen reason is kept only as that TextView's text.
                tvSettlementReason.setText(getResources().getString(R.string.leave_house1));
                mPopupWindow.dismiss();
            }
        });
        showCarriageView.findViewById(R.id.tv_leave_house2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvSettlementReason.setText(getResources().getString(R.string.leave_house2));
                mPopupWindow.dismiss();
            }
        });
        showCarriageView.findViewById(R.id.tv_leave_house3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvSettlementReason.setText(getResources().getString(R.string.leave_house3));
                mPopupWindow.dismiss();
            }
        });
        showCarriageView.findViewById(R.id.tv_leave_house4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvSettlementReason.setText(getResources().getString(R.string.leave_house4));
                mPopupWindow.dismiss();
            }
        });
        showCarriageView.findViewById(R.id.tv_leave_house5).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvSettlementReason.setText(getResources().getString(R.string.leave_house5));
                mPopupWindow.dismiss();
            }
        });

        // Cancel closes the popup without changing the reason row.
        TextView textView = (TextView) showCarriageView.findViewById(R.id.pop_follow_cancel);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Umeng session tracking relies on onPause and onResume being called in pairs, each after
        // its super call.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
