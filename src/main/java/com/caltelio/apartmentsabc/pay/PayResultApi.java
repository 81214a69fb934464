/*
 * Receives the Alipay outcome from PayManager's handler: success, or failure with a readable
 * message.
 */
package com.caltelio.apartmentsabc.pay;

public interface PayResultApi {
    public void PaySuccess();

    public void PayFail(String msg);
}
