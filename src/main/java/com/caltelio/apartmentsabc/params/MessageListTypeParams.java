/*
 * Request object for listing messages of one type page by page; type, page number and page size
 * are set before sending, and an int field left unset stays 0.
 */
package com.caltelio.apartmentsabc.params;

import com.caltelio.apartmentsabc.tools.ApiVersion;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class MessageListTypeParams implements IMTOPDataObject {
    public String API_NAME = "com.bxw.abc.business.service.MessageService.listByType";
    public String VERSION = ApiVersion.DEFAULT;
    private String type;
    private int pageNo;
    private int pageSize;

    public void setType(String type) {
        this.type = type;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
