/*
 * Carries the arguments of one addOrUpdateBill call to the remote BillService: API_NAME and
 * VERSION name the endpoint and its version, while the private fields, filled through plain
 * setters, hold the contract, bill, item list, payment time, credentials, remark and code flag.
 * Nothing is checked or converted here.
 */
package com.caltelio.apartmentsabc.params;

import com.caltelio.apartmentsabc.tools.ApiVersion;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class AddBillParams implements IMTOPDataObject {
    /**
     * API_NAME maps to mtop api name.
     */
    public String API_NAME = "com.bxw.abc.business.bill.service.BillService.addOrUpdateBill";
    /**
     * VERSION maps to mtop api version.
     */
    public String VERSION = ApiVersion.DEFAULT;
    //合同ID
    private Long contractId;
    //账单ID
    private Long billId;
    //分类
    private String name;
    //账单列表
    private String billItemJson;
    //支付时间
    private String needPayTime;
    //凭证
    private String billCredentials;
    //备注
    private String remark;
    //是否生成编码
    private boolean createCode;

    /**
     * contractId and billId are boxed Longs, so their getters return null, not 0, until a setter
     * is called.
     */
    public Long getContractId() {
        return contractId;
    }

    public void setContractId(Long contractId) {
        this.contractId = contractId;
    }

    public Long getBillId() {
        return billId;
    }

    public void setBillId(Long billId) {
        this.billId = billId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * billItemJson is kept as an already encoded string; the caller must build it, since this
     * class neither parses nor validates it.
     */
    public String getBillItemJson() {
        return billItemJson;
    }

    public void setBillItemJson(String billItemJson) {
        this.billItemJson = billItemJson;
    }

    public String getNeedPayTime() {
        return needPayTime;
    }

    public void setNeedPayTime(String needPayTime) {
        this.needPayTime = needPayTime;
    }

    public String getBillCredentials() {
        return billCredentials;
    }

    public void setBillCredentials(String billCredentials) {
        this.billCredentials = billCredentials;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * createCode is a primitive boolean, so it reads false until set true.
     */
    public boolean isCreateCode() {
        return createCode;
    }

    public void setCreateCode(boolean createCode) {
        this.createCode = createCode;
    }
}
