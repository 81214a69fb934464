/*
 * Shows voucher usage records with the discount, minimum spend, user name and mobile. The type
 * picks which of two money-type labels is shown.
 */
package com.caltelio.apartmentsabc.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.model.VoucherRecordBean;

public class VoucherRecordAdapter extends BaseQuickAdapter<VoucherRecordBean.ResultBean, BaseViewHolder> {
    public VoucherRecordAdapter(int listRes) {
        super(listRes);
    }

    @Override
    protected void convert(BaseViewHolder helper, VoucherRecordBean.ResultBean item) {
        // Type 0 shows the first label and any other type shows the second, so exactly one of them
        // is visible.
        if (item.getType() == 0) {
            helper.setVisible(R.id.tv_record_money_type1, true)
                    .setVisible(R.id.tv_record_money_type2, false);
        } else {
            helper.setVisible(R.id.tv_record_money_type1, false)
                    .setVisible(R.id.tv_record_money_type2, true);
        }
        // The minimum cost is cast to int, which drops any fraction, so 99.9 shows as 满99使用.
        helper.setText(R.id.tv_record_money, item.getDiscount() + "")
                .setText(R.id.tv_record_desc, "满" + (int) item.getMinCost() + "使用")
                .setText(R.id.tv_record_name, item.getNickName())
                .setText(R.id.tv_record_phone, item.getMobile());
    }
}
