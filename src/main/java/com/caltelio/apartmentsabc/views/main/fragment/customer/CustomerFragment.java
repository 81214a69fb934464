/*
 * Hosts two customer list pages in a pager, plus a filter bar whose status and time popups publish
 * the chosen filter over EventBus. initView puts OwnCustomerFragment and OthersCustomerFragment
 * into mFragments, and MyPagerAdapter serves them by index. Two header TextViews switch between
 * pages 0 and 1 and swap their colors. Each popup option updates its header label, stores its
 * value in newStatus or the seeHouseTime fields, and posts one OptionalText with the status as
 * title, the begin date as body and the end date as subtitle. Both popups read all three fields,
 * so the last choice from each stays in force until it is changed again.
 */
package com.caltelio.apartmentsabc.views.main.fragment.customer;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.events.OptionalText;
import com.caltelio.apartmentsabc.framework.util.PopupHelper;
import com.caltelio.apartmentsabc.framework.views.NoScrollViewPager;
import com.caltelio.apartmentsabc.tools.DateTimeUtils;
import com.caltelio.apartmentsabc.views.base.BaseSimpleFragment;
import com.caltelio.apartmentsabc.views.main.CustomerActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class CustomerFragment extends BaseSimpleFragment {


    /**
     * Header tab for page 0. Its click gives it the selected look and gives tvCustomerQudao the
     * unselected look.
     */
    @BindView(R.id.tv_customer_ziyou)
    TextView tvCustomerZiyou;
    @BindView(R.id.tv_customer_qudao)
    TextView tvCustomerQudao;
    /**
     * Shows mFragments. The header clicks in onViewClicked are the only calls in this class that
     * change its current item.
     */
    @BindView(R.id.vp_customer)
    NoScrollViewPager vpCustomer;
    @BindView(R.id.appointment_manage_status_ly)
    LinearLayout appointmentManageStatusLy;
    @BindView(R.id.appointment_manage_status_tv)
    TextView appointmentManageStatusTv;
    @BindView(R.id.appointment_manage_status_img)
    ImageView appointmentManageStatusImg;
    @BindView(R.id.appointment_manage_time_img)
    ImageView appointmentManageTimeImg;
    @BindView(R.id.appointment_manage_time_tv)
    TextView appointmentManageTimeTv;
    @BindView(R.id.appointment_manage_time_ly)
    LinearLayout appointmentManageTimeLy;
    /**
     * Pager pages in index order, filled in initView before the adapter is set: index 0 is
     * OwnCustomerFragment and index 1 is OthersCustomerFragment.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Set to a new popup each time showStatusPop runs. Option handlers dismiss through this field,
     * so they act on the popup shown most recently.
     */
    private PopupWindow statusPopWindow;
    private PopupWindow timePopWindow;
    /**
     * Status code sent as the event title. The empty string means no status filter, and the "all"
     * option resets to it.
     */
    private String newStatus = "";
    /**
     * Date bounds sent as body and subtitle. They are null until a time option is picked, so
     * status events posted before that carry null dates. The time popup's "all" option sets them
     * to empty strings instead.
     */
    private String seeHouseTimeBegin;
    private String seeHouseTimeEndp;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_customer2;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

        // The order of these adds fixes the page indices that the header clicks pass to
        // setCurrentItem.
        OwnCustomerFragment ownCustomerFragment = new OwnCustomerFragment();
        OthersCustomerFragment othersCustomerFragment = new OthersCustomerFragment();
        mFragments.add(ownCustomerFragment);
        mFragments.add(othersCustomerFragment);
        // Uses the child fragment manager because the pages are nested inside this fragment.
        vpCustomer.setAdapter(new MyPagerAdapter(getChildFragmentManager()));
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Returns pages straight from mFragments by index. After initView, getCount is 2 and
     * getItem(1) returns OthersCustomerFragment.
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
            // Pages have no titles. The two header TextViews stand in for tabs.
            return "";
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

    /**
     * One handler for five view ids; the clicked view's id picks the branch.
     */
    @OnClick({R.id.appointment_manage_status_ly, R.id.appointment_manage_time_ly, R.id.tv_customer_ziyou, R.id.tv_customer_qudao,R.id.iv_customer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.appointment_manage_status_ly:
                showStatusPop();
                break;
            case R.id.appointment_manage_time_ly:
                showTimePop();

                break;
            case R.id.tv_customer_ziyou:
                // Selecting page 0 gives this tab F06537 text on the white left drawable, and
                // gives the other tab white text on the F06537 right drawable. The qudao branch
                // mirrors this for page 1.
                tvCustomerZiyou.setTextColor(getResources().getColor(R.color.F06537));
                tvCustomerZiyou.setBackgroundResource(R.drawable.rectangle_ffffff_left);
                tvCustomerQudao.setTextColor(getResources().getColor(R.color.bg_white));
                tvCustomerQudao.setBackgroundResource(R.drawable.rectangle_f06537_right);
                vpCustomer.setCurrentItem(0);
                break;
            case R.id.tv_customer_qudao:
                tvCustomerZiyou.setTextColor(getResources().getColor(R.color.bg_white));
                tvCustomerZiyou.setBackgroundResource(R.drawable.rectangle_f06537_left);
                tvCustomerQudao.setTextColor(getResources().getColor(R.color.F06537));
                tvCustomerQudao.setBackgroundResource(R.drawable.rectangle_ffffff_right);
                vpCustomer.setCurrentItem(1);
                break;
            case R.id.iv_customer:
                mActivity.jumpToOtherActivity(new Intent(mActivity, CustomerActivity.class), false);
                break;
        }
    }

    /**
     * Inflates a new status popup anchored at appointmentManageStatusLy and wires its options.
     * Each option dismisses the popup, relabels the status header (gray for "all", F06537
     * otherwise), sets newStatus, and posts an OptionalText with the stored dates.
     */
    private void showStatusPop() {
        // 一个自定义的布局，作为显示的内容
        View contentView = mActivity.getLayoutInflater().inflate(
                R.layout.pop_appointment_status, null);
        statusPopWindow = PopupHelper.getInstance().showPopWindow(mActivity, contentView, appointmentManageStatusLy, Gravity.NO_GRAVITY, 1, 1, 1.0f, true);
        // A click on the popup's root layout only dismisses it. newStatus and the header stay as
        // they were.
        LinearLayout appointmentStatusLy = contentView.findViewById(R.id.pop_appointment_status_ly);
        TextView appointmentStatusAll = contentView.findViewById(R.id.pop_appointment_status_all);
        TextView appointmentStatusNotSign = contentView.findViewById(R.id.pop_appointment_status_not_sign);
        TextView appointmentStatusAlreadySign = contentView.findViewById(R.id.pop_appointment_status_already_sign);
        TextView appointmentStatusAllotment = contentView.findViewById(R.id.pop_appointment_status_allotment);//已分配
        // Hidden before its listener is attached below. It is absent from the visible list even
        // though its handler is wired.
        appointmentStatusAllotment.setVisibility(View.GONE);
        TextView appointmentStatusSigning = contentView.findViewById(R.id.pop_appointment_status_signing);
        appointmentStatusLy.setOnClickListener(new View.OnClickListener() {//取消筛选
            @Override
            public void onClick(View v) {
                statusPopWindow.dismiss();
            }
        });

        appointmentStatusAll.setOnClickListener(new View.OnClickListener() {//全部
            @Override
            public void onClick(View v) {
                statusPopWindow.dismiss();
                appointmentManageStatusTv.setText(getResources().getString(R.string.user_status));
                appointmentManageStatusTv.setTextColor(ContextCompat.getColor(mActivity, R.color._888888));
                appointmentManageStatusImg.setImageDrawable(getResources().getDrawable(R.drawable.gray_all_down));
                // Empty status is the "all" value. By contrast, the time popup's "all" option
                // empties the dates and leaves the status alone.
                newStatus = "";
                // A status event also carries the current dates, so receivers keep the time
                // filter.
                OptionalText optionalText = new OptionalText();
                optionalText.setTitle(newStatus);
                optionalText.setBody(seeHouseTimeBegin);
                optionalText.setSubtitle(seeHouseTimeEndp);
                EventBus.getDefault().post(optionalText);
            }
        });

        appointmentStatusNotSign.setOnClickListener(new View.OnClickListener() {//待面签
            @Override
            public void onClick(View v) {
                statusPopWindow.dismiss();
                appointmentManageStatusTv.setText(getResources().getString(R.string.not_sign_in));
                appointmentManageStatusTv.setTextColor(ContextCompat.getColor(mActivity, R.color.F06537));
                appointmentManageStatusImg.setImageDrawable(getResources().getDrawable(R.drawable.bule_all_down));
                // The option's code goes out as the title string. For example, this option posts
                // title "3" together with whichever begin and end dates are stored.
                newStatus = "3";
                OptionalText optionalText = new OptionalText();
                optionalText.setTitle(newStatus);
                optionalText.setBody(seeHouseTimeBegin);
                optionalText.setSubtitle(seeHouseTimeEndp);
                EventBus.getDefault().post(optionalText);
            }
        });

        appointmentStatusAlreadySign.setOnClickListener(new View.OnClickListener() {//已面签
            @Override
            public void onClick(View v) {
                statusPopWindow.dismiss();
                appointmentManageStatusTv.setText(getResources().getString(R.string.already_sign_in));
                appointmentManageStatusTv.setTextColor(ContextCompat.getColor(mActivity, R.color.F06537));
                appointmentManageStatusImg.setImageDrawable(getResources().getDrawable(R.drawable.bule_all_down));
                newStatus = "4";
                OptionalText optionalText = new OptionalText();
                optionalText.setTitle(newStatus);
                optionalText.setBody(seeHouseTimeBegin);
                optionalText.setSubtitle(seeHouseTimeEndp);
                EventBus.getDefault().post(optionalText);
            }
        });

        appointmentStatusAllotment.setOnClickListener(new View.OnClickListener() {//已分配
            @Override
            public void onClick(View v) {
                statusPopWindow.dismiss();
                appointmentManageStatusTv.setText(getResources().getString(R.string.allotment));
                appointmentManageStatusTv.setTextColor(ContextCompat.getColor(mActivity, R.color.F06537));
                appointmentManageStatusImg.setImageDrawable(getResources().getDrawable(R.drawable.bule_all_down));
                newStatus = "5";
                OptionalText optionalText = new OptionalText();
                optionalText.setTitle(newStatus);
                optionalText.setBody(seeHouseTimeBegin);
                optionalText.setSubtitle(seeHouseTimeEndp);
                EventBus.getDefault().post(optionalText);
            }
        });

        // Same pattern as the options above, with code "8" and the already_sign_y label.
        appointmentStatusSigning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                statusPopWindow.dismiss();
                appointmentManageStatusTv.setText(getResources().getString(R.string.already_sign_y));
                appointmentManageStatusTv.setTextColor(ContextCompat.getColor(mActivity, R.color.F06537));
                appointmentManageStatusImg.setImageDrawable(getResources().getDrawable(R.drawable.bule_all_down));
                newStatus = "8";
                OptionalText optionalText = new OptionalText();
                optionalText.setTitle(newStatus);
                optionalText.setBody(seeHouseTimeBegin);
                optionalText.setSubtitle(seeHouseTimeEndp);
                EventBus.getDefault().post(optionalText);
            }
        });

    }

    /**
     * Built like showStatusPop, but it sets the date fields, body as begin and subtitle as end,
     * next to the current status in the title.
     */
    private void showTimePop() {
        // 一个自定义的布局，作为显示的内容
        View contentView = mActivity.getLayoutInflater().inflate(
                R.layout.pop_appointment_time, null);
        // Anchored at the time header, using the same layout arguments as the status popup.
        timePopWindow = PopupHelper.getInstance().showPopWindow(mActivity, contentView,
                appointmentManageTimeLy, Gravity.NO_GRAVITY, 1,
                1, 1.0f, true);

        // Tapping the popup root dismisses it without changing the dates.
        RelativeLayout appointmentTimeLy = contentView.findViewById(R.id.pop_appointment_time_ly);
        TextView appointmentTimeAll = contentView.findViewById(R.id.pop_appointment_time_all);
        TextView appointmentTimeToday = contentView.findViewById(R.id.pop_appointment_time_today);
        TextView appointmentTimeTomorrow = contentView.findViewById(R.id.pop_appointment_time_tomorrow);
        TextView appointmentTimeYesterday = contentView.findViewById(R.id.pop_appointment_time_yesterday);
        appointmentTimeLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timePopWindow.dismiss();
            }
        });
        appointmentTimeAll.setOnClickListener(new View.OnClickListener() {//全部
            @Override
            public void onClick(View v) {
                timePopWindow.dismiss();
                appointmentManageTimeTv.setText(getResources().getString(R.string.sea_house_time));
                appointmentManageTimeTv.setTextColor(ContextCompat.getColor(mActivity, R.color._888888));
                appointmentManageTimeImg.setImageDrawable(getResources().getDrawable(R.drawable.gray_all_down));
                // Empty strings clear both bounds. Unlike the initial null, this is what receivers
                // see after "all" has been picked.
                seeHouseTimeBegin = "";
                seeHouseTimeEndp = "";
                OptionalText optionalText = new OptionalText();
                optionalText.setBody(seeHouseTimeBegin);
                optionalText.setSubtitle(seeHouseTimeEndp);
                optionalText.setTitle(newStatus);
                EventBus.getDefault().post(optionalText);
            }
        });

        appointmentTimeToday.setOnClickListener(new View.OnClickListener() {//今日
            @Override
            public void onClick(View v) {
                timePopWindow.dismiss();
                appointmentManageTimeTv.setText(getResources().getString(R.string.today));
                appointmentManageTimeTv.setTextColor(ContextCompat.getColor(mActivity, R.color.F06537));
                appointmentManageTimeImg.setImageDrawable(getResources().getDrawable(R.drawable.bule_all_down));
                // Begin and end get the same dateAfterDays value, so the range is a single date.
                // The tomorrow and yesterday options do the same with offsets 1 and -1.
                seeHouseTimeBegin = DateTimeUtils.dateAfterDays(0);
                seeHouseTimeEndp = DateTimeUtils.dateAfterDays(0);
                OptionalText optionalText = new OptionalText();
                optionalText.setBody(seeHouseTimeBegin);
                optionalText.setSubtitle(seeHouseTimeEndp);
                // The title carries the current newStatus, so changing the time keeps the status
                // filter.
                optionalText.setTitle(newStatus);
                EventBus.getDefault().post(optionalText);
            }
        });

        appointmentTimeTomorrow.setOnClickListener(new View.OnClickListener() {//明日
            @Override
            public void onClick(View v) {
                timePopWindow.dismiss();
                appointmentManageTimeTv.setText(getResources().getString(R.string.tomorrow));
                appointmentManageTimeTv.setTextColor(ContextCompat.getColor(mActivity, R.color.F06537));
                appointmentManageTimeImg.setImageDrawable(getResources().getDrawable(R.drawable.bule_all_down));
                seeHouseTimeBegin = DateTimeUtils.dateAfterDays(1);
                seeHouseTimeEndp = DateTimeUtils.dateAfterDays(1);

                OptionalText optionalText = new OptionalText();
                optionalText.setBody(seeHouseTimeBegin);
                optionalText.setSubtitle(seeHouseTimeEndp);
                optionalText.setTitle(newStatus);
                EventBus.getDefault().post(optionalText);
            }
        });

        appointmentTimeYesterday.setOnClickListener(new View.OnClickListener() {//昨日
            @Override
            public void onClick(View v) {
                timePopWindow.dismiss();
                appointmentManageTimeTv.setText(getResources().getString(R.string.yesterday));
                appointmentManageTimeTv.setTextColor(ContextCompat.getColor(mActivity, R.color.F06537));
                appointmentManageTimeImg.setImageDrawable(getResources().getDrawable(R.drawable.bule_all_down));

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

}
