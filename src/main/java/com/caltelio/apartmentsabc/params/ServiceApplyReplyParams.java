/*
 * Request object posting a reply to one service application: it holds the application's id and the
 * reply content and is sent to the reply method at ApiVersion.VALUE.
 */
package com.caltelio.apartmentsabc.params;

import com.caltelio.apartmentsabc.tools.ApiVersion;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class ServiceApplyReplyParams implements IMTOPDataObject {
    public String API_NAME = "com.bxw.abc.business.service.customer.ServiceApplyService.reply";
    public String VERSION = ApiVersion.VALUE;
    private String id;
    private String content;

    public void setId(String id) {
        this.id = id;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
