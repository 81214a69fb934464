/*
 * Binds recharge and payment records to list rows. The numeric status becomes a label and amount
 * colour, and the type becomes a signed amount. Rows are grouped under month headers. Whether a
 * row shows its header depends on comparing its creation month with the previous row's month. That
 * previous row is read by layout position from the adapter's own data list. So the header logic
 * assumes that list holds the displayed rows in creation order.
 */
package com.caltelio.apartmentsabc.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.model.RechargeListBean;
import com.caltelio.apartmentsabc.tools.ImageLoader;
import com.caltelio.apartmentsabc.tools.DateTimeUtils;

import java.util.List;

public class RechargeListAdapter extends BaseQuickAdapter<RechargeListBean.ResultBean, BaseViewHolder> {
    /**
     * A separate reference to the row list, used only to look up the previous row's creation time.
     * setListData replaces it without touching the base adapter's list.
     */
    private List<RechargeListBean.ResultBean> data;
    public RechargeListAdapter(int layoutResId, List<RechargeListBean.ResultBean> data) {
        super(layoutResId, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeListBean.ResultBean item) {
        int position = helper.getLayoutPosition();
        String status = "";
        // Status 3 is the only code that colours the amount with fc5648. Codes outside 1 to 7
        // leave the label empty and do not set a colour, so a reused row keeps its earlier amount
        // colour.
        switch (item.getStatus()){
            case 1:
                status = "受理中";
                helper.setTextColor(R.id.tv_bill_money,mContext.getResources().getColor(R.color._333333));
                break;
            case 2:
                status = "交易成功";
                helper.setTextColor(R.id.tv_bill_money,mContext.getResources().getColor(R.color._333333));
                break;
            case 3:
                status= "交易失败";
                helper.setTextColor(R.id.tv_bill_money,mContext.getResources().getColor(R.color.fc5648));
                break;
            case 4:
                status="订单退款中";
                helper.setTextColor(R.id.tv_bill_money,mContext.getResources().getColor(R.color._333333));
                break;
            case 5:
                status="交易关闭";
                helper.setTextColor(R.id.tv_bill_money,mContext.getResources().getColor(R.color._333333));
                break;
            case 6:
                status="银行处理中";
                helper.setTextColor(R.id.tv_bill_money,mContext.getResources().getColor(R.color._333333));
                break;
            case 7:
                status="待支付";
                helper.setTextColor(R.id.tv_bill_money,mContext.getResources().getColor(R.color._333333));
                break;
        }
        String money = "";
        // Type 1 gets a minus prefix and type 4 a plus prefix, so a type 4 turnover of 50 shows as
        // +50. Any other type leaves the amount text empty.
        switch (item.getType()) {
            case 1:
                money = "-"+item.getTurnoverYuan();
                break;
            case 4:
                money = "+"+item.getTurnoverYuan();
                break;

        }

        helper.setText(R.id.tv_bill_title, item.getTitle())
                .setText(R.id.tv_bill_time, item.getPayTime())
                .setText(R.id.tv_bill_money, money)
                .setText(R.id.tv_bill_status, status);
        ImageLoader.load(mContext, item.getObjectImg(), helper.getView(R.id.iv_detial_list_head));

        // This row's year-month key. It is compared with the previous row's key for the header and
        // shown as-is for items outside the current year.
        String month_his = DateTimeUtils.formatYearMonth(item.getGmtCreate());

        // The month header is shown only on the first item of each month
        if(position == 0){
            helper.setVisible(R.id.tv_detail_time,true);
        }else {
            // Rows created in the same month give equal keys, so only the first of them keeps the
            // header visible.
            String month = DateTimeUtils.formatYearMonth(data.get(position-1).getGmtCreate());
        if(month_his.equals(month)){
            helper.setVisible(R.id.tv_detail_time,false);
        }else {
            helper.setVisible(R.id.tv_detail_time,true);
        }
    }
        // Despite their names, yearmonth holds the year and yearmonth_his the month of the
        // creation time. Each is compared with the current year and month.
        String yearmonth = DateTimeUtils.yearOf(item.getGmtCreate());
        String currentYear = DateTimeUtils.currentYearText();
        String yearmonth_his = DateTimeUtils.monthOf(item.getGmtCreate());
        String currentMonth = DateTimeUtils.currentMonth();
        // Within the current year only the month is shown; older items show the full year and month
        if (yearmonth.equals(currentYear)){
            // An item from the current month gets the fixed this-month text. Another month of this
            // year shows its month number plus the month suffix.
            if (yearmonth_his.equals(currentMonth)){
                helper.setText(R.id.tv_detail_time,"本月");
            }else {
                helper.setText(R.id.tv_detail_time,yearmonth_his+"月");
            }

        }else {
            helper.setText(R.id.tv_detail_time,month_his);
        }

    }


        /**
         * Replaces only the list used for month-header lookups. The data the base adapter displays
         * is changed separately.
         */
        public void setListData(List<RechargeListBean.ResultBean> list){
        this.data = list;
        }

}
