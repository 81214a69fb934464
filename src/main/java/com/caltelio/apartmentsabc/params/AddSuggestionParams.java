/*
 * Request object for the addSuggestion service call, carrying the suggestion text and its image
 * URLs as one string. The API name and version sit in public fields next to the private payload
 * fields.
 */
package com.caltelio.apartmentsabc.params;

import com.caltelio.apartmentsabc.tools.ApiVersion;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class AddSuggestionParams implements IMTOPDataObject {
    public String API_NAME = "com.bxw.abc.business.service.SuggestionService.addSuggestion";
    public String VERSION = ApiVersion.DEFAULT;
    private String content;
    private String imgUrls;

    public void setContent(String content) {
        this.content = content;
    }

    public void setImgUrls(String imgUrls) {
        this.imgUrls = imgUrls;
    }
}
