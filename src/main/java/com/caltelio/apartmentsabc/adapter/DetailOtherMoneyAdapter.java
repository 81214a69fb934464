/*
 * Lists a room's extra costs, adding a type suffix to each cost name and a 元 unit to each
 * non-empty price.
 */
package com.caltelio.apartmentsabc.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.model.RoomDetailBean;

import java.util.List;

public class DetailOtherMoneyAdapter extends BaseQuickAdapter<RoomDetailBean.OtherCostBean,BaseViewHolder> {
    public DetailOtherMoneyAdapter(int layoutResId, List<RoomDetailBean.OtherCostBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomDetailBean.OtherCostBean item) {
        String type = "";
        // Types 1, 2 and 3 map to a bracketed category, and any other type leaves the name without
        // a suffix.
        switch (item.getType()){
            case 1:
                type = "(周期费用)";
                break;
            case 2:
                type = "(首期一次性费用)";
                break;
            case 3:
                type = "(其他押金)";
                break;

        }
        helper.setText(R.id.tv_name,item.getItem()+type);
        // An empty price is shown as it is, so the row shows no bare 元 unit.
        if("".equals(item.getPrice())){
            helper.setText(R.id.tv_value,item.getPrice());
        }else{
            helper.setText(R.id.tv_value,item.getPrice()+"元");
        }

    }
}
