/*
 * Shows each apartment's name and integer percentage. Values from 0 to 49 get the f25b5f circle
 * and colour. Everything else, including negatives and 50 and above, gets the circle_666666 and
 * _333333 style.
 */
package com.caltelio.apartmentsabc.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.model.MarketStatisticsBean;

public class ReportsApartAdapter extends BaseQuickAdapter<MarketStatisticsBean.ApartmentsBean, BaseViewHolder> {

    public ReportsApartAdapter(int listRes) {
        super(listRes);
    }

    @Override
    protected void convert(BaseViewHolder helper, MarketStatisticsBean.ApartmentsBean item) {
        int type = item.getV();
        helper.setText(R.id.tv_apart_name,item.getK())
                .setText(R.id.tv_apart_percent,type+"%");
        // A value of 30 takes this branch. A value of 50 or -1 falls to the else branch.
        if (type >= 0&& type<50){
            helper.setBackgroundRes(R.id.tv_apart_type,R.drawable.circle_f25b5f)
            .setTextColor(R.id.tv_apart_percent,mContext.getResources().getColor(R.color.f25b5f));
        }else {
            helper.setBackgroundRes(R.id.tv_apart_type,R.drawable.circle_666666)
                    .setTextColor(R.id.tv_apart_percent, mContext.getResources().getColor(R.color._333333));
        }
    }
}
