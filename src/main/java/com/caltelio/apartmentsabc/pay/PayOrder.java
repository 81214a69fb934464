/*
 * Holds the fields of a WeChat payment request as plain strings; PayManager.payWithWeChat reads
 * each getter and copies the value unchanged into a PayReq.
 */
package com.caltelio.apartmentsabc.pay;

/**
 * The setters do no checking, so a field left unset stays null and reaches the WeChat request as
 * null.
 */
public class PayOrder {
    /**
     * 预支付交易回话标识
     */
    private String prepayId;
    /**
     *  随机字符串
     */
    private String nonceStr;
    /**
     *微信开放平台的appid
     */
    private String appId;
    /**
     *  时间戳
     */
    private String timeStamp;
    /**
     * 微信平台的商户号
     */
    private String partnerId;
    /**
     * Copied unchanged into PayReq.packageValue by payWithWeChat.
     */
    private String packageValue;
    /***
     * 签名
     */
    private String sign;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public void setPackageValue(String packageValue) {
        this.packageValue = packageValue;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
