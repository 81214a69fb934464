/*
 * Handles Alibaba Cloud push events for the app. When a notification arrives, a Shell event is
 * posted on the EventBus; the callbacks other than arrival and opening only log. Opening a
 * notification parses its extra JSON, marks the message read on the server when it has an id, and
 * then routes it. Web URLs open in WebViewCompanyActivity; other links go to the login screen
 * unless a cached user is present. With a cached user, contract and appointment links first fetch
 * details over Mtop before navigating, and any other link goes straight to DeepLinkRouter.
 */
package com.caltelio.apartmentsabc.push;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.caltelio.apartmentsabc.events.Shell;
import com.caltelio.apartmentsabc.initmtop.MtopFactory;
import com.caltelio.apartmentsabc.initmtop.MtopInfoCallback;
import com.caltelio.apartmentsabc.model.CustomerListBean;
import com.caltelio.apartmentsabc.model.LeaseDetailBean;
import com.caltelio.apartmentsabc.model.UserBean;
import com.caltelio.apartmentsabc.params.GetAppointmentParams;
import com.caltelio.apartmentsabc.params.GetLeaseDetailParams;
import com.caltelio.apartmentsabc.params.MessageReadParams;
import com.caltelio.apartmentsabc.tools.CacheUtils;
import com.caltelio.apartmentsabc.tools.DeepLinkRouter;
import com.caltelio.apartmentsabc.tools.ToastUtils;
import com.caltelio.apartmentsabc.views.WebViewCompanyActivity;
import com.caltelio.apartmentsabc.views.login.LoginByCodeActivity;
import com.orhanobut.logger.Logger;

import java.util.Map;

import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MtopResponse;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MyMessageReceiver extends MessageReceiver {
    // 消息接收部分的LOG_TAG
    public static final String TAG = "receiver";

    @Override
    public void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
        // Subscribers to Shell are notified on every arrival, before the log line, whatever the
        // notification contains.
        EventBus.getDefault().post(new Shell());
        Logger.e("MyMessageReceiver1","Receive notification, title: " + title + ", summary: " + summary + ", extraMap: " + extraMap);
    }

    @Override
    public void onMessage(Context context, CPushMessage cPushMessage) {
        Logger.e("MyMessageReceiver2", "onMessage, messageId: " + cPushMessage.getMessageId() + ", title: " + cPushMessage.getTitle() + ", content:" + cPushMessage.getContent());
    }

    @Override
    public void onNotificationOpened(Context context, String title, String summary, String extraMap) {
        Logger.e("MyMessageReceiver","onNotificationOpened, title: " + title + ", summary: " + summary + ", extraMap:" + extraMap);
        try {
            // extraMap arrives as a JSON string; if it does not parse, the JSONException is caught
            // below and nothing is opened or marked read.
            JSONObject jsonObj = new JSONObject(extraMap);
            // optString yields an empty string when actionUrl is absent; that fails the http test,
            // and with a cached user Uri.parse gives a null host, which becomes empty and falls
            // through to DeepLinkRouter.
            String actionUrl = jsonObj.optString("actionUrl");
            // optLong yields 0 when messageId is absent, so the read request is skipped; an id of
            // 42 is sent as the string "42".
            long msgId = jsonObj.optLong("messageId");
            if(msgId>0)
                markMessageRead(msgId+"");
            // The test matches "http" anywhere in the string, so both http and https links open in
            // the web view.
            if (actionUrl.contains("http")) {
                Intent intent = new Intent(context, WebViewCompanyActivity.class);
                intent.putExtra("url", actionUrl);
                // The receiver's context is not an Activity, so starting an activity from it needs
                // FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else {
                // A non-empty cached user_bean is what counts as being logged in here.
                String userBeanJson = CacheUtils.SpHelper.get(context, "user_bean", "").toString();
                if (!TextUtils.isEmpty(userBeanJson)) {
                    String host = Uri.parse(actionUrl).getHost();
                    if (host == null) host = "";
                    // Hosts are matched by substring, and the contract check runs before the
                    // appointment check.
                    if(host.contains("ContarctDetail")){
                        openContractDetail(context,actionUrl);
                    }else if(host.contains("AppointmentDetail")){
                        openAppointmentDetail(context,actionUrl);
                    }else {
                        DeepLinkRouter.navigateByUrl(context, actionUrl,"",true);
                    }
                }else{
                    Intent intent=new Intent(context, LoginByCodeActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
        Logger.e("MyMessageReceiver","onNotificationClickedWithNoAction, title: " + title + ", summary: " + summary + ", extraMap:" + extraMap);
    }

    @Override
    protected void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap, int openType, String openActivity, String openUrl) {
        Logger.e("MyMessageReceiver","onNotificationReceivedInApp, title: " + title + ", summary: " + summary + ", extraMap:" + extraMap + ", openType:" + openType + ", openActivity:" + openActivity + ", openUrl:" + openUrl);
    }

    @Override
    protected void onNotificationRemoved(Context context, String messageId) {
        Logger.e("MyMessageReceiver","onNotificationRemoved");
    }

    /**
     * The request is fire-and-forget: both callbacks are empty, so a failed read request is
     * neither retried nor reported, and navigation does not wait for it.
     */
    private void markMessageRead(String messageId){
        MessageReadParams params=new MessageReadParams();
        params.setId(messageId);
        MtopFactory.sendRequest(params, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String s) {
            }

            @Override
            public void error(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String s, String s1) throws Exception {
            }
        });
    }

    /**
     * Takes the id query parameter and fetches the lease detail. Only on success does it navigate,
     * passing the lease status as the third argument, so status 2 becomes "2"; on error nothing
     * opens.
     */
    private void openContractDetail(final Context context, final String url) {
        Uri uri = Uri.parse(url);
        String id = uri.getQueryParameter("id");
        GetLeaseDetailParams params = new GetLeaseDetailParams();
        params.setContractId(id);
        MtopFactory.sendRequest(params, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String s) {
                LeaseDetailBean leaseDetailBean = JSON.parseObject(s, LeaseDetailBean.class);
                int status = leaseDetailBean.getStatus();
                DeepLinkRouter.navigateByUrl(context, url, status + "",true);
            }

            @Override
            public void error(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String s, String s1) throws Exception {

            }
        });
    }

    /**
     * Fetches the appointment and compares its buyer with the cached user before navigating.
     */
    private void openAppointmentDetail(final Context context, final String url) {
        Uri uri = Uri.parse(url);
        String id = uri.getQueryParameter("id");
        GetAppointmentParams params = new GetAppointmentParams();
        params.setAppointmentId(id);
        MtopFactory.sendRequest(params, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String s) {
                CustomerListBean.ResultBean customerDetailBean = JSON.parseObject(s, CustomerListBean.ResultBean.class);
                String buyUserId = customerDetailBean.getBuyUserId();
                String userBeanJson = CacheUtils.SpHelper.get(context, "user_bean", "").toString();
                // The cache is read again inside the callback, so if the cached user is gone by
                // then, nothing happens.
                if (!TextUtils.isEmpty(userBeanJson)) {
                    UserBean userBean = JSON.parseObject(userBeanJson, UserBean.class);
                    String userId = "" + userBean.getFeatures().getUserInfo().getUserId();
                    // For example, isBuy true with buyUserId "42" and user "42" navigates, and
                    // buyer "7" with roleCodes "1" shows the toast instead. Buyer "7" with any
                    // other role code navigates, as does an appointment not yet bought.
                    if (customerDetailBean.isBuy() && userId.equals(buyUserId)) {
                        DeepLinkRouter.navigateByUrl(context, url, "", true);
                    } else if (customerDetailBean.isBuy() && !userId.equals(buyUserId) && customerDetailBean.getRoleCodes().equals("1")) {
                        ToastUtils.showToastWithDuration(context, "已被领取", Toast.LENGTH_SHORT);
                    } else {
                        DeepLinkRouter.navigateByUrl(context, url, "", true);
                    }
                }
            }
            @Override
            public void error(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String s, String s1) throws Exception {

            }
        });
    }


}
