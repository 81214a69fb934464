/*
 * Request object for the appointment service's house-history call, keyed by a user id and a phone
 * and paged by number and size. Its version field takes ApiVersion.VALUE rather than DEFAULT, and
 * the two int paging fields stay 0 unless set.
 */
package com.caltelio.apartmentsabc.params;

import com.caltelio.apartmentsabc.tools.ApiVersion;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class HouseHistoryParams implements IMTOPDataObject {
    public String API_NAME = "com.bxw.abc.business.service.AppointmentService.houseHistory";
    public String VERSION = ApiVersion.VALUE;
    private String userId;
    private String phone;
    private int pageNo;
    private int pageSize;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
