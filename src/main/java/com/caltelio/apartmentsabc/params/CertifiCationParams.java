/*
 * Request object for the BillCommonService certification call, carrying a single idCardPic string,
 * with the API name and version in public fields.
 */
package com.caltelio.apartmentsabc.params;

import com.caltelio.apartmentsabc.tools.ApiVersion;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class CertifiCationParams implements IMTOPDataObject {
    public String API_NAME = "com.bxw.abc.business.bill.service.BillCommonService.certification";
    public String VERSION = ApiVersion.DEFAULT;
    private String idCardPic;

    public void setIdCardPic(String idCardPic) {
        this.idCardPic = idCardPic;
    }
}
