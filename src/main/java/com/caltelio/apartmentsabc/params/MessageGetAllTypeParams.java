package com.caltelio.apartmentsabc.params;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * VERSION is the literal "v1" rather than an ApiVersion constant.
 */
public class MessageGetAllTypeParams implements IMTOPDataObject{
    /**
     * API_NAME maps to mtop api name.
     */
    public String API_NAME = "com.bxw.abc.business.service.MessageService.getAllTypeV2";
    /**
     * VERSION maps to mtop api version.
     */
    public String VERSION = "v1";


}
