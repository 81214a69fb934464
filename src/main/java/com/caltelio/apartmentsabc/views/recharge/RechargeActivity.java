/*
 * Takes a recharge amount, lets the user confirm it and pick a payment channel in popups, then
 * asks the server for an order and passes the reply to the matching payment path. The one piece of
 * state shared by the popups, the request and the reply handling is payType: the method chooser
 * writes it, and showPayPopupWindow, pay and the success callback read it. Control runs from the
 * next button to showPayPopupWindow, optionally through showPayMethodView and back again, then to
 * pay, and ends in toAliPay or the payWithWeChat branch. A successful Alipay payment opens
 * RechargeDetailActivity with the order number.
 */
package com.caltelio.apartmentsabc.views.recharge;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.framework.util.PopupHelper;
import com.caltelio.apartmentsabc.initmtop.MtopFactory;
import com.caltelio.apartmentsabc.initmtop.MtopInfoCallback;
import com.caltelio.apartmentsabc.model.OfferPayBean;
import com.caltelio.apartmentsabc.params.RechargeParams;
import com.caltelio.apartmentsabc.pay.PayManager;
import com.caltelio.apartmentsabc.pay.PayOrder;
import com.caltelio.apartmentsabc.pay.PayResultApi;
import com.caltelio.apartmentsabc.tools.DecimalInputWatcher;
import com.caltelio.apartmentsabc.views.MyApplication;
import com.caltelio.apartmentsabc.views.base.BaseActivity;
import com.orhanobut.logger.Logger;

import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MtopResponse;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 充值
 */
public class RechargeActivity extends BaseActivity {
    @BindView(R.id.tv_include_title)
    TextView tvIncludeTitle;
    @BindView(R.id.tv_include_right)
    TextView tvIncludeRight;
    /**
     * This is the source of the amount. Each step reads its trimmed text afresh and keeps no copy:
     * the empty check, the confirmation popup and the request.
     */
    @BindView(R.id.edt_recharge_money)
    EditText edtRechargeMoney;
    /**
     * mPayPopup and mPayMethodPopupWindow each hold only the latest popup of their kind. The
     * listeners that dismiss them act on whichever window was stored last.
     */
    private PopupWindow mPayPopup;
    private PopupWindow mPayMethodPopupWindow;
    private PopupWindow mPopupWindow;
    /**
     * The chooser only ever writes 1 or 0. pay() sends the value to the server as the request's
     * pay type and takes the payWithWeChat branch for anything but 1.
     */
    private int payType=1;//1支付宝

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        ButterKnife.bind(this);
        tvIncludeTitle.setText(getResources().getString(R.string.recharge));
        // The watcher is registered once, before any input, so it sees every edit of the amount
        // field. The limits 9 and 2 are interpreted inside DecimalInputWatcher.
        edtRechargeMoney.addTextChangedListener(new DecimalInputWatcher(edtRechargeMoney, 9, 2));
    }


    /**
     * ButterKnife routes both the back icon and the next button here, so the branch is chosen by
     * view id.
     */
    @OnClick({R.id.iv_include_back, R.id.tv_recharge_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_include_back:
                doBack();
                break;
            case R.id.tv_recharge_next:
                // An amount that is empty after trimming, such as "   ", stops at the toast. Any
                // other text goes to the popup with no further check here.
                String trim = edtRechargeMoney.getText().toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    toast("请输入金额");
                } else {
                    showPayPopupWindow();
                }
                break;
        }
    }

    /**
     * A fresh confirmation view is inflated on every call. Returning from the chooser therefore
     * rebuilds it with the current amount and payType label. The popup is anchored to
     * tvIncludeRight.
     */
    private void showPayPopupWindow() {
        View payPopupWindowContentView = getLayoutInflater().inflate(R.layout.pop_recharge_pay, null);
        // The window is stored so the close, method and confirm listeners below can dismiss it.
        mPayPopup = PopupHelper.getInstance().showPopupWindow(this, payPopupWindowContentView, tvIncludeRight, 0, 0, 1, 0.5f, true);
        ImageView close = (ImageView) payPopupWindowContentView.findViewById(R.id.pop_offer_pay_close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPayPopup.dismiss();
            }
        });

        TextView money = (TextView) payPopupWindowContentView.findViewById(R.id.tv_pop_offer_pay_money);
        money.setText(edtRechargeMoney.getText().toString().trim());

        TextView payWay= (TextView) payPopupWindowContentView.findViewById(R.id.pop_offer_pay_way);
        if (payType==1) {
            payWay.setText(getResources().getString(R.string.recharge_8));
        }else {
            payWay.setText(getResources().getString(R.string.recharge_7));
        }
        LinearLayout payMethod = (LinearLayout) payPopupWindowContentView.findViewById(R.id.pop_offer_pay_way_ly);
        // Dismissing first keeps a single popup on screen; the chooser reopens this one when it
        // closes.
        payMethod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPayPopup.dismiss();
                showPayMethodView();
            }
        });

        TextView confirmPay = (TextView) payPopupWindowContentView.findViewById(R.id.tv_pop_offer_pay_confirm);
        // The popup is removed before pay() shows its loading indicator.
        confirmPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPayPopup.dismiss();
                pay();
            }
        });
    }

    /**
     * The chooser marks the current channel by showing one of two icons. All three exits dismiss
     * it and call showPayPopupWindow, so the flow always returns to confirmation.
     */
    private void showPayMethodView() {
        View payMethodPopupWindowContentView = getLayoutInflater().inflate(R.layout.recharge_paymenth, null);
        mPayMethodPopupWindow = PopupHelper.getInstance().showPopupWindow(this, payMethodPopupWindowContentView, tvIncludeRight, 0, 0, 1, 0.5f, true);
        LinearLayout zfb = (LinearLayout) payMethodPopupWindowContentView.findViewById(R.id.ll_recharge_paymenth_zfb);
        LinearLayout wx = (LinearLayout) payMethodPopupWindowContentView.findViewById(R.id.ll_recharge_paymenth_wx);
        ImageView zfbIcon= (ImageView) payMethodPopupWindowContentView.findViewById(R.id.iv_recharge_paymenth_zfb);
        ImageView wxIcon= (ImageView) payMethodPopupWindowContentView.findViewById(R.id.iv_recharge_paymenth_wx);
        if (payType==1) {
            zfbIcon.setVisibility(View.VISIBLE);
            wxIcon.setVisibility(View.GONE);
        }else {
            zfbIcon.setVisibility(View.GONE);
            wxIcon.setVisibility(View.VISIBLE);
        }
        // Going back leaves payType as it was.
        payMethodPopupWindowContentView.findViewById(R.id.iv_paymethod_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPayMethodPopupWindow.dismiss();
                showPayPopupWindow();
            }
        });
        // The Alipay row sets 1 and the other row sets 0 before the confirmation is rebuilt, so
        // the new label reflects the choice.
        zfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType=1;
                mPayMethodPopupWindow.dismiss();
                showPayPopupWindow();
            }
        });
        wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType=0;
                mPayMethodPopupWindow.dismiss();
                showPayPopupWindow();
            }
        });
    }


    /**
     * The loading indicator shown here is dismissed only inside the callbacks, and only while the
     * activity is not finishing.
     */
    private void pay() {
        showLoading(RechargeActivity.this.getResources().getString(R.string.loading));
        RechargeParams rechargeParams=new RechargeParams();
        rechargeParams.setMoney(edtRechargeMoney.getText().toString().trim());
        rechargeParams.setPayType(payType);
        // The request carries the amount as the trimmed string, not a number, together with
        // payType.
        MtopFactory.sendRequest(rechargeParams, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String json) {
                // UI work is skipped when the activity is already finishing, since its views and
                // dialogs are being torn down.
                if (!isFinishing()) {
                    dismissLoading();
                    Logger.e("json", json);
                    // OfferPayBean supplies the order number on both branches and the Alipay order
                    // string. The other branch parses the same json a second time with org.json to
                    // read the nested thirdParty fields.
                    OfferPayBean offerPayBean = JSON.parseObject(json, OfferPayBean.class);
                    if (payType==1) {

                        toAliPay(offerPayBean.getThirdParty(), offerPayBean.getOrderNo());
                    }else {
                        // If org.json cannot parse the body, only a stack trace is printed. The
                        // loading indicator is already gone and no payment starts.
                        try {
                            JSONObject thirdParty = new JSONObject(json);
                            JSONObject obj = thirdParty.optJSONObject("thirdParty");
                            PayOrder payOrder = new PayOrder();
                            payOrder.setAppId(obj.optString("wechantAPPID"));
                            payOrder.setPrepayId(obj.optString("wechantPREPAYID"));
                            payOrder.setPartnerId(obj.optString("wechantPARTNERID"));
                            payOrder.setNonceStr(obj.optString("wechantNONCESTR"));
                            payOrder.setTimeStamp(obj.optString("wechantTIMESTAMP"));
                            payOrder.setPackageValue(obj.optString("wechantPACKAGE"));
                            payOrder.setSign(obj.optString("wechantSign"));
                            // The order number and the whichPay flag go into MyApplication's
                            // static fields before the call, because payWithWeChat is given no
                            // callback here.
                            MyApplication.offerPayId= offerPayBean.getOrderNo();
                            MyApplication.whichPay="1";

                            PayManager payManager = new PayManager();
                            payManager.payWithWeChat(RechargeActivity.this, payOrder);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                }
            }

            @Override
            public void error(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String errorCodeNumber, String errorCodeMsg) throws Exception {
                // On error the server's message is shown as a toast once loading is dismissed.
                if (!isFinishing()) {
                    dismissLoading();
                    toast(errorCodeMsg);
                }
            }
        });
    }


    /**
     * orderStr is the server's thirdParty string, handed as-is to PayManager.pay. orderNo is final
     * so the anonymous callback can capture it.
     */
    private void toAliPay(String orderStr, final String orderNo) {
        PayManager payManager = new PayManager();
        payManager.pay(this, orderStr, new PayResultApi() {

            @Override
            public void PaySuccess() {
                // Only success moves on: RechargeDetailActivity reads the "orderNo" extra to fetch
                // this record.
                Intent intent = new Intent(RechargeActivity.this, RechargeDetailActivity.class);
                intent.putExtra("orderNo", orderNo);
                jumpToOtherActivity(intent, false);
                toast("支付宝支付成功");
            }

            @Override
            public void PayFail(String err) {
                // On failure the user stays on this screen with the amount still filled in.
                toast(err);
            }
        });
    }



}
