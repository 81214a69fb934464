package com.caltelio.apartmentsabc.params;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * VERSION is the literal "v1", not an ApiVersion constant.
 */
public class LogoutParams implements IMTOPDataObject{
    /**
     * API_NAME maps to mtop api name.
     */
    public String API_NAME = "com.bxw.client.sys.logout";
    /**
     * VERSION maps to mtop api version.
     */
    public String VERSION = "v1";


}
