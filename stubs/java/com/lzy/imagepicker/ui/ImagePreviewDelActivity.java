package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import java.util.ArrayList;

public class ImagePreviewDelActivity
extends Activity {
    private ArrayList<ImageItem> mImageItems;
    private TextView mTitleCount;
    private ViewPager mViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mImageItems = (ArrayList)this.getIntent().getSerializableExtra("extra_image_items");
        Button back = new Button(this);
        back.setText("返回");
        back.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                ImagePreviewDelActivity.this.onBackPressed();
            }
        });
        this.mTitleCount = new TextView(this);
        Button delete = new Button(this);
        delete.setText("删除");
        delete.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                ImagePreviewDelActivity.this.mImageItems.remove(ImagePreviewDelActivity.this.mViewPager.getCurrentItem());
                if (ImagePreviewDelActivity.this.mImageItems.isEmpty()) {
                    ImagePreviewDelActivity.this.onBackPressed();
                    return;
                }
                ImagePreviewDelActivity.this.mViewPager.getAdapter().notifyDataSetChanged();
                ImagePreviewDelActivity.this.updateTitle();
            }
        });
        LinearLayout bar = new LinearLayout(this);
        bar.addView(back);
        bar.addView((View)this.mTitleCount, new LinearLayout.LayoutParams(0, -2, 1.0f));
        bar.addView(delete);
        this.mViewPager = new ViewPager(this);
        this.mViewPager.setAdapter(new PagerAdapter(){

            @Override
            public int getCount() {
                return ImagePreviewDelActivity.this.mImageItems.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(ImagePreviewDelActivity.this);
                ImagePicker.getInstance().getImageLoader().displayImage(ImagePreviewDelActivity.this, ImagePreviewDelActivity.this.mImageItems.get((int)position).path, imageView, container.getWidth(), container.getHeight());
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View)object);
            }

            @Override
            public int getItemPosition(Object object) {
                return -2;
            }
        });
        this.mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){

            @Override
            public void onPageSelected(int position) {
                ImagePreviewDelActivity.this.updateTitle();
            }
        });
        this.mViewPager.setCurrentItem(this.getIntent().getIntExtra("selected_image_position", 0), false);
        this.updateTitle();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(1);
        root.addView(bar);
        root.addView((View)this.mViewPager, new LinearLayout.LayoutParams(-1, 0, 1.0f));
        this.setContentView(root);
    }

    private void updateTitle() {
        this.mTitleCount.setText(this.mViewPager.getCurrentItem() + 1 + "/" + this.mImageItems.size());
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("extra_image_items", this.mImageItems);
        this.setResult(1005, intent);
        this.finish();
    }
}
