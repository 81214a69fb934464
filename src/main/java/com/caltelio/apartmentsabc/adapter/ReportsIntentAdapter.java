/*
 * Renders intent-customer counts. Each item's key is parsed as a level from 2 to 5, which picks
 * the badge circle, an optional icon and the title string. The value is shown with the order-count
 * suffix. Levels outside 2 to 5 set only the count, so a reused row keeps its previous badge, icon
 * and title.
 */
package com.caltelio.apartmentsabc.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.model.MarketStatisticsBean;

public class ReportsIntentAdapter extends BaseQuickAdapter<MarketStatisticsBean.IntentCustomersBean, BaseViewHolder> {

    public ReportsIntentAdapter(int listRes) {
        super(listRes);
    }

    @Override
    protected void convert(BaseViewHolder helper, MarketStatisticsBean.IntentCustomersBean item) {
        // Integer.valueOf throws NumberFormatException when the key is not a decimal integer, so
        // the bind fails for that row.
        int type = Integer.valueOf(item.getK());
        helper.setText(R.id.tv_intent_sum, item.getV() + "单");
        // Levels 5 and 4 share the f06537 circle and differ only in icon and title string. Levels
        // 3 and 2 hide the icon.
        switch (type) {
            case 5:
                // The icon is made visible here because the lower levels hide it on views that get
                // reused.
                helper.setBackgroundRes(R.id.tv_intent_type, R.drawable.circle_f06537)
                        .setVisible(R.id.iv_intent_type, true)
                        .setImageDrawable(R.id.iv_intent_type, mContext.getDrawable(R.drawable.hot_icon))
                        .setText(R.id.tv_intent_title, mContext.getString(R.string.reports3));
                break;
            case 4:
                helper.setBackgroundRes(R.id.tv_intent_type, R.drawable.circle_f06537)
                        .setVisible(R.id.iv_intent_type, true)
                        .setImageDrawable(R.id.iv_intent_type, mContext.getDrawable(R.drawable.srong_icon))
                        .setText(R.id.tv_intent_title, mContext.getString(R.string.reports4));
                break;
            case 3:
                helper.setBackgroundRes(R.id.tv_intent_type, R.drawable.circle_57c8ba)
                        .setVisible(R.id.iv_intent_type, false)
                        .setText(R.id.tv_intent_title, mContext.getString(R.string.reports5));
                break;
            case 2:
                helper.setBackgroundRes(R.id.tv_intent_type, R.drawable.circle_cccccc)
                        .setVisible(R.id.iv_intent_type, false)
                        .setText(R.id.tv_intent_title, mContext.getString(R.string.reports6));
                break;
        }
    }

}
