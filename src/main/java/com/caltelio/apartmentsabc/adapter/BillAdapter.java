/*
 * Binds one bill row: the name with an optional bracketed detail, the due time, the amount with a
 * 元 suffix, and a status label whose text and colour both follow the status code.
 */
package com.caltelio.apartmentsabc.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.model.BillBean;

public class BillAdapter extends BaseQuickAdapter<BillBean.ResultBean, BaseViewHolder> {
    public BillAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillBean.ResultBean item) {

        String detailContent = item.getDetailContent();
        // The bracketed detail is appended to the name when there is one.
        String other = (detailContent == null || detailContent.isEmpty()) ? "" : "(" + detailContent + ")";
        // For example, name Rent with detail May shows as Rent(May); countAmount is joined as a
        // string, so how it prints depends on the bean getter's type.
        helper.setText(R.id.tv_bill_name, item.getName()+ other)
                .setText(R.id.tv_bill_time, item.getNeedPayTime())
                .setText(R.id.tv_bill_money, item.getCountAmount() + "元");

        // Every known status sets text and colour together; an unknown status sets neither, so a
        // recycled row keeps its previous label and colour.
        switch (item.getStatus()) {
            case 0:
                helper.setText(R.id.tv_bill_status, "待推送")
                        .setTextColor(R.id.tv_bill_status, mContext.getResources().getColor(R.color.feae4f));
                break;
            case 1:
                helper.setText(R.id.tv_bill_status, "待收款")                        //账单状态（0：待推送 1：待收款，2：待确认，3：交易完成，4：已失效）
                        .setTextColor(R.id.tv_bill_status, mContext.getResources().getColor(R.color._57c8ba));
                break;
            case 2:
                helper.setText(R.id.tv_bill_status, "待确认")
                        .setTextColor(R.id.tv_bill_status, mContext.getResources().getColor(R.color.F0605D));
                break;
            // Completed and expired bills share the same grey colour and differ only in their
            // text.
            case 3:
                helper.setText(R.id.tv_bill_status, "交易完成")
                        .setTextColor(R.id.tv_bill_status, mContext.getResources().getColor(R.color._999999));
                break;
            case 4:
                helper.setText(R.id.tv_bill_status, "已失效")
                        .setTextColor(R.id.tv_bill_status, mContext.getResources().getColor(R.color._999999));
                break;
            default:
                break;
        }


    }
}
