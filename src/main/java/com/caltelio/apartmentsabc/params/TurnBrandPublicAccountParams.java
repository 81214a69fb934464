/*
 * Carries only the API name and the shared version for the turnBrandPublicAccount call; there are
 * no request fields.
 */
package com.caltelio.apartmentsabc.params;

import com.caltelio.apartmentsabc.tools.ApiVersion;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class TurnBrandPublicAccountParams implements IMTOPDataObject {
    public String API_NAME = "com.bxw.abc.business.service.user.pay.UserPayAccountService.turnBrandPublicAccount";
    public String VERSION = ApiVersion.VALUE;

}
