// Part of the mtop SDK replacement (the SDK is not served by any registry): the gateway's answer to one API call.
package mtopsdk.mtop.domain;

import org.json.JSONException;
import org.json.JSONObject;

public class MtopResponse {
  private final String api;
  private final String v;
  private final String retCode;
  private final String retMsg;
  /** The answer's data object as JSON text. */
  private final String data;

  public MtopResponse(String api, String v, String retCode, String retMsg, String data) {
    this.api = api;
    this.v = v;
    this.retCode = retCode;
    this.retMsg = retMsg;
    this.data = data;
  }

  public boolean isApiSuccess() {
    return "SUCCESS".equals(retCode);
  }

  public boolean isSessionInvalid() {
    return "FAIL_SYS_SESSION_EXPIRED".equals(retCode);
  }

  /** The data object, or null if it is not valid JSON. */
  public JSONObject getDataJsonObject() {
    try {
      return new JSONObject(data);
    } catch (JSONException e) {
      return null;
    }
  }

  public String getRetCode() {
    return retCode;
  }

  public String getRetMsg() {
    return retMsg;
  }

  @Override
  public String toString() {
    return "MtopResponse[api=" + api + ",v=" + v + ",retCode=" + retCode + ",retMsg=" + retMsg + ",data=" + data + "]";
  }
}
