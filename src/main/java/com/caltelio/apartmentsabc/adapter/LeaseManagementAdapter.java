/*
 * Renders one lease row: a status label styled by status code, the tenant's name, the apartment
 * and room names joined, and a start–end date range. Code 3 has its own colour and background.
 * Codes 7, 1 and 2 share one style with different labels. Codes 4, 5 and 6 share a grey style,
 * with 4 and 6 showing the same label. Any other code sets nothing on either status view, so a
 * recycled row keeps its previous status styling while the name, place and dates are always
 * rewritten.
 */
package com.caltelio.apartmentsabc.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.model.LeaseManagementListBean;
import com.caltelio.apartmentsabc.tools.DateTimeUtils;

import java.util.List;

public class LeaseManagementAdapter extends BaseQuickAdapter<LeaseManagementListBean.ResultBean, BaseViewHolder> {

    public LeaseManagementAdapter(int layoutResId, List<LeaseManagementListBean.ResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LeaseManagementListBean.ResultBean item) {
        // The label text and its colour go on tv_lease_status2, while the background drawable goes
        // on the separate view tv_lease_status.
        switch (item.getStatus()) {
            case 3:
                helper.setText(R.id.tv_lease_status2, "在住")
                        .setTextColor(R.id.tv_lease_status2, mContext.getResources().getColor(R.color.F06537))
                        .setBackgroundRes(R.id.tv_lease_status, R.drawable.rectangle_157bcd);
                break;
            case 7:
                helper.setText(R.id.tv_lease_status2, "待确认")
                        .setTextColor(R.id.tv_lease_status2, mContext.getResources().getColor(R.color.F39826))
                        .setBackgroundRes(R.id.tv_lease_status, R.drawable.rectangle_f39826);
                break;
            case 1:
                helper.setText(R.id.tv_lease_status2, "待审核")
                        .setTextColor(R.id.tv_lease_status2, mContext.getResources().getColor(R.color.F39826))
                        .setBackgroundRes(R.id.tv_lease_status, R.drawable.rectangle_f39826);
                break;
            case 2:
                helper.setText(R.id.tv_lease_status2, "待收款")
                        .setTextColor(R.id.tv_lease_status2, mContext.getResources().getColor(R.color.F39826))
                        .setBackgroundRes(R.id.tv_lease_status, R.drawable.rectangle_f39826);
                break;
            case 6:
                helper.setText(R.id.tv_lease_status2, "失效")
                        .setTextColor(R.id.tv_lease_status2, mContext.getResources().getColor(R.color._888888))
                        .setBackgroundRes(R.id.tv_lease_status, R.drawable.rectangle_888888_2);
                break;
            case 5:
                helper.setText(R.id.tv_lease_status2, "退租")
                        .setTextColor(R.id.tv_lease_status2, mContext.getResources().getColor(R.color._888888))
                        .setBackgroundRes(R.id.tv_lease_status, R.drawable.rectangle_888888_2);
                break;
            case 4:
                helper.setText(R.id.tv_lease_status2, "失效")
                        .setTextColor(R.id.tv_lease_status2, mContext.getResources().getColor(R.color._888888))
                        .setBackgroundRes(R.id.tv_lease_status, R.drawable.rectangle_888888_2);
                break;
            default:
                break;
        }
        helper.setText(R.id.tv_lease_person_name,item.getUserName())
                .setText(R.id.tv_lease_apartment_name,item.getApartmentName()+item.getRoomName())
                .setText(R.id.tv_lease_time,DateTimeUtils.formatDateOrEmpty(DateTimeUtils.parseDateTimeToMillis(item.getTimeStart()))
                        +"-"+DateTimeUtils.formatDateOrEmpty(DateTimeUtils.parseDateTimeToMillis(item.getTimeEnd())));
    }
}
