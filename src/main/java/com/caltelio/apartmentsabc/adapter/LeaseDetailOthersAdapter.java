/*
 * Binds a list of strings to rows of the given layout, but convert sets nothing, so each row shows
 * only what the layout itself holds.
 */
package com.caltelio.apartmentsabc.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LeaseDetailOthersAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public LeaseDetailOthersAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
    }
}
