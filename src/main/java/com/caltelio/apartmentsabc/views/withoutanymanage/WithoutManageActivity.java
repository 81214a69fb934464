/*
 * Hosts a tab bar and a ViewPager with one WithoutFragment per title in the without_any string
 * array. The pager adapter passes each fragment its page position as the status filter, along with
 * the apartmentId from this activity's intent. Tab selections move the pager and page changes move
 * the tab highlight, so the two stay in step. A non-empty main_turn extra opens the second page
 * first.
 */
package com.caltelio.apartmentsabc.views.withoutanymanage;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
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
 * 退租
 */
public class WithoutManageActivity extends BaseActivity implements ViewPager.OnPageChangeListener, OnTabSelectListener {

    @BindView(R.id.iv_include_back)
    ImageView ivIncludeBack;
    @BindView(R.id.tv_include_title)
    TextView tvIncludeTitle;
    @BindView(R.id.iv_include_pick)
    ImageView ivIncludePick;
    @BindView(R.id.without_tab_layout)
    CommonTabLayout withoutTabLayout;
    @BindView(R.id.without_vp)
    ViewPager withoutVp;

    //自定义数据
    private String[] mTitles;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Parallel to mTitles and mTabEntities: index i holds the fragment for title i.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private String apartmentId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_without_manage);
        // Views must be bound before the next lines touch the title and the pick icon.
        ButterKnife.bind(this);
        tvIncludeTitle.setText(getResources().getString(R.string.without_manage));
        ivIncludePick.setVisibility(View.GONE);
        apartmentId = getIntent().getStringExtra("apartmentId");
        initViewPager();
    }

    /**
     * Only the back icon does anything; the pick icon is hidden and its id falls to the default
     * case.
     */
    @OnClick({R.id.iv_include_back, R.id.iv_include_pick})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_include_back:
                doBack();
                break;
            default:
                break;
        }
    }

    private void initViewPager() {
        mTitles = getResources().getStringArray(R.array.without_any);
        for (int i = 0; i < mTitles.length; i++) {
            // Each tab gets its title and 0 for both icon arguments.
            mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
            WithoutFragment simpleCardFragment = new WithoutFragment();
            mFragments.add(simpleCardFragment);
        }
        withoutVp.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        withoutTabLayout.setTabData(mTabEntities);
        // The limit equals the tab count, so pages are kept rather than destroyed when the user
        // moves to another tab.
        withoutVp.setOffscreenPageLimit(mTabEntities.size());
        withoutTabLayout.setOnTabSelectListener(this);
        withoutVp.addOnPageChangeListener(this);

        // Any non-empty main_turn value selects page 1, the second tab.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("main_turn"))) {
            withoutVp.setCurrentItem(1);
        } else {
            withoutVp.setCurrentItem(0);
        }
    }

    @Override
    public void onTabSelect(int position) {
        // The pager follows the tab bar; onPageSelected below does the reverse for swipes.
        withoutVp.setCurrentItem(position);
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        withoutTabLayout.setCurrentTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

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
         * Arguments are set here, before the adapter adds the fragment. For example, position 2
         * gets status "2", while position 0 gets "0", which the fragment turns into an empty
         * filter.
         */
        @Override
        public Fragment getItem(int position) {
            Fragment baseFragment = mFragments.get(position);
            Bundle bundle = new Bundle();
            bundle.putString("status", "" + position);
            bundle.putString("apartmentId", apartmentId);
            baseFragment.setArguments(bundle);
            return baseFragment;
        }
    }
}
