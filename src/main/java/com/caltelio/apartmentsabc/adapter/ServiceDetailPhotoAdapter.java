/*
 * Displays photos from a list of image address strings. Each item is loaded into the photo view,
 * with zw100 passed as both extra drawables to ImageLoader.
 */
package com.caltelio.apartmentsabc.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.tools.ImageLoader;

public class ServiceDetailPhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ServiceDetailPhotoAdapter(int listRes) {
        super(listRes);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageLoader.load(mContext, item, helper.getView(R.id.iv_photo),R.drawable.zw100,R.drawable.zw100);
    }
}
