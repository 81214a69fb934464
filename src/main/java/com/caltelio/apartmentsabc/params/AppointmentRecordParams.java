/*
 * Request object for the FollowService records call, giving an appointment id and paging values;
 * pageNo and pageSize are primitive ints, so both hold 0 until set.
 */
package com.caltelio.apartmentsabc.params;

import com.caltelio.apartmentsabc.tools.ApiVersion;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class AppointmentRecordParams implements IMTOPDataObject {
    public String API_NAME = "com.bxw.abc.business.service.FollowService.records";
    public String VERSION = ApiVersion.DEFAULT;
    private String appointmentId;
    private int pageNo;
    private int pageSize;

    public void setAppointmentId(String appointmentId) {
        this.appointmentId = appointmentId;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
