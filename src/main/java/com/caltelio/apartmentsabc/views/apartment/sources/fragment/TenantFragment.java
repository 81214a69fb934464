/*
 * Shows a tenant's details as label/value rows and the identity card images as a grid, both taken
 * from a LeaseDetailBean carried in the fragment's arguments. initView reads the bean back, builds
 * StringBean rows for DetailAdapter, then splits the comma-separated image URLs into grid entries.
 * findContractContent requests the contract content by the bean's id and hands the "result" text
 * to WebLeaseActivity, with both callbacks acting only while the fragment is added.
 */
package com.caltelio.apartmentsabc.views.apartment.sources.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.adapter.DetailAdapter;
import com.caltelio.apartmentsabc.initmtop.MtopFactory;
import com.caltelio.apartmentsabc.initmtop.MtopInfoCallback;
import com.caltelio.apartmentsabc.model.LeaseDetailBean;
import com.caltelio.apartmentsabc.model.StringBean;
import com.caltelio.apartmentsabc.params.FindContractContentParams;
import com.caltelio.apartmentsabc.views.WebLeaseActivity;
import com.caltelio.apartmentsabc.views.base.BaseSimpleFragment;

import java.util.ArrayList;

import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MtopResponse;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The bean arrives through a constructor, which the suppressed lint check flags. The constructor
 * keeps it in the fragment's arguments, so that the no-arg constructor a recreation uses finds it
 * again.
 */
@SuppressLint("ValidFragment")
public class TenantFragment extends BaseSimpleFragment {
    @BindView(R.id.rv_tenant)
    RecyclerView rvTenant;
    @BindView(R.id.nv_tenant)
    NineGridView nvTenant;
    /**
     * Null until initView runs; findContractContent reads its id.
     */
    private LeaseDetailBean leaseDetailBean;

    public TenantFragment() {
    }

    public TenantFragment(LeaseDetailBean bean) {
        Bundle args = new Bundle();
        args.putSerializable("lease_detail", bean);
        setArguments(args);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tenant;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Throws if no arguments were set, and the next lines throw if the "lease_detail" entry is
        // missing.
        leaseDetailBean = (LeaseDetailBean) getArguments().getSerializable("lease_detail");
        // Rows come in this order: user name, sex, mobile, a certificate-type row with a constant
        // value, then identity card number.
        ArrayList<StringBean> drawerListDatas = new ArrayList<>();
        drawerListDatas.add(new StringBean("租客姓名", leaseDetailBean.getUserName()));
        // Codes 0, 1 and 2 each add one labelled row; any other value adds none, so the list then
        // has four rows instead of five.
        switch (leaseDetailBean.getUserSex()) {
            case 0:
                drawerListDatas.add(new StringBean("租客性别", "女"));
                break;
            case 1:
                drawerListDatas.add(new StringBean("租客性别", "男"));
                break;
            case 2:
                drawerListDatas.add(new StringBean("租客性别", "未知"));
                break;
        }
        drawerListDatas.add(new StringBean("租客电话", leaseDetailBean.getUserMobile()));
        drawerListDatas.add(new StringBean("租客证件", "身份证"));
        drawerListDatas.add(new StringBean("证件号码", leaseDetailBean.getIdentityCardNumber()));

        rvTenant.setLayoutManager(new LinearLayoutManager(mActivity));
        rvTenant.setItemAnimator(new DefaultItemAnimator());
        DetailAdapter detailAdapter = new DetailAdapter(R.layout.item_detail, drawerListDatas);
        rvTenant.setAdapter(detailAdapter);
        detailAdapter.disableLoadMoreIfNotFullPage(rvTenant);
        rvTenant.setNestedScrollingEnabled(false);
        String identityCardImgs = leaseDetailBean.getIdentityCardImgs();
        // A null or empty string hides the grid; the list above is filled either way.
        if (TextUtils.isEmpty(identityCardImgs)) {
            nvTenant.setVisibility(View.GONE);
        } else {
            // For example "front.jpg,back.jpg" becomes two entries, each used as both thumbnail
            // and full image.
            String[] picsPath = identityCardImgs.split(",");
            ArrayList<ImageInfo> imageInfo = new ArrayList<>();
            for (int i = 0; i < picsPath.length; i++) {
                ImageInfo info = new ImageInfo();
                info.setThumbnailUrl(picsPath[i]);
                info.setBigImageUrl(picsPath[i]);
                imageInfo.add(info);
            }
            // The grid shows at most three images however many paths were parsed.
            nvTenant.setMaxSize(3);
            NineGridViewClickAdapter nineAdapter = new NineGridViewClickAdapter(mActivity, imageInfo);
            nvTenant.setAdapter(nineAdapter);
        }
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

    private void findContractContent() {
        // Either callback closes this loading view, provided the fragment is still added.
        showLoading(getResources().getString(R.string.loading));
        FindContractContentParams params = new FindContractContentParams();
        params.setContractId(leaseDetailBean.getId());
        MtopFactory.sendRequest(params, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String s) {
                // A late response after the fragment has left its activity does nothing, so
                // mActivity and the loading view are not touched.
                if (isAdded()) {
                    dismissLoading();
                    try {
                        JSONObject o = new JSONObject(s);
                        // A missing "result" key gives an empty string, which is still sent as the
                        // "web_lease" extra.
                        String webLeaseStr = o.optString("result");
                        Intent intent = new Intent(mActivity, WebLeaseActivity.class);
                        intent.putExtra("web_lease", webLeaseStr);
                        mActivity.jumpToOtherActivity(intent, false);
                    } catch (JSONException e) {
                        // If the body isn't a JSON object only the trace is printed; loading is
                        // already closed and nothing opens.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void error(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String s, String retMsg) throws Exception {
                if (isAdded()) {
                    // The error path mirrors success: close loading, then toast retMsg.
                    dismissLoading();
                    mActivity.toast(retMsg);
                }
            }
        });
    }
}
