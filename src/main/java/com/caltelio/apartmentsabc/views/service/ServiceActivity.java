/*
 * Shows a tabbed list of service requests: one tab and one page per entry of the service_tab
 * string array, with a tab strip and a swipeable pager kept in step. onCreate binds the views,
 * sets the title and calls initViewPager, which builds the tab entries and pages in one loop and
 * then wires the adapter and both listeners. Selecting a tab moves the pager, and swiping the
 * pager moves the tab highlight. Each page gets its own position and the apartmentId extra from
 * the launching intent as arguments.
 */
package com.caltelio.apartmentsabc.views.service;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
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

import java.util.ArrayList;

/**
 * 服务申请列表
 */

public class ServiceActivity extends BaseActivity implements ViewPager.OnPageChangeListener, OnTabSelectListener {

    @BindView(R.id.tl_service)
    CommonTabLayout tlService;
    @BindView(R.id.vp_service)
    ViewPager vpService;
    @BindView(R.id.tv_include_title)
    TextView tvIncludeTitle;
    @BindView(R.id.tv_include_right)
    TextView tvIncludeRight;

    /**
     * Filled from resources in initViewPager; both the tab labels and the adapter's page titles
     * read from it by index.
     */
    private String[] mTitles;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<CustomTabEntity>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service);
        ButterKnife.bind(this);
        tvIncludeTitle.setText("服务申请");
        initViewPager();
    }


    @OnClick(R.id.iv_include_back)
    public void onViewClicked() {
        doBack();
    }

    private void initViewPager() {
        mTitles = getResources().getStringArray(R.array.service_tab);
        // Builds one TabEntity and one ServiceFragment per title in the same pass, so both lists
        // always end up with as many items as mTitles.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
            ServiceFragment serviceFragment = new ServiceFragment();
            mFragments.add(serviceFragment);
        }
        MyPagerAdapter mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        vpService.setAdapter(mAdapter);
        tlService.setTabData(mTabEntities);
        // The limit equals the tab count, so the pager keeps every page alive once created instead
        // of destroying pages that go off screen.
        vpService.setOffscreenPageLimit(mTabEntities.size());
        // These two listeners form the sync loop: onTabSelect calls setCurrentItem, and the
        // resulting onPageSelected calls setCurrentTab.
        tlService.setOnTabSelectListener(this);
        vpService.addOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        tlService.setCurrentTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onTabSelect(int position) {
        vpService.setCurrentItem(position);
    }

    @Override
    public void onTabReselect(int position) {
    }

    /**
     * Serves pages from mFragments by position, so the page count and order follow that list.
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
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            // Hands back the prebuilt fragment with arguments that tell it its tab index under
            // order_flat and the apartmentId passed to this activity.
            Fragment myfragment = mFragments.get(position);
            Bundle bundle = new Bundle();
            bundle.putInt("order_flat", position);
            bundle.putString("apartmentId", getIntent().getStringExtra("apartmentId"));
            myfragment.setArguments(bundle);
            return myfragment;
        }
    }
}
