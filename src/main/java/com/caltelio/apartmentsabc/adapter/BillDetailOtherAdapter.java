/*
 * Binds one bill detail line: cost type 1 shows a rent formula with the adapter-wide time and a
 * divider, while every other type shows only the amount and hides both time and divider.
 */
package com.caltelio.apartmentsabc.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.model.BillDetailBean;

public class BillDetailOtherAdapter extends BaseQuickAdapter<BillDetailBean.BillsBean, BaseViewHolder> {
    private String time;

    public BillDetailOtherAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillDetailBean.BillsBean item) {
        if (item.getCostType() == 1) {
            // For amount 1500, months 3 and allAmount 4500 the text is 1500元/月*3=4500元; the total
            // comes from the item, not from multiplying here.
            helper.setText(R.id.tv_bill_time, time)
                    .setText(R.id.tv_bill_rent, item.getAmount() + "元/月" + "*" + item.getMonths() + "=" +
                            item.getAllAmount() + "元")
                    .setVisible(R.id.line, true)
                    .setVisible(R.id.tv_bill_time, true);
        } else {
            helper.setText(R.id.tv_bill_time, "")
                    .setText(R.id.tv_bill_rent, item.getAmount() + "元")
                    .setVisible(R.id.line, false)
                    .setVisible(R.id.tv_bill_time, false);
        }
        helper.setText(R.id.tv_bill_title, item.getName());
    }

    /**
     * Only stores the value; rows already bound keep the old time until they are bound again.
     */
    public void setTime(String time) {
        this.time = time;
    }
}
