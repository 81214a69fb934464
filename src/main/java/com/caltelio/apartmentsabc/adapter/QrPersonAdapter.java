/*
 * Binds a list of people, each row showing a name and a head image. The divider is hidden on the
 * last row by comparing the layout position with the size of a kept list reference.
 */
package com.caltelio.apartmentsabc.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.model.ApushBean;
import com.caltelio.apartmentsabc.tools.ImageLoader;

import java.util.List;

public class QrPersonAdapter extends BaseQuickAdapter<ApushBean.ExpandParamsBean, BaseViewHolder> {
    /**
     * Starts as the list given to the constructor and the base adapter; only the divider check
     * reads it.
     */
    List<ApushBean.ExpandParamsBean> date;

    public QrPersonAdapter(int layoutResId, List<ApushBean.ExpandParamsBean> data) {
        super(layoutResId, data);
        date = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, ApushBean.ExpandParamsBean item) {

        helper.setText(R.id.qr_code_recycle_name, item.getName());

        ImageView view = helper.getView(R.id.qr_code_recycle_img);
        ImageLoader.load(null,item.getHeadimage(),view);
        // hide the divider under the last entry
        helper.setVisible(R.id.qr_code_recycle_line, (date.size() - 1) != helper.getLayoutPosition());
    }

    /**
     * Replaces only the list read by the divider check; the rows the adapter binds, and any
     * redraw, are left to the caller.
     */
    public void resetDate(List<ApushBean.ExpandParamsBean> data) {
        date = data;
    }
}
