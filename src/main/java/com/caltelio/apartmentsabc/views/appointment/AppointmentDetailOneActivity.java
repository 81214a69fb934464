/*
 * Shows one appointment's details and its paged follow-up records, and lets the user call the
 * customer, change the appointment time and save a follow-up with a star rating. onCreate reads
 * the appointment id, user id and phone from the intent, hides the follow-up views for some role
 * codes, sets up the list and the time picker, then starts getDetail and getRecord together.
 * getDetail fills the header and stores appointmentFollowBean; the call button and the follow-up
 * popup both need it and do nothing until it has arrived. Records live in detailOneList, which the
 * adapter also holds: getRecord replaces it with page one, onLoadMoreRequested appends later
 * pages, and a Hollow event reloads page one.
 */
package com.caltelio.apartmentsabc.views.appointment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.events.Hollow;
import com.caltelio.apartmentsabc.framework.util.PopupHelper;
import com.caltelio.apartmentsabc.initmtop.MtopFactory;
import com.caltelio.apartmentsabc.initmtop.MtopInfoCallback;
import com.caltelio.apartmentsabc.model.AppointRecordBean;
import com.caltelio.apartmentsabc.model.AppointmentFollowBean;
import com.caltelio.apartmentsabc.model.UserBean;
import com.caltelio.apartmentsabc.params.AppointmentDetailParams;
import com.caltelio.apartmentsabc.params.AppointmentRecordParams;
import com.caltelio.apartmentsabc.params.FollowSaveParams;
import com.caltelio.apartmentsabc.params.RecordDetailParams;
import com.caltelio.apartmentsabc.params.UpdateAppointTimeParams;
import com.caltelio.apartmentsabc.tools.CacheUtils.SpHelper;
import com.caltelio.apartmentsabc.tools.DateTimeUtils;
import com.caltelio.apartmentsabc.views.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MtopResponse;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own load-more listener, so scrolling to the end of the record list calls
 * onLoadMoreRequested below.
 */
public class AppointmentDetailOneActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.iv_include_back)
    ImageView ivIncludeBack;
    @BindView(R.id.tv_include_title)
    TextView tvIncludeTitle;
    @BindView(R.id.tv_include_right)
    TextView tvIncludeRight;
    @BindView(R.id.appointment_detail_one_customer)
    ImageView appointmentDetailOneCustomer;
    @BindView(R.id.appointment_detail_one_name)
    TextView appointmentDetailOneName;
    @BindView(R.id.appointment_detail_one_follow_ly)
    LinearLayout appointmentDetailOneFollowLy;
    @BindView(R.id.appointment_detail_one_phone)
    TextView appointmentDetailOnePhone;
    @BindView(R.id.appointment_detail_one_time)
    TextView appointmentDetailOneTime;
    @BindView(R.id.appointment_detail_one_time_update)
    TextView appointmentDetailOneTimeUpdate;
    @BindView(R.id.appointment_detail_one_apart)
    TextView appointmentDetailOneApart;
    @BindView(R.id.appointment_detail_one_source)
    TextView appointmentDetailOneSource;
    @BindView(R.id.appointment_detail_one_status)
    TextView appointmentDetailOneStatus;
    @BindView(R.id.appointment_detail_one_follow)
    TextView appointmentDetailOneFollow;
    @BindView(R.id.appointment_detail_one_boom_ly)
    LinearLayout appointmentDetailOneBoomLy;
    @BindView(R.id.appointment_detail_one_recycle_view)
    RecyclerView appointmentDetailOneRecycleView;
    /**
     * Set once from the intent extras in onCreate and sent with every request this screen makes.
     */
    private String appointment_id;
    private String user_id;
    /**
     * Holds the last first-page response from getRecord; later pages are parsed into a local
     * variable and only appended to detailOneList.
     */
    private AppointRecordBean appointRecordBean;
    private int pageNo = 1;//当前页面的数
    private int pageSize = 10;//每页条数
    private RecycleViewAdapter recycleViewAdapter;
    /**
     * The same list object is handed to the adapter, so clearing or appending here changes what
     * the adapter shows once setNewData is called.
     */
    private List<AppointRecordBean.ResultBean> detailOneList = new ArrayList<>();
    private PopupWindow mPopupWindow;
    /**
     * Built once in initCustomTimePicker and reused each time the time-update view is tapped.
     */
    private TimePickerView pvCustomTime;
    /**
     * Star value for the follow-up popup, reset to 5 each time the popup opens and sent as the
     * start field on save.
     */
    private int rating;
    private String phone;
    /**
     * Toggle flags for the popup's two options. If both are on, save sends status 8, because right
     * is checked first.
     */
    private boolean left;
    private boolean right;
    /**
     * Null until getDetail succeeds; the call button and showPopView return early while it is
     * null.
     */
    private AppointmentFollowBean appointmentFollowBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appointment_detail_one);
        ButterKnife.bind(this);

        // Any of these extras may be missing, and then null is passed into the request params as
        // is.
        appointment_id = getIntent().getStringExtra("appointment_id");
        user_id = getIntent().getStringExtra("user_id");
        phone = getIntent().getStringExtra("phone");

        tvIncludeTitle.setText(getResources().getString(R.string.appointment_detail));

        // Reads the cached user JSON from shared preferences; the role codes decide which parts of
        // the screen are hidden.
        UserBean userBean = JSON.parseObject(SpHelper.get(this, "user_bean", "").toString(), UserBean.class);
        String roles = userBean.getFeatures().getUserInfo().getRoleCodes();
        // Views are hidden only when the codes contain neither "0" nor "1" but do contain "2".
        // getDetail later sets the call button's visibility from isCanCall, so for this case its
        // hiding holds only until the detail loads.
        if (!roles.contains("0") && !roles.contains("1")) {
            if (roles.contains("2")) {

                appointmentDetailOneBoomLy.setVisibility(View.GONE);
                appointmentDetailOneCustomer.setVisibility(View.GONE);
                appointmentDetailOneFollowLy.setVisibility(View.GONE);
                appointmentDetailOneRecycleView.setVisibility(View.GONE);
            }
        }
        // The adapter must exist before getRecord runs, because its success callback calls
        // setNewData on it.
        initRecycleView();

        initCustomTimePicker();

        // Both requests are sent without waiting for each other. getDetail shows the loading
        // dialog, and whichever callback returns first dismisses it.
        getDetail();
        getRecord();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The popup is created lazily in showPopView, so it may still be null here.
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }

    private void initRecycleView() {
        appointmentDetailOneRecycleView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // With nested scrolling off, the list does not take the nested scroll gesture for itself.
        appointmentDetailOneRecycleView.setNestedScrollingEnabled(false);
        appointmentDetailOneRecycleView.setItemAnimator(new DefaultItemAnimator());

        recycleViewAdapter = new RecycleViewAdapter(R.layout.item_appointment_detail_one, detailOneList);
        // At this point the list is still empty. The adapter's rule is to keep load-more off while
        // the items do not fill the visible page.
        recycleViewAdapter.disableLoadMoreIfNotFullPage(appointmentDetailOneRecycleView);//重新加载更多
        recycleViewAdapter.setOnLoadMoreListener(this, appointmentDetailOneRecycleView);//上拉加载数据
        appointmentDetailOneRecycleView.setAdapter(recycleViewAdapter);

    }

    @OnClick({R.id.iv_include_back, R.id.appointment_detail_one_follow, R.id.appointment_detail_one_time_update, R.id.appointment_detail_one_customer})
    public void onViewClicked(View view) {
        // The back, call, time-update and follow-up views all route here by view id.
        switch (view.getId()) {
            case R.id.iv_include_back:
                doBack();
                break;
            case R.id.appointment_detail_one_time_update:
                pvCustomTime.show();
                break;
            case R.id.appointment_detail_one_follow:
                showPopView();
                break;
            case R.id.appointment_detail_one_customer:
                showLoading(getResources().getString(R.string.loading));

                RecordDetailParams params1 = new RecordDetailParams();
                params1.setAppointmentId(appointment_id);
                // The response body is not read. Only a successful reply opens the dialer, using
                // the phone stored by getDetail.
                MtopFactory.sendRequest(params1, new MtopInfoCallback() {
                    @Override
                    public void success(MtopResponse response, IMTOPDataObject data, String json) {
                        if (!isFinishing()) {
                            dismissLoading();
                            if (appointmentFollowBean == null) return;

                            // ACTION_DIAL opens the dialer with the number filled in, and the user
                            // still has to place the call.
                            Intent phoneIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + appointmentFollowBean.getPhone()));
                            startActivity(phoneIntent);
                        }
                    }

                    @Override
                    public void error(MtopResponse response, IMTOPDataObject data, String json, String errMsg) throws Exception {
                        if (!isFinishing()) {
                            dismissLoading();
                            toast(errMsg);
                        }
                    }
                });
                break;
        }
    }

    //获取预约详情信息
    private void getDetail() {
        // This dialog is also dismissed by getRecord's callbacks, since both requests start
        // together in onCreate.
        showLoading(getResources().getString(R.string.loading));

        AppointmentDetailParams params = new AppointmentDetailParams();
        params.setAppointmentId(appointment_id);
        params.setUserId(user_id);
        params.setPhone(phone);
        MtopFactory.sendRequest(params, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse response, IMTOPDataObject data, String json) {
                if (!isFinishing()) {
                    dismissLoading();

                    // Stored in a field because showPopView and the call button read it later.
                    appointmentFollowBean = JSON.parseObject(json, AppointmentFollowBean.class);
                    // Sex 0 and 1 each add their own label in brackets after the name, and any
                    // other value adds the not-known label.
                    if (appointmentFollowBean.getSex() == 0) {
                        appointmentDetailOneName.setText(appointmentFollowBean.getUserName() + "（" + getResources().getString(R.string.edit_info19) + "）");
                    } else if (appointmentFollowBean.getSex() == 1) {
                        appointmentDetailOneName.setText(appointmentFollowBean.getUserName() + "（" + getResources().getString(R.string.edit_info18) + "）");
                    } else {
                        appointmentDetailOneName.setText(appointmentFollowBean.getUserName() + "（" + getResources().getString(R.string.not_know) + "）");
                    }
                    if (!TextUtils.isEmpty(appointmentFollowBean.getPhone())) {
                        // Keeps the first three and last three characters and puts five asterisks
                        // between them; for example "12345678901" is shown as "123*****901".
                        appointmentDetailOnePhone.setText(appointmentFollowBean.getPhone().substring(0, 3) + "*****" + appointmentFollowBean.getPhone().substring(appointmentFollowBean.getPhone().length() - 3, appointmentFollowBean.getPhone().length()));
                    }
                    if (!TextUtils.isEmpty(appointmentFollowBean.getTime())) {
                        appointmentDetailOneTime.setText(appointmentFollowBean.getTime());
                    }
                    if (!TextUtils.isEmpty(appointmentFollowBean.getApartmentName())) {
                        appointmentDetailOneApart.setText(appointmentFollowBean.getApartmentName());
                    }
                    if (!TextUtils.isEmpty(appointmentFollowBean.getChannelName())) {
                        appointmentDetailOneSource.setText(appointmentFollowBean.getChannelName());
                    }
                    // The server's canCall flag controls the call button for every role, so it
                    // overrides any hiding done in onCreate.
                    if (appointmentFollowBean.isCanCall()) {
                        appointmentDetailOneCustomer.setVisibility(View.VISIBLE);
                    } else {
                        appointmentDetailOneCustomer.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void error(MtopResponse response, IMTOPDataObject data, String json, String errMsg) throws Exception {
                if (!isFinishing()) {
                    dismissLoading();
                    toast(errMsg);
                }
            }
        });
    }

    //获取预约跟进记录信息
    private void getRecord() {

        // Always asks for the current pageNo, which is 1 when called from onCreate or from
        // onEvent.
        AppointmentRecordParams params = new AppointmentRecordParams();
        params.setAppointmentId(appointment_id);
        params.setPageNo(pageNo);
        params.setPageSize(pageSize);
        MtopFactory.sendRequest(params, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse response, IMTOPDataObject data, String json) {
                if (!isFinishing()) {
                    // getRecord shows no dialog of its own; this dismisses the one getDetail
                    // opened.
                    dismissLoading();

                    appointRecordBean = JSON.parseObject(json, AppointRecordBean.class);

                    // Clearing before adding makes this a full replace, so a refresh after a
                    // Hollow event does not duplicate records.
                    detailOneList.clear();
                    detailOneList.addAll(appointRecordBean.getResult());
                    recycleViewAdapter.setNewData(detailOneList);
                }
            }

            @Override
            public void error(MtopResponse response, IMTOPDataObject data, String json, String errMsg) throws Exception {
                if (!isFinishing()) {
                    dismissLoading();
                }
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // pageNo is raised before the request is sent, so the page asked for is always the one
        // after the last page loaded.
        pageNo++;

        AppointmentRecordParams params = new AppointmentRecordParams();
        params.setAppointmentId(appointment_id);
        params.setPageNo(pageNo);
        params.setPageSize(pageSize);
        MtopFactory.sendRequest(params, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse response, IMTOPDataObject data, String json) {
                if (!isFinishing()) {

                    // Load-more is switched back on after every reply, whether or not the reply
                    // had any records.
                    if (recycleViewAdapter != null) {
                        recycleViewAdapter.setEnableLoadMore(true);
                    }

                    AppointRecordBean appointRecordBean = JSON.parseObject(json, AppointRecordBean.class);
                    // An empty page means there is nothing left to fetch, so load-more is ended
                    // for this list.
                    if (appointRecordBean == null || appointRecordBean.getResult().size() <= 0) {
                        recycleViewAdapter.loadMoreEnd(true);
                    } else {
                        recycleViewAdapter.loadMoreComplete();

                        // Appends after the records already shown; setNewData then redraws with
                        // the same list object.
                        detailOneList.addAll(appointRecordBean.getResult());
                        recycleViewAdapter.setNewData(detailOneList);
                    }
                }
            }

            @Override
            public void error(MtopResponse response, IMTOPDataObject data, String json, String errMsg) throws Exception {
                if (!isFinishing()) {
                    if (recycleViewAdapter != null) {
                        recycleViewAdapter.setEnableLoadMore(true);
                        recycleViewAdapter.loadMoreFail();
                    }
                    // Steps the page back after a failure so the next load-more attempt asks for
                    // the same page again. For example, pageNo goes 1 to 2, the request fails,
                    // pageNo returns to 1, and the retry asks for 2 again.
                    pageNo--;

                    toast(errMsg);
                }
            }
        });
    }

    /**
     * Binds one follow-up record per row: time, employee, star rating with its intention text, and
     * reasons.
     */
    private class RecycleViewAdapter extends BaseQuickAdapter<AppointRecordBean.ResultBean, BaseViewHolder> {

        public RecycleViewAdapter(@LayoutRes int layoutResId, @Nullable List<AppointRecordBean.ResultBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AppointRecordBean.ResultBean item) {

            // Time and employee name are written only when present; an empty value leaves the
            // view's text unchanged.
            if (!TextUtils.isEmpty(item.getGmtCreate())) {
                helper.setText(R.id.item_appoint_record_time, item.getGmtCreate());
            }

            if (!TextUtils.isEmpty(item.getEmpName())) {
                helper.setText(R.id.item_appoint_record_person, item.getEmpName());
            }

            if (item.getContent() != null) {
                // Star values 1 to 5 show and set the bar and the matching intention text, and 0
                // hides both. Any other value leaves the row's views as they were.
                if (item.getContent().getStart() >= 1 && item.getContent().getStart() <= 5) {
                    helper.getView(R.id.item_appoint_manage_rating_bar).setVisibility(View.VISIBLE);
                    helper.setVisible(R.id.item_appoint_record_intention, true);
                }
                switch (item.getContent().getStart()) {
                    case 1:
                        ((MaterialRatingBar) helper.getView(R.id.item_appoint_manage_rating_bar)).setRating(1);
                        helper.setText(R.id.item_appoint_record_intention, getResources().getString(R.string.not_intent));
                        break;
                    case 2:
                        ((MaterialRatingBar) helper.getView(R.id.item_appoint_manage_rating_bar)).setRating(2);
                        helper.setText(R.id.item_appoint_record_intention, getResources().getString(R.string.reports6));
                        break;
                    case 3:
                        ((MaterialRatingBar) helper.getView(R.id.item_appoint_manage_rating_bar)).setRating(3);
                        helper.setText(R.id.item_appoint_record_intention, getResources().getString(R.string.reports5));
                        break;
                    case 4:
                        ((MaterialRatingBar) helper.getView(R.id.item_appoint_manage_rating_bar)).setRating(4);
                        helper.setText(R.id.item_appoint_record_intention, getResources().getString(R.string.reports4));
                        break;
                    case 5:
                        ((MaterialRatingBar) helper.getView(R.id.item_appoint_manage_rating_bar)).setRating(5);
                        helper.setText(R.id.item_appoint_record_intention, getResources().getString(R.string.reports3));
                        break;
                    case 0:
                        helper.getView(R.id.item_appoint_manage_rating_bar).setVisibility(View.GONE);
                        helper.setVisible(R.id.item_appoint_record_intention, false);
                        break;
                }
            }
            if (item.getContent() != null) {
                // For intention 3 the reasons are shown as their plain string. Otherwise they are
                // parsed as a JSON array of strings and numbered.
                if (item.getIntention() == 3) {
                    if (item.getContent().getReasons() != null) {
                        helper.setText(R.id.item_appoint_record_reason, item.getContent().getReasons().toString());
                    }
                } else {
                    if (item.getContent().getReasons() != null) {
                        // The reasons object is turned back into JSON text and parsed as a list of
                        // strings.
                        List<String> strings = JSON.parseArray(item.getContent().getReasons().toString(), String.class);
                        String s = "";
                        for (int i = 0; i < strings.size(); i++) {
                            // Each entry gets its 1-based number, an enumeration comma and three
                            // trailing spaces; ["a","b"] becomes "1、a   2、b   ".
                            s += (i + 1) + "、" + strings.get(i) + "   ";
                        }
                        helper.setText(R.id.item_appoint_record_reason, s);
                    }
                }
            }
        }
    }

    //创建变更反馈的popwindow
    private void showPopView() {
        // Without the detail there is no name or status for the popup, so nothing opens.
        if (appointmentFollowBean == null) return;
        left = false;
        right = false;
        // Every opening starts fresh: both options off and five stars, matching a bar whose value
        // the user has not changed.
        rating = 5;
        // A new view and popup are built on each call, and the field keeps only the latest one for
        // onDestroy.
        View popupWindowView = getLayoutInflater().inflate(R.layout.pop_select_follow, null);
        mPopupWindow = PopupHelper.getInstance().createPopupWindow(this, popupWindowView, ivIncludeBack,
                1, 0, 1, 0.5f, true);
        TextView tvCancel = popupWindowView.findViewById(R.id.cancel);
        TextView tvSave = popupWindowView.findViewById(R.id.confirm);
        TextView tvName = popupWindowView.findViewById(R.id.pop_contract_name);
        LinearLayout leftLy = popupWindowView.findViewById(R.id.pop_select_img_left_ly);
        LinearLayout rightLy = popupWindowView.findViewById(R.id.pop_select_img_right_ly);
        ImageView leftImg = popupWindowView.findViewById(R.id.pop_select_img_left);
        ImageView rightImg = popupWindowView.findViewById(R.id.pop_select_img_right);
        EditText pop_edit = popupWindowView.findViewById(R.id.pop_edit);

        if (!TextUtils.isEmpty(appointmentFollowBean.getUserName())) {
            tvName.setText("Hi,今日与" + appointmentFollowBean.getUserName() + "联系的结果如何？");
        }
        //设置星星
        TextView pop_intent_change = popupWindowView.findViewById(R.id.pop_intent_change);
        MaterialRatingBar ratingBar = popupWindowView.findViewById(R.id.item_appoint_manage_rating_bar);

        // Status 4 hides the left option, and status 8 hides both options, so only the rating and
        // the text can be sent.
        if (appointmentFollowBean.getNewStatus() == 4) {
            leftLy.setVisibility(View.GONE);
        }
        if (appointmentFollowBean.getNewStatus() == 8) {
            leftLy.setVisibility(View.GONE);
            rightLy.setVisibility(View.GONE);
        }
        //设置星星监听
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                // The cast drops any fraction; a value of 3.5 is stored as 3. Values below 1 are
                // raised to 1 and the bar is reset, which calls this listener again with 1.
                rating = (int) v;
                //小于1时按1处理，根据具体的值来设置对应的意向
                if (v < 1) {
                    rating = 1;
                    ratingBar.setRating(1);
                }
                switch (rating) {
                    case 1:
                        pop_intent_change.setText(getResources().getString(R.string.not_intent));
                        break;
                    case 2:
                        pop_intent_change.setText(getResources().getString(R.string.reports6));
                        break;
                    case 3:
                        pop_intent_change.setText(getResources().getString(R.string.reports5));
                        break;
                    case 4:
                        pop_intent_change.setText(getResources().getString(R.string.reports4));
                        break;
                    case 5:
                        pop_intent_change.setText(getResources().getString(R.string.reports3));
                        break;
                }
            }
        });

        //左边按钮
        leftLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the flag and swaps the icon, so the image always shows the
                // current value of left.
                if (left) {
                    left = false;
                    leftImg.setBackgroundResource(R.drawable.unselected_icon);
                } else {
                    leftImg.setBackgroundResource(R.drawable.selected_icon);
                    left = true;
                }
            }
        });
        //右边按钮
        rightLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!right) {
                    right = true;
                    rightImg.setBackgroundResource(R.drawable.selected_icon);
                } else {
                    right = false;
                    rightImg.setBackgroundResource(R.drawable.unselected_icon);
                }
            }
        });
        //取消按钮
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });

        //保存
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is closed before the request, so a failed save loses the text typed
                // into it.
                mPopupWindow.dismiss();
                showLoading(getResources().getString(R.string.loading));

                //预约跟进反馈接口
                FollowSaveParams params = new FollowSaveParams();
                params.setAppointmentId(appointment_id);
                // Surrounding whitespace is trimmed; an empty note is still sent.
                params.setContent(pop_edit.getText().toString().trim());
                params.setStart(rating);
                // Status is set only if an option was chosen. With neither chosen, the status
                // field is left at whatever FollowSaveParams holds by default.
                if (right) {
                    params.setStatus(8);
                } else if (left) {
                    params.setStatus(4);
                }
                MtopFactory.sendRequest(params, new MtopInfoCallback() {
                    @Override
                    public void success(MtopResponse response, IMTOPDataObject data, String json) {
                        if (!isFinishing()) {
                            dismissLoading();
                            toast(getResources().getString(R.string.follow_success));
                        }
                    }

                    @Override
                    public void error(MtopResponse response, IMTOPDataObject data, String json, String errMsg) throws Exception {
                        if (!isFinishing()) {
                            dismissLoading();
                            toast(errMsg);
                        }
                    }
                });
            }
        });
    }

    //更新预约时间
    private void initCustomTimePicker() {
        // The picker opens on the current time, within fixed start and end bounds.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(2000, 1, 23, 0, 0);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2027, 2, 28, 0, 0);
        pvCustomTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The new time is shown at once, before updateTime gets a reply, and the text is
                // kept whether or not the update succeeds.
                appointmentDetailOneTime.setText(DateTimeUtils.formatDate(date.getTime()));

                updateTime(DateTimeUtils.formatDate(date.getTime()));

            }
        }).setDate(selectedDate)
                .setLabel("年", "月", "日", "时", "分","秒")
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData makes the picker call onTimeSelect with the chosen
                                // date; dismiss then closes it.
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, true, true, true, false})
                .isCenterLabel(false)
                .setDividerColor(-65536)
                .build();

    }

    private void updateTime(String createtime) {
        // Sends the formatted time string that onTimeSelect also put on screen.
        showLoading(getResources().getString(R.string.loading));

        UpdateAppointTimeParams params = new UpdateAppointTimeParams();
        params.setAppointmentId(appointment_id);
        params.setTime(createtime);
        MtopFactory.sendRequest(params, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse response, IMTOPDataObject data, String json) {
                if (!isFinishing()) {
                    dismissLoading();
                    toast(getResources().getString(R.string.update_success));
                }
            }

            @Override
            public void error(MtopResponse response, IMTOPDataObject data, String json, String errMsg) throws Exception {
                if (!isFinishing()) {
                    dismissLoading();
                    toast(errMsg);
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // The pause call here and the resume call in onResume let the analytics SDK time how long
        // this screen is open.
        MobclickAgent.onPause(this);//sdk统计
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);//sdk统计
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Hollow s){
        // Resetting to page 1 first makes getRecord reload the first page and replace the list, so
        // later load-more calls go on from page 2.
        pageNo = 1;
        getRecord();
    }
}
