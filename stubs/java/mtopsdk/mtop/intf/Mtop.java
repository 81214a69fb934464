package mtopsdk.mtop.intf;

import android.content.Context;
import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.intf.MtopBuilder;

public class Mtop {
    private static final Mtop INSTANCE = new Mtop();

    public static Mtop instance(Context context) {
        return INSTANCE;
    }

    public MtopBuilder build(IMTOPDataObject request, String ttid) {
        return new MtopBuilder(request);
    }
}
