package com.youth.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import java.util.ArrayList;
import java.util.List;

public class Banner
extends FrameLayout {
    private final ViewPager mViewPager;
    private ImageLoader mImageLoader;
    private final List<Object> mImageUrls = new ArrayList<Object>();
    private final List<ImageView> mImageViews = new ArrayList<ImageView>();
    private OnBannerListener mListener;

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mViewPager = new ViewPager(context);
        this.addView((View)this.mViewPager, new FrameLayout.LayoutParams(-1, -1));
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.mImageLoader = imageLoader;
        return this;
    }

    public Banner setImages(List<?> imageUrls) {
        this.mImageUrls.clear();
        this.mImageUrls.addAll(imageUrls);
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.mListener = listener;
        return this;
    }

    public Banner start() {
        this.mImageViews.clear();
        for (int i = 0; i < this.mImageUrls.size(); ++i) {
            final int position = i;
            ImageView imageView = this.mImageLoader.createImageView(this.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            this.mImageLoader.displayImage(this.getContext(), this.mImageUrls.get(i), imageView);
            imageView.setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View v) {
                    if (Banner.this.mListener != null) {
                        Banner.this.mListener.OnBannerClick(position);
                    }
                }
            });
            this.mImageViews.add(imageView);
        }
        this.mViewPager.setAdapter(new PagerAdapter(){

            @Override
            public int getCount() {
                return Banner.this.mImageViews.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(Banner.this.mImageViews.get(position));
                return Banner.this.mImageViews.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View)object);
            }
        });
        return this;
    }
}
