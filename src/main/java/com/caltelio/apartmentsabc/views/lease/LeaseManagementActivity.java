/*
 * Shows lease records in tabs: one LeaseManagementFragment per title from the lease_tab string
 * array, paged by a ViewPager and mirrored by a CommonTabLayout, with listeners in both directions
 * keeping the two in step. Filter values arrive through the RoomInfo event and are held in six
 * fields until the filter icon packs them into a ScreenBean for HouseScreenActivity. The apartment
 * id passed to each page and the starting tab come from the launching intent.
 */
package com.caltelio.apartmentsabc.views.lease;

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
import com.caltelio.apartmentsabc.model.ScreenBean;
import com.caltelio.apartmentsabc.model.TabEntity;
import com.caltelio.apartmentsabc.tools.DateTimeUtils;
import com.caltelio.apartmentsabc.views.apartment.HouseScreenActivity;
import com.caltelio.apartmentsabc.views.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LeaseManagementActivity extends BaseActivity implements ViewPager.OnPageChangeListener, OnTabSelectListener {
  @BindView(R.id.tv_include_title)
  TextView tvIncludeTitle;
  @BindView(R.id.tl_lease)
  CommonTabLayout tlLease;
  @BindView(R.id.vp_lease)
  ViewPager vpLease;
  private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
  private ArrayList<Fragment> mFragments = new ArrayList<>();
  private String[] mTitles;

  private String name;
  private String endEnd;
  private String room;
  private String startBegin;
  private String endBegin;
  private String startEnd;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    /* 设置视图 */
    setContentView(R.layout.activity_lease_management);
    /* 初始化视图，绑定黄油刀 */
    ButterKnife.bind(this);
    // ButterKnife.bind must run before this line, because it fills tvIncludeTitle and the other
    // bound fields.
    tvIncludeTitle.setText(getResources().getString(R.string.lease3));
    // initViewPager uses tlLease and vpLease, so it also depends on the bind above.
    initViewPager();
  }

  /**
   * 处理返回和筛选的点击事件
   */
  @OnClick({R.id.iv_include_back, R.id.iv_include_pick})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_include_back: // 返回键
        doBack();
        break;
      case R.id.iv_include_pick: // 筛选
        Intent intent = new Intent(this, HouseScreenActivity.class);
        // Before any RoomInfo event arrives these six fields are still null, so the ScreenBean is
        // built with nulls; arguments go in the order room, name, start range, then end range.
        ScreenBean screenBean = new ScreenBean(room, name, startBegin, startEnd, endBegin, endEnd);
        intent.putExtra("screen", screenBean);
        intent.putExtra("intent_source", 1);
        jumpToOtherActivity(intent, false);
        break;
    }
  }

  private void initViewPager() {
    mTitles = getResources().getStringArray(R.array.lease_tab);

    // Titles, tab entities and fragments are added in the same loop, so the three lists stay the
    // same length; three titles give three tabs and three fragments.
    for (int i = 0; i < mTitles.length; i++) {
      mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
      Fragment fragment = new LeaseManagementFragment();
      mFragments.add(fragment);
    }
    vpLease.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
    tlLease.setTabData(mTabEntities);
    // An offscreen limit equal to the tab count keeps every page's fragment alive, so with 3 tabs
    // all 3 stay attached while switching.
    vpLease.setOffscreenPageLimit(mTabEntities.size());
    tlLease.setOnTabSelectListener(this);
    // The page listener is added before setCurrentItem, so onPageSelected can move the tab strip
    // to the starting page read from "lease_tab_position", which defaults to 0.
    vpLease.addOnPageChangeListener(this);
    vpLease.setCurrentItem(getIntent().getIntExtra("lease_tab_position", 0));
  }

  @Override
  public void onTabSelect(int position) {
    // A tab tap moves the pager, and onPageSelected moves the tab strip back in step after a
    // swipe.
    vpLease.setCurrentItem(position);
  }

  @Override
  public void onTabReselect(int position) {

  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

  }

  @Override
  public void onPageSelected(int position) {
    tlLease.setCurrentTab(position);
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
      // 返回对应位置的标题
      return mTitles[position];
    }

    @Override
    public Fragment getItem(int position) {
      // Returns the pre-built fragment instead of creating one; FragmentPagerAdapter calls getItem
      // only when it has no fragment stored for the position, and each call sets "order_flat" to
      // the page index and copies apartmentId from the intent.
      Fragment fragment = mFragments.get(position);
      Bundle bundle = new Bundle();
      bundle.putInt("order_flat", position);
      bundle.putString("apartmentId", getIntent().getStringExtra("apartmentId"));
      fragment.setArguments(bundle);
      return fragment;
    }
  }

  @Override
  public void onPageScrollStateChanged(int state) {

  }

  @Override
  public void onPause() {
    super.onPause();
    // Reports session pause and resume to the analytics SDK together with the activity lifecycle.
    MobclickAgent.onPause(this);
  }

  @Override
  protected void onResume() {
    super.onResume();
    MobclickAgent.onResume(this);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(RoomInfo roomInfo) {
    room = roomInfo.getDistrict();
    name = roomInfo.getRegion();
    startBegin = DateTimeUtils.formatDateOrEmpty(DateTimeUtils.parseDateTimeToMillis(roomInfo.getHouseNo()));
    startEnd = DateTimeUtils.formatDateOrEmpty(DateTimeUtils.parseDateTimeToMillis(roomInfo.getFloor()));
    endBegin = DateTimeUtils.formatDateOrEmpty(DateTimeUtils.parseDateTimeToMillis(roomInfo.getRoomName()));
    endEnd = DateTimeUtils.formatDateOrEmpty(DateTimeUtils.parseDateTimeToMillis(roomInfo.getUnit()));
  }

}
