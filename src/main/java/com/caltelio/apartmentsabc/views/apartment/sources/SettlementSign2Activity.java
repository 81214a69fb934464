/*
 * Shows a lease-signing summary passed in through the intent and, unless opened from lease
 * details, lets the user push the bill. onCreate reads a SettlementSign2Params extra and computes
 * the rent total. It then sums the other charges parsed from JSON, fills the labels and derives
 * the end date of the lease period. The lease_detail flag chooses between two bean types and
 * adapters and decides whether the confirm button shows. The confirm button calls pushBill, which
 * sends the bill id and phone extras and goes back on success.
 */
package com.caltelio.apartmentsabc.views.apartment.sources;

import android.net.ParseException;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.adapter.SettlemenSign2Adapter;
import com.caltelio.apartmentsabc.adapter.SettlemenSign3Adapter;
import com.caltelio.apartmentsabc.initmtop.MtopFactory;
import com.caltelio.apartmentsabc.initmtop.MtopInfoCallback;
import com.caltelio.apartmentsabc.model.LeaseDetailBean;
import com.caltelio.apartmentsabc.model.OthersChargesBean;
import com.caltelio.apartmentsabc.params.PushHouseBillParams;
import com.caltelio.apartmentsabc.params.SettlementSign2Params;
import com.caltelio.apartmentsabc.views.base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MtopResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class SettlementSign2Activity extends BaseActivity {

    @BindView(R.id.iv_include_back)
    ImageView ivIncludeBack;
    @BindView(R.id.tv_include_title)
    TextView tvIncludeTitle;
    @BindView(R.id.tv_sign2_data)
    TextView tvSign2Data;
    @BindView(R.id.tv_sign2_time)
    TextView tvSign2Time;
    @BindView(R.id.tv_sign2_zu)
    TextView tvSign2Zu;
    @BindView(R.id.tv_sign2_ya)
    TextView tvSign2Ya;
    @BindView(R.id.rv_sign2_other)
    RecyclerView rvSign2Other;
    @BindView(R.id.tv_sign2_all)
    TextView tvSign2All;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_content)
    TextView tvContent;
    /**
     * True when the screen is opened from lease details. It is set once in onCreate and makes the
     * screen read-only.
     */
    private boolean lease_detail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settlement_sign2);
        ButterKnife.bind(this);
        tvIncludeTitle.setText(getResources().getString(R.string.settlement_sign));

        // The extra must be present; if it is missing, params is null and the next getter throws.
        SettlementSign2Params params = (SettlementSign2Params) getIntent().getSerializableExtra("settlement_sign2");
        lease_detail = getIntent().getBooleanExtra("lease_detail", false);//租约详情
        int zuMonth = params.getDepositNum();// 租赁月份
        // The rent total is the monthly price times the deposit count, which is used as the number
        // of months. For example, 2000 × 3 gives 6000.
        long zuAllMoney = params.getPrice() * zuMonth;
        long deposit = params.getDeposit();
        double otherMoney;

        if (lease_detail) {
            tvSure.setVisibility(View.GONE);
            tvContent.setVisibility(View.GONE);

            // Both branches parse the same JSON string, but into different bean classes and
            // adapters, each using the item_settlement_sign2 layout.
            List<LeaseDetailBean.OthersChargesBean> lists2 = JSON.parseArray(params.getOthersChargesJson(), LeaseDetailBean.OthersChargesBean.class);

            rvSign2Other.setLayoutManager(new LinearLayoutManager(this));
            rvSign2Other.setItemAnimator(new DefaultItemAnimator());
            SettlemenSign3Adapter settlemenSignAdapter = new SettlemenSign3Adapter(R.layout.item_settlement_sign2, lists2);
            rvSign2Other.setAdapter(settlemenSignAdapter);

            otherMoney = 0;
            for (int i = 0; i < lists2.size(); i++) {
                LeaseDetailBean.OthersChargesBean bean1 = lists2.get(i);
                // Each money value is a string parsed with Double.valueOf; a non-numeric value
                // throws NumberFormatException and stops onCreate.
                double val = Double.valueOf(bean1.getMoney());
                otherMoney += val;
            }
            // Evaluation runs left to right, so the double sum is added numerically to the long
            // rent-plus-deposit before "元" is appended. For example, 150.0 in other charges, 6000
            // rent and 2000 deposit give "8150.0元".
            tvSign2All.setText(otherMoney + (zuAllMoney + deposit) + "元");

        } else {
           List<OthersChargesBean> lists = JSON.parseArray(params.getOthersChargesJson(), OthersChargesBean.class);
           rvSign2Other.setLayoutManager(new LinearLayoutManager(this));
           rvSign2Other.setItemAnimator(new DefaultItemAnimator());
           SettlemenSign2Adapter settlemenSignAdapter = new SettlemenSign2Adapter(R.layout.item_settlement_sign2, lists);
           rvSign2Other.setAdapter(settlemenSignAdapter);

            otherMoney = 0;
            for (int i = 0; i < lists.size(); i++) {
                OthersChargesBean bean1 = lists.get(i);
                double val = Double.valueOf(bean1.getMoney());
                otherMoney += val;
            }
            tvSign2All.setText(otherMoney + (zuAllMoney + deposit) + "元");
            tvSure.setVisibility(View.VISIBLE);
        }

        String dateTime = params.getTimeStart();
        tvSign2Time.setText(dateTime);
        tvSign2Ya.setText(deposit + "元");
        // Shows the multiplication itself, for example "2000元/月*3=6000元".
        tvSign2Zu.setText(params.getPrice() + "元/月*" + zuMonth + "=" + zuAllMoney + "元");

        // The start time must be in yyyy-MM-dd form. The end date is the start plus zuMonth
        // months, and Calendar clamps to the end of the month, so the 31st plus one month lands on
        // the last day of a shorter month.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date = sdf.parse(dateTime);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.MONTH, zuMonth);//月数增加
            Date endDate = calendar.getTime();
            String sEndDate =sdf.format(endDate);
            tvSign2Data.setText( "(" + dateTime + "~" + sEndDate + ")");

        } catch (ParseException e) {
            e.printStackTrace();
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }

    }

    @OnClick({R.id.iv_include_back, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_include_back:
                doBack();
                break;
            case R.id.tv_sure://推送账单
                pushBill();
                break;
        }
    }

    // 推送账单
    private void pushBill() {
        // The bill id and phone both come from intent extras; if either is missing, it is passed
        // on as null.
        String bill_id = getIntent().getStringExtra("bill_id");
        showLoading(getResources().getString(R.string.loading));
        PushHouseBillParams params = new PushHouseBillParams();
        params.setId(bill_id);
        String phone = getIntent().getStringExtra("phone");
        params.setPhone(phone);
        MtopFactory.sendRequest(params, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse response, IMTOPDataObject result, String resultStr) {
                // The callback can arrive after the user has left, so the UI is touched only while
                // the activity is not finishing.
                if (!isFinishing()) {
                    dismissLoading();
                    try {
                        JSONObject json = new JSONObject(resultStr);
                        // optBoolean yields false when "result" is missing or not true. In that
                        // case the screen stays open and no message is shown.
                        if (json.optBoolean("result")) {
                            toast("推送成功");
                            doBack();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void error(MtopResponse response, IMTOPDataObject result, String resultStr, String hintStrToast) throws Exception {
                if (!isFinishing()) {
                    dismissLoading();
                    // The hint text from the request layer is shown as given.
                    toast(hintStrToast);
                }
            }
        });
    }

}
