/*
 * Binds appointment records to rows with the user name and apartment name. The call icon is
 * registered as a child click target, and its handling is left to the adapter's child-click
 * listener.
 */
package com.caltelio.apartmentsabc.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.model.AppointmentManageBean;

public class ReportsPersonAdapter extends BaseQuickAdapter<AppointmentManageBean.ResultBean, BaseViewHolder> {
    public ReportsPersonAdapter(int listRes) {
        super(listRes);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppointmentManageBean.ResultBean item) {
        helper.setText(R.id.tv_person_name, item.getUserName())
                .setText(R.id.time, item.getApartmentName())
                .addOnClickListener(R.id.iv_person_call);
    }
}
