/*
 * Renders bill records with a status label, a money color, an icon, and a month header shown only
 * on the first row of each year-month group. The header check compares each row with the one
 * before it in the data field. That list must therefore match the list the adapter shows, and
 * setListData keeps it in step. DateTimeUtils supplies the year, month and year-month strings used
 * both for grouping and for the header text.
 */
package com.caltelio.apartmentsabc.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.model.BillsBean;
import com.caltelio.apartmentsabc.tools.ImageLoader;
import com.caltelio.apartmentsabc.tools.DateTimeUtils;

import java.util.List;

public class DetailListAdapter extends BaseQuickAdapter<BillsBean.ResultBean, BaseViewHolder> {

    private List<BillsBean.ResultBean> data;

    public DetailListAdapter(int layoutResId, List<BillsBean.ResultBean> data) {
        super(layoutResId, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, BillsBean.ResultBean item) {
        String status = "";
        int position = helper.getLayoutPosition();
        // Status 3 colors the money fc5648, and the other listed codes use _333333. A code outside
        // 1 to 7 leaves the label empty and keeps the color the recycled row had.
        switch (item.getStatus()) {
            case 1://受理中
                status = "受理中";
                helper.setTextColor(R.id.tv_bill_money, mContext.getResources().getColor(R.color._333333));
                break;
            case 2://成功
                status = "交易成功";
                helper.setTextColor(R.id.tv_bill_money, mContext.getResources().getColor(R.color._333333));
                break;
            case 3://失败
                status = "交易失败";
                helper.setTextColor(R.id.tv_bill_money, mContext.getResources().getColor(R.color.fc5648));
                break;
            case 4://订单退款中
                status = "订单退款中";
                helper.setTextColor(R.id.tv_bill_money, mContext.getResources().getColor(R.color._333333));
                break;
            case 5://交易关闭
                status = "交易关闭";
                helper.setTextColor(R.id.tv_bill_money, mContext.getResources().getColor(R.color._333333));
                break;
            case 6://银行处理中
                status = "银行处理中";
                helper.setTextColor(R.id.tv_bill_money, mContext.getResources().getColor(R.color._333333));
                break;
            case 7://待支付
                status = "待支付";
                helper.setTextColor(R.id.tv_bill_money, mContext.getResources().getColor(R.color._333333));
                break;
        }

        helper.setText(R.id.tv_bill_title, item.getTitle())
                .setText(R.id.tv_bill_time, item.getTime())
                .setText(R.id.tv_bill_money, item.getTurnover())
                .setText(R.id.tv_bill_status, status);
        ImageLoader.loadImage(mContext, item.getObjectImg(), helper.getView(R.id.iv_detial_list_head));

        String returnTime = DateTimeUtils.formatYearMonth(item.getTime());

        // Example: rows dated March, March, February show the header on rows 0 and 2 and hide it
        // on row 1, because row 1's year-month equals row 0's.
        if (position == 0) {
            helper.setVisible(R.id.tv_detail_time, true);
        } else {
            if (returnTime.equals(DateTimeUtils.formatYearMonth(data.get(position - 1).getTime()))) {
                helper.setVisible(R.id.tv_detail_time, false);
            } else {
                helper.setVisible(R.id.tv_detail_time, true);
            }
        }
        //判断是不是本月
        String oldYear = DateTimeUtils.yearOf(item.getTime());
        String currentYear = DateTimeUtils.currentYearText();

        String oldtime = DateTimeUtils.monthOf(item.getTime());
        String currenttime = DateTimeUtils.currentMonth();
        // The header reads 本月 for the current month, the month followed by 月 for another month of
        // the current year, and the full year-month string for any other year.
        if (oldYear.equals(currentYear)) {
            if (oldtime.equals(currenttime)) {
                helper.setText(R.id.tv_detail_time, "本月");
            } else {
                helper.setText(R.id.tv_detail_time, oldtime + "月");
            }
        } else {
            helper.setText(R.id.tv_detail_time, returnTime);
        }
    }

    /**
     * Must be given the displayed list whenever that list is replaced, or position - 1 would index
     * a different list.
     */
    public void setListData(List<BillsBean.ResultBean> data) {
        this.data = data;
    }
}
