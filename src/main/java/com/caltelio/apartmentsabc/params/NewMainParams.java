package com.caltelio.apartmentsabc.params;

import com.caltelio.apartmentsabc.tools.ApiVersion;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * Carries only the API name and the shared version for the brandStatistics call, with no request
 * fields.
 */
public class NewMainParams implements IMTOPDataObject {
    public String API_NAME = "com.bxw.abc.business.service.IndexStatisticsService.brandStatistics";
    public String VERSION = ApiVersion.VALUE;
}
