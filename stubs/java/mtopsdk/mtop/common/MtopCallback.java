// Part of the mtop SDK replacement (the SDK is not served by any registry).
package mtopsdk.mtop.common;

public class MtopCallback {

  public interface MtopFinishListener {
    /** Called on a background thread with the gateway's answer; context is always null. */
    void onFinished(MtopFinishEvent event, Object context);
  }
}
