/*
 * Shows a payment QR code with its amount. onCreate reads a JSON string from the launching
 * intent's "json" extra and parses it into an ImmediatePayBean. It turns the bean's pay URL into a
 * bitmap through QrCodeUtils and shows the price with a "¥" prefix.
 */
package com.caltelio.apartmentsabc.views.collection;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.model.ImmediatePayBean;
import com.caltelio.apartmentsabc.tools.QrCodeUtils;
import com.caltelio.apartmentsabc.views.base.BaseActivity;

public class ImmediatePayActivity extends BaseActivity {

    @BindView(R.id.iv_include_back)
    ImageView ivIncludeBack;
    @BindView(R.id.tv_include_title)
    TextView tvIncludeTitle;
    @BindView(R.id.iv_include_pick)
    ImageView ivIncludePick;
    @BindView(R.id.immediate_pay_img)
    ImageView immediatePayImg;
    @BindView(R.id.immediate_pay_money)
    TextView immediatePayMoney;
    private ImmediatePayBean othersChargesBean;
    private String json;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_immediate_pay);
        // Binding must run before any bound field is touched, because the fields below stay unset
        // until then.
        ButterKnife.bind(this);

        tvIncludeTitle.setText(getResources().getString(R.string.right_now_pay));
        // The shared header's pick icon has no use on this screen, so it is removed from layout
        // rather than just made invisible.
        ivIncludePick.setVisibility(View.GONE);

        json = getIntent().getStringExtra("json");
        othersChargesBean = JSON.parseObject(json, ImmediatePayBean.class);
        // The QR image and price both come from the same parsed bean, so the extra must carry the
        // pay URL and the price together.
        immediatePayImg.setImageBitmap(QrCodeUtils.createQrCode(othersChargesBean.getNowPayUrl()));
        immediatePayMoney.setText("¥" + othersChargesBean.getPrice());

    }

    @OnClick({R.id.iv_include_back, R.id.iv_include_pick})
    public void onViewClicked(View view) {
        // Only the back icon has a case; a click on the pick icon reaches this method but matches
        // nothing, so it does nothing.
        switch (view.getId()) {
            case R.id.iv_include_back:
                doBack();
                break;
        }
    }


}
