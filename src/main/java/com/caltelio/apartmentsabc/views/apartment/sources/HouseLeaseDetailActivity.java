/*
 * Shows one lease contract. On create it requests the lease detail for the "contractId" intent
 * extra. Only when that request succeeds does it store the parsed LeaseDetailBean, reveal the
 * header, tabs and pager, and build the pages. Which pages appear, and whether the settlement and
 * add-bill buttons show, depends on the role codes in the user JSON cached under "user_bean". The
 * tab layout and the pager keep each other in step through the listener callbacks, and button
 * clicks read the stored bean to dial the tenant, open settlement or bill entry, or fetch contract
 * text for a web view.
 */
package com.caltelio.apartmentsabc.views.apartment.sources;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.framework.util.AppManager;
import com.caltelio.apartmentsabc.initmtop.MtopInfoCallback;
import com.caltelio.apartmentsabc.initmtop.MtopFactory;
import com.caltelio.apartmentsabc.model.LeaseDetailBean;
import com.caltelio.apartmentsabc.model.TabEntity;
import com.caltelio.apartmentsabc.model.UserBean;
import com.caltelio.apartmentsabc.params.FindContractContentParams;
import com.caltelio.apartmentsabc.params.GetLeaseDetailParams;
import com.caltelio.apartmentsabc.tools.CacheUtils.SpHelper;
import com.caltelio.apartmentsabc.tools.MoneyFormatter;
import com.caltelio.apartmentsabc.tools.DateTimeUtils;
import com.caltelio.apartmentsabc.views.WebLeaseActivity;
import com.caltelio.apartmentsabc.views.apartment.sources.fragment.BillFragment;
import com.caltelio.apartmentsabc.views.apartment.sources.fragment.DetailFragment;
import com.caltelio.apartmentsabc.views.apartment.sources.fragment.LeaseFragment;
import com.caltelio.apartmentsabc.views.apartment.sources.fragment.TenantFragment;
import com.caltelio.apartmentsabc.views.base.BaseActivity;
import com.caltelio.apartmentsabc.views.bill.AddOrEditBillActivity;
import com.caltelio.apartmentsabc.views.withoutanymanage.LeaseDetailFiveActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MtopResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class HouseLeaseDetailActivity extends BaseActivity implements ViewPager.OnPageChangeListener, OnTabSelectListener {

    @BindView(R.id.tv_include_title)
    TextView tvIncludeTitle;
    @BindView(R.id.tv_include_right)
    TextView tvIncludeRight;
    @BindView(R.id.tv_lease_name)
    TextView tvLeaseName;
    @BindView(R.id.tv_lease_status)
    TextView tvLeaseStatus;
    @BindView(R.id.tl_lease)
    CommonTabLayout tlLease;
    @BindView(R.id.vp_lease)
    ViewPager vpLease;
    @BindView(R.id.ll_house_lease)
    RelativeLayout llHouseLease;
    @BindView(R.id.ll_house_detail_watch)
    LinearLayout llHouseDetailWatch;
    @BindView(R.id.tv_settlement)
    TextView tvSettlement;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_watch1)
    TextView tvWatch1;

    /**
     * Titles of the chosen tab array, read by the adapter by page position; it stays null when no
     * role branch matches, and then the fragment list is empty too.
     */
    private String[] mTitles;
    /**
     * Tab entry i and fragment i describe the same page; both lists are only appended to, in
     * initViewPager.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Null until the detail request succeeds; the fragments and every click branch except back
     * read it.
     */
    private LeaseDetailBean leaseDetailBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lease_detail);
        ButterKnife.bind(this);
        tvIncludeTitle.setText(getResources().getString(R.string.lease_title));
        // The pages are not built here but wait for the detail response, because every fragment is
        // constructed with the loaded bean.
        getLeaseDetail();
    }

    /**
     * Appends to the tab and fragment lists rather than replacing them, so it expects to run once,
     * after leaseDetailBean is set.
     */
    private void initViewPager() {
        tvLeaseName.setText(leaseDetailBean.getApartmentName() + "-" + leaseDetailBean.getRoomName());
        tvLeaseStatus.setText("租客姓名：" + leaseDetailBean.getUserName());

        LeaseFragment leaseFragment = new LeaseFragment(leaseDetailBean);
        DetailFragment detailFragment = new DetailFragment(leaseDetailBean);
        TenantFragment tenantFragment = new TenantFragment(leaseDetailBean);

        String user = SpHelper.get(HouseLeaseDetailActivity.this, "user_bean", "").toString();
        // With no cached user the role block is skipped, leaving no tabs and an empty adapter.
        if (!TextUtils.isEmpty(user)) {
            UserBean userBean = JSON.parseObject(user, UserBean.class);
            String role_code = userBean.getFeatures().getUserInfo().getRoleCodes();
            // The branches reduce to this: a code containing "0" or "2" gets four pages from
            // lease_tab1, with the bill page and the settlement and add buttons. A code with "1"
            // but neither "0" nor "2" gets three pages from lease_tab3 and hides those two
            // buttons. Any other code adds nothing. For example, "12" takes the second branch and
            // "1" the third.
            if (role_code.contains("0")) {
                mTitles = getResources().getStringArray(R.array.lease_tab1);
                for (int i = 0; i < mTitles.length; i++) {
                    mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
                }
                BillFragment billFragment = new BillFragment(leaseDetailBean);
                // Page order is detail, tenant, lease, bill; titles are matched to pages by index,
                // so the title array must follow this order.
                mFragments.add(detailFragment);
                mFragments.add(tenantFragment);
                mFragments.add(leaseFragment);
                mFragments.add(billFragment);
                tvSettlement.setVisibility(View.VISIBLE);
                tvAdd.setVisibility(View.VISIBLE);
                tvWatch1.setVisibility(View.VISIBLE);
            } else if (role_code.contains("1") && role_code.contains("2")) {
                mTitles = getResources().getStringArray(R.array.lease_tab1);
                for (int i = 0; i < mTitles.length; i++) {
                    mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
                }
                BillFragment billFragment = new BillFragment(leaseDetailBean);
                mFragments.add(detailFragment);
                mFragments.add(tenantFragment);
                mFragments.add(leaseFragment);
                mFragments.add(billFragment);
                tvSettlement.setVisibility(View.VISIBLE);
                tvAdd.setVisibility(View.VISIBLE);
                tvWatch1.setVisibility(View.VISIBLE);
            } else if (role_code.contains("1") && !role_code.contains("2")) {
                mTitles = getResources().getStringArray(R.array.lease_tab3);
                for (int i = 0; i < mTitles.length; i++) {
                    mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
                }
                mFragments.add(detailFragment);
                mFragments.add(tenantFragment);
                mFragments.add(leaseFragment);
                tvSettlement.setVisibility(View.GONE);
                tvAdd.setVisibility(View.GONE);
                tvWatch1.setVisibility(View.VISIBLE);
            } else if (!role_code.contains("1") && role_code.contains("2")) {
                mTitles = getResources().getStringArray(R.array.lease_tab1);
                for (int i = 0; i < mTitles.length; i++) {
                    mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
                }
                BillFragment billFragment = new BillFragment(leaseDetailBean);
                mFragments.add(detailFragment);
                mFragments.add(tenantFragment);
                mFragments.add(leaseFragment);
                mFragments.add(billFragment);
                tvSettlement.setVisibility(View.VISIBLE);
                tvAdd.setVisibility(View.VISIBLE);
                tvWatch1.setVisibility(View.VISIBLE);
            }
        }

        // Both lists are filled before the adapter is attached, since it reads them directly for
        // count, titles and fragments.
        vpLease.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        tlLease.setTabData(mTabEntities);
        // With a limit equal to the tab count every page stays loaded, so switching tabs never
        // rebuilds a page's view.
        vpLease.setOffscreenPageLimit(mTabEntities.size());// 设置缓存页面
        // The two listeners feed each other: a tab tap moves the pager, and a swipe moves the tab
        // highlight.
        tlLease.setOnTabSelectListener(this);
        vpLease.addOnPageChangeListener(this);
    }

    @Override
    public void onTabSelect(int position) {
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
        // Reached by swipes and also by tab taps, since setCurrentItem fires this callback when
        // the page changes.
        tlLease.setCurrentTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    //ViewPage适配器
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Page count follows the fragment list, so the title array needs at least as many
            // entries for getPageTitle to stay in range.
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the pre-built instance; FragmentPagerAdapter calls this only when its
            // fragment manager holds no fragment for the position.
            return mFragments.get(position);
        }

    }

    private void getLeaseDetail() {
        showLoading(getResources().getString(R.string.loading));
        GetLeaseDetailParams params = new GetLeaseDetailParams();
        // A missing "contractId" extra is passed on as null in the request params.
        params.setContractId(getIntent().getStringExtra("contractId"));
        MtopFactory.sendRequest(params, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse mtopResponse, IMTOPDataObject o, String s) {
                // Skips all view work if the activity is already closing when the response
                // arrives.
                if (!isFinishing()) {
                    dismissLoading();
                    // The raw response string is parsed straight into the bean, and the header and
                    // pager are made visible just before initViewPager fills them.
                    leaseDetailBean = JSON.parseObject(s, LeaseDetailBean.class);
                    llHouseLease.setVisibility(View.VISIBLE);
                    tlLease.setVisibility(View.VISIBLE);
                    vpLease.setVisibility(View.VISIBLE);
                    llHouseDetailWatch.setVisibility(View.VISIBLE);
                    initViewPager();

                }
            }

            @Override
            public void error(MtopResponse mtopResponse, IMTOPDataObject o, String s, String s1) throws Exception {
                // On failure the pages are never built, and the message in the last string
                // argument is toasted.
                dismissLoading();
                toast(s1);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the onResume call so the analytics SDK can time this screen's session.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @OnClick({R.id.iv_include_back, R.id.iv_house_lease_detail_call, R.id.tv_settlement, R.id.tv_add, R.id.tv_watch1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_include_back:
                doBack();
                break;
            case R.id.iv_house_lease_detail_call:
                // Opens the dialer with the tenant's number filled in; ACTION_DIAL does not place
                // the call itself.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + leaseDetailBean.getUserMobile())));
                break;
            case R.id.tv_settlement:
                // Every activity tracked by AppManager except this one is finished before the
                // settlement screen opens.
                AppManager.getInstance().finishAllExcept(HouseLeaseDetailActivity.this);
                // Start and end are parsed to milliseconds and reformatted as dates; the
                // settlement screen receives them joined as "start~end".
                String start = DateTimeUtils.formatDateOrEmpty(DateTimeUtils.parseDateTimeToMillis(leaseDetailBean.getTimeStart()));
                String end = DateTimeUtils.formatDateOrEmpty(DateTimeUtils.parseDateTimeToMillis(leaseDetailBean.getTimeEnd()));
                List<LeaseDetailBean.OthersChargesBean> othersCharges = leaseDetailBean.getOthersCharges();
                double money1 = 0;
                // Sums the money of each other-charge of type 3, parsing each money string as a
                // double, then adds the deposit. For example, type-3 charges "100" and "50.5" with
                // a deposit of 500 give 650.5, which MoneyFormatter turns into the "money" extra.
                for (int i = 0; i < othersCharges.size(); i++) {
                    LeaseDetailBean.OthersChargesBean bean = othersCharges.get(i);
                    if (bean.getType() == 3) {
                        money1 += Double.valueOf(bean.getMoney());
                    }
                }
                Intent intent = new Intent(HouseLeaseDetailActivity.this, LeaseDetailFiveActivity.class);
                intent.putExtra("room_name", leaseDetailBean.getApartmentName() + "-" + leaseDetailBean.getRoomName());
                intent.putExtra("person_name", leaseDetailBean.getUserName());
                intent.putExtra("phone", leaseDetailBean.getUserMobile());
                intent.putExtra("start", start);
                intent.putExtra("data", start + "~" + end);
                intent.putExtra("money", MoneyFormatter.format(money1 + leaseDetailBean.getDeposit(), false));
                // The settlement and bill screens receive the bean's id as "lease_id", not the
                // contractId extra.
                intent.putExtra("lease_id", leaseDetailBean.getId());
                jumpToOtherActivity(intent, false);
                break;
            case R.id.tv_add:
                Intent intent1 = new Intent(HouseLeaseDetailActivity.this, AddOrEditBillActivity.class);
                intent1.putExtra("lease_id", leaseDetailBean.getId());
                jumpToOtherActivity(intent1, false);
                break;
            case R.id.tv_watch1:
                findContractContent();
                break;
        }
    }

    /**
     * Requests the contract content for the loaded lease and hands the "result" field of the JSON
     * reply to WebLeaseActivity as "web_lease".
     */
    private void findContractContent() {
        showLoading(getResources().getString(R.string.loading));
        FindContractContentParams params = new FindContractContentParams();
        params.setContractId(leaseDetailBean.getId());
        MtopFactory.sendRequest(params, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String s) {
                if (!isFinishing()) {
                    dismissLoading();
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        // optString yields an empty string when "result" is absent, so the web
                        // screen still opens; only unparseable JSON stops it, through the catch
                        // below.
                        String result = jsonObject.optString("result");
                        Intent intent = new Intent(HouseLeaseDetailActivity.this, WebLeaseActivity.class);
                        intent.putExtra("web_lease", result);
                        jumpToOtherActivity(intent, false);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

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
}
