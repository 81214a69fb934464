package com.caltelio.apartmentsabc.initmtop;

import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MtopResponse;

public interface MtopInfoCallback {
    public void success(MtopResponse var1, IMTOPDataObject var2, String var3);

    public void error(MtopResponse var1, IMTOPDataObject var2, String var3, String var4) throws Exception;
}
