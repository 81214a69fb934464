/*
 * Shows FrozenBean records with a bank icon, title, amount, creation time and status text.
 */
package com.caltelio.apartmentsabc.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.model.FrozenBean;
import com.caltelio.apartmentsabc.tools.ImageLoader;

public class FrozenListAdapter extends BaseQuickAdapter<FrozenBean.ResultBean, BaseViewHolder> {
    public FrozenListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, FrozenBean.ResultBean item) {
        ImageLoader.loadImage(mContext, item.getBankIcon(), helper.getView(R.id.iv_logo));
        String status = "";
        // Only statuses 1, 2, 3 and 6 have labels. Any other status shows an empty text, yet the
        // status view is still made visible.
        switch (item.getStatus()) {
            case 1://受理中
                status = "受理中";
                break;
            case 2://成功
                status = "交易成功";
                break;
            case 3://失败
                status = "交易失败";
                break;
            case 6://银行处理中
                status = "银行处理中";
                break;
        }
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_money, item.getAmount())
                .setText(R.id.tv_status, status)
                .setText(R.id.tv_time, item.getGmtCreate())
                .setVisible(R.id.tv_status, true);

    }
}
