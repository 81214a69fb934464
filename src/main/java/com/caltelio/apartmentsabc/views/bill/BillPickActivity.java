/*
 * Collects bill filters (a name, a room number and a date range) and posts them to the bill list
 * as a ContactInfo event before closing. The date range comes either from one of six quick choices
 * in a four-column grid or from a date picker opened by the start and end text views. Picking a
 * quick choice disables those text views, and picking a custom date detaches the grid's click
 * listener, so only one source is active until reset restores both. The startTime and endTime
 * fields hold the current range, and the search click reads them.
 */
package com.caltelio.apartmentsabc.views.bill;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.events.ContactInfo;
import com.caltelio.apartmentsabc.adapter.BillPickAdapter;
import com.caltelio.apartmentsabc.tools.DateTimeUtils;
import com.caltelio.apartmentsabc.views.base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

//账单筛选
public class BillPickActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.tv_include_title)
    TextView tvIncludeTitle;
    @BindView(R.id.tv_include_right)
    TextView tvIncludeRight;
    @BindView(R.id.edt_bill_pick_name)
    EditText edtBillPickName;
    @BindView(R.id.rv_bill_pick)
    RecyclerView rvBillPick;
    @BindView(R.id.tv_bill_pick_start1)
    TextView tvBillPickStart1;
    @BindView(R.id.tv_bill_pick_start2)
    TextView tvBillPickStart2;
    @BindView(R.id.edt_bill_pick_no)
    EditText edtBillPickNo;
    private BillPickAdapter billPickAdapter;
    private TimePickerView pvCustomTime;
    /**
     * Id of the text view that opened the date picker; onTimeSelect uses it to decide whether the
     * picked day is the start or the end.
     */
    private int id;//选中的id
    /**
     * Range ends sent on search; both are empty when no range is chosen, as after reset or after
     * the all choice.
     */
    private String startTime = "";
    private String endTime = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_pick);
        ButterKnife.bind(this);
        rvBillPick.setItemAnimator(new DefaultItemAnimator());
        rvBillPick.setLayoutManager(new GridLayoutManager(this, 4));
        // The order of these labels fixes the positions handled in onItemClick: 0 all, 1 today, 2
        // yesterday, 3 this month, 4 last month, 5 past three months.
        ArrayList<String> data = new ArrayList<>();
        data.add("全部");
        data.add("今天");
        data.add("昨天");
        data.add("本月");
        data.add("上个月");
        data.add("过去3个月");

        billPickAdapter = new BillPickAdapter(R.layout.item_bill_pick, data, -1);
        billPickAdapter.setOnItemClickListener(this);
        rvBillPick.setAdapter(billPickAdapter);
        initCustomTimePicker();
    }

    @OnClick({R.id.iv_include_back, R.id.tv_bill_pick_search, R.id.tv_bill_pick_reset, R.id.tv_bill_pick_start1, R.id.tv_bill_pick_start2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_include_back:
                doBack();
                break;
            case R.id.tv_bill_pick_search:
                // The list fragment reads the fields back as follows: detail is the name, district
                // the room number, province the start time and city the end time.
                ContactInfo contactInfo = new ContactInfo();
                contactInfo.setDetail(edtBillPickName.getText().toString());
                contactInfo.setDistrict(edtBillPickNo.getText().toString());
                contactInfo.setProvince(startTime);
                contactInfo.setCity(endTime);
                EventBus.getDefault().post(contactInfo);
                doBack();
                break;
            case R.id.tv_bill_pick_reset:
                // Reset clears the range and the text inputs and enables the date views again. It
                // also reattaches the grid listener removed by a custom date pick and clears the
                // highlighted choice.
                startTime = "";
                endTime = "";
                edtBillPickName.setText("");
                edtBillPickNo.setText("");
                tvBillPickStart1.setEnabled(true);
                tvBillPickStart2.setEnabled(true);
                billPickAdapter.setOnItemClickListener(this);
                billPickAdapter.setItemClickPosition(-1);
                billPickAdapter.notifyDataSetChanged();
                tvBillPickStart1.setText("开始时间");
                tvBillPickStart2.setText("结束时间");
                break;

            case R.id.tv_bill_pick_start1:
                // Both date views share one picker; the clicked id is remembered for the callback.
                id = view.getId();
                pvCustomTime.show();
                break;
            case R.id.tv_bill_pick_start2:
                id = view.getId();
                pvCustomTime.show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A quick choice disables the custom date views, so the two ways of setting a range do not
        // mix.
        tvBillPickStart1.setEnabled(false);
        tvBillPickStart2.setEnabled(false);
        billPickAdapter.setItemClickPosition(position);
        billPickAdapter.notifyDataSetChanged();
        switch (position) {
            case 0:
                startTime = "";
                endTime = "";
                break;
            case 1:
                // Today sets only a start at midnight and leaves the end empty.
                startTime = DateTimeUtils.today() + " 00:00:00";
                endTime = "";
                break;
            case 2:
                String yesterday = DateTimeUtils.dateAfterDays(-1);
                startTime = yesterday + " 00:00:00";
                endTime = yesterday + " 00:00:00";
                break;
            case 3:
                // This month runs from the first day at midnight to the current time. For example,
                // on the 15th at 10:00, the start is the 1st at 00:00:00 and the end is the time
                // now.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                Date date = DateTimeUtils.firstDayOfMonth();
                startTime = format.format(date) + " 00:00:00";
                endTime = DateTimeUtils.nowDateTime();
                break;
            case 4:
                // Last month and past three months start at midnight on the day returned for the
                // month offset, and both end on the value returned for the last day of the
                // previous month.
                startTime = DateTimeUtils.formatMonthOffset(-1) + " 00:00:00";
                endTime = DateTimeUtils.lastDayOfPreviousMonth();
                break;
            case 5:
                startTime = DateTimeUtils.formatMonthOffset(-3) + " 00:00:00";
                endTime = DateTimeUtils.lastDayOfPreviousMonth();
                break;
            default:
                break;

        }
    }

    private void initCustomTimePicker() {

        //时间选择器 ，自定义布局
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2014, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2027, 2, 28);
        pvCustomTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                // A custom date detaches the quick-choice listener so the grid cannot overwrite
                // it; reset attaches it again.
                billPickAdapter.setOnItemClickListener(null);
                String format = DateTimeUtils.formatDay(date);
                switch (id) {
                    case R.id.tv_bill_pick_start1:
                        // Both ends get midnight appended to the picked day.
                        startTime = format + " 00:00:00";
                        tvBillPickStart1.setText(format);
                        break;
                    case R.id.tv_bill_pick_start2:
                        endTime = format + " 00:00:00";
                        tvBillPickStart2.setText(format);
                        break;

                    default:
                        break;

                }

            }
        })
                .setDate(selectedDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // The custom layout's finish button commits the wheel selection, which
                        // calls onTimeSelect, and then closes the picker.
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCyclic(false)//是否循环滚动
                .setDividerColor(0xFFFF0000)//线的颜色
                .build();
    }
}
