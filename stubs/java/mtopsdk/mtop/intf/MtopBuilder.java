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

    public void asyncRequest() {
        JSONObject params = (JSONObject)JSON.toJSON((Object)this.request, new SerializeConfig(true));
        String api = (String)params.remove("API_NAME");
        String v = (String)params.remove("VERSION");
        Gateway.submit(() -> {
            Gateway.Answer answer = Gateway.call(api, v, params);
            this.listener.onFinished(new MtopFinishEvent(new MtopResponse(api, v, answer.retCode, answer.retMsg, answer.data)), null);
        });
    }
}
