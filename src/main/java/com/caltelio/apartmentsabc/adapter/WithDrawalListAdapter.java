/*
 * Binds frozen-fund entries to rows with the bank icon, title, amount, creation time and a status
 * label.
 */
package com.caltelio.apartmentsabc.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.model.FrozenBean;
import com.caltelio.apartmentsabc.tools.ImageLoader;

public class WithDrawalListAdapter extends BaseQuickAdapter<FrozenBean.ResultBean, BaseViewHolder> {
    public WithDrawalListAdapter(int listRes) {
        super(listRes);
    }

    @Override
    protected void convert(BaseViewHolder helper, FrozenBean.ResultBean item) {
        ImageLoader.load(mContext, item.getBankIcon(), helper.getView(R.id.iv_logo));
        String status = "";
        // Only codes 1, 2, 3 and 6 have labels, using the same text the recharge list uses for
        // those codes. Any other code shows an empty status.
        switch (item.getStatus()) {
            case 1:
                status = "受理中";
                break;
            case 2:
                status = "交易成功";
                break;
            case 3:
                status = "交易失败";
                break;
            case 6:
                status = "银行处理中";
                break;
        }
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_money, item.getAmount())
                .setText(R.id.tv_status, status)
                .setText(R.id.tv_time, item.getGmtCreate());
    }
}
