/*
 * Request object for the bill service's real-name certification, carrying a bank card number, a
 * real name and an identity card number, all as strings; this class gives no way to read them
 * back.
 */
package com.caltelio.apartmentsabc.params;

import com.caltelio.apartmentsabc.tools.ApiVersion;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class OldCertifiCationParams implements IMTOPDataObject {
    public String API_NAME = "com.bxw.abc.business.bill.service.BillCommonService.realNameCertification";
    public String VERSION = ApiVersion.DEFAULT;
    private String bankCard;
    private String realName;
    private String idCard;

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }
}
