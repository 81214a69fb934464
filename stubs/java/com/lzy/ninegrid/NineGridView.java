package com.lzy.ninegrid;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridViewAdapter;
import java.util.List;

public class NineGridView
extends ViewGroup {
    private static ImageLoader mImageLoader;
    private int maxImageSize = 9;
    private int gridSpacing;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.gridSpacing = (int)(3.0f * this.getResources().getDisplayMetrics().density);
    }

    public static void setImageLoader(ImageLoader imageLoader) {
        mImageLoader = imageLoader;
    }

    public static ImageLoader getImageLoader() {
        return mImageLoader;
    }

    public void setMaxSize(int maxSize) {
        this.maxImageSize = maxSize;
    }

    public void setAdapter(final NineGridViewAdapter adapter) {
        this.removeAllViews();
        final List<ImageInfo> imageInfo = adapter.getImageInfo();
        int count = Math.min(imageInfo.size(), this.maxImageSize);
        for (int i = 0; i < count; ++i) {
            final int index = i;
            ImageView imageView = adapter.generateImageView(this.getContext());
            imageView.setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View v) {
                    adapter.onImageItemClick(NineGridView.this.getContext(), NineGridView.this, index, imageInfo);
                }
            });
            this.addView(imageView);
            if (mImageLoader == null) continue;
            mImageLoader.onDisplayImage(this.getContext(), imageView, imageInfo.get((int)i).thumbnailUrl);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int cell = (width - this.getPaddingLeft() - this.getPaddingRight() - 2 * this.gridSpacing) / 3;
        int rows = (this.getChildCount() + 2) / 3;
        for (int i = 0; i < this.getChildCount(); ++i) {
            this.getChildAt(i).measure(View.MeasureSpec.makeMeasureSpec(cell, 0x40000000), View.MeasureSpec.makeMeasureSpec(cell, 0x40000000));
        }
        int height = rows == 0 ? 0 : rows * cell + (rows - 1) * this.gridSpacing;
        this.setMeasuredDimension(width, height + this.getPaddingTop() + this.getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < this.getChildCount(); ++i) {
            View child = this.getChildAt(i);
            int left = this.getPaddingLeft() + i % 3 * (child.getMeasuredWidth() + this.gridSpacing);
            int top = this.getPaddingTop() + i / 3 * (child.getMeasuredHeight() + this.gridSpacing);
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }

    public static interface ImageLoader {
        public void onDisplayImage(Context var1, ImageView var2, String var3);

        public Bitmap getCacheImage(String var1);
    }
}
