/*
 * Shows the user's bank cards in a vertical list fetched by one network request and, when opened
 * for picking, hands the tapped card back to the caller. onCreate binds the views and wires the
 * adapter with this activity as its item-click listener and with an empty-state view. It then
 * calls bankList, whose callback parses the reply into card beans and replaces the adapter data.
 * onItemClick reads the launching intent's with_drawal flag, so the same screen serves both plain
 * browsing and card selection.
 */
package com.caltelio.apartmentsabc.views.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.adapter.AllBankAdapter;
import com.caltelio.apartmentsabc.initmtop.MtopFactory;
import com.caltelio.apartmentsabc.initmtop.MtopInfoCallback;
import com.caltelio.apartmentsabc.model.BankListBean;
import com.caltelio.apartmentsabc.model.WithDrawalBean;
import com.caltelio.apartmentsabc.params.BankListParams;
import com.caltelio.apartmentsabc.views.base.BaseActivity;

import java.util.List;

import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MtopResponse;

/**
 * 全部银行卡
 */

public class AllBankActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.tv_include_title)
    TextView tvIncludeTitle;

    @BindView(R.id.rv_all_bank)
    RecyclerView rvAllBank;

    private AllBankAdapter allBankAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_bank);
        ButterKnife.bind(this);

        tvIncludeTitle.setText(getResources().getString(R.string.all_bank));

        rvAllBank.setLayoutManager(new LinearLayoutManager(this));
        rvAllBank.setItemAnimator(new DefaultItemAnimator());

        // The adapter must exist before bankList runs, because the success callback writes its
        // results into it.
        allBankAdapter = new AllBankAdapter(R.layout.item_all_bank);
        allBankAdapter.setOnItemClickListener(this);
        rvAllBank.setAdapter(allBankAdapter);
        allBankAdapter.setEmptyView(getEmptyView());
        bankList();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick(R.id.iv_include_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_include_back:
                doBack();
                break;
        }
    }

    private void bankList() {
        showLoading(getResources().getString(R.string.loading));
        BankListParams params = new BankListParams();
        MtopFactory.sendRequest(params, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String retDat) {
                // The reply can arrive after the screen has started closing; returning early keeps
                // the callback away from the views, and it also leaves the loading indicator
                // undismissed on that path.
                if (isFinishing()) {
                    return;
                }
                dismissLoading();
                // The raw reply text is parsed with fastjson into BankListBean, whose result list
                // holds the same card type that the withdrawal bean defines.
                BankListBean bean = JSON.parseObject(retDat, BankListBean.class);
                List<WithDrawalBean.CardBean> list = bean.getResult();
                allBankAdapter.setNewData(list);
            }

            @Override
            public void error(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String errorCode, String errorMessage) throws Exception {
                if (isFinishing()) {
                    return;
                }
                dismissLoading();
                toast(errorMessage);
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Taps act only when the launching intent set with_drawal to true. Without that extra the
        // default false makes a tap do nothing, as when AssetsActivity opens this screen.
        boolean with_drawal = getIntent().getBooleanExtra("with_drawal", false);
        if (with_drawal) {
            // 选择银行卡后返回给调用方
            WithDrawalBean.CardBean item = (WithDrawalBean.CardBean) adapter.getData().get(position);
            Intent intent = new Intent();
            intent.putExtra("bank_item", item);
            // The caller receives result code 100 with the card under the key bank_item, so its
            // result handling must match both.
            setResult(100, intent);
            doBack();
        }
    }

    /**
     * Builds the view the adapter uses when the card list is empty, with its message text set in
     * code rather than taken from the layout.
     */
    private View getEmptyView(){
        View view = getLayoutInflater().inflate(R.layout.empty_view, null);
        TextView tv_empty = (TextView) view.findViewById(R.id.tv_empty);
        tv_empty.setText("您还没有可用的银行卡");
        return view;
    }

}
