// Part of the mtop SDK replacement (the SDK is not served by any registry): sends the request to the in-process gateway stand-in.
package mtopsdk.mtop.intf;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializeConfig;
import gateway.Gateway;
import mtopsdk.mtop.common.MtopCallback;
import mtopsdk.mtop.common.MtopFinishEvent;
import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MethodEnum;
import mtopsdk.mtop.domain.MtopResponse;
import mtopsdk.mtop.domain.ProtocolEnum;

public class MtopBuilder {
  private final IMTOPDataObject request;
  private MtopCallback.MtopFinishListener listener;

  MtopBuilder(IMTOPDataObject request) {
    this.request = request;
  }

  public MtopBuilder reqMethod(MethodEnum method) {
    return this;
  }

  public MtopBuilder protocol(ProtocolEnum protocol) {
    return this;
  }

  public MtopBuilder addListener(MtopCallback.MtopFinishListener listener) {
    this.listener = listener;
    return this;
  }

  /**
   * Turns the request's fields into JSON (API_NAME and VERSION name the call, the rest are its
   * parameters) and calls the gateway on its background thread; the listener gets the answer there.
   */
  public void asyncRequest() {
    JSONObject params = (JSONObject) JSON.toJSON(request, new SerializeConfig(true));
    String api = (String) params.remove("API_NAME");
    String v = (String) params.remove("VERSION");
    Gateway.submit(() -> {
      Gateway.Answer answer = Gateway.call(api, v, params);
      listener.onFinished(new MtopFinishEvent(new MtopResponse(api, v, answer.retCode, answer.retMsg, answer.data)), null);
    });
  }
}
