/*
 * Holds only a result list whose elements are WithDrawalBean.CardBean objects, so the card fields
 * are defined in that other class.
 */
package com.caltelio.apartmentsabc.model;

import com.caltelio.apartmentsabc.model.WithDrawalBean;
import java.util.List;

public class BankListBean {
    private List<WithDrawalBean.CardBean> result;

    public List<WithDrawalBean.CardBean> getResult() {
        return result;
    }

    public void setResult(List<WithDrawalBean.CardBean> result) {
        this.result = result;
    }
}
