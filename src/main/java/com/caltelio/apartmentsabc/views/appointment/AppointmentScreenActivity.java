/*
 * Collects appointment filter choices on one screen and hands them back to whoever listens on the
 * default EventBus. Clicks on the intention, status and source chips flip their selected state and
 * a matching boolean flag, a date picker fills the start or end date, and the text boxes hold
 * name, phone and person. On search, send() turns the flags into comma-joined code strings, packs
 * them with the text and dates into a DetailInfo, posts it and closes the screen. Reset clears
 * every flag, string and view back to its unselected state.
 */
package com.caltelio.apartmentsabc.views.appointment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.events.DetailInfo;
import com.caltelio.apartmentsabc.initmtop.MtopFactory;
import com.caltelio.apartmentsabc.initmtop.MtopInfoCallback;
import com.caltelio.apartmentsabc.model.SourceBean;
import com.caltelio.apartmentsabc.params.AppointmentSourceParams;
import com.caltelio.apartmentsabc.tools.DateTimeUtils;
import com.caltelio.apartmentsabc.views.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Set;

import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MtopResponse;

import org.greenrobot.eventbus.EventBus;

public class AppointmentScreenActivity extends BaseActivity {

    @BindView(R.id.iv_include_back)
    ImageView ivIncludeBack;
    @BindView(R.id.tv_include_title)
    TextView tvIncludeTitle;
    @BindView(R.id.tv_include_right)
    TextView tvIncludeRight;
    @BindView(R.id.screen_intention_all)
    TextView screenIntentionAll;
    @BindView(R.id.screen_intention_invalid)
    TextView screenIntentionInvalid;
    @BindView(R.id.screen_intention_sign)
    TextView screenIntentionSign;
    @BindView(R.id.screen_intention_intention)
    TextView screenIntentionIntention;
    @BindView(R.id.screen_status_all)
    TextView screenStatusAll;
    @BindView(R.id.appointment_manage_screen_name_edt)
    EditText appointmentManageScreenNameEdt;
    @BindView(R.id.appointment_manage_screen_phone_edt)
    EditText appointmentManageScreenPhoneEdt;
    @BindView(R.id.appointment_manage_source_flow)
    TagFlowLayout appointmentManageSourceFlow;
    @BindView(R.id.appointment_manage_reset_tv)
    TextView appointmentManageResetTv;
    @BindView(R.id.appointment_manage_search_tv)
    TextView appointmentManageSearchTv;
    @BindView(R.id.appointment_manage_start_time_tv)
    TextView appointmentManageStartTimeTv;
    @BindView(R.id.appointment_manage_end_time_tv)
    TextView appointmentManageEndTimeTv;
    @BindView(R.id.screen_intention_yi)
    TextView screenIntentionYi;
    @BindView(R.id.screen_intention_no)
    TextView screenIntentionNo;
    @BindView(R.id.screen_source_all)
    TextView screenSourceAll;
    @BindView(R.id.screen_status_not_sign)
    TextView screenStatusNotSign;
    @BindView(R.id.screen_status_already_sign)
    TextView screenStatusAlreadySign;
    @BindView(R.id.screen_status_allotment)
    TextView screenStatusAllotment;
    @BindView(R.id.appointment_manage_screen_people_edt)
    EditText appointmentManageScreenPeopleEdt;
    @BindView(R.id.textView)
    TextView textView;
    /**
     * Built once in initCustomTimePicker() during onCreate; onViewClicked() assumes it is non-null
     * when a date label is tapped.
     */
    private TimePickerView pvCustomTime;
    /**
     * Filter values filled by send() and the date picker and cleared by reSet(); an empty string
     * means no filter for that slot.
     */
    private String name, Phone, channelIds, sourceWays, start;
    private String intention, newStatus, stewardName, startTime, endTime;
    /**
     * Shared with the tag adapter, so any change here followed by notifyDataChanged() redraws the
     * source tags. Tag positions from the flow layout index straight into this list.
     */
    private List<SourceBean.SourceB> sourceList = new ArrayList<>();
    /**
     * Scratch copy used only to empty and refill sourceList.
     */
    private List<SourceBean.SourceB> sourceListOne = new ArrayList<>();
    private TagAdapter<SourceBean.SourceB> adapter;
    /**
     * Chip flags kept in step with each view's selected state: one is intention all, two invalid,
     * three sign, four intention, fiv yi, si no, five status all, six not sign, seven already
     * sign, eight allotment and nine source all.
     */
    private boolean one, two, three, four, five, six, seven, eight, nine, fiv, si;
    /**
     * Tells the shared date picker which label to fill: 0 for start, 1 for end.
     */
    private int index = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appointment_screen);
        ButterKnife.bind(this);
        tvIncludeTitle.setText(getResources().getString(R.string.screening));
        // Builds four fixed source entries whose id is the loop index as a string, so a tag's
        // position equals its id, for example position 2 has id "2".
        for (int i = 0; i < 4; i++) {
            SourceBean.SourceB bean = new SourceBean.SourceB();
            bean.setId(i + "");
            if (i == 0) {
                bean.setName(getResources().getString(R.string.all));
            }
            if (i == 1) {
                bean.setName(getResources().getString(R.string.out_channel));
            }
            if (i == 2) {
                bean.setName(getResources().getString(R.string.kou_dai_apart_marketing));
            }
            if (i == 3) {
                bean.setName(getResources().getString(R.string.offline_channel));
            }
            sourceList.add(bean);
        }

        // Runs after sourceList is filled so the adapter sees all four entries on its first draw.
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the picker so its dialog is not left showing once the activity is gone.
        if (pvCustomTime != null) {
            pvCustomTime.dismiss();
        }
    }

    /**
     * Fetches source entries from the server and appends a new "all" entry with no id plus the
     * parsed list to sourceList.
     */
    private void getSource() {
        showLoading(getResources().getString(R.string.loading));
        AppointmentSourceParams params = new AppointmentSourceParams();

        MtopFactory.sendRequest(params, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse mtopResponse, IMTOPDataObject mtopBaseReturn, String result) {
                // The callback can arrive after the user has left; the isFinishing() check keeps
                // it from touching the loading dialog or the list then.
                if (!isFinishing()) {
                    dismissLoading();
                    SourceBean.SourceB bean = new SourceBean.SourceB();
                    bean.setName(getResources().getString(R.string.all));
                    sourceList.add(bean);
                    // The response body is parsed as JSON into SourceBean, and its source list is
                    // appended after the extra "all" entry.
                    SourceBean bean2 = JSON.parseObject(result, SourceBean.class);
                    sourceList.addAll(bean2.getSource());
                }
            }

            @Override
            public void error(MtopResponse mtopResponse, IMTOPDataObject mtopBaseReturn, String result, String errorMsg) throws
                    Exception {
                // On failure the loading dialog is closed and the server's error message is shown
                // as a toast.
                if (!isFinishing()) {
                    dismissLoading();
                    toast(errorMsg);
                }
            }
        });
    }

    private void initView() {

        // The picker must exist before any date label can be tapped.
        initCustomTimePicker();
        final LayoutInflater mInflater = LayoutInflater.from(this);
        // The adapter wraps sourceList itself rather than a copy, which is what lets reSet() and
        // the source "all" branch rebuild the tags by changing the list.
        adapter = new TagAdapter<SourceBean.SourceB>(sourceList) {
            @Override
            public View getView(FlowLayout parent, int position, SourceBean.SourceB sourceBean) {
                // Inflated against the flow layout without attaching, so the tag gets the layout's
                // params and the flow layout adds it itself.
                TextView tv = (TextView) mInflater.inflate(R.layout.item_flow3,
                        appointmentManageSourceFlow, false);
                tv.setText(sourceBean.getName());
                return tv;
            }
        };
        appointmentManageSourceFlow.setAdapter(adapter);
        appointmentManageSourceFlow.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            //integers 选中的内容下标的集合
            @Override
            public void onSelected(Set<Integer> integers) {
                // Picking any tag turns source "all" off, so send() reads the tag positions;
                // clearing every tag leaves "all" as it was.
                if (integers.size() > 0) {
                    screenSourceAll.setSelected(false);
                    nine = false;

                }

            }
        });

    }

    @OnClick({R.id.iv_include_back, R.id.appointment_manage_start_time_tv, R.id.appointment_manage_end_time_tv, R.id
            .screen_intention_all, R.id.appointment_manage_reset_tv, R.id.appointment_manage_search_tv, R.id
            .screen_intention_invalid, R.id.screen_intention_sign, R.id.screen_intention_intention, R.id
            .screen_source_all, R.id.screen_intention_yi, R.id.screen_intention_no, R.id.screen_status_all, R.id
            .screen_status_not_sign, R.id.screen_status_already_sign, R.id.screen_status_allotment})
    public void onViewClicked(View view) {
        // Each chip case flips its own view and flag, and a specific chip also turns its group's
        // "all" chip and flag off.
        switch (view.getId()) {
            case R.id.iv_include_back:
                doBack();
                break;
            case R.id.appointment_manage_start_time_tv:
                // Both date labels share one picker; index decides which label and field
                // onTimeSelect() writes.
                index = 0;
                pvCustomTime.show();
                break;
            case R.id.appointment_manage_end_time_tv:
                index = 1;
                pvCustomTime.show();
                break;
            case R.id.screen_intention_all:
                // Whether "all" is turned on or off, the invalid, intention and sign views are
                // deselected and their flags are cleared.
                if (screenIntentionAll.isSelected()) {
                    screenIntentionAll.setSelected(false);
                    one = false;
                } else {
                    one = true;
                    screenIntentionAll.setSelected(true);
                }

                screenIntentionInvalid.setSelected(false);
                screenIntentionIntention.setSelected(false);
                screenIntentionSign.setSelected(false);
                two = false;
                three = false;
                four = false;
                break;
            case R.id.screen_intention_invalid:
                if (screenIntentionInvalid.isSelected()) {
                    screenIntentionInvalid.setSelected(false);
                    two = false;
                } else {
                    two = true;
                    screenIntentionInvalid.setSelected(true);
                }
                // Tapping a specific intention chip always clears intention "all", whether the
                // chip was turned on or off.
                screenIntentionAll.setSelected(false);
                one = false;
                break;
            case R.id.screen_intention_sign:
                if (screenIntentionSign.isSelected()) {
                    screenIntentionSign.setSelected(false);
                    three = false;
                } else {
                    three = true;
                    screenIntentionSign.setSelected(true);
                }
                screenIntentionAll.setSelected(false);
                one = false;
                break;
            case R.id.screen_intention_intention:
                if (screenIntentionIntention.isSelected()) {
                    screenIntentionIntention.setSelected(false);
                    four = false;
                } else {
                    four = true;
                    screenIntentionIntention.setSelected(true);
                }

                screenIntentionAll.setSelected(false);
                one = false;
                break;
            // Yi and no clear intention "all" like the other intention chips. The intention "all"
            // case does not deselect them, but send() skips every intention flag while one is
            // true.
            case R.id.screen_intention_yi:
                if (screenIntentionYi.isSelected()) {
                    screenIntentionYi.setSelected(false);
                    fiv = false;
                } else {
                    fiv = true;
                    screenIntentionYi.setSelected(true);
                }

                screenIntentionAll.setSelected(false);
                one = false;
                break;
            case R.id.screen_intention_no:
                if (screenIntentionNo.isSelected()) {
                    screenIntentionNo.setSelected(false);
                    si = false;
                } else {
                    si = true;
                    screenIntentionNo.setSelected(true);
                }
                screenIntentionAll.setSelected(false);
                one = false;
                break;
            // Whether the status "all" is turned on or off, the three specific status views are
            // deselected and their flags are cleared.
            case R.id.screen_status_all:
                if (screenStatusAll.isSelected()) {
                    screenStatusAll.setSelected(false);
                    five = false;
                } else {
                    five = true;
                    screenStatusAll.setSelected(true);
                }

                screenStatusNotSign.setSelected(false);
                screenStatusAlreadySign.setSelected(false);
                screenStatusAllotment.setSelected(false);
                six = false;
                seven = false;
                eight = false;
                break;
            case R.id.screen_status_not_sign:
                if (screenStatusNotSign.isSelected()) {
                    screenStatusNotSign.setSelected(false);
                    six = false;
                } else {
                    screenStatusNotSign.setSelected(true);
                    six = true;
                }
                screenStatusAll.setSelected(false);
                five = false;
                break;
            case R.id.screen_status_already_sign:
                if (screenStatusAlreadySign.isSelected()) {
                    screenStatusAlreadySign.setSelected(false);
                    seven = false;
                } else {
                    screenStatusAlreadySign.setSelected(true);
                    seven = true;
                }
                screenStatusAll.setSelected(false);
                five = false;
                break;
            case R.id.screen_status_allotment:
                if (screenStatusAllotment.isSelected()) {
                    screenStatusAllotment.setSelected(false);
                    eight = false;
                } else {
                    screenStatusAllotment.setSelected(true);
                    eight = true;
                }
                screenStatusAll.setSelected(false);
                five = false;
                break;
            // Turning source "all" on keeps the tag list the same but empties it and refills it
            // from a copy, notifying the adapter after each step so the flow layout redraws its
            // tags. Turning it off only clears the chip and flag.
            case R.id.screen_source_all:
                if (screenSourceAll.isSelected()) {
                    screenSourceAll.setSelected(false);
                    nine = false;
                } else {
                    screenSourceAll.setSelected(true);
                    nine = true;

                    sourceListOne.clear();
                    sourceListOne.addAll(sourceList);
                    sourceList.clear();
                    // The notice after clearing makes the layout drop its tag views before they
                    // are rebuilt from the refilled list.
                    adapter.notifyDataChanged();

                    sourceList.addAll(sourceListOne);
                    adapter.notifyDataChanged();
                }

                break;
            case R.id.appointment_manage_reset_tv:
                reSet();
                break;
            case R.id.appointment_manage_search_tv:
                send();
                break;
            default:
                break;
        }
    }

    /**
     * Brings every filter back to its unselected state: strings empty, flags false, text boxes
     * cleared, date labels back to the prompt text and all chips deselected.
     */
    private void reSet() {
        // Resetting index makes the next picker result go to the start date unless an end label
        // tap sets it again.
        index = 0;
        newStatus = "";
        Phone = "";
        name = "";
        startTime = "";
        endTime = "";
        intention = "";
        channelIds = "";
        sourceWays = "";
        one = false;
        two = false;
        three = false;
        four = false;
        five = false;
        six = false;
        seven = false;
        eight = false;
        nine = false;
        fiv = false;
        si = false;
        appointmentManageScreenNameEdt.setText("");
        appointmentManageScreenPhoneEdt.setText("");
        appointmentManageScreenPeopleEdt.setText("");
        appointmentManageStartTimeTv.setText(getResources().getString(R.string.please_select));
        appointmentManageEndTimeTv.setText(getResources().getString(R.string.please_select));

        screenIntentionAll.setSelected(false);
        screenStatusAll.setSelected(false);
        screenIntentionIntention.setSelected(false);
        screenIntentionSign.setSelected(false);
        screenIntentionInvalid.setSelected(false);
        screenIntentionYi.setSelected(false);
        screenIntentionNo.setSelected(false);
        screenStatusAllotment.setSelected(false);
        screenStatusAlreadySign.setSelected(false);
        screenStatusNotSign.setSelected(false);
        screenSourceAll.setSelected(false);
        // Same empty-and-refill as the source "all" branch, so the tag views are redrawn from the
        // unchanged list.
        sourceListOne.clear();
        sourceListOne.addAll(sourceList);
        sourceList.clear();
        adapter.notifyDataChanged();

        sourceList.addAll(sourceListOne);
        adapter.notifyDataChanged();
    }

    /**
     * Builds comma-joined code strings from the flags, copies them and the text boxes into one
     * DetailInfo, posts it and leaves the screen.
     */
    private void send() {
        // Clearing first means codes from an earlier search never carry over into this one.
        intention = "";
        newStatus = "";
        channelIds = "";
        sourceWays = "";
        start = "";
        // With intention "all" on, both intention and start stay empty, so the invalid, sign,
        // intention, yi and no flags are ignored.
        if (one) {
            intention = "";
        } else {
            // Each flag adds its code to intention, start or both, with a comma only after the
            // first. For example, invalid and intention turned on give intention "2,0" and start
            // "5,3"; yi and no touch only start.
            if (two) {
                intention = "2";
                start = "5";
            }
            if (three) {
                intention = TextUtils.isEmpty(intention) ? "3" : intention + ",3";
                start = TextUtils.isEmpty(start) ? "4" : start + ",4";
            }

            if (four) {
                intention = TextUtils.isEmpty(intention) ? "0" : intention + ",0";
                start = TextUtils.isEmpty(start) ? "3" : start + ",3";
            }
            if (fiv) {
                start = TextUtils.isEmpty(start) ? "2" : start + ",2";
            }
            if (si) {
                start = TextUtils.isEmpty(start) ? "1" : start + ",1";
            }
        }
        // Status "all" sends an empty status. Otherwise not sign, already sign and allotment add
        // 3, 4 and 5 in that order; for example, the last two on give "4,5".
        if (five) {
            newStatus = "";
        } else {
            if (six) {
                newStatus = "3";
            }
            if (seven) {
                if (TextUtils.isEmpty(newStatus)) {
                    newStatus = "4";
                } else {
                    newStatus = newStatus + ",4";
                }
            }
            if (eight) {
                if (TextUtils.isEmpty(newStatus)) {
                    newStatus = "5";
                } else {
                    newStatus = newStatus + ",5";
                }
            }
        }

        // Source "all" sends empty channel and source strings even if tags are still selected.
        if (nine) {
            channelIds = "";
            sourceWays = "";
        } else {
            if (appointmentManageSourceFlow.getSelectedList().size() > 0) {
                // Each selected position is looked up in sourceList, and its id is appended to
                // both strings in the set's iteration order. For example, the second and fourth
                // fixed tags give "1,3" in both.
                for (Integer integer : appointmentManageSourceFlow.getSelectedList()) {
                    if (TextUtils.isEmpty(channelIds)) {
                        channelIds = sourceList.get(integer).getId();
                        sourceWays = sourceList.get(integer).getId();
                    } else {
                        channelIds = channelIds + "," + sourceList.get(integer).getId();
                        sourceWays = sourceWays + "," + sourceList.get(integer).getId();
                    }
                }
            } else {
                channelIds = "";
                sourceWays = "";
            }
        }

        // The receiver must read the values from these slots: start date in code, end date in
        // remark, intention in email, status in name, the phone box in address, the name box in
        // phone, the person box in title, channel ids in type, source ways in note and start codes
        // in status.
        DetailInfo info = new DetailInfo();
        info.setCode(startTime);
        info.setRemark(endTime);
        info.setEmail(intention);
        info.setName(newStatus);
        info.setAddress(appointmentManageScreenPhoneEdt.getText().toString().trim());
        info.setPhone(appointmentManageScreenNameEdt.getText().toString().trim());
        info.setTitle(appointmentManageScreenPeopleEdt.getText().toString().trim());
        info.setType(channelIds);
        info.setNote(sourceWays);
        info.setStatus(start);
        // Posted before doBack() so the event is sent even though this screen then closes; any
        // subscriber registered for DetailInfo receives it.
        EventBus.getDefault().post(info);
        doBack();
    }

    private void initCustomTimePicker() {
        // Calendar 的月份从 0 开始（0-11）
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2014, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2027, 2, 28);
        //时间选择器 ，自定义布局
        pvCustomTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (index == 0) {
                    appointmentManageStartTimeTv.setText(DateTimeUtils.formatDay(date));
                    startTime = DateTimeUtils.formatDay(date);
                } else {
                    appointmentManageEndTimeTv.setText(DateTimeUtils.formatDay(date));
                    endTime = DateTimeUtils.formatDay(date);
                }
            }
        }).setDate(selectedDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData() fires onTimeSelect() with the wheel's current date,
                                // and dismiss() comes after it so the value is delivered before
                                // the picker closes.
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
        // Ends the analytics session for this screen; it pairs with the onResume() call below.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts the analytics session for this screen each time it returns to the foreground.
        MobclickAgent.onResume(this);
    }
}
