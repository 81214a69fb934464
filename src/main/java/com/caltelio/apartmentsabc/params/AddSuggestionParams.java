package com.caltelio.apartmentsabc.params;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class AddSuggestionParams
implements IMTOPDataObject {
    public String API_NAME = "com.bxw.abc.business.service.SuggestionService.addSuggestion";
    public String VERSION = "1.0";
    private String content;
    private String imgUrls;

    public void setContent(String content) {
        this.content = content;
    }

    public void setImgUrls(String imgUrls) {
        this.imgUrls = imgUrls;
    }
}
