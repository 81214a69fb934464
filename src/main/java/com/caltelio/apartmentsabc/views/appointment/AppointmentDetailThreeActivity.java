/*
 * Shows one appointment's follow-up detail. It loads the detail JSON for the appointment_id and
 * user_id passed in the intent, fills the header from it in update, and then builds the tab pager
 * in initTab. The raw JSON is kept in jsonString and the parsed bean in appointmentFollowBean, and
 * the click handlers, the follow-up popup and the event handler all reuse them. The cached user's
 * role code is checked before any request is sent, and it decides whether the bottom bar shows and
 * whether a second tab is added. Follow-up results are saved through a popup that sends a rating,
 * a note and an optional status.
 */
package com.caltelio.apartmentsabc.views.appointment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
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
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.events.Caption;
import com.caltelio.apartmentsabc.framework.util.PopupHelper;
import com.caltelio.apartmentsabc.initmtop.MtopFactory;
import com.caltelio.apartmentsabc.initmtop.MtopInfoCallback;
import com.caltelio.apartmentsabc.model.AppointmentFollowBean;
import com.caltelio.apartmentsabc.model.TabEntity;
import com.caltelio.apartmentsabc.model.UserBean;
import com.caltelio.apartmentsabc.params.AppointmentDetailParams;
import com.caltelio.apartmentsabc.params.FollowSaveParams;
import com.caltelio.apartmentsabc.params.RecordDetailParams;
import com.caltelio.apartmentsabc.tools.CacheUtils.SpHelper;
import com.caltelio.apartmentsabc.views.apartment.sources.HouseLeaseDetailActivity;
import com.caltelio.apartmentsabc.views.appointment.fragment.BaseInfoFragment;
import com.caltelio.apartmentsabc.views.appointment.fragment.FollowFragment;
import com.caltelio.apartmentsabc.views.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MtopResponse;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 待办详情（跟进）界面
 */
public class AppointmentDetailThreeActivity extends BaseActivity {

    @BindView(R.id.iv_include_back)
    ImageView ivIncludeBack;
    @BindView(R.id.tv_include_title)
    TextView tvIncludeTitle;
    @BindView(R.id.tv_include_right)
    TextView tvIncludeRight;
    @BindView(R.id.appointment_detail_one_name)
    TextView appointmentDetailOneName;
    @BindView(R.id.appointment_detail_one_status)
    TextView appointmentDetailOneStatus;
    @BindView(R.id.apartment_detail_three_tab_layout)
    CommonTabLayout apartmentDetailThreeTabLayout;
    @BindView(R.id.apartment_detail_three_view_pager)
    ViewPager apartmentDetailThreeViewPager;

    /**
     * The call icon and the update, follow and detail buttons are all routed to onViewClicked; the
     * call icon and the bottom bar are hidden in onCreate for role code "2".
     */
    @BindView(R.id.appointment_detail_three_customer)
    ImageView appointmentDetailThreeCustomer;
    @BindView(R.id.appointment_detail_three_update)
    TextView appointmentDetailThreeUpdate;
    @BindView(R.id.appointment_detail_three_follow)
    TextView appointmentDetailThreeFollow;
    @BindView(R.id.appointment_detail_three_detail)
    TextView appointmentDetailThreeDetail;
    @BindView(R.id.appointment_detail_three_boom_ly)
    LinearLayout appointmentDetailThreeBoomLy;

    /**
     * tel and contractId come from the loaded detail in update, while phone is the intent extra
     * passed on to the fragments; each stays null until it is set.
     */
    private String user_id, appointment_id, phone, tel, contractId;// 用户id，待办id，电话
    /**
     * Tab titles, chosen in onCreate by role code; their count sets how many tabs initTab builds.
     */
    private String[] mTitles;
    /**
     * initTab indexes this array and mIconSelectIds by title position, so a title array with more
     * than two entries would throw ArrayIndexOutOfBoundsException there.
     */
    private int[] mIconUnselectIds = {
            R.drawable.tab_home_unselect,
            R.drawable.tab_speech_unselect
    };
    private int[] mIconSelectIds = {
            R.drawable.tab_home_select,
            R.drawable.tab_speech_select
    };
    /**
     * Filled by initTab, which only appends, so the tab list is built once for each successful
     * detail load.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Holds one BaseInfoFragment, plus a FollowFragment unless the role code is "2"; its size is
     * the pager's page count.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    /**
     * Parsed from the "user_bean" entry cached through SpHelper; its role code is read both in
     * onCreate and in initTab.
     */
    private UserBean userBean;
    /**
     * The most recently shown follow-up popup, kept so cancel, confirm and onDestroy can dismiss
     * it.
     */
    private PopupWindow mPopupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appointment_detail_three);
        // Binding has to come before any view access below, or the @BindView fields are still
        // null.
        ButterKnife.bind(this);
        tvIncludeTitle.setText(getResources().getString(R.string.appointment_detail));
        userBean = JSON.parseObject(SpHelper.get(this, "user_bean", "").toString(), UserBean.class);
        // Role code "2" hides the bottom action bar and the call icon and takes the alternate
        // title array; initTab makes the same check and then adds only the first fragment.
        if (userBean.getFeatures().getUserInfo().getRoleCodes().equals("2")) {
            appointmentDetailThreeBoomLy.setVisibility(View.GONE);
            appointmentDetailThreeCustomer.setVisibility(View.GONE);
            mTitles = getResources().getStringArray(R.array.appointment_three_two);
        } else {
            mTitles = getResources().getStringArray(R.array.appointment_three);
        }
        // The extras are read before getDetail because it sends appointment_id and user_id in its
        // request.
        appointment_id = getIntent().getStringExtra("appointment_id");
        user_id = getIntent().getStringExtra("user_id");
        phone = getIntent().getStringExtra("phone");
        getDetail();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps a popup that is still open from outliving the activity's window.
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }

    /**
     * 获取待办列表详情
     */
    private void getDetail() {
        // The loading indicator stays up until one of the two callbacks dismisses it.
        showLoading(getResources().getString(R.string.loading));
        AppointmentDetailParams appointmentDetailParams = new AppointmentDetailParams();
        appointmentDetailParams.setAppointmentId(appointment_id);
        appointmentDetailParams.setUserId(user_id);
        MtopFactory.sendRequest(appointmentDetailParams, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String s) {
                // The response can arrive after the activity has started finishing; the guard
                // skips all UI work in that case.
                if (!isFinishing()) {
                    dismissLoading();
                    // Kept raw so the update button can forward it unchanged to EditInfoActivity.
                    jsonString = s;
                    update(s);
                    initTab(s);
                }
            }

            @Override
            public void error(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String s, String s1) throws Exception {
                if (!isFinishing()) {
                    dismissLoading();
                    // The server message s1 is shown as a toast; no retry is made, and because
                    // initTab is skipped the pager gets no adapter.
                    toast(s1);
                }
            }
        });
    }

    /**
     * 视图数据更新
     *
     * @param s 详情json
     */
    private void update(String s) {
        // Re-parsed on every call so that onEvent can refresh the header from new JSON; the bean
        // replaces the one showPopView reads.
        appointmentFollowBean = JSON.parseObject(s, AppointmentFollowBean.class);
        contractId = appointmentFollowBean.getContractId();
        tel = appointmentFollowBean.getPhone();
        // Sex 0 and 1 append the edit_info19 and edit_info18 labels in full-width brackets; any
        // other value appends not_know.
        if (appointmentFollowBean.getSex() == 0) {
            appointmentDetailOneName.setText(appointmentFollowBean.getUserName() + "（" + getResources().getString(R.string.edit_info19) + "）");
        } else if (appointmentFollowBean.getSex() == 1) {
            appointmentDetailOneName.setText(appointmentFollowBean.getUserName() + "（" + getResources().getString(R.string.edit_info18) + "）");
        } else {
            appointmentDetailOneName.setText(appointmentFollowBean.getUserName() + "（" + getResources().getString(R.string.not_know) + "）");
        }
        // Only an intention of exactly "2" makes the detail button visible; an empty or different
        // value leaves its visibility unchanged.
        if (!TextUtils.isEmpty(appointmentFollowBean.getIntention())) {
            if (appointmentFollowBean.getIntention().equals("2")) {//有意向
                appointmentDetailThreeDetail.setVisibility(View.VISIBLE);
            }
        }
        // Reapplied on every refresh from isCanCall, so the call icon tracks the latest detail.
        if (appointmentFollowBean.isCanCall()) {//显示电话
            appointmentDetailThreeCustomer.setVisibility(View.VISIBLE);
        } else {
            appointmentDetailThreeCustomer.setVisibility(View.GONE);
        }

        // Statuses 3 and 4 have their own labels; every other value, 8 included, falls through to
        // the signed label.
        if (appointmentFollowBean.getNewStatus() == 3) {
            appointmentDetailOneStatus.setText("状态：未签到");
        } else if (appointmentFollowBean.getNewStatus() == 4) {
            appointmentDetailOneStatus.setText("状态：已签到");
        } else {
            appointmentDetailOneStatus.setText("状态：已签约");
        }
    }

    /**
     * 设置tablayout
     *
     * @param s 详情json
     */
    private void initTab(String s) {
        // Titles and icons are paired by index, e.g. title 1 with tab_speech_select and
        // tab_speech_unselect; the tab count follows mTitles, while the page count follows
        // mFragments.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        BaseInfoFragment baseInfoFragment = new BaseInfoFragment();
        // The same Bundle is set on both fragments, so each receives the full detail JSON and the
        // three ids.
        Bundle bundle = new Bundle();
        bundle.putString("json", s);
        bundle.putString("user_id", user_id);
        bundle.putString("appointment_id", appointment_id);
        bundle.putString("phone", phone);
        baseInfoFragment.setArguments(bundle);
        mFragments.add(baseInfoFragment);
        // This repeats the role check from onCreate, so the follow page is added exactly when the
        // default title array was chosen.
        if (!userBean.getFeatures().getUserInfo().getRoleCodes().equals("2")) {
            FollowFragment followFragment = new FollowFragment();
            followFragment.setArguments(bundle);
            mFragments.add(followFragment);
        }
        // The adapter is set only after mFragments is filled, because getCount reads its size.
        apartmentDetailThreeViewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        apartmentDetailThreeTabLayout.setTabData(mTabEntities);
        // Tab taps move the pager and page swipes move the tab bar, which keeps both on the same
        // index.
        apartmentDetailThreeTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                apartmentDetailThreeViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        apartmentDetailThreeViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                apartmentDetailThreeTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 点击事件处理
     *
     * @param view 被点击的视图
     */
    @OnClick({R.id.iv_include_back, R.id.appointment_detail_three_customer, R.id.appointment_detail_three_update, R.id.appointment_detail_three_follow, R.id.appointment_detail_three_detail})
    public void onViewClicked(View view) {
        Intent intent;
        // Each case matches one id in the @OnClick list above, and only those ids reach this
        // method.
        switch (view.getId()) {
            case R.id.iv_include_back:
                doBack();
                break;
            case R.id.appointment_detail_three_customer:

                /**
                 * 先请求通话记录，成功后拨打客户电话
                 */
                showLoading(getResources().getString(R.string.loading));
                // The dialer opens only after the record request succeeds; on an error it shows a
                // toast and the number is not dialed.
                RecordDetailParams recordDetailParams = new RecordDetailParams();
                recordDetailParams.setAppointmentId(appointment_id);
                MtopFactory.sendRequest(recordDetailParams, new MtopInfoCallback() {
                    @Override
                    public void success(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String s) {
                        if (!isFinishing()) {
                            dismissLoading();
                            // ACTION_DIAL opens the dialer with the number filled in but does not
                            // place the call; tel is the phone from the loaded detail, not the
                            // phone extra.
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void error(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String s, String s1) throws Exception {
                        if (!isFinishing()) {
                            dismissLoading();
                            toast(s1);
                        }
                    }
                });
                break;
            case R.id.appointment_detail_three_update://更新
                // Passes the raw detail JSON, so the edit screen starts from the data last loaded
                // or refreshed by onEvent.
                intent = new Intent(this, EditInfoActivity.class);
                intent.putExtra("user_id", user_id);
                intent.putExtra("jsonString", jsonString);
                intent.putExtra("appointment_id", appointment_id);
                jumpToOtherActivity(intent, false);
                break;
            case R.id.appointment_detail_three_follow://更新跟进
                // showPopView returns at once until the detail has loaded.
                showPopView();
                break;
            case R.id.appointment_detail_three_detail://详情
                intent = new Intent(this, HouseLeaseDetailActivity.class);
                // contractId stays null until update has run at least once.
                intent.putExtra("contractId", contractId);
                jumpToOtherActivity(intent, false);
                break;
            default:
                break;
        }
    }

    /**
     * Popup state: stars is the rating to send, and left and right are the two toggle options;
     * showPopView resets all three each time it opens.
     */
    private int stars;
    private boolean left, right;
    /**
     * The latest detail JSON, set by getDetail and replaced by onEvent.
     */
    private String jsonString;
    /**
     * Null until the first successful detail load, and showPopView checks for that before building
     * anything.
     */
    private AppointmentFollowBean appointmentFollowBean;

    /**
     * 跟进pop
     */
    private void showPopView() {
        if (appointmentFollowBean == null) return;
        // The choices are reset every time the popup opens: left false, right false, rating 5. A
        // cancelled popup therefore leaves nothing behind for the next one.
        left = false;
        right = false;
        stars = 5;
        View follow = getLayoutInflater().inflate(R.layout.pop_select_follow, null);
        // Anchored to the back icon; the returned window is stored so the buttons and onDestroy
        // can close it.
        mPopupWindow = PopupHelper.getInstance().showPopupWindow(this, follow, ivIncludeBack, 1, 0, 1, 0.5f, true);
        TextView cancel = (TextView) follow.findViewById(R.id.cancel);
        TextView confirm = (TextView) follow.findViewById(R.id.confirm);
        TextView contract_name = (TextView) follow.findViewById(R.id.pop_contract_name);
        LinearLayout left_ly = (LinearLayout) follow.findViewById(R.id.pop_select_img_left_ly);
        LinearLayout right_ly = (LinearLayout) follow.findViewById(R.id.pop_select_img_right_ly);
        ImageView left_img = (ImageView) follow.findViewById(R.id.pop_select_img_left);
        ImageView right_img = (ImageView) follow.findViewById(R.id.pop_select_img_right);
        EditText edit = (EditText) follow.findViewById(R.id.pop_edit);
        // With an empty user name the greeting keeps whatever text the layout gives it.
        if (!TextUtils.isEmpty(appointmentFollowBean.getUserName())) {
            contract_name.setText("Hi," + "今日与" + appointmentFollowBean.getUserName() + "联系的结果如何？");
        }
        final TextView pop_intent_change = (TextView) follow.findViewById(R.id.pop_intent_change);
        MaterialRatingBar ratingBar = (MaterialRatingBar) follow.findViewById(R.id.item_appoint_manage_rating_bar);
        // Status 4 hides the left option. Status 8 hides both options, so both flags stay false
        // and confirm sends no status.
        if (appointmentFollowBean.getNewStatus() == 4) {//已签到
            left_ly.setVisibility(View.GONE);
        }

        if (appointmentFollowBean.getNewStatus() == 8) {//已签约
            left_ly.setVisibility(View.GONE);
            right_ly.setVisibility(View.GONE);
        }
        //评级
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // The cast truncates, so 3.5 becomes 3. Ratings below 1 are forced back to 1, so
                // stars is always between 1 and 5 when sent.
                stars = (int) rating;
                if (rating < 1) {
                    stars = 1;
                    ratingBar.setRating(1.0f);
                }
                // Maps each whole rating to an intent label, e.g. 4 selects reports4 and 1 selects
                // not_intent; a value with no case leaves the label unchanged.
                switch (stars) {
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
        //已签到按钮点击切换
        left_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the flag and swaps the icon together, so the image always matches
                // left.
                if (left) {
                    left = false;
                    left_img.setBackgroundResource(R.drawable.unselected_icon);
                } else {
                    left_img.setBackgroundResource(R.drawable.selected_icon);
                    left = true;
                }
            }
        });
        //已签约按钮点击切换
        right_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle as the left option, applied to right and its icon.
                if (!right) {
                    right = true;
                    right_img.setBackgroundResource(R.drawable.selected_icon);
                } else {
                    right = false;
                    right_img.setBackgroundResource(R.drawable.unselected_icon);
                }
            }
        });
        //左按钮取消
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the window; the reset in the next showPopView call discards
                // the choices.
                mPopupWindow.dismiss();
            }
        });
        //右按钮确认提交
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes before the request is sent, so a typed note is not kept if the
                // save fails.
                mPopupWindow.dismiss();
                showLoading(getResources().getString(R.string.loading));
                FollowSaveParams followSaveParams = new FollowSaveParams();
                followSaveParams.setAppointmentId(appointment_id);
                // The note is trimmed, and an empty note is still sent.
                followSaveParams.setContent(edit.getText().toString().trim());
                followSaveParams.setStart(stars);
                // right takes priority over left: with both selected 8 is sent, with only left 4
                // is sent, and with neither no status is set.
                if (right) {//已签约
                    followSaveParams.setStatus(8);
                } else if (left) {//已签到
                    followSaveParams.setStatus(4);
                }
                MtopFactory.sendRequest(followSaveParams, new MtopInfoCallback() {
                    @Override
                    public void success(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String s) {
                        if (!isFinishing()) {
                            dismissLoading();
                            // On success only a toast is shown; the header is not reloaded here.
                            toast(getResources().getString(R.string.follow_success));
                        }
                    }

                    @Override
                    public void error(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String s, String s1) throws Exception {
                        if (!isFinishing()) {
                            dismissLoading();
                            toast(s1);
                        }
                    }
                });
            }
        });

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with MobclickAgent.onResume so the analytics library can track this screen's
        // visible time.
        MobclickAgent.onPause(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    /**
     * eventbus刷新
     *
     * @param caption 刷新事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Caption caption) {
        // Refreshes jsonString and the header only; initTab is not run again, so the tab fragments
        // keep the JSON they were created with.
        jsonString = caption.getValue();
        update(jsonString);
    }

    /**
     * 设置tabLayout适配器
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        /**
         * Reads the outer activity's mFragments and mTitles at call time rather than copying them.
         */
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Indexes mTitles by page position, so mTitles needs at least as many entries as
            // mFragments.
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
