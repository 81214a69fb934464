/*
 * Shows a lease's contract images, business note and optional note, taken from a LeaseDetailBean
 * carried in the fragment's arguments. The bean constructor stores it there, and initView reads it
 * back before filling the bound views. findContractContent requests the contract content by the
 * bean's id and opens WebLeaseActivity with the returned "result" text, touching the UI only while
 * the fragment is added.
 */
package com.caltelio.apartmentsabc.views.apartment.sources.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.initmtop.MtopFactory;
import com.caltelio.apartmentsabc.initmtop.MtopInfoCallback;
import com.caltelio.apartmentsabc.model.LeaseDetailBean;
import com.caltelio.apartmentsabc.params.FindContractContentParams;
import com.caltelio.apartmentsabc.views.WebLeaseActivity;
import com.caltelio.apartmentsabc.views.base.BaseSimpleFragment;

import java.util.ArrayList;

import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MtopResponse;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The bean is passed through a constructor, which is what the suppressed lint check flags. The
 * constructor keeps it in the fragment's arguments, so that the no-arg constructor a recreation
 * uses finds it again.
 */
@SuppressLint("ValidFragment")
public class LeaseFragment extends BaseSimpleFragment {
    @BindView(R.id.tv_lease_remark)
    TextView tvLeaseRemark;
    @BindView(R.id.ll_lease_liuyan)
    LinearLayout llLeaseLiuyan;
    @BindView(R.id.tv_lease_liuyan)
    TextView tvLeaseLiuyan;
    @BindView(R.id.nv_lease)
    NineGridView nvLease;
    /**
     * Null until initView reads it from the arguments; findContractContent reads its id.
     */
    private LeaseDetailBean leaseDetailBean;

    public LeaseFragment() {
    }

    public LeaseFragment(LeaseDetailBean bean) {
        Bundle args = new Bundle();
        args.putSerializable("lease_detail", bean);
        setArguments(args);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_statement;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // With no arguments getArguments() is null and this line throws; with no "lease_detail"
        // entry the bean is null and the next line throws.
        leaseDetailBean = (LeaseDetailBean) getArguments().getSerializable("lease_detail");
        String contractImgs = leaseDetailBean.getContractImgs();
        // A null or empty image string hides the grid. The remark and note below are shown either
        // way.
        if (TextUtils.isEmpty(contractImgs)) {
            nvLease.setVisibility(View.GONE);
        } else {
            ArrayList<ImageInfo> imageInfo = new ArrayList<>();
            // For example "a.jpg,b.jpg" gives two entries, each used as both thumbnail and full
            // image; trailing empty pieces are dropped, but "a.jpg,,b.jpg" keeps an empty middle
            // path.
            String[] picsPath = contractImgs.split(",");
            for (int i = 0; i < picsPath.length; i++) {
                ImageInfo info = new ImageInfo();
                info.setThumbnailUrl(picsPath[i]);
                info.setBigImageUrl(picsPath[i]);
                imageInfo.add(info);
            }
            // The grid shows at most three images even when more paths were parsed.
            nvLease.setMaxSize(3);
            NineGridViewClickAdapter nineAdapter = new NineGridViewClickAdapter(mActivity, imageInfo);
            nvLease.setAdapter(nineAdapter);
        }
        tvLeaseRemark.setText(leaseDetailBean.getBusinessNote());
        // A null or empty note hides both the container and its text; otherwise both are made
        // visible and the note is set.
        if (TextUtils.isEmpty(leaseDetailBean.getNote())) {
            llLeaseLiuyan.setVisibility(View.GONE);
            tvLeaseLiuyan.setVisibility(View.GONE);
        } else {
            llLeaseLiuyan.setVisibility(View.VISIBLE);
            tvLeaseLiuyan.setVisibility(View.VISIBLE);
            tvLeaseLiuyan.setText(leaseDetailBean.getNote());
        }

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {

    }

    private void findContractContent() {
        // Each callback closes this loading view, but only if the fragment is still added.
        showLoading(getResources().getString(R.string.loading));
        FindContractContentParams params = new FindContractContentParams();
        params.setContractId(leaseDetailBean.getId());
        MtopFactory.sendRequest(params, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String s) {
                // The response may arrive after the fragment has left its activity, and then
                // nothing is dismissed, toasted or started.
                if (isAdded()) {
                    dismissLoading();
                    try {
                        JSONObject o = new JSONObject(s);
                        // With no "result" key optString returns an empty string, which is still
                        // sent as the "web_lease" extra.
                        String webLeaseStr = o.optString("result");
                        Intent intent = new Intent(mActivity, WebLeaseActivity.class);
                        intent.putExtra("web_lease", webLeaseStr);
                        mActivity.jumpToOtherActivity(intent,false);
                    } catch (JSONException e) {
                        // A body that is not a JSON object is only logged; loading is already
                        // closed and no activity opens.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void error(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String s, String retMsg) throws Exception {
                if (isAdded()) {
                    dismissLoading();
                    mActivity.toast(retMsg);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }
}
