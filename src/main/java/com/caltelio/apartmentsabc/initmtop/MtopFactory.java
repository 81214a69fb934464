/*
 * Sends mtop requests and file uploads and hands their results to callers on the main thread.
 * sendRequest stores the caller's callback in MyApplication.mtopCallbackMap under a fresh UUID.
 * Its finish listener wraps the response in an MtopResult tagged with that ID and posts it to a
 * main-looper Handler, which takes the callback out of the map and calls success or error. A
 * session-invalid response instead clears WebView cookies, finishes the activities, logs out of
 * IM, drops the saved user bean and opens LoginActivity. Uploads go through FileUploadMgr and
 * reach the same handler with the upload callback as the message object.
 */
package com.caltelio.apartmentsabc.initmtop;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.caltelio.apartmentsabc.framework.util.AppManager;
import com.caltelio.apartmentsabc.params.LoginParams;
import com.caltelio.apartmentsabc.tools.CacheUtils.SpHelper;
import com.caltelio.apartmentsabc.tools.im.ImHelper;
import com.caltelio.apartmentsabc.views.MyApplication;
import com.caltelio.apartmentsabc.views.login.LoginActivity;

import java.lang.ref.WeakReference;
import java.util.UUID;

import mtopsdk.mtop.common.MtopCallback;
import mtopsdk.mtop.common.MtopFinishEvent;
import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MethodEnum;
import mtopsdk.mtop.domain.MtopResponse;
import mtopsdk.mtop.domain.ProtocolEnum;
import mtopsdk.mtop.intf.Mtop;
import mtopsdk.mtop.upload.FileUploadListener;
import mtopsdk.mtop.upload.FileUploadMgr;
import mtopsdk.mtop.upload.domain.UploadFileInfo;

import org.json.JSONObject;

/**
 * Mtop请求封装类
 *
 */
@SuppressLint("HandlerLeak") public class MtopFactory {

  private static String logTag = "MtopFactroy";

  // mtop返回结果消息
  private static final int MSG_SUCCESS = 1101;
  private static final int MSG_ERROR = 1102;
  private static final int MSG_SESSION_EXPIRED = 1103;
  /**
   * Upload codes 1 and 0 are not kept apart from the request codes by value; the handler routes
   * upload messages by their obj not being an MtopResult.
   */
  private static final int MSG_UPLOAD_SUCCESS = 1;
  private static final int MSG_UPLOAD_ERROR = 0;

  // 最后一个请求对象
  private static WeakReference<IMTOPDataObject> lastRequest;
  // 最后一个请求时间
  private static long lastRequestTime;
  private static String pendingName;

  /**
   * 发送mtup请求
   */
  public static void sendRequest(IMTOPDataObject request, final MtopInfoCallback callback, boolean lastTime,
      boolean isPost) {
    // A random ID links this request's result message back to its own callback in the shared map,
    // so concurrent requests each find the right callback.
    final String requestId = UUID.randomUUID().toString();

    // The map holds the callback until the handler removes it on a result message, and the
    // listener carries only the request ID.
    MyApplication.mtopCallbackMap.put(requestId, callback);
    if (!lastTime) {
      // Calls with lastTime set leave the recorded last request and its time unchanged, and the
      // request is held weakly so this record does not keep it alive.
      lastRequest = new WeakReference<>(request);
      lastRequestTime = System.currentTimeMillis();
    }

    MtopCallback.MtopFinishListener listener = new MtopCallback.MtopFinishListener() {
      public void onFinished(MtopFinishEvent event, Object context) {
        final MtopResponse mtopResponse = event.getMtopResponse();
        com.orhanobut.logger.Logger.e("response", mtopResponse.toString());
        // A response that is not an API success is split into session expiry or an ordinary
        // failure.
        if (mtopResponse == null || !mtopResponse.isApiSuccess()) {
          if (mtopResponse != null) {
            if (mtopResponse.isSessionInvalid()) { // session失效
              JSONObject dataJsonObject = mtopResponse.getDataJsonObject();

              MtopResult mtopResult = new MtopResult();
              mtopResult.setRequestId(requestId);
              mtopResult.setData(request);
              mtopResult.setResponse(mtopResponse);
              // Falls back to "{}" when the data object is missing or its text is blank, so the
              // callback gets a JSON object string; e.g. a toString of "  " trims to empty and
              // yields "{}".
              String jsonStr = dataJsonObject == null ? "{}" : (dataJsonObject.toString() == null ? "{}" :
                  (dataJsonObject.toString().trim().isEmpty() ? "{}" : dataJsonObject.toString()));
              mtopResult.setDataJson(jsonStr);
              Message msg = new Message();
              msg.what = MSG_SESSION_EXPIRED;
              msg.obj = mtopResult;
              // Posting to the handler makes the callback run on the main thread, whatever thread
              // calls onFinished.
              handler.sendMessage(msg);
            } else { // 请求失败
              sendFailure(mtopResponse);
            }
          }
        } else { // 请求成功
          try {
            JSONObject dataJsonObject = mtopResponse.getDataJsonObject();
            MtopResult mtopResult = new MtopResult();
            mtopResult.setRequestId(requestId);
            mtopResult.setData(request);
            mtopResult.setResponse(mtopResponse);
            String jsonStr = dataJsonObject == null ? "{}" : (dataJsonObject.toString() == null ? "{}" :
                (dataJsonObject.toString().trim().isEmpty() ? "{}" : dataJsonObject.toString()));
            mtopResult.setDataJson(jsonStr);

            Message msg = new Message();
            msg.what = MtopFactory.MSG_SUCCESS;
            msg.obj = mtopResult;
            handler.sendMessage(msg);

            // After a successful login request, only its mobile number is saved.
            if (request instanceof LoginParams) {
              saveLoginCredentials(((LoginParams)request).getMobile());
            }
          } catch (Exception e) {
            // An exception while building the result is logged, and nothing is posted for this
            // request.
            Log.e(logTag, e.getMessage(), e);
          }
        }
      }

      /**
       * 读取本地保存的登录认证信息
       */
      private IMTOPDataObject loadCredentials() {
         String user = (String) SpHelper.get(MyApplication.context, "login_user", "");
        String pwd = (String) SpHelper.get(MyApplication.context, "login_pwd", "");
        if (!TextUtils.isEmpty(user) && !TextUtils.isEmpty(pwd)) {
          LoginParams lp = new LoginParams();
          lp.setMobile(user);
          lp.setPassword(pwd);
          return lp;
        } else {
          Intent intent = new Intent(MyApplication.context, LoginActivity.class);
          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          MyApplication.context.startActivity(intent);
          return null;
        }
      }

      /**
       * 发送请求失败消息
       */
      private void sendFailure(MtopResponse mtopResponse) {
        final Message msg = new Message();
        msg.what = MSG_ERROR;
        MtopResult mtopResult = new MtopResult();
        mtopResult.setRequestId(requestId);
        mtopResult.setResponse(mtopResponse);
        mtopResult.setData(request);
        // Copies the server's return code and message so the error callback receives them as
        // separate arguments.
        mtopResult.setRetCode(mtopResponse.getRetCode());
        mtopResult.setRetMsg(mtopResponse.getRetMsg());
        msg.obj = mtopResult;
        handler.sendMessage(msg);
      }
    };
    // The listener is attached before the asynchronous send, so the result may arrive at any time
    // after this returns.
    dispatchRequest(request, listener, isPost);
  }

  /**
   * 发送MTOP请求
   */
  public static void sendRequest(IMTOPDataObject request, final MtopInfoCallback callback) {
    sendRequest(request, callback, false, false);
  }

  /**
   * 发送异步请求
   */
  public static void sendRequest(IMTOPDataObject request, final MtopInfoCallback callback, boolean isPost) {
    sendRequest(request, callback, false, isPost);
  }

  /**
   * 保存登录验证信息：只保存用户名，密码不落盘
   *
   * @param user 用户名
   */
  private static void saveLoginCredentials(String user) {

    SpHelper.put(MyApplication.context, "login_user", user);
    // Deletes any value under login_pwd, leaving only the user name in preferences.
    SpHelper.remove(MyApplication.context, "login_pwd");
  }

  /**
   * 实际请求分发
   */
  private static void dispatchRequest(IMTOPDataObject request, MtopCallback.MtopFinishListener listener,
      boolean isPost) {
    // isPost selects POST, otherwise the builder's default method is used; devOrOnline equal to
    // "1" sends over HTTP, and any other value over HTTPSECURE.
    if (isPost) {
      if(MyApplication.devOrOnline.equals("1")){
        //内部测试
        Mtop.instance(MyApplication.context).build(request, null)
                .reqMethod(MethodEnum.POST).
                protocol(ProtocolEnum.HTTP).addListener(listener).asyncRequest();
      }else{
        Mtop.instance(MyApplication.context).build(request, null)
                .reqMethod(MethodEnum.POST).
                protocol(ProtocolEnum.HTTPSECURE).addListener(listener).asyncRequest();
      }
    } else {
      if(MyApplication.devOrOnline.equals("1")){
        //内部测试
        Mtop.instance(MyApplication.context).build(request, null).
                protocol(ProtocolEnum.HTTP).addListener(listener).asyncRequest();
      }else{
        Mtop.instance(MyApplication.context).build(request, null).
                protocol(ProtocolEnum.HTTPSECURE).addListener(listener).asyncRequest();
      }
    }
  }

  /**
   * 上传文件
   *
   * @param filePath 文件路径
   * @param callback 回调
   */
  public static void uploadFile(String filePath, final ActionCallbackListener<String> callback) {

    UploadFileInfo uploadFileInfo = new UploadFileInfo();
    uploadFileInfo.setBizCode("-1");
    uploadFileInfo.setFilePath(filePath);

    FileUploadMgr.getInstance().addTask(uploadFileInfo, new FileUploadListener() {
      public void onStart() {
      }

      public void onProgress(int prog) {
      }

      public void onFinish(UploadFileInfo uploadFileInfo, String successResult) {
        Message msg = new Message();
        msg.what = MSG_UPLOAD_SUCCESS;
        // Upload messages carry the listener itself as obj and the text in the message bundle,
        // which lets the handler tell them apart from MtopResult messages.
        msg.obj = callback;
        msg.getData().putString("result", successResult);
        handler.sendMessage(msg);
      }

      // This single-argument onFinish posts nothing; only the overload with the file info delivers
      // a result.
      public void onFinish(String result) {
      }

      public void onError(String code, String msg) {
        Message m = new Message();
        m.what = MSG_UPLOAD_ERROR;
        m.obj = callback;
        m.getData().putString("result", msg);
        handler.sendMessage(m);
      }
    });
  }

  /**
   * 清理Session失效的cookie信息
   */
  private static void clearSessionCookies() {
    // Both session-expiry paths call this before reopening login; it drops session and persistent
    // WebView cookies, then syncs them through CookieSyncManager.
    CookieSyncManager cookieSyncManager = CookieSyncManager.createInstance(MyApplication.context);
    CookieManager cookieManager = CookieManager.getInstance();
    cookieManager.setAcceptCookie(true);
    cookieManager.removeSessionCookie();
    cookieManager.removeAllCookie();
    cookieSyncManager.sync();
  }

  /**
   * Bound to the main looper, so every callback below runs on the UI thread.
   */
  private static Handler handler = new Handler(Looper.getMainLooper()) {
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      // Result messages are recognised by their MtopResult object, not by what; anything else is
      // treated as an upload result.
      if (msg.obj != null && msg.obj instanceof MtopResult) {
        String requestId = ((MtopResult) msg.obj).getRequestId();
        // remove rather than get, so each callback is used at most once, and a second message with
        // the same ID finds nothing and is dropped.
        MtopInfoCallback realCallback = MyApplication.mtopCallbackMap.remove(requestId);
        if (realCallback != null) {
          switch (msg.what) {
            case MSG_ERROR: // 请求失败
              try {
                // An exception thrown by the error callback is caught and logged, while one thrown
                // by success is not caught here.
                realCallback.error(((MtopResult) msg.obj).getResponse(),
                    ((MtopResult) msg.obj).getData(), ((MtopResult) msg.obj).getRetCode(),
                    ((MtopResult) msg.obj).getRetMsg());
              } catch (Exception e) {
                Log.e(logTag, e.getMessage(), e);
              }
              break;
            case MSG_SUCCESS: // 请求成功
              realCallback.success(((MtopResult) msg.obj).getResponse(),
                  ((MtopResult) msg.obj).getData(), ((MtopResult) msg.obj).getDataJson());
              break;
            // The callback was already taken out of the map above but is not called; the user is
            // sent to login instead, with FLAG_ACTIVITY_NEW_TASK, which starting an activity from
            // the application context requires.
            case MSG_SESSION_EXPIRED: // session 过期
              clearSessionCookies();
              AppManager.getInstance().finishAllActivity();
              ImHelper.logout();
              Intent intent = new Intent(MyApplication.context, LoginActivity.class);
              intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
              SpHelper.remove(MyApplication.context, "user_bean");
              MyApplication.context.startActivity(intent);
              break;
            default:
              break;
          }
        }
      } else {
        // 上传结果交给发起这次上传的回调
        ActionCallbackListener<String> uploadCallback = (ActionCallbackListener<String>) msg.obj;
        switch (msg.what) {
          case MSG_UPLOAD_SUCCESS: // 上传文件成功
            String result = msg.getData().getString("result");
            // A success text without "http" is not passed on, so that upload's callback gets no
            // call.
            if (result.contains("http")) {
              uploadCallback.onSuccess(true, null, result);
            }
            break;
          case MSG_UPLOAD_ERROR: // 上传失败
            String obj = msg.getData().getString("result");
            // An error text containing the session-expired phrase also runs the logout flow, but
            // the callback still receives the failure afterwards.
            if (obj.contains("Session过期")) {
              clearSessionCookies();
              AppManager.getInstance().finishAllActivity();
              ImHelper.logout();
              Intent intent = new Intent(MyApplication.context, LoginActivity.class);
              intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
              SpHelper.remove(MyApplication.context, "user_bean");
              MyApplication.context.startActivity(intent);
            }
            // Failure reuses onSuccess, with false, the error text and a null result.
            uploadCallback.onSuccess(false, obj, null);
            break;
          default:
        }
      }
    }
  };

  /**
   * Carries one request's ID, request object, raw response and JSON text from the listener to the
   * handler; retCode and retMsg are set only for ordinary failures and stay null otherwise.
   */
  private static class MtopResult {

    private String requestId;
    private String dataJson;
    private IMTOPDataObject data;
    private MtopResponse response;
    private String retCode;
    private String retMsg;

    String getRequestId() {
      return requestId;
    }

    void setRequestId(String requestId) {
      this.requestId = requestId;
    }

    MtopResponse getResponse() {
      return response;
    }

    void setResponse(MtopResponse response) {
      this.response = response;
    }

    IMTOPDataObject getData() {
      return data;
    }

    void setData(IMTOPDataObject data) {
      this.data = data;
    }

    String getDataJson() {
      return dataJson;
    }

    void setDataJson(String dataJson) {
      this.dataJson = dataJson;
    }

    String getRetCode() {
      return retCode;
    }

    void setRetCode(String retCode) {
      this.retCode = retCode;
    }

    String getRetMsg() {
      return retMsg;
    }

    void setRetMsg(String retMsg) {
      this.retMsg = retMsg;
    }
  }
}
