/*
 * Starts payments through two SDKs. pay hands an Alipay order string to PayTask on a new thread
 * and posts the result map back to a Handler, which maps its resultStatus onto the PayResultApi
 * callback that pay stored. payWithWeChat copies a PayOrder into a WeChat PayReq and sends it,
 * reporting nothing back. The callback field is shared state that every pay call overwrites, so
 * each result reaches whichever callback was stored last.
 */
package com.caltelio.apartmentsabc.pay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

/**
 * 支付的管理器
 */
public class PayManager {
    // 支付宝支付的flag
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Set by pay before its worker thread starts, and read only by the handler when the result
     * message arrives.
     */
    private PayResultApi callback;

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this object, so
     * PayManager must be created on a thread with a Looper, such as the main thread, and the
     * callback then runs on that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult(); // 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    Log.e("result********", payResult.toString());
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        callback.PaySuccess();
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        callback.PayFail("正在处理中，支付结果未知（有可能已经支付成功），请查询商户订单列表中订单的支付状态");
                    } else if (TextUtils.equals(resultStatus, "4000")) {
                        callback.PayFail("支付宝支付失败");
                    } else if (TextUtils.equals(resultStatus, "5000")) {
                        callback.PayFail("重复请求");
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        callback.PayFail("支付宝支付取消");
                    } else if (TextUtils.equals(resultStatus, "6002")) {
                        callback.PayFail("网络连接出错");
                    } else if (TextUtils.equals(resultStatus, "6004")) {
                        callback.PayFail("支付结果未知（有可能已经支付成功），请查询商户订单列表中订单的支付状态");
                    } else {
                        // Any status string not listed above ends here as a generic failure.
                        callback.PayFail("其它支付错误");
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 支付宝支付
     *
     * @param orderInfo    业务相关订单信息
     * @param callback 支付结果回调
     */
    public void pay(final Activity activity, final String orderInfo, PayResultApi callback) {
        this.callback = callback;
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);

                // payV2 blocks until the Alipay flow finishes, which is why it runs off the
                // calling thread; its result map reaches the handler as msg.obj.
                Map<String, String> result = alipay.payV2(orderInfo, false);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    public void payWithWeChat(Context context,PayOrder payOrder){
        PayReq   req   = new PayReq();
        req.appId =payOrder.getAppId();
        req.partnerId = payOrder.getPartnerId();
        req.prepayId =  payOrder.getPrepayId();
        req.nonceStr =payOrder.getNonceStr();
        req.timeStamp = payOrder.getTimeStamp();
        req.packageValue =payOrder.getPackageValue();
        req.sign =payOrder.getSign();
        req.extData = "app data";

        // The API object is created without an app id and then registered with the order's appId
        // before sendReq, so the request goes out under that id.
        IWXAPI msgApi  = WXAPIFactory.createWXAPI(context, null);
        // 将该app注册到微信
        msgApi.registerApp(payOrder.getAppId());
        msgApi.sendReq(req);
    }
}
