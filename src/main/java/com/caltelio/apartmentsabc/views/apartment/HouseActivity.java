/*
 * Hosts the room-list screen, with one tab and one HouseFragment for each entry of the house_tab
 * string array, and keeps the tabs in step with a ViewPager. initViewPager builds the tab list and
 * the fragment list in the same loop, so tab i, page i and fragment i always match. The starting
 * page comes from the "tab_position" extra. Tab taps move the pager through onTabSelect, and
 * swipes move the tab strip through onPageSelected. A RoomInfo event stores three filter values,
 * and the pick button forwards them in a ScreenBean to HouseScreenActivity.
 */
package com.caltelio.apartmentsabc.views.apartment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.events.RoomInfo;
import com.caltelio.apartmentsabc.framework.util.AppManager;
import com.caltelio.apartmentsabc.model.ScreenBean;
import com.caltelio.apartmentsabc.model.TabEntity;
import com.caltelio.apartmentsabc.views.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 房源
 */
public class HouseActivity extends BaseActivity implements ViewPager.OnPageChangeListener, OnTabSelectListener {

    @BindView(R.id.tv_include_title)
    TextView tvIncludeTitle;
    @BindView(R.id.tl_house)
    CommonTabLayout tlHouse;
    @BindView(R.id.vp_house)
    ViewPager vpHouse;

    /**
     * Filled once in initViewPager. The adapter indexes this list and mTitles by page position, so
     * both must keep the same length.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private String[] mTitles;
    /**
     * These stay null until a RoomInfo event arrives, so an early tap on the pick button sends a
     * ScreenBean built from nulls.
     */
    private String roomNumber, name, phone;//传递给筛选页面的数据

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house);
        ButterKnife.bind(this);
        //初始化数据
        tvIncludeTitle.setText(getResources().getString(R.string.house_title));
        initViewPager();
        AppManager.getInstance().addActivity(this);
    }


    @OnClick({R.id.iv_include_back, R.id.iv_include_pick})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_include_back:
                doBack();
                break;
            case R.id.iv_include_pick:
                Intent intent = new Intent(this, HouseScreenActivity.class);
                // HouseScreenActivity receives the last filter values stored by onEvent, or nulls
                // if no event has arrived yet.
                intent.putExtra("screen", new ScreenBean(roomNumber, name, phone));
                jumpToOtherActivity(intent, false);
                break;
            default:
        }
    }

    /**
     * 初始化Viewpager
     */
    private void initViewPager() {
        mTitles = getResources().getStringArray(R.array.house_tab);
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
            HouseFragment fm = new HouseFragment();
            mFragments.add(fm);
        }
        vpHouse.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        tlHouse.setTabData(mTabEntities);
        // Keeps every tab's fragment alive instead of the default of one neighbour on each side.
        // Switching tabs therefore does not rebuild a page or drop its loaded list.
        vpHouse.setOffscreenPageLimit(mTabEntities.size());
        tlHouse.setOnTabSelectListener(this);
        vpHouse.addOnPageChangeListener(this);
        // Runs after both listeners are attached, so a change of page here also updates the tab
        // strip. If the extra is absent, the screen opens on tab 0.
        vpHouse.setCurrentItem(getIntent().getIntExtra("tab_position", 0));

    }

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
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when it has no fragment for the position yet,
            // so each prebuilt fragment gets its arguments once. order_flat is the tab index,
            // which HouseFragment turns into a status filter. apartmentId is copied from this
            // activity's intent.
            Fragment fragment = mFragments.get(position);
            Bundle bundle = new Bundle();
            bundle.putInt("order_flat", position);
            bundle.putString("apartmentId", getIntent().getStringExtra("apartmentId"));
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    @Override
    public void onTabSelect(int position) {
        // This and onPageSelected mirror each other, so the tab strip and the pager always show
        // the same index.
        vpHouse.setCurrentItem(position);
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        tlHouse.setCurrentTab(i);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }


    @Override
    public void onPause() {
        super.onPause();
        // Reports the pause to the Umeng analytics agent; it is paired with the
        // MobclickAgent.onResume call below.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    /**
     * Runs on the main thread. It maps district to roomNumber, region to name and street to phone,
     * the same mapping HouseFragment uses for the same event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomInfo roomInfo) {
        this.roomNumber = roomInfo.getDistrict();
        this.name = roomInfo.getRegion();
        this.phone = roomInfo.getStreet();
    }

}
