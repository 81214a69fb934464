package com.caltelio.apartmentsabc.model;

/**
 * Pairs a payment link with a price, both kept as strings exactly as set, so any parsing of the
 * price into a number happens in the caller.
 */
public class ImmediatePayBean {
    private String nowPayUrl;
    private String price;

    public String getNowPayUrl() {
        return nowPayUrl;
    }

    public void setNowPayUrl(String nowPayUrl) {
        this.nowPayUrl = nowPayUrl;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
