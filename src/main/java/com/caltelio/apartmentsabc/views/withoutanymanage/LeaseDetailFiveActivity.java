/*
 * Runs a move-out settlement screen: it reads the room, tenant, phone, lease period, amount, start
 * date and lease id from the launching Intent, shows them, and lets the user choose a return date
 * and build a list of extra charges. The list `strings` is shared by the option picker, which
 * appends items with new names, by the adapter's text watchers, which write names and amounts back
 * and recompute the total, and by the remove handler, which subtracts the removed amount. On
 * confirm every item is checked and copied into `stringsTwo`, and after the dialog a
 * ReturnHouseParams request carries them with the day count and return date.
 */
package com.caltelio.apartmentsabc.views.withoutanymanage;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.framework.util.AppManager;
import com.caltelio.apartmentsabc.initmtop.MtopInfoCallback;
import com.caltelio.apartmentsabc.initmtop.MtopFactory;
import com.caltelio.apartmentsabc.model.OthersChargesBean;
import com.caltelio.apartmentsabc.params.ReturnHouseParams;
import com.caltelio.apartmentsabc.tools.DecimalInputWatcher;
import com.caltelio.apartmentsabc.tools.MoneyFormatter;
import com.caltelio.apartmentsabc.tools.DateTimeUtils;
import com.caltelio.apartmentsabc.tools.view.MakeSureDialog;
import com.caltelio.apartmentsabc.views.base.BaseActivity;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MtopResponse;

/**
 * 退房
 */
public class LeaseDetailFiveActivity extends BaseActivity {

    @BindView(R.id.iv_include_back)
    ImageView ivIncludeBack;
    @BindView(R.id.tv_include_title)
    TextView tvIncludeTitle;
    @BindView(R.id.tv_include_right)
    TextView tvIncludeRight;
    @BindView(R.id.lease_detail_add_tv)
    TextView leaseDetailAddTv;
    @BindView(R.id.lease_detail_recycle_view)
    RecyclerView leaseDetailRecycleView;
    @BindView(R.id.lease_detail_all_money)
    TextView leaseDetailAllMoney;
    @BindView(R.id.lease_detail_confirm)
    TextView leaseDetailConfirm;
    @BindView(R.id.lease_detail_room_name)
    TextView leaseDetailRoomName;
    @BindView(R.id.lease_detail_name)
    TextView leaseDetailName;
    @BindView(R.id.lease_detail_call)
    ImageView leaseDetailCall;
    @BindView(R.id.lease_detail_lease_time)
    TextView leaseDetailLeaseTime;
    @BindView(R.id.lease_detail_return_time)
    TextView leaseDetailReturnTime;
    @BindView(R.id.lease_detail_money)
    TextView leaseDetailMoney;
    @BindView(R.id.lease_detail_return_time_ly)
    LinearLayout leaseDetailReturnTimeLy;
    @BindView(R.id.lease_detail_reason)
    EditText leaseDetailReason;
    @BindView(R.id.lease_detail_remark)
    EditText leaseDetailRemark;

    private MakeSureDialog makeSureDialog;
    /**
     * Charge items shown in the list. The same list is given to the adapter and again to
     * setNewData, and the row watchers index it by layout position, so its order must match the
     * rows on screen.
     */
    private List<OthersChargesBean> strings = new ArrayList<>();
    /**
     * Validated copy of the items, refilled on every confirm press and serialized to JSON when the
     * dialog is accepted.
     */
    private ArrayList<OthersChargesBean> stringsTwo = new ArrayList<>();
    private ArrayList<String> options1Items = new ArrayList<>();
    private OptionsPickerView pvOptions;
    private TimePickerView pvCustomTime;
    private String room_name, person_name, phone, data, money, start;
    private String lease_id;
    /**
     * Return date sent with the request: today by default, replaced by the picker's choice.
     */
    private String returnTime;
    /**
     * Days stayed, counted from the start date to now or to the chosen date; it stays at its
     * previous value (0 at first) when the start date fails to parse.
     */
    private int day;
    private RecycleViewAdapter recycleViewAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lease_detail_five);
        ButterKnife.bind(this);
        tvIncludeTitle.setText(getResources().getString(R.string.settlement3));
        room_name = getIntent().getStringExtra("room_name");
        person_name = getIntent().getStringExtra("person_name");
        phone = getIntent().getStringExtra("phone");
        data = getIntent().getStringExtra("data");
        money = getIntent().getStringExtra("money");
        start = getIntent().getStringExtra("start");
        lease_id = getIntent().getStringExtra("lease_id");
        // The init calls come after binding and after the extras are read, because they use the
        // bound views and `start`.
        initView();
        initOptionPicker();
        initRecycleView();
        initCustomTimePicker();
    }

    private void initView() {
        if (!TextUtils.isEmpty(room_name)) {
            leaseDetailRoomName.setText(room_name);
        }
        if (!TextUtils.isEmpty(person_name)) {
            leaseDetailName.setText(getResources().getString(R.string.lease1) + person_name);
        }
        if (!TextUtils.isEmpty(data)) {
            leaseDetailLeaseTime.setText(data);
        }
        if (!TextUtils.isEmpty(money)) {
            leaseDetailMoney.setText(money);
        }
        // The default return date and day count are both taken against today, so the request is
        // complete even if the picker is never opened.
        returnTime = DateTimeUtils.today();
        try {
            day = DateTimeUtils.daysBetween(DateTimeUtils.parseWithPattern(start, "yyyy-MM-dd"), DateTimeUtils.now());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Shows the date with the day count, e.g. a start 10 days ago by daysBetween gives today's
        // date followed by "(共住10天）".
        leaseDetailReturnTime.setText(DateTimeUtils.today() + "(共住" + day + "天）");
    }

    private void initRecycleView() {
        leaseDetailRecycleView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        leaseDetailRecycleView.setNestedScrollingEnabled(false);//惯性
        leaseDetailRecycleView.setItemAnimator(new DefaultItemAnimator());
        recycleViewAdapter = new RecycleViewAdapter(R.layout.item_bill_add_money, strings);
        // Keeps the adapter's load-more from starting when the rows don't fill the RecyclerView.
        recycleViewAdapter.disableLoadMoreIfNotFullPage(leaseDetailRecycleView);
        leaseDetailRecycleView.setAdapter(recycleViewAdapter);
        // Only the minus icon registers a child click (see convert), so this handler removes one
        // charge.
        recycleViewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read before remove, while the position still points at it.
                OthersChargesBean othersChargesBean = strings.get(position);
                if (othersChargesBean.getAmount() != null && !TextUtils.isEmpty(othersChargesBean.getAmount())) {
                    double v = Double.valueOf(othersChargesBean.getAmount());
                    // Relies on the total label holding text that Double.valueOf can parse.
                    // Example: total "150.00", removed amount "50" gives |150 − 50| = 100,
                    // formatted back into the label. Items with an empty amount leave the total as
                    // is.
                    double v1 = Double.valueOf(leaseDetailAllMoney.getText().toString());
                    leaseDetailAllMoney.setText(MoneyFormatter.format(Math.abs(v1 - v), false));
                }
                recycleViewAdapter.remove(position);
            }
        });
    }

    /**
     * One handler for the five views wired in the binding class, told apart by view id.
     */
    @OnClick({R.id.iv_include_back, R.id.lease_detail_call, R.id.lease_detail_return_time_ly, R.id.lease_detail_add_tv, R.id.lease_detail_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_include_back:
                doBack();
                break;
            case R.id.lease_detail_call:
                // ACTION_DIAL only opens the dialer with the number filled in; nothing happens
                // when no phone was passed.
                if (!TextUtils.isEmpty(phone)) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                    startActivity(intent);
                }
                break;
            case R.id.lease_detail_return_time_ly:
                pvCustomTime.show();
                break;
            case R.id.lease_detail_add_tv:
                pvOptions.show();
                break;
            case R.id.lease_detail_confirm:
                showSure();
                break;
        }
    }

    private void initCustomTimePicker() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间

        // Calendar 的月份从 0 开始
        Calendar startDate = Calendar.getInstance();
        // The picker's earliest date is the lease start. Integer.parseInt throws
        // NumberFormatException if any part of `start` isn't numeric, which would stop onCreate.
        startDate.set(Integer.parseInt(DateTimeUtils.yearOf(start)),
                Integer.parseInt(DateTimeUtils.monthOf(start)) - 1, Integer.parseInt(DateTimeUtils.dayOf(start)));

        Calendar endDate = Calendar.getInstance();
        // Fixed upper limit of the selectable range.
        endDate.set(2030, 11, 31);

        //时间选择器 ，自定义布局
        pvCustomTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Selection updates both returnTime and day against the same start date, so the
                // request always carries a matching pair.
                returnTime = DateTimeUtils.formatDay(date);
                try {
                    day = DateTimeUtils.daysBetween(DateTimeUtils.parseWithPattern(start, "yyyy-MM-dd"), date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                leaseDetailReturnTime.setText(returnTime + "(共住" + day + "天）");
                // Darkens the text so a chosen date looks different from the default.
                leaseDetailReturnTime.setTextColor(getResources().getColor(R.color._333333));
            }
        })
                .setDate(selectedDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // The custom layout supplies its own finish button: returnData passes the
                        // wheels' current date to the listener above, then the picker closes.
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(0xFFFF0000)
                .setRangDate(startDate, endDate)
                .build();
    }

    private void initOptionPicker() {
        options1Items.add("租金补差");
        options1Items.add("门卡工本费");
        options1Items.add("预收水费");
        options1Items.add("管理费");
        options1Items.add("物业费");
        options1Items.add("垃圾费");
        options1Items.add("水费");
        options1Items.add("电费");
        options1Items.add("煤气费");
        options1Items.add("宽带费");
        options1Items.add("有限电视费");
        options1Items.add("供暖费");
        options1Items.add("赔偿费");
        options1Items.add("违约费");
        options1Items.add("燃气费");
        options1Items.add("热水费");
        options1Items.add("冷水费");
        options1Items.add("换房费");
        // A picked name already present in `strings` is rejected with a toast, so each charge type
        // appears at most once.
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                boolean download = false;
                for (int i = 0; i < strings.size(); i++) {
                    String name = strings.get(i).getName();
                    if (options1Items.get(options1).equals(name)) {
                        toast("已选择过该类型!");
                        download = true;
                        break;
                    }
                }
                if (!download) {
                    // setNewData is given the same list, so the adapter redraws with the new row
                    // at the end.
                    OthersChargesBean othersChargesBean = new OthersChargesBean(0, 3, options1Items.get(options1));
                    strings.add(othersChargesBean);
                    recycleViewAdapter.setNewData(strings);
                }
            }
        })
                .setCancelColor(getResources().getColor(R.color._3a3a3a))
                .setSubmitColor(getResources().getColor(R.color._3a3a3a))
                .setTextColorCenter(getResources().getColor(R.color._888888))
                .setTextColorOut(getResources().getColor(R.color.E7E7E7))
                .build();
        // The single wheel gets its entries only after build, from options1Items filled above.
        pvOptions.setPicker(options1Items);
    }

    private void showSure() {
        // Cleared first so repeated confirm presses don't add the same items twice.
        stringsTwo.clear();
        for (int i = 0; i < strings.size(); i++) {
            // Any item missing a name or amount stops here with a toast and no dialog.
            if (TextUtils.isEmpty(strings.get(i).getName()) || TextUtils.isEmpty(strings.get(i).getAmount())) {
                toast(getResources().getString(R.string.bill_item_not_null));
                return;
            }
            // Sort numbers start at 5 by position: the first item gets 5, the third 7. Every
            // item's cost type is set to 3, replacing what it had.
            strings.get(i).setSort(i + 5);
            strings.get(i).setCostType(3);
            stringsTwo.add(strings.get(i));
        }
        makeSureDialog = new MakeSureDialog();
        makeSureDialog.setContent("确认退款给租客吗？");
        makeSureDialog.setVisibility(true);
        makeSureDialog.setText("确认后将直接从账户余额中扣除金额退款予租客");
        makeSureDialog.setSureText("确定");
        makeSureDialog.setDialogClickListener(new MakeSureDialog.onDialogClickListener() {
            @Override
            public void onSureClick() {
                makeSureDialog.dismiss();
                showLoading(getResources().getString(R.string.loading));
                ReturnHouseParams params = new ReturnHouseParams();
                params.setContractId(lease_id);
                // The whole validated list goes as one JSON string. Reason and remark are sent
                // only when they aren't blank after trimming.
                params.setCostItemJson(JSON.toJSONString(stringsTwo));
                if (!TextUtils.isEmpty(leaseDetailReason.getText().toString().trim())) {
                    params.setReason(leaseDetailReason.getText().toString().trim());
                }
                if (!TextUtils.isEmpty(leaseDetailRemark.getText().toString().trim())) {
                    params.setRemark(leaseDetailRemark.getText().toString().trim());
                }
                params.setDays(day);
                params.setReturnTime(returnTime);
                MtopFactory.sendRequest(params, new MtopInfoCallback() {
                    @Override
                    public void success(MtopResponse response, IMTOPDataObject object, String message) {
                        // Both callbacks skip all UI work once the activity is finishing.
                        if (isFinishing()) return;
                        dismissLoading();
                        toast(getResources().getString(R.string.return_success));
                        // After success every activity tracked by AppManager is closed and
                        // WithoutManageActivity is opened.
                        AppManager.getInstance().finishAllActivity();
                        jumpToOtherActivity(new Intent(LeaseDetailFiveActivity.this, WithoutManageActivity.class), true);
                    }

                    @Override
                    public void error(MtopResponse response, IMTOPDataObject object, String code, String desc) throws Exception {
                        if (isFinishing()) return;
                        dismissLoading();
                        toast(desc);
                    }
                });
            }

            @Override
            public void onCancelClick() {
                makeSureDialog.dismiss();
            }
        });
        makeSureDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Rows are recycled, so each bind takes off the watchers left by the last bind before setting
     * text. Otherwise the old watchers would write the new text into the wrong item.
     */
    private class RecycleViewAdapter extends BaseQuickAdapter<OthersChargesBean, BaseViewHolder> {
        public RecycleViewAdapter(@LayoutRes int layoutResId, @Nullable List<OthersChargesBean> data) {
            super(layoutResId, data);
        }

        /**
         * Finds the watcher stored under `key` in the view's tags and removes it; does nothing if
         * none is stored.
         */
        private void clearWatcher(EditText view, int key) {
            Object old = view.getTag(key);
            if (old instanceof TextWatcher) {
                view.removeTextChangedListener((TextWatcher) old);
            }
        }

        /**
         * Stores the watcher under `key` so the next bind can find and remove it.
         */
        private void keepWatcher(EditText view, int key, TextWatcher watcher) {
            view.setTag(key, watcher);
            view.addTextChangedListener(watcher);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final OthersChargesBean item) {
            EditText editText = helper.getView(R.id.edt_all_bill_money);
            EditText editTextName = helper.getView(R.id.edt_all_bill_name);
            // These three calls match the three keepWatcher calls below: the amount field holds
            // two watchers, under the money and name ids, and the name field holds one.
            clearWatcher(editText, R.id.edt_all_bill_money);
            clearWatcher(editText, R.id.edt_all_bill_name);
            clearWatcher(editTextName, R.id.edt_all_bill_name);
            // Text is set while no watchers are attached, so filling a row doesn't count as an
            // edit.
            helper.setText(R.id.edt_all_bill_money, item.getAmount())
                    .setText(R.id.edt_all_bill_name, item.getName());
            keepWatcher(editText, R.id.edt_all_bill_money, new DecimalInputWatcher(editText, 9, 2));
            // This watcher on the amount field is stored under the name id. It saves the amount
            // and recomputes the total.
            keepWatcher(editText, R.id.edt_all_bill_name, new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Writes to the item at the row's current layout position, then sums every
                    // non-empty amount. Example: "100", "50.5" and "" give 150.5.
                    strings.get(helper.getLayoutPosition()).setAmount(s.toString());
                    double v = 0d;
                    for (int i = 0; i < strings.size(); i++) {
                        if (strings.get(i).getAmount() != null && !TextUtils.isEmpty(strings.get(i).getAmount())) {
                            double v1 = Double.valueOf(strings.get(i).getAmount());
                            v += v1;
                        }
                    }
                    leaseDetailAllMoney.setText(MoneyFormatter.format(v, false));
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });


            keepWatcher(editTextName, R.id.edt_all_bill_name, new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Saves the edited name into the item shown by this row, which the duplicate
                    // check and validation then read.
                    strings.get(helper.getLayoutPosition()).setName(s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            // Sends taps on the minus icon to the item child listener set in initRecycleView.
            helper.addOnClickListener(R.id.iv_sign_minus_money);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog exists only if confirm was pressed, hence the null check.
        if (makeSureDialog != null) {
            makeSureDialog.dismiss();
        }
    }
}
