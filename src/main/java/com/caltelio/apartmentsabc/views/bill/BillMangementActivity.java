/*
 * Shows a receivables screen with a tab bar over a ViewPager. The tab titles come from a string
 * array resource, and each title gets its own BillMangementFragment. Tab selection and page swipes
 * drive each other, so the tab bar and the pager stay on the same index. The screen opens on the
 * page given by the bill_tab_position extra and passes apartmentId on to every page. The back icon
 * calls doBack, and the pick icon opens BillPickActivity.
 */
package com.caltelio.apartmentsabc.views.bill;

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
import com.caltelio.apartmentsabc.model.TabEntity;
import com.caltelio.apartmentsabc.views.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class BillMangementActivity extends BaseActivity implements ViewPager.OnPageChangeListener, OnTabSelectListener {
    @BindView(R.id.tv_include_title)
    TextView tvIncludeTitle;
    @BindView(R.id.tl_lease)
    CommonTabLayout tlLease;
    @BindView(R.id.vp_lease)
    ViewPager vpLease;
    /**
     * Filled once in initViewPager. It serves both as the source of tab entities and as the
     * pager's page titles.
     */
    private String[] mTitles;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Kept parallel to mTabEntities: index i holds the fragment for tab i.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<Fragment>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_manger);
        ButterKnife.bind(this);
        tvIncludeTitle.setText(getResources().getString(R.string.receivables));
        initViewPager();
    }

    /**
     * Builds one tab entity and one fragment per title. For example, a three-title array gives
     * three tabs, three fragments and an offscreen limit of three, so every page is created once
     * and kept alive while swiping.
     */
    private void initViewPager() {
        mTitles = getResources().getStringArray(R.array.bill_tab);
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
            BillMangementFragment billMangementFragment = new BillMangementFragment();
            mFragments.add(billMangementFragment);
        }
        vpLease.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        tlLease.setTabData(mTabEntities);
        vpLease.setOffscreenPageLimit(mTabEntities.size());//管理几个fragment
        tlLease.setOnTabSelectListener(this);
        vpLease.addOnPageChangeListener(this);
        // Runs after both listeners are registered, so the initial page also sets the tab bar
        // through onPageSelected. A missing extra opens page 0.
        vpLease.setCurrentItem(getIntent().getIntExtra("bill_tab_position", 0));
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

        /**
         * Returns the prebuilt instance for this position rather than creating a new one. Its
         * arguments carry the page index as order_flat and the activity's apartmentId extra, which
         * is null if the intent lacks it.
         */
        @Override
        public Fragment getItem(int position) {
            Fragment fragment = mFragments.get(position);
            Bundle args = new Bundle();
            args.putInt("order_flat", position);
            args.putString("apartmentId", BillMangementActivity.this.getIntent().getStringExtra("apartmentId"));
            fragment.setArguments(args);
            return fragment;
        }
    }

    @Override
    public void onTabSelect(int position) {
        // Tab taps move the pager. The pager's callback below moves the tab bar back to match.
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

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Paired with onResume so the MobclickAgent analytics call brackets the time this screen is in
     * the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    /**
     * One handler serves both header icons and branches on the clicked view's id.
     */
    @OnClick({R.id.iv_include_back, R.id.iv_include_pick})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_include_back:
                doBack();
                break;
            case R.id.iv_include_pick:
                Intent billPickIntent=new Intent(this, BillPickActivity.class);
                jumpToOtherActivity(billPickIntent,false);
                break;
        }
    }
}
