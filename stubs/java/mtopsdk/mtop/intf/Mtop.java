// Part of the mtop SDK replacement (the SDK is not served by any registry): one shared instance; build() starts a request.
package mtopsdk.mtop.intf;

import android.content.Context;
import mtopsdk.mtop.domain.IMTOPDataObject;

public class Mtop {
  private static final Mtop INSTANCE = new Mtop();

  public static Mtop instance(Context context) {
    return INSTANCE;
  }

  public MtopBuilder build(IMTOPDataObject request, String ttid) {
    return new MtopBuilder(request);
  }
}
