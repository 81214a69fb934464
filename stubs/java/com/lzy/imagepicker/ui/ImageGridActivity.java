// Stand-in for ImagePicker's ImageGridActivity (not served by any registry): lists the images the device holds and returns the checked ones.
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import java.util.ArrayList;

/**
 * Lists the device's images by display name, newest first, with check marks and a done button;
 * unlike the library's grid it shows no thumbnails, no camera entry and no folder choice, and
 * never crops.
 */
public class ImageGridActivity extends Activity {
    private final ArrayList<ImageItem> mImageItems = new ArrayList<>();
    private ListView mListView;
    private Button mBtnOk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ImagePicker imagePicker = ImagePicker.getInstance();
        ArrayList<String> names = new ArrayList<>();
        // The query runs synchronously in onCreate with no permission request, whereas the library
        // loads images through a loader after asking for storage permission.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                ImageItem item = new ImageItem();
                item.name = cursor.getString(0);
                item.path = cursor.getString(1);
                mImageItems.add(item);
                names.add(item.name);
            }
            cursor.close();
        }
        mBtnOk = new Button(this);
        mBtnOk.setText("完成");
        mBtnOk.setEnabled(false);
        mBtnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<ImageItem> selected = new ArrayList<>();
                SparseBooleanArray checked = mListView.getCheckedItemPositions();
                for (int i = 0; i < mImageItems.size(); i++) {
                    if (checked.get(i)) {
                        selected.add(mImageItems.get(i));
                    }
                }
                Intent intent = new Intent();
                intent.putExtra(ImagePicker.EXTRA_RESULT_ITEMS, selected);
                setResult(ImagePicker.RESULT_CODE_ITEMS, intent);
                finish();
            }
        });
        mListView = new ListView(this);
        mListView.setChoiceMode(imagePicker.isMultiMode() ? ListView.CHOICE_MODE_MULTIPLE : ListView.CHOICE_MODE_SINGLE);
        mListView.setAdapter(new ArrayAdapter<>(this, imagePicker.isMultiMode()
                ? android.R.layout.simple_list_item_multiple_choice : android.R.layout.simple_list_item_single_choice, names));
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (imagePicker.isMultiMode() && mListView.getCheckedItemCount() > imagePicker.getSelectLimit()) {
                    mListView.setItemChecked(position, false);
                    Toast.makeText(ImageGridActivity.this, "最多选择" + imagePicker.getSelectLimit() + "张图片", Toast.LENGTH_SHORT).show();
                }
                mBtnOk.setEnabled(mListView.getCheckedItemCount() > 0);
            }
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(mBtnOk);
        root.addView(mListView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }
}
