/*
 * Shows extra charges read-only. Each row has the charge name with its category in parentheses,
 * and the money followed by the yuan suffix.
 */
package com.caltelio.apartmentsabc.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.model.OthersChargesBean;

import java.util.List;

public class SettlemenSign2Adapter extends BaseQuickAdapter<OthersChargesBean,BaseViewHolder>{
    public SettlemenSign2Adapter(int layoutResId, List<OthersChargesBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OthersChargesBean item) {
        String type = "";
        // Types 1 to 3 map to periodic fee, first-period one-off fee and other deposit. Any other
        // type gives empty parentheses, so a name Water with type 9 shows Water().
        switch (item.getType()){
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
        helper.setText(R.id.tv_name,item.getName()+"("+type+")")
                .setText(R.id.tv_value,item.getMoney()+"元");
    }
}
