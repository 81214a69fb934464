/*
 * Shows a list of name/value pairs, with each StringBean filling the tv_name and tv_value text
 * views of the given item layout.
 */
package com.caltelio.apartmentsabc.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.model.StringBean;

import java.util.List;

public class DetailAdapter extends BaseQuickAdapter<StringBean, BaseViewHolder> {

    public DetailAdapter(int layoutResId, List<StringBean> data) {
        super(layoutResId, data);
    }

    /**
     * Both texts are set on every bind, so a recycled row never keeps the previous pair.
     */
    @Override
    protected void convert(BaseViewHolder helper, StringBean item) {
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_value, item.getValue());
    }
}
