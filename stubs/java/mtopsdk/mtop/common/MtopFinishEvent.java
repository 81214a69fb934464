// Part of the mtop SDK replacement (the SDK is not served by any registry).
package mtopsdk.mtop.common;

import mtopsdk.mtop.domain.MtopResponse;

public class MtopFinishEvent {
  private final MtopResponse mtopResponse;

  public MtopFinishEvent(MtopResponse mtopResponse) {
    this.mtopResponse = mtopResponse;
  }

  public MtopResponse getMtopResponse() {
    return mtopResponse;
  }
}
