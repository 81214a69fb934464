/*
 * Renders one dashboard card per apartment, showing its monthly income, rented and available room
 * counts, and counts and sums for appointments, reviews, checkouts, bills and service requests.
 * Whether the card's detail section is expanded comes from a shared position-keyed map that
 * callers can replace through setMap. roleCodes decides whether the bill and checkout rows appear.
 * Taps on the sub-rows are registered as child clicks of the base adapter, so the code that sets
 * the child click listener handles them.
 */
package com.caltelio.apartmentsabc.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.model.NewMainBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewMainAdapter extends BaseQuickAdapter<NewMainBean.ApartmentsBean, BaseViewHolder> {

    /**
     * A non-empty value under a key means that card is expanded, and a missing or empty value
     * means collapsed. The key is the layout position minus one.
     */
    private Map<Integer, String> map = new HashMap<>();

    private String roleCodes;
    public NewMainAdapter(int layoutResId, List<NewMainBean.ApartmentsBean> data,String roleCodes) {
        super(layoutResId, data);
        this.roleCodes = roleCodes;
    }

    /**
     * Returns the live map, not a copy. Changes take effect only when rows are bound again.
     */
    public Map<Integer, String> getMap() {
        return map;
    }

    public void setMap(Map<Integer, String> map) {
        this.map = map;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewMainBean.ApartmentsBean item) {
        // A row at layout position 3 reads key 2. If that value is null or empty, the section is
        // hidden, the divider line is shown and the unfold icon is used; otherwise the reverse.
        if (TextUtils.isEmpty(map.get(helper.getLayoutPosition() - 1))) {
            helper.setVisible(R.id.all_ly, false);
            helper.setVisible(R.id.line, true);
            helper.setImageResource(R.id.unfold, R.drawable.unfold);
        } else {
            helper.setVisible(R.id.all_ly, true);
            helper.setVisible(R.id.line, false);
            helper.setImageResource(R.id.unfold, R.drawable.collapse);
        }
        helper.addOnClickListener(R.id.wait_for_deal_ly);
        // A null or empty name clears the text the view already held.
        if (!TextUtils.isEmpty(item.getName()))
            helper.setText(R.id.name, item.getName());
        else
            helper.setText(R.id.name, "");
        helper.setText(R.id.month, item.getMonth() + mContext.getResources().getString(R.string.month_income_in));
        helper.setText(R.id.money, item.getInMoney() + "元");

        // These are plain substring checks. "1" hides both rows, while "1,2" or "0" shows them.
        // "10" contains both "1" and "0", so it shows them. A null roleCodes throws here.
        if ((roleCodes.contains("1") && !roleCodes.contains("0")) && !roleCodes.contains("2")) {
            helper.setVisible(R.id.main_foot_bill_all_ly, false);
            helper.setVisible(R.id.main_foot_check_ly, false);
        } else {
            helper.setVisible(R.id.main_foot_bill_all_ly, true);
            helper.setVisible(R.id.main_foot_check_ly, true);
        }

        helper.setText(R.id.rentRoomNum, "" + item.getRentRoomNum());//已租间数
        helper.setText(R.id.totalSpareRoomNum, "" + item.getTotalSpareRoomNum());//可租间数

        helper.setText(R.id.appoint_one, item.getTodayAppointmentNum() + "个");
        helper.setText(R.id.appoint_two, item.getTodayAppointmentNoSignInNum() + "个");
        helper.setText(R.id.main_foot_child_right, item.getTotalAuditedNum() + "个");//待审核
        helper.setText(R.id.main_foot_check_right, item.getTotalReturnHouseNum() + "个");//待退房
        helper.setText(R.id.main_foot_bill_not_right, item.getTotalPrepaidNum() + "笔");//未结账笔数
        // The money figure is prefixed with a string resource and a yuan sign; for example, a
        // total of 300 ends in "¥300".
        helper.setText(R.id.main_foot_bill_not_right_two, mContext.getResources().getString(R.string.house_lease5) + "¥" +
                item.getTotalPrepaidMoney());//未结账笔数金额
        helper.setText(R.id.main_foot_bill_confirm_right, item.getTotalWaitSubmitNum() + "个");//待提交笔数
        helper.setText(R.id.main_foot_bill_confirm_right_two, mContext.getResources().getString(R.string.house_lease5) + "¥" + item.getTotalWaitSubmitMoney());//待提交
        helper.setText(R.id.service_apply_number, item.getServiceApplyWaitNum() + "个");//服务申请待处理数量
        // Both branches set visibility so a recycled card does not keep the previous apartment's
        // indicator.
        if (item.isAnyAbeyance()) {
            helper.setVisible(R.id.anyAbeyance, true);
        } else {
            helper.setVisible(R.id.anyAbeyance, false);
        }

        // Like wait_for_deal_ly above, each of these views is registered as a child click target,
        // so one child click listener distinguishes them by view id.
        helper.addOnClickListener(R.id.appoint_today_ly);//预约看房今日预约
        helper.addOnClickListener(R.id.appoint_sign_ly);//今日未签到
        helper.addOnClickListener(R.id.main_foot_child_ly);//待审核
        helper.addOnClickListener(R.id.main_foot_check_ly);//退房待处理
        helper.addOnClickListener(R.id.main_foot_bill_ly);//未结账账单
        helper.addOnClickListener(R.id.main_foot_bill_confirm_ly);//待提交账单
        helper.addOnClickListener(R.id.service_apply_ly);//服务申请待处理


    }
}
