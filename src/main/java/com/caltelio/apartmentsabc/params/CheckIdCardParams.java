package com.caltelio.apartmentsabc.params;

import com.caltelio.apartmentsabc.tools.ApiVersion;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * Holds the ID card number as a String, so any letters or leading zeros are kept exactly as typed.
 */
public class CheckIdCardParams implements IMTOPDataObject {
    /**
     * API_NAME maps to mtop api name.
     */
    public String API_NAME = "com.bxw.abc.business.bill.service.BillCommonService.checkIdCard";
    /**
     * VERSION maps to mtop api version.
     */
    public String VERSION = ApiVersion.DEFAULT;
    //身份证号
    private String idCard;

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }
}
