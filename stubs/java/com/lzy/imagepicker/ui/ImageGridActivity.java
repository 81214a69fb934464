package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import java.util.ArrayList;

public class ImageGridActivity
extends Activity {
    private final ArrayList<ImageItem> mImageItems = new ArrayList();
    private ListView mListView;
    private Button mBtnOk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ImagePicker imagePicker = ImagePicker.getInstance();
        ArrayList<String> names = new ArrayList<String>();
        Cursor cursor = this.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_display_name", "_data"}, null, null, "date_added DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                ImageItem item = new ImageItem();
                item.name = cursor.getString(0);
                item.path = cursor.getString(1);
                this.mImageItems.add(item);
                names.add(item.name);
            }
            cursor.close();
        }
        this.mBtnOk = new Button(this);
        this.mBtnOk.setText("完成");
        this.mBtnOk.setEnabled(false);
        this.mBtnOk.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                ArrayList<ImageItem> selected = new ArrayList<ImageItem>();
                SparseBooleanArray checked = ImageGridActivity.this.mListView.getCheckedItemPositions();
                for (int i = 0; i < ImageGridActivity.this.mImageItems.size(); ++i) {
                    if (!checked.get(i)) continue;
                    selected.add(ImageGridActivity.this.mImageItems.get(i));
                }
                Intent intent = new Intent();
                intent.putExtra("extra_result_items", selected);
                ImageGridActivity.this.setResult(1004, intent);
                ImageGridActivity.this.finish();
            }
        });
        this.mListView = new ListView(this);
        this.mListView.setChoiceMode(imagePicker.isMultiMode() ? 2 : 1);
        this.mListView.setAdapter(new ArrayAdapter((Context)this, imagePicker.isMultiMode() ? 0x1090010 : 17367055, names));
        this.mListView.setOnItemClickListener(new AdapterView.OnItemClickListener(){

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id2) {
                if (imagePicker.isMultiMode() && ImageGridActivity.this.mListView.getCheckedItemCount() > imagePicker.getSelectLimit()) {
                    ImageGridActivity.this.mListView.setItemChecked(position, false);
                    Toast.makeText((Context)ImageGridActivity.this, "最多选择" + imagePicker.getSelectLimit() + "张图片", 0).show();
                }
                ImageGridActivity.this.mBtnOk.setEnabled(ImageGridActivity.this.mListView.getCheckedItemCount() > 0);
            }
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(1);
        root.addView(this.mBtnOk);
        root.addView((View)this.mListView, new LinearLayout.LayoutParams(-1, 0, 1.0f));
        this.setContentView(root);
    }
}
