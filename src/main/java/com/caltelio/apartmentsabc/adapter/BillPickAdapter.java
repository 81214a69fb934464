/*
 * Shows a list of strings where the row at the chosen position gets white text on the
 * rectangle_2a8bd9_4px2 background and every other row grey text on rectangle_cccccc_4px.
 */
package com.caltelio.apartmentsabc.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltelio.apartmentsabc.R;

import java.util.List;

public class BillPickAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Starts at the constructor's index; a value outside the list, such as -1, highlights no row.
     */
    private int clickPosition;


    public BillPickAdapter(int layoutResId, List<String> data, int index) {
        super(layoutResId,data);
        this.clickPosition = index;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        int adapterPosition = helper.getLayoutPosition();
        helper.setText(R.id.tv_item, item);
        if (clickPosition == adapterPosition) {
            helper.setTextColor(R.id.tv_item, mContext.getResources().getColor(R.color.bg_white))
                    .setBackgroundRes(R.id.tv_item, R.drawable.rectangle_2a8bd9_4px2);
        } else {
            helper.setTextColor(R.id.tv_item, mContext.getResources().getColor(R.color._999999))
                    .setBackgroundRes(R.id.tv_item, R.drawable.rectangle_cccccc_4px);
        }


    }

    /**
     * Only stores the position; the caller must notify the adapter for the highlight to move.
     */
    public void setItemClickPosition(int position) {
        clickPosition = position;
    }
}
