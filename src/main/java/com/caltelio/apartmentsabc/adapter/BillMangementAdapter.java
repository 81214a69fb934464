/*
 * Binds one row of the bill management list: bill name, due time, user name, room, amount with a ￥
 * prefix, an optional bracketed detail, and a status label whose text and colour follow the status
 * code. Only the awaiting-payment status can fill the overdue-days view; every other known status
 * clears it.
 */
package com.caltelio.apartmentsabc.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.model.BillBean;

public class BillMangementAdapter extends BaseQuickAdapter<BillBean.ResultBean, BaseViewHolder> {

    public BillMangementAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillBean.ResultBean item) {
        String detailContent = item.getDetailContent();
        boolean otherFlag = false;
        String other = "";
        // TextUtils.isEmpty treats null and an empty string alike, so either one hides the detail
        // view.
        if (!TextUtils.isEmpty(detailContent)) {
            otherFlag = true;
            other = "(" + detailContent + ")";
        }
        helper.setText(R.id.tv_bill_name, item.getName())
                .setText(R.id.tv_bill_time, item.getNeedPayTime())
                .setText(R.id.tv_bill_person, item.getUserName())
                .setText(R.id.tv_bill_room, item.getRoomName())
                .setText(R.id.tv_bill_money, "￥" + item.getCountAmount())
                .setText(R.id.tv_bill_other, other)
                .setVisible(R.id.tv_bill_other, otherFlag);

        // An unknown status leaves the label, its colour and the days text as the recycled row
        // last had them.
        switch (item.getStatus()) {
            case 0:     //待推送
                helper.setText(R.id.tv_bill_status, "待推送")
                        .setTextColor(R.id.tv_bill_status, mContext.getResources().getColor(R.color.feae4f))
                        .setText(R.id.tv_bill_days, "");
                break;
            case 1:     //待收款，逾期时显示逾期天数
                helper.setText(R.id.tv_bill_status, "待收款")
                        .setTextColor(R.id.tv_bill_status, mContext.getResources().getColor(R.color._57c8ba));
                // For example 3 days shows 逾期3日; zero or negative days clears the view.
                if (item.getDays() > 0) {
                    helper.setText(R.id.tv_bill_days, "逾期" + item.getDays() + "日");
                } else {
                    helper.setText(R.id.tv_bill_days, "");
                }
                break;
            case 2:     //待确认
                helper.setText(R.id.tv_bill_status, "待确认")
                        .setTextColor(R.id.tv_bill_status, mContext.getResources().getColor(R.color.F0605D))
                        .setText(R.id.tv_bill_days, "");
                break;
            case 3:     //交易完成
                // Completed uses the 666666 grey while expired uses 999999, unlike the plain bill
                // list where both share one colour.
                helper.setText(R.id.tv_bill_status, "交易完成")
                        .setTextColor(R.id.tv_bill_status, mContext.getResources().getColor(R.color._666666))
                        .setText(R.id.tv_bill_days, "");
                break;
            case 4:     //已失效
                // The expired label adds a note that payment timed out.
                helper.setText(R.id.tv_bill_status, "已失效 (超时未支付)")
                        .setTextColor(R.id.tv_bill_status, mContext.getResources().getColor(R.color._999999))
                        .setText(R.id.tv_bill_days, "");
                break;
            default:
                break;
        }


    }
}
