/*
 * Shows one image per string in the list, passing each string as the image source into the row's
 * image view through the app's ImageLoader helper.
 */
package com.caltelio.apartmentsabc.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.tools.ImageLoader;

import java.util.List;

public class LeaseDetailPhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public LeaseDetailPhotoAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView iv = helper.getView(R.id.image);
        ImageLoader.loadImage(null,item, iv);
    }
}
