/*
 * Carries an image path for StewardService.updateHeadImg with the shared version; the path is
 * stored and returned unchanged, null included.
 */
package com.caltelio.apartmentsabc.params;

import com.caltelio.apartmentsabc.tools.ApiVersion;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class UpdateHeadImgParams implements IMTOPDataObject{
    public String API_NAME = "com.bxw.abc.business.service.StewardService.updateHeadImg";
    public String VERSION = ApiVersion.VALUE;
    private String imgPath;

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }
}
