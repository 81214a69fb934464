package com.caltelio.apartmentsabc.model;

/**
 * Stores an order number and a third-party string as given, with no validation, and returns each
 * through its getter.
 */
public class OfferPayBean {
    private String orderNo;
    private String thirdParty;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getThirdParty() {
        return thirdParty;
    }

    public void setThirdParty(String thirdParty) {
        this.thirdParty = thirdParty;
    }
}
