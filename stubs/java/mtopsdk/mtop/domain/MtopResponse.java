package mtopsdk.mtop.domain;

import org.json.JSONException;
import org.json.JSONObject;

public class MtopResponse {
    private final String api;
    private final String v;
    private final String retCode;
    private final String retMsg;
    private final String data;

    public MtopResponse(String api, String v, String retCode, String retMsg, String data) {
        this.api = api;
        this.v = v;
        this.retCode = retCode;
        this.retMsg = retMsg;
        this.data = data;
    }

    public boolean isApiSuccess() {
        return "SUCCESS".equals(this.retCode);
    }

    public boolean isSessionInvalid() {
        return "FAIL_SYS_SESSION_EXPIRED".equals(this.retCode);
    }

    public JSONObject getDataJsonObject() {
        try {
            return new JSONObject(this.data);
        }
        catch (JSONException e) {
            return null;
        }
    }

    public String getRetCode() {
        return this.retCode;
    }

    public String getRetMsg() {
        return this.retMsg;
    }

    public String toString() {
        return "MtopResponse[api=" + this.api + ",v=" + this.v + ",retCode=" + this.retCode + ",retMsg=" + this.retMsg + ",data=" + this.data + "]";
    }
}
