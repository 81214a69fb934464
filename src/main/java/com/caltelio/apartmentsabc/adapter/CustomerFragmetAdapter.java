/*
 * Binds one customer row: user name, a signed badge, the last appointment date parsed and
 * reformatted through DateTimeUtils, a masked phone number and the apartment names, each text
 * prefixed by a string resource.
 */
package com.caltelio.apartmentsabc.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.model.MycustomerBean;
import com.caltelio.apartmentsabc.tools.DateTimeUtils;

import java.util.List;

/**
 * Binds one customer row. An empty name skips its setText, so the view keeps its current text;
 * an empty time, phone or address clears its view.
 */
public class CustomerFragmetAdapter extends BaseQuickAdapter<MycustomerBean.ResultBean,BaseViewHolder> {

    public CustomerFragmetAdapter(int layoutResId, List<MycustomerBean.ResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MycustomerBean.ResultBean item) {
        if (!TextUtils.isEmpty(item.getUserName())){
            helper.setText(R.id.name,item.getUserName());
        }
        // Visibility is set in both branches so a recycled row never keeps another customer's
        // badge.
        if (item.isIsSigned()){
            helper.setVisible(R.id.sign,true);
        }else {
            helper.setVisible(R.id.sign,false);
        }
        if (!TextUtils.isEmpty(item.getLastAppointDate())){
            // The date string is turned into milliseconds and formatted again, so the shown form
            // comes from DateTimeUtils rather than the raw string.
            helper.setText(R.id.time, mContext.getResources().getString(R.string.last_appointment_order)+DateTimeUtils.formatDateOrEmpty(DateTimeUtils.parseDateTimeToMillis(item.getLastAppointDate())));
        }else {
            helper.setText(R.id.time,"");
        }
        if (!TextUtils.isEmpty(item.getMobile())){
            // Keeps the first three and last three characters with five asterisks between, so
            // 12345678901 shows as 123*****901 whatever the length; a number shorter than three
            // characters makes substring throw.
            helper.setText(R.id.phone,mContext.getResources().getString(R.string.phone_one)+item.getMobile().substring(0,3)+"*****"+item.getMobile().substring(item.getMobile().length()-3,item.getMobile().length()));
        }else {
            helper.setText(R.id.phone,"");
        }
        if (!TextUtils.isEmpty(item.getApartmentNames())){
            helper.setText(R.id.address,mContext.getResources().getString(R.string.once_appoint_apart)+item.getApartmentNames());
        }else {
            helper.setText(R.id.address,"");
        }
    }
}
