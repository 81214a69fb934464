package mtopsdk.mtop.common;

import mtopsdk.mtop.common.MtopFinishEvent;

public class MtopCallback {

    public static interface MtopFinishListener {
        public void onFinished(MtopFinishEvent var1, Object var2);
    }
}
