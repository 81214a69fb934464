/*
 * Request object for getCollectionCode, whose one payload field is a double, so it holds 0.0 until
 * setNumber is called.
 */
package com.caltelio.apartmentsabc.params;

import com.caltelio.apartmentsabc.tools.ApiVersion;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class CollectionCodeParams implements IMTOPDataObject {
    public String API_NAME = "com.bxw.abc.business.service.ApartmentService.getCollectionCode";
    public String VERSION = ApiVersion.VALUE;
    private double number;

    public void setNumber(double number) {
        this.number = number;
    }
}
