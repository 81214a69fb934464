/*
 * Binds each reply in a service application's detail view to a row. The row shows the reply text
 * and creation time, and the replier's avatar is loaded through ImageLoader.
 */
package com.caltelio.apartmentsabc.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.model.ServiceApplyDetailBean;
import com.caltelio.apartmentsabc.tools.ImageLoader;

public class ServiceDetailContentAdapter extends BaseQuickAdapter<ServiceApplyDetailBean.ReplaiesBean, BaseViewHolder> {
    public ServiceDetailContentAdapter(int listRes) {
        super(listRes);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceApplyDetailBean.ReplaiesBean item) {
        helper.setText(R.id.tv_item_content, item.getContent())
                .setText(R.id.tv_service_detail_time1, item.getGmtCreate());
        // Unlike the photo adapter, this call passes no placeholder drawables.
        ImageLoader.load(mContext,item.getReplierHeadImg(),helper.getView(R.id.iv_item_head));
    }
}
