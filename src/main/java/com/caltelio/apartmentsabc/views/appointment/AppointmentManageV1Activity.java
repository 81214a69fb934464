/*
 * Shows a two-page customer list for appointments, with two filter popups: one for appointment
 * status and one for viewing time. The chosen filters are passed on over EventBus. onCreate
 * inflates the layout, binds the views through ButterKnife and builds the pager, whose two
 * fragments take their arguments from the launching Intent. Every bound click goes through
 * onViewClicked, which opens a popup, switches pages, goes back or opens the screen activity. Both
 * popups read and write three shared fields, so each event they post carries the latest status
 * code together with the current begin and end dates, and changing one filter keeps the other.
 */
package com.caltelio.apartmentsabc.views.appointment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.events.OptionalText;
import com.caltelio.apartmentsabc.framework.util.PopupHelper;
import com.caltelio.apartmentsabc.framework.views.NoScrollViewPager;
import com.caltelio.apartmentsabc.tools.DateTimeUtils;
import com.caltelio.apartmentsabc.views.base.BaseActivity;
import com.caltelio.apartmentsabc.views.main.fragment.customer.OthersCustomerFragment;
import com.caltelio.apartmentsabc.views.main.fragment.customer.OwnCustomerFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Description:要看预约管理页面
 */

public class AppointmentManageV1Activity extends BaseActivity {

    @BindView(R.id.tv_customer_ziyou)
    TextView tvCustomerZiyou;
    @BindView(R.id.tv_customer_qudao)
    TextView tvCustomerQudao;
    @BindView(R.id.vp_customer)
    NoScrollViewPager vpCustomer;
    @BindView(R.id.appointment_manage_status_tv)
    TextView appointmentManageStatusTv;
    @BindView(R.id.appointment_manage_status_img)
    ImageView appointmentManageStatusImg;
    @BindView(R.id.appointment_manage_status_ly)
    LinearLayout appointmentManageStatusLy;
    @BindView(R.id.appointment_manage_time_tv)
    TextView appointmentManageTimeTv;
    @BindView(R.id.appointment_manage_time_img)
    ImageView appointmentManageTimeImg;
    @BindView(R.id.appointment_manage_time_ly)
    LinearLayout appointmentManageTimeLy;
    @BindView(R.id.iv_customer)
    ImageView ivCustomer;
    @BindView(R.id.iv_include_back)
    ImageView ivIncludeBack;
    @BindView(R.id.tv_1)
    TextView tv1;

    /**
     * Pager pages in display order: index 0 is the own-customer fragment and index 1 the others
     * fragment, matching the setCurrentItem values used by the two tab labels.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    /**
     * Kept in fields rather than locals so the anonymous listeners inside each popup can dismiss
     * their window; opening a popup again replaces the reference with the new window.
     */
    private PopupWindow statusPopWindow, timePopWindow;

    /**
     * Status code posted as the event title; an empty string means no status filter, which is also
     * the state before any choice is made.
     */
    private String newStatus = "";
    /**
     * Begin and end dates posted as body and subtitle. They start as null, so a status event sent
     * before any time choice carries null dates, while the all-times option sets them to empty
     * strings instead.
     */
    private String seeHouseTimeBegin, seeHouseTimeEndp;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_customer2);
        // Binding must follow setContentView, because the views are looked up in the content view
        // just set; initView in turn needs vpCustomer already bound.
        ButterKnife.bind(this);
        // The header icon becomes the filter icon; tapping it opens AppointmentScreenActivity
        // through onViewClicked.
        ivCustomer.setImageDrawable(getResources().getDrawable(R.drawable.icon_shaixuan1));
        // The back arrow is shown and handled in onViewClicked through doBack; tv1 is hidden.
        ivIncludeBack.setVisibility(View.VISIBLE);
        tv1.setVisibility(View.GONE);
        initView();
    }

    private void initView() {
        // Both fragments are created once and reused; the adapter attaches their arguments each
        // time it hands one out.
        OwnCustomerFragment ownFragment = new OwnCustomerFragment();
        OthersCustomerFragment othersFragment = new OthersCustomerFragment();
        mFragments.add(ownFragment);
        mFragments.add(othersFragment);
        // The adapter reads mFragments at call time, so the list must be filled before setAdapter.
        vpCustomer.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
    }
    /**
     * One click handler for the six listed views: the binding class forwards each click here and
     * the switch picks the action by view id. An id that matches no case does nothing.
     */
    @OnClick({R.id.appointment_manage_status_ly, R.id.appointment_manage_time_ly, R.id.iv_include_back, R.id.tv_customer_ziyou, R.id.tv_customer_qudao, R.id.iv_customer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.appointment_manage_status_ly:
                showStatusPop();
                break;
            case R.id.appointment_manage_time_ly:
                showTimePop();
                break;
            case R.id.iv_include_back:
                doBack();
                break;
            // Left tab: gives the left label a white background and accent text, gives the right
            // label the accent-filled style with white text, then shows page 0.
            case R.id.tv_customer_ziyou:
                tvCustomerZiyou.setTextColor(getResources().getColor( R.color.F06537));
                tvCustomerZiyou.setBackgroundResource(R.drawable.rectangle_ffffff_left);
                tvCustomerQudao.setTextColor(getResources().getColor(R.color.bg_white));
                tvCustomerQudao.setBackgroundResource(R.drawable.rectangle_f06537_right);
                vpCustomer.setCurrentItem(0);
                break;
            // Mirror of the case above: highlights the right label and shows page 1.
            case R.id.tv_customer_qudao:
                tvCustomerZiyou.setTextColor(getResources().getColor(R.color.bg_white));
                tvCustomerZiyou.setBackgroundResource(R.drawable.rectangle_f06537_left);
                tvCustomerQudao.setTextColor(getResources().getColor( R.color.F06537));
                tvCustomerQudao.setBackgroundResource(R.drawable.rectangle_ffffff_right);
                vpCustomer.setCurrentItem(1);
                break;
            case R.id.iv_customer:
                // Opens the screening activity through the base class helper, passing false as its
                // second argument.
                Intent appointmentScreenIntent = new Intent(AppointmentManageV1Activity.this, AppointmentScreenActivity.class);
                jumpToOtherActivity(appointmentScreenIntent, false);
                break;
        }
    }


    /**
     * 预约状态弹窗
     */
    private void showStatusPop() {
        // The popup content is inflated with no parent, so its size comes from the popup window
        // rather than from a container.
        View statusViews = getLayoutInflater().inflate(R.layout.pop_appointment_status, null);
        // Anchors the popup to the status bar item; the returned window is stored so every option
        // listener below can close it.
        statusPopWindow = PopupHelper.getInstance().showPopupWindow(this, statusViews, appointmentManageStatusLy, 0, 1, 1, 1.0f, true);
        LinearLayout statusLy = (LinearLayout) statusViews.findViewById(R.id.pop_appointment_status_ly);
        TextView allView = (TextView) statusViews.findViewById(R.id.pop_appointment_status_all);
        TextView notSignView = (TextView) statusViews.findViewById(R.id.pop_appointment_status_not_sign);
        TextView alreadySignView = (TextView) statusViews.findViewById(R.id.pop_appointment_status_already_sign);
        TextView allotmentView = (TextView) statusViews.findViewById(R.id.pop_appointment_status_allotment);
        // The allotment option is removed from the visible list, though it still gets a listener
        // below.
        allotmentView.setVisibility(View.GONE);
        TextView signingView = (TextView) statusViews.findViewById(R.id.pop_appointment_status_signing);
        // A tap on the backdrop layout only closes the popup and changes no filter.
        statusLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                statusPopWindow.dismiss();
            }
        });

        // Resets the status filter: restores the default label, grey colour and grey arrow, then
        // clears newStatus so the posted title is empty.
        allView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                statusPopWindow.dismiss();
                appointmentManageStatusTv.setText(getResources().getString(R.string.user_status));
                appointmentManageStatusTv.setTextColor(ContextCompat.getColor(AppointmentManageV1Activity.this, R.color._888888));
                appointmentManageStatusImg.setImageDrawable(getResources().getDrawable(R.drawable.gray_all_down));
                // The status event also carries the current dates in body and subtitle.
                newStatus = "";
                OptionalText optionalText = new OptionalText();
                optionalText.setTitle(newStatus);
                optionalText.setBody(seeHouseTimeBegin);
                optionalText.setSubtitle(seeHouseTimeEndp);
                // The OptionalText goes to EventBus.getDefault().post with the status code in its title.
                EventBus.getDefault().post(optionalText);
            }
        });

        // Each remaining option follows the same steps: close the popup, show its label in the
        // accent colour with the active arrow, store its status code, then post. Example: picking
        // this option sets newStatus to "3", so the event title is "3", while body and subtitle
        // keep whatever date range was last chosen.
        notSignView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //未签到
                statusPopWindow.dismiss();
                appointmentManageStatusTv.setText(getResources().getString(R.string.not_sign_in));
                appointmentManageStatusTv.setTextColor(ContextCompat.getColor(AppointmentManageV1Activity.this, R.color.F06537));
                appointmentManageStatusImg.setImageDrawable(getResources().getDrawable(R.drawable.bule_all_down));
                newStatus = "3";
                OptionalText optionalText = new OptionalText();
                optionalText.setTitle(newStatus);
                optionalText.setBody(seeHouseTimeBegin);
                optionalText.setSubtitle(seeHouseTimeEndp);
                EventBus.getDefault().post(optionalText);
            }
        });

        alreadySignView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //已签到
                statusPopWindow.dismiss();
                appointmentManageStatusTv.setText(getResources().getString(R.string.already_sign_in));
                appointmentManageStatusTv.setTextColor(ContextCompat.getColor(AppointmentManageV1Activity.this, R.color.F06537));
                appointmentManageStatusImg.setImageDrawable(getResources().getDrawable(R.drawable.bule_all_down));
                newStatus = "4";
                OptionalText optionalText = new OptionalText();
                optionalText.setTitle(newStatus);
                optionalText.setBody(seeHouseTimeBegin);
                optionalText.setSubtitle(seeHouseTimeEndp);
                EventBus.getDefault().post(optionalText);
            }
        });
        allotmentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //已分配
                statusPopWindow.dismiss();
                appointmentManageStatusTv.setText(getResources().getString(R.string.allotment));
                appointmentManageStatusTv.setTextColor(ContextCompat.getColor(AppointmentManageV1Activity.this, R.color.F06537));
                appointmentManageStatusImg.setImageDrawable(getResources().getDrawable(R.drawable.bule_all_down));
                newStatus = "5";
                OptionalText optionalText = new OptionalText();
                optionalText.setTitle(newStatus);
                optionalText.setBody(seeHouseTimeBegin);
                optionalText.setSubtitle(seeHouseTimeEndp);
                EventBus.getDefault().post(optionalText);
            }
        });
        signingView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                statusPopWindow.dismiss();
                appointmentManageStatusTv.setText(getResources().getString(R.string.already_sign_y));
                appointmentManageStatusTv.setTextColor(ContextCompat.getColor(AppointmentManageV1Activity.this, R.color.F06537));
                appointmentManageStatusImg.setImageDrawable(getResources().getDrawable(R.drawable.bule_all_down));
                // This option shows the already_sign_y label and posts code "8".
                newStatus = "8";
                OptionalText optionalText = new OptionalText();
                optionalText.setTitle(newStatus);
                optionalText.setBody(seeHouseTimeBegin);
                optionalText.setSubtitle(seeHouseTimeEndp);
                EventBus.getDefault().post(optionalText);
            }
        });
    }

    //带看时间弹窗
    private void showTimePop() {
        // Same popup pattern as showStatusPop, anchored to the time bar item and stored in
        // timePopWindow for the listeners below.
        View timeViews = getLayoutInflater().inflate(R.layout.pop_appointment_time, null);
        timePopWindow = PopupHelper.getInstance().showPopupWindow(this, timeViews, appointmentManageTimeLy, 0, 1, 1, 1.0f, true);
        RelativeLayout timeLy = (RelativeLayout) timeViews.findViewById(R.id.pop_appointment_time_ly);
        TextView allView = (TextView) timeViews.findViewById(R.id.pop_appointment_time_all);
        TextView todayView = (TextView) timeViews.findViewById(R.id.pop_appointment_time_today);
        TextView tomorrowView = (TextView) timeViews.findViewById(R.id.pop_appointment_time_tomorrow);
        TextView yesterdayView = (TextView) timeViews.findViewById(R.id.pop_appointment_time_yesterday);
        // A tap outside the options only closes the popup and keeps both filters.
        timeLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timePopWindow.dismiss();
            }
        });
        // Clears the date range to empty strings and restores the grey label and arrow; the status
        // filter chosen earlier is left as it is.
        allView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timePopWindow.dismiss();
                appointmentManageTimeTv.setText(getResources().getString(R.string.sea_house_time));
                appointmentManageTimeTv.setTextColor(ContextCompat.getColor(AppointmentManageV1Activity.this, R.color._888888));
                appointmentManageTimeImg.setImageDrawable(getResources().getDrawable(R.drawable.gray_all_down));
                seeHouseTimeBegin = "";
                seeHouseTimeEndp = "";
                OptionalText optionalText = new OptionalText();
                // The time event also carries the current status in the title.
                optionalText.setBody(seeHouseTimeBegin);
                optionalText.setSubtitle(seeHouseTimeEndp);
                optionalText.setTitle(newStatus);
                EventBus.getDefault().post(optionalText);
            }
        });
        todayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timePopWindow.dismiss();
                appointmentManageTimeTv.setText(getResources().getString(R.string.today));
                appointmentManageTimeTv.setTextColor(ContextCompat.getColor(AppointmentManageV1Activity.this, R.color.F06537));
                appointmentManageTimeImg.setImageDrawable(getResources().getDrawable(R.drawable.bule_all_down));
                // dateAfterDays(0) is used for both ends, so the range starts and ends on the same
                // day, today.
                seeHouseTimeBegin = DateTimeUtils.dateAfterDays(0);
                seeHouseTimeEndp = DateTimeUtils.dateAfterDays(0);
                OptionalText optionalText = new OptionalText();
                optionalText.setBody(seeHouseTimeBegin);
                optionalText.setSubtitle(seeHouseTimeEndp);
                optionalText.setTitle(newStatus);
                EventBus.getDefault().post(optionalText);
            }
        });
        tomorrowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timePopWindow.dismiss();
                appointmentManageTimeTv.setText(getResources().getString(R.string.tomorrow));
                appointmentManageTimeTv.setTextColor(ContextCompat.getColor(AppointmentManageV1Activity.this, R.color.F06537));
                appointmentManageTimeImg.setImageDrawable(getResources().getDrawable(R.drawable.bule_all_down));
                // Offset 1 for both ends gives a one-day range for tomorrow.
                seeHouseTimeBegin = DateTimeUtils.dateAfterDays(1);
                seeHouseTimeEndp = DateTimeUtils.dateAfterDays(1);
                OptionalText optionalText = new OptionalText();
                optionalText.setBody(seeHouseTimeBegin);
                optionalText.setSubtitle(seeHouseTimeEndp);
                optionalText.setTitle(newStatus);
                EventBus.getDefault().post(optionalText);
            }
        });
        yesterdayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timePopWindow.dismiss();
                appointmentManageTimeTv.setText(getResources().getString(R.string.yesterday));
                appointmentManageTimeTv.setTextColor(ContextCompat.getColor(AppointmentManageV1Activity.this, R.color.F06537));
                appointmentManageTimeImg.setImageDrawable(getResources().getDrawable(R.drawable.bule_all_down));
                // Offset -1 for both ends gives a one-day range for yesterday.
                seeHouseTimeBegin = DateTimeUtils.dateAfterDays(-1);
                seeHouseTimeEndp = DateTimeUtils.dateAfterDays(-1);
                OptionalText optionalText = new OptionalText();
                optionalText.setBody(seeHouseTimeBegin);
                optionalText.setSubtitle(seeHouseTimeEndp);
                optionalText.setTitle(newStatus);
                EventBus.getDefault().post(optionalText);
            }
        });
    }


    /**
     * Serves the prebuilt fragments from mFragments; getCount follows the list size, so the pager
     * has the two pages added in initView.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Pages have no titles; the two labels above the pager act as the tabs.
            return "";
        }

        /**
         * FragmentPagerAdapter calls this when a page's fragment is not yet held by the
         * FragmentManager. Each call builds a fresh Bundle from the launching Intent's extras and
         * attaches it to the stored fragment; an extra the Intent lacks is stored as null.
         */
        @Override
        public Fragment getItem(int position) {
            // Position is 0 or 1 here, since getCount returns the list size.
            Fragment fragment = mFragments.get(position);
            Bundle data = new Bundle();
            data.putString("apartmentId", getIntent().getStringExtra("apartmentId"));//公寓id
            data.putString("userEntityId",getIntent().getStringExtra("userEntityId"));
            data.putString("newStatus",getIntent().getStringExtra("newStatus"));
            data.putString("startTime",getIntent().getStringExtra("startTime"));
            data.putString("endTime",getIntent().getStringExtra("endTime"));
            data.putString("start",getIntent().getStringExtra("start"));
            fragment.setArguments(data);
            return fragment;
        }
    }
}
