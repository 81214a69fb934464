/*
 * Binds one apartment activity row: the item's type picks a visibility setting for the type badge,
 * and the name and a usage line built from the minimum cost fill two text views.
 */
package com.caltelio.apartmentsabc.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.model.ApartActivityListBean;

public class ApartAdapter extends BaseQuickAdapter<ApartActivityListBean.ResultBean, BaseViewHolder> {
    public ApartAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApartActivityListBean.ResultBean item) {
        switch (item.getType()) {
            case 0:
                helper.setVisible(R.id.tv_apart_type1, true).setVisible(R.id.tv_apart_type1, false);
                break;
            case 1:
                helper.setVisible(R.id.tv_apart_type1, false).setVisible(R.id.tv_apart_type1, true);
                break;
            // Any other type leaves the badge's visibility as the recycled row last had it.
            default:
                break;
        }

        String content;
        // The cost is cast to int, so 99.9 shows as 满99使用; a cost of zero or less shows the
        // no-threshold text instead.
        if (item.getMinCost() > 0) {
            content = "满" + (int) item.getMinCost() +"使用";
        } else {
            content = "无门槛使用";
        }
        helper.setText(R.id.tv_apart_title, item.getName())
                .setText(R.id.tv_apart_content, content);

    }
}
