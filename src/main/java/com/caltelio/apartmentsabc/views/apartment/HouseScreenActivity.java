/*
 * Lets the user enter filter criteria for a list and posts them as a RoomInfo event on the default
 * EventBus before closing. onCreate reads an int "intent_source" and a Serializable ScreenBean
 * from the launching Intent and pre-fills the inputs from it. Source 0 shows a phone filter;
 * source 1 shows four date fields that share one TimePickerView. The id field records which date
 * field opened the picker, so the picker callback knows which label to fill and which ischoose
 * flag to set. When search is pressed, onViewClicked reads those flags, so only dates that were
 * picked or carried in are sent.
 */
package com.caltelio.apartmentsabc.views.apartment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.events.RoomInfo;
import com.caltelio.apartmentsabc.model.ScreenBean;
import com.caltelio.apartmentsabc.tools.DateTimeUtils;
import com.caltelio.apartmentsabc.views.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

/**
 * 房源信息筛选页面
 */
public class HouseScreenActivity extends BaseActivity {
    @BindView(R.id.iv_include_back)
    ImageView ivIncludeBack;
    @BindView(R.id.tv_include_title)
    TextView tvIncludeTitle;
    @BindView(R.id.tv_house_screen_name)
    TextView tvHouseScreenName;
    @BindView(R.id.edt_screen_name)
    EditText edtScreenName;
    @BindView(R.id.edt_screen_number)
    EditText edtScreenNumber;
    @BindView(R.id.tv_house_screen_time_start1)
    TextView tvHouseScreenTimeStart1;
    @BindView(R.id.tv_house_screen_time_start2)
    TextView tvHouseScreenTimeStart2;
    @BindView(R.id.tv_house_screen_time_end1)
    TextView tvHouseScreenTimeEnd1;
    @BindView(R.id.tv_house_screen_time_end2)
    TextView tvHouseScreenTimeEnd2;
    @BindView(R.id.ll_house_screen_time)
    LinearLayout llHouseScreenTime;
    @BindView(R.id.edt_screen_phone)
    EditText edtScreenPhone;
    @BindView(R.id.tv_screen_phone)
    TextView tvScreenPhone;
    private TimePickerView pvCustomTime;
    /**
     * Id of the date TextView that last opened the picker; onViewClicked sets it before show() and
     * onTimeSelect switches on it, so it must be assigned before the picker returns a date.
     */
    private int id;
    /**
     * Each flag is true when the matching date label (start1, start2, end1, end2) holds a real
     * date rather than its placeholder; pre-filling or picking sets it, reset clears it, and
     * search checks it so placeholder text is never sent as a date.
     */
    private boolean ischoose1, ischoose2, ischoose3, ischoose4;
    /**
     * Screen mode from the Intent, defaulting to 0 when absent; values other than 0 and 1 skip
     * both setup branches in onCreate and take the phone path on search.
     */
    private int intent_source;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_screen);
        ButterKnife.bind(this);
        tvIncludeTitle.setText(getResources().getString(R.string.pick6));
        ivIncludeBack.setImageDrawable(getResources().getDrawable(R.drawable.icon_close));
        Intent intent = getIntent();
        intent_source = intent.getIntExtra("intent_source", 0);
        // getSerializableExtra gives null when "screen" is missing, and its getters are called
        // below without a check, so callers must always pass a ScreenBean under that key.
        ScreenBean screenBean = (ScreenBean) intent.getSerializableExtra("screen");
        String roomNumber = screenBean.getRoomNumber();
        // TextUtils.isEmpty treats null and "" alike, so absent values leave the field on its
        // hint.
        if (!TextUtils.isEmpty(roomNumber)) {
            edtScreenNumber.setText(roomNumber);
        }
        String name = screenBean.getName();
        if (!TextUtils.isEmpty(name)) {
            edtScreenName.setText(name);
        }
        // Source 0 hides the date block and restores the phone; source 1 relabels the name field,
        // hides the phone row, restores saved dates and builds the picker, which only this branch
        // does.
        switch (intent_source) {
            case 0:
                llHouseScreenTime.setVisibility(View.GONE);
                String phone = screenBean.getPhone();
                if (!TextUtils.isEmpty(phone)) {
                    edtScreenPhone.setText(phone);
                }
                break;
            case 1:
                llHouseScreenTime.setVisibility(View.VISIBLE);
                tvHouseScreenName.setText(getResources().getString(R.string.lease9));
                edtScreenName.setHint(getResources().getString(R.string.lease10));
                edtScreenPhone.setVisibility(View.GONE);
                tvScreenPhone.setVisibility(View.GONE);
                String startTime1 = screenBean.getStartTime1();
                // A restored date sets its flag, so a later search resends it even if the user
                // never reopens the picker.
                if (!TextUtils.isEmpty(startTime1)) {
                    tvHouseScreenTimeStart1.setText(startTime1);
                    ischoose1 = true;
                }
                String startTime2 = screenBean.getStartTime2();
                if (!TextUtils.isEmpty(startTime2)) {
                    tvHouseScreenTimeStart2.setText(startTime2);
                    ischoose2 = true;
                }
                String endTime1 = screenBean.getEndTime1();
                if (!TextUtils.isEmpty(endTime1)) {
                    tvHouseScreenTimeEnd1.setText(endTime1);
                    ischoose3 = true;
                }
                String endTime2 = screenBean.getEndTime2();
                if (!TextUtils.isEmpty(endTime2)) {
                    tvHouseScreenTimeEnd2.setText(endTime2);
                    ischoose4 = true;
                }
                // 时间选择器
                initCustomTimePicker();
                break;
        }
    }

    /**
     * One handler for every bound click; tv_include_right is bound but has no case, so tapping it
     * does nothing.
     */
    @OnClick({R.id.iv_include_back, R.id.tv_include_right, R.id.tv_house_screen_time_start1, R.id
            .tv_house_screen_time_start2, R.id.tv_house_screen_time_end1, R.id.tv_house_screen_time_end2,
            R.id.tv_screen_reset, R.id.tv_screen_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_include_back:
                doBack();
                break;
            case R.id.tv_house_screen_time_start1:
                // Remember which field was tapped before showing the shared picker, so its
                // callback updates this label and not another.
                id = view.getId();
                pvCustomTime.show();
                break;
            case R.id.tv_house_screen_time_start2:
                id = view.getId();
                pvCustomTime.show();
                break;
            case R.id.tv_house_screen_time_end1:
                id = view.getId();
                pvCustomTime.show();
                break;
            case R.id.tv_house_screen_time_end2:
                id = view.getId();
                pvCustomTime.show();
                break;
            // Reset empties the text inputs; in date mode it also puts back the placeholder labels
            // and clears all four flags, otherwise the placeholder text would be sent as a date on
            // the next search.
            case R.id.tv_screen_reset:
                edtScreenName.setText("");
                edtScreenNumber.setText("");
                edtScreenPhone.setText("");
                if (intent_source == 1) {
                    tvHouseScreenTimeStart1.setText("开始时间");
                    tvHouseScreenTimeStart2.setText("结束时间");
                    tvHouseScreenTimeEnd1.setText("开始时间");
                    tvHouseScreenTimeEnd2.setText("结束时间");
                    ischoose1 = ischoose2 = ischoose3 = ischoose4 = false;
                }
                break;
            case R.id.tv_screen_search:
                // In both modes the name text goes to region and the room number to district, each
                // trimmed.
                RoomInfo roomInfo = new RoomInfo();
                roomInfo.setRegion(edtScreenName.getText().toString().trim());
                roomInfo.setDistrict(edtScreenNumber.getText().toString().trim());
                if (intent_source == 1) {
                    // Labels hold a day from DateTimeUtils.formatDay, and appending a midnight
                    // time turns it into a full timestamp, so a chosen day D is sent as "D
                    // 00:00:00"; an unchosen date leaves its RoomInfo field unset.
                    if (ischoose1) {
                        roomInfo.setHouseNo(tvHouseScreenTimeStart1.getText() + " 00:00:00");
                    }
                    if (ischoose2) {
                        roomInfo.setFloor(tvHouseScreenTimeStart2.getText() + " 00:00:00");
                    }
                    if (ischoose3) {
                        roomInfo.setRoomName(tvHouseScreenTimeEnd1.getText() + " 00:00:00");
                    }
                    if (ischoose4) {
                        roomInfo.setUnit(tvHouseScreenTimeEnd2.getText() + " 00:00:00");
                    }
                } else {
                    // In phone mode the trimmed phone text goes to street and no dates are sent.
                    roomInfo.setStreet(edtScreenPhone.getText().toString().trim());
                }
                // Subscribers on the default bus receive the criteria before the screen closes.
                EventBus.getDefault().post(roomInfo);
                doBack();
                break;
        }
    }

    //时间选择器
    private void initCustomTimePicker() {
        // The picker opens on today and is limited to a fixed range; Calendar months are
        // zero-based, so each month argument is one less than the calendar month it selects.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2014, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2027, 2, 28);
        // Builds the single picker shared by all four date fields; setType enables only the year,
        // month and day columns, and the divider colour is opaque red.
        pvCustomTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Called with the picked date after returnData; switching on id routes it to the
                // field that opened the picker and sets that field's flag.
                switch (id) {
                    case R.id.tv_house_screen_time_start1:
                        ischoose1 = true;
                        tvHouseScreenTimeStart1.setText(DateTimeUtils.formatDay(date));
                        break;
                    case R.id.tv_house_screen_time_start2:
                        ischoose2 = true;
                        tvHouseScreenTimeStart2.setText(DateTimeUtils.formatDay(date));
                        break;
                    case R.id.tv_house_screen_time_end1:
                        ischoose3 = true;
                        tvHouseScreenTimeEnd1.setText(DateTimeUtils.formatDay(date));
                        break;
                    case R.id.tv_house_screen_time_end2:
                        ischoose4 = true;
                        tvHouseScreenTimeEnd2.setText(DateTimeUtils.formatDay(date));
                        break;
                }
            }
        })
                .setDate(selectedDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // The custom layout supplies its own finish button, so it has to call
                        // returnData to deliver the choice to onTimeSelect before dismissing, or
                        // the selection would be dropped.
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //返回数据
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(0xFFFF0000)
                .build();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses Umeng analytics for this screen, matching the onResume call below.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes Umeng analytics for this screen, matching the onPause call above.
        MobclickAgent.onResume(this);
    }
}
