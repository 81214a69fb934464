/*
 * Lists a lease's other charges as the charge name with its category in brackets, followed by the
 * amount with 元.
 */
package com.caltelio.apartmentsabc.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.model.LeaseDetailBean;

import java.util.List;

public class HouseLeaseDetailOthersAdapter extends BaseQuickAdapter<LeaseDetailBean.OthersChargesBean, BaseViewHolder> {
    public HouseLeaseDetailOthersAdapter(int layoutResId, List<LeaseDetailBean.OthersChargesBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LeaseDetailBean.OthersChargesBean item) {
        String type = "";
        // Types 1 to 3 give the category. Any other type leaves it empty, so a charge named
        // "Water" shows as "Water()".
        switch (item.getType()) {
            case 1:
                type = "周期费用";
                break;
            case 2:
                type = "首期一次性费用";
                break;
            case 3:
                type = "其他押金";
                break;
        }
        helper.setText(R.id.tv_name, item.getName() + "(" + type + ")")
                .setText(R.id.tv_value, item.getMoney() + "元");
    }
}
