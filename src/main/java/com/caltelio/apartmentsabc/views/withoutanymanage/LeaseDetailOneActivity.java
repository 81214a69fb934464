/*
 * Shows a contract's detail on three tabbed pages. onCreate reads the contractId, returnId and
 * apartmentId extras and calls getDetail. Its reply fills the header, stores the tenant phone and
 * passes the parsed bean to initTab. initTab builds the tab entries and the fragment list that the
 * pager adapter reads. The tab bar and the pager each listen to the other, so tapping a tab and
 * swiping a page stay in step. A separate click sends a second request for the contract content
 * and opens WebLeaseActivity with the result.
 */
package com.caltelio.apartmentsabc.views.withoutanymanage;

import android.content.Intent;
import android.net.Uri;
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

import com.alibaba.fastjson.JSON;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.initmtop.MtopInfoCallback;
import com.caltelio.apartmentsabc.initmtop.MtopFactory;
import com.caltelio.apartmentsabc.model.TabEntity;
import com.caltelio.apartmentsabc.model.WithoutDetailOneBean;
import com.caltelio.apartmentsabc.params.FindContractContentParams;
import com.caltelio.apartmentsabc.params.WithoutDetailOneParams;
import com.caltelio.apartmentsabc.views.WebLeaseActivity;
import com.caltelio.apartmentsabc.views.apartment.sources.fragment.LeaseFragment;
import com.caltelio.apartmentsabc.views.apartment.sources.fragment.TenantFragment;
import com.caltelio.apartmentsabc.views.base.BaseActivity;

import java.util.ArrayList;

import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MtopResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class LeaseDetailOneActivity extends BaseActivity {
    @BindView(R.id.iv_include_back)
    ImageView ivIncludeBack;
    @BindView(R.id.tv_include_title)
    TextView tvIncludeTitle;
    @BindView(R.id.tv_include_right)
    TextView tvIncludeRight;
    @BindView(R.id.lease_detail_tab_layout)
    CommonTabLayout leaseDetailTabLayout;
    @BindView(R.id.lease_view_pager)
    ViewPager leaseViewPager;
    @BindView(R.id.lease_detail_room_name)
    TextView leaseDetailRoomName;
    @BindView(R.id.lease_detail_name)
    TextView leaseDetailName;
    @BindView(R.id.lease_detail_call)
    ImageView leaseDetailCall;

    /**
     * Tab titles from a string array; the adapter reads them by page index, so the array needs at
     * least as many entries as mFragments.
     */
    private String[] mTitles;
    /**
     * Both lists are appended to by initTab and never cleared, which works only because getDetail
     * runs once, from onCreate.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * phone is null until the detail reply arrives and may stay empty if the reply carries none.
     */
    private String contractId, returnId, apartmentId, phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lease_detail_one);
        ButterKnife.bind(this);
        tvIncludeTitle.setText(getResources().getString(R.string.lease_title));

        contractId = getIntent().getStringExtra("contractId");
        returnId = getIntent().getStringExtra("returnId");
        apartmentId = getIntent().getStringExtra("apartmentId");

        getDetail();
    }

    private void getDetail() {
        showLoading(getResources().getString(R.string.loading));
        WithoutDetailOneParams withoutDetailOneParams = new WithoutDetailOneParams();
        withoutDetailOneParams.setContractId(contractId);
        // Both ids go in the same request; either may be null when its extra is absent.
        withoutDetailOneParams.setReturnId(returnId);
        MtopFactory.sendRequest(withoutDetailOneParams, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse mtopResponse, IMTOPDataObject responseModel, String data) {
                if (!isFinishing()) {
                    dismissLoading();
                    WithoutDetailOneBean bean = JSON.parseObject(data, WithoutDetailOneBean.class);
                    // The room line is set only when both names are non-empty, and joins them
                    // without a separator; for example "Block A" and "101" become "Block A101".
                    if (!TextUtils.isEmpty(bean.getContract().getApartmentName()) && !TextUtils.isEmpty(bean.getContract().getRoomName())) {
                        leaseDetailRoomName.setText(bean.getContract().getApartmentName() + bean.getContract().getRoomName());
                    }
                    if (!TextUtils.isEmpty(bean.getContract().getUserName())) {
                        leaseDetailName.setText(getResources().getString(R.string.lease1) + bean.getContract().getUserName());
                    }
                    // Stored even when empty; the call click checks it before dialing.
                    phone = bean.getContract().getUserMobile();
                    // Tabs are built only after a successful reply, since the fragments need the
                    // parsed settlement and contract.
                    initTab(bean);
                }
            }

            @Override
            public void error(MtopResponse mtopResponse, IMTOPDataObject responseModel, String errorCode, String errorMessage) throws Exception {
                if (!isFinishing()) {
                    dismissLoading();
                    toast(errorMessage);
                }
            }
        });
    }

    private void initTab(WithoutDetailOneBean bean) {
        mTitles = getResources().getStringArray(R.array.return_house);
        for (int i = 0; i < mTitles.length; i++) {
            // One TabEntity per title, in array order, so tab index i shows title i.
            mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
        }

        SettlementFragment settlementFragment = new SettlementFragment(bean.getSettlement());
        LeaseFragment leaseFragment = new LeaseFragment(bean.getContract());
        TenantFragment tenantFragment = new TenantFragment(bean.getContract());

        // Pages are added as settlement, tenant, lease; this order, not the creation order above,
        // decides which title each page gets.
        mFragments.add(settlementFragment);
        mFragments.add(tenantFragment);
        mFragments.add(leaseFragment);

        leaseViewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        // A limit of 3 keeps all three pages alive, so switching tabs does not rebuild their
        // views.
        leaseViewPager.setOffscreenPageLimit(3);
        leaseDetailTabLayout.setTabData(mTabEntities);
        // Tab taps move the pager, and the page listener below moves the tab on swipes; together
        // they keep both on the same index.
        leaseDetailTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                leaseViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        leaseViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                leaseDetailTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @OnClick({R.id.iv_include_back, R.id.settlement_fragment_confirm, R.id.lease_detail_call})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_include_back:
                doBack();
                break;
            // This id belongs to a view the binding looks up in the activity's own view tree;
            // clicking it fetches the contract content.
            case R.id.settlement_fragment_confirm:
                findContractContent();
                break;
            case R.id.lease_detail_call:
                if (!TextUtils.isEmpty(phone)) {
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
                }
                break;
        }
    }

    private void findContractContent() {
        showLoading(getResources().getString(R.string.loading));
        FindContractContentParams params = new FindContractContentParams();
        params.setContractId("" + contractId);
        MtopFactory.sendRequest(params, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse mtopResponse, IMTOPDataObject responseModel, String data) {
                if (!isFinishing()) {
                    dismissLoading();
                    try {
                        // The reply is parsed with org.json, and optString does not throw when
                        // "result" is missing; that value is handed to the web screen under the
                        // "web_lease" key.
                        JSONObject object = new JSONObject(data);
                        String result = object.optString("result");
                        Intent intent = new Intent(LeaseDetailOneActivity.this, WebLeaseActivity.class);
                        intent.putExtra("web_lease", result);
                        jumpToOtherActivity(intent, false);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void error(MtopResponse mtopResponse, IMTOPDataObject responseModel, String errorCode, String errorMessage) throws Exception {
                if (!isFinishing()) {
                    dismissLoading();
                    toast(errorMessage);
                }
            }
        });
    }

    /**
     * Serves pages straight from mFragments and titles from mTitles. FragmentPagerAdapter keeps
     * created fragments in the fragment manager, so getItem is only asked for a page whose
     * fragment the manager does not already hold.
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
            return mFragments.get(position);
        }
    }
}
