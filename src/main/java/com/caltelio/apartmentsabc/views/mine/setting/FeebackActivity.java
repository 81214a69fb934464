/*
 * Collects a written suggestion plus up to three photos and submits them. Photos are picked with
 * ImagePicker after a camera and storage permission request, each is compressed with Luban, and
 * the compressed paths go into stringList, which the grid adapter shares and shows followed by an
 * add tile. On submit every path is uploaded first. Each successful upload appends its returned id
 * to ids, and once the success count reaches the list size, addSuggestion sends the text with the
 * joined ids. With no photos the suggestion is sent directly.
 */
package com.caltelio.apartmentsabc.views.mine.setting;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.initmtop.ActionCallbackListener;
import com.caltelio.apartmentsabc.initmtop.MtopInfoCallback;
import com.caltelio.apartmentsabc.initmtop.MtopFactory;
import com.caltelio.apartmentsabc.params.AddSuggestionParams;
import com.caltelio.apartmentsabc.tools.ImagePickerImageLoader;
import com.caltelio.apartmentsabc.views.base.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MtopResponse;

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 意见反馈
 */

public class FeebackActivity extends BaseActivity {
    @BindView(R.id.tv_include_title)
    TextView tvIncludeTitle;
    @BindView(R.id.gv_feekback_photo)
    GridView gvFeekbackPhoto;
    @BindView(R.id.et_feekback_photo_number)
    TextView etFeekbackPhotoNumber;
    @BindView(R.id.edt_feeback)
    EditText edtFeeback;

    private FeekBackAdapter gridAdapter;
    /**
     * Picker selection cap; choosePicture subtracts the photos already held so the total stays
     * within it.
     */
    private int maxImgCount = 3;
    /**
     * Absolute paths of the compressed photos in the order they were added; the same list object
     * is handed to the adapter, so its delete buttons remove entries from here directly.
     */
    private List<String> stringList = new ArrayList<>();
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    /**
     * Most recent batch returned by the picker.
     */
    private ArrayList<ImageItem> images = null;
    /**
     * Uploaded image ids, each followed by a comma, e.g. "a,b," after two uploads; addSuggestion
     * trims the final comma.
     */
    private String ids = ""; //图片的id
    /**
     * Successful uploads in the current submit, compared with stringList.size() to detect the last
     * one.
     */
    private int idsIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feeback);
        ButterKnife.bind(this);

        tvIncludeTitle.setText(getResources().getString(R.string.setting1));
        gridAdapter = new FeekBackAdapter(this, stringList);
        gvFeekbackPhoto.setAdapter(gridAdapter);
        gvFeekbackPhoto.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Only the trailing add tile, whose position equals the photo count, starts
                // picking; tapping an existing photo does nothing. Request code 105 routes the
                // outcome to success() or fail() below.
                if (i == stringList.size()) {
                    PermissionGen.needPermission(FeebackActivity.this,
                            105,
                            new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                }

            }
        });
        initImagePicker();


    }

    /**
     * Configures the shared ImagePicker singleton for multi-select without cropping, with the
     * camera offered inside the picker.
     */
    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new ImagePickerImageLoader());   //设置图片加载器
        //图片选择器的其他选项
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(false);
        imagePicker.setSaveRectangle(false);
        imagePicker.setSelectLimit(maxImgCount);
        imagePicker.setOutPutX(1000);
        imagePicker.setOutPutY(1000);
        imagePicker.setMultiMode(true);
    }


    @OnClick({R.id.iv_include_back, R.id.btn_add_bank_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_include_back:
                doBack();
                break;
            case R.id.btn_add_bank_next:
                // An empty description stops the submit; the break leaves the switch before any
                // upload starts.
                if (TextUtils.isEmpty(edtFeeback.getText().toString())) {
                    toast("请您具体描述您所遇到的问题或者建议");
                    break;
                }
                if (stringList.size() > 0) {
                    // Resets the accumulators so a repeated submit does not carry ids or counts
                    // from an earlier attempt.
                    ids = "";
                    idsIndex = 0;
                    for (int i = 0; i < stringList.size(); i++) {
                        // All uploads are requested in this loop; ids is built in the order the
                        // callbacks report success.
                        upLoadImg(stringList.get(i));
                    }
                } else {
                    addSuggestion();
                }
                break;
        }
    }

    /**
     * 添加意见建议
     */
    private void addSuggestion() {
        showLoading(getResources().getString(R.string.loading));
        AddSuggestionParams params = new AddSuggestionParams();
        params.setContent(edtFeeback.getText().toString());
        // ids is non-empty only after uploads; substring drops the trailing comma, so "a,b,"
        // becomes "a,b".
        if (!TextUtils.isEmpty(ids)) {
            params.setImgUrls(ids.substring(0, ids.length() - 1));
        }
        MtopFactory.sendRequest(params, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse s, IMTOPDataObject baseOutDo, String data) {
                // The callback can arrive after the screen has started closing; the isFinishing
                // check skips the UI work then.
                if (!isFinishing()) {
                    dismissLoading();
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(data);
                        // optBoolean gives false when "result" is missing, so only an explicit
                        // true shows the toast and closes the screen; any other reply just
                        // dismisses the spinner.
                        boolean result = jsonObject.optBoolean("result");
                        if (result) {
                            toast("提交成功");
                            doBack();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void error(MtopResponse mtopResponse, IMTOPDataObject obj, String sCode, String sMsg) throws Exception {
                if (!isFinishing()) {
                    dismissLoading();
                    toast(sMsg);
                }
            }
        }, true);
    }

    private void choosePicture() {
        // Limits the picker to the free slots, e.g. with one photo held the limit becomes 3 - 1 =
        // 2.
        ImagePicker.getInstance().setSelectLimit(maxImgCount - stringList.size());
        Intent intent = new Intent(this, ImageGridActivity.class);
        startActivityForResult(intent, REQUEST_CODE_SELECT);
    }


    /**
     * Grid adapter over the shared photo list, with an add tile after the photos while fewer than
     * three are held.
     */
    private class FeekBackAdapter extends BaseAdapter {
        private Context context;
        private List<String> strings;

        public FeekBackAdapter(Context context, List<String> strings) {
            this.context = context;
            this.strings = strings;
        }

        @Override
        public int getCount() {
            // Below three photos one extra cell holds the add tile (0 photos gives 1 cell, 2 give
            // 3); at three the tile is dropped and only the photos show.
            if (strings.size() != 3) {
                return strings.size() + 1;
            } else {
                return 3;
            }

        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            // Recycled cells reuse the holder stored in the tag instead of repeating findViewById.
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.item_bar_add_photo, viewGroup, false);
                viewHolder = new ViewHolder();
                viewHolder.image = (ImageView) view.findViewById(R.id.item_grida_image);
                viewHolder.deleteButton = (ImageView) view.findViewById(R.id.iv_add_photo_delete);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            // The cell at index size is the add tile: plus icon with the delete button hidden.
            if (i == strings.size()) {
                viewHolder.image.setImageDrawable(context.getResources().getDrawable(R.drawable.button_addpic));
                viewHolder.deleteButton.setVisibility(View.GONE);
                if (i == 3) {
                    viewHolder.image.setVisibility(View.GONE);
                    viewHolder.deleteButton.setVisibility(View.GONE);
                }
            } else {
                viewHolder.deleteButton.setVisibility(View.VISIBLE);
                viewHolder.image.setImageBitmap(BitmapFactory.decodeFile(strings.get(i)));
            }


            // The listener is set again on every bind so it captures this cell's position i.
            // Removing from strings also removes from stringList, as both refer to the same list,
            // and the counter label and grid are then refreshed.
            viewHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    strings.remove(i);
                    etFeekbackPhotoNumber.setText("(" + stringList.size() + "/3  选填)");
                    notifyDataSetChanged();
                }
            });
            return view;
        }

        public class ViewHolder {
            public ImageView image;
            public ImageView deleteButton;
        }
    }


    /**
     * Runs when request 105 is granted the camera and storage permissions, then opens the picker.
     */
    @PermissionSuccess(requestCode = 105)
    private void success() {
        choosePicture();
    }

    @PermissionFail(requestCode = 105)
    private void fail() {
        toast("授权失败，请手动添加权限");
    }


    @Override
    protected void onActivityResult(int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //添加图片返回
        if (data != null && requestCode == REQUEST_CODE_SELECT) {
            if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null) {
                    for (int i = 0; i < images.size(); i++) {
                        // Each picked file is compressed on its own, and each success appends one
                        // path, so photos appear one at a time.
                        compress(images.get(i).path);
                    }
                }
            }
        }
    }

    /**
     * Compresses one image with Luban; on success it appends the compressed file's path, refreshes
     * the grid and sets the counter, e.g. "(2/3  选填)" after the second photo.
     */
    private void compress(String path) {
        Luban.with(this)
                .load(new File(path))
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // Every file shows the loading indicator when it starts, and its success
                        // or error dismisses it.
                        showLoading("加载中...");
                    }

                    @Override
                    public void onSuccess(File file) {
                        if (!isFinishing()) {
                            stringList.add(file.getAbsolutePath());
                            gridAdapter.notifyDataSetChanged();
                            etFeekbackPhotoNumber.setText("(" + stringList.size() + "/3  选填)");
                            dismissLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!isFinishing()) {
                            dismissLoading();
                            toast("图片加载失败");
                        }
                    }
                }).launch();
    }

    /**
     * 上传图片
     */
    private void upLoadImg(String path) {
        // An empty path skips the spinner but is still passed to uploadFile.
        if (!TextUtils.isEmpty(path)) {
            showLoading("上传中...");
        }
        MtopFactory.uploadFile(path, new ActionCallbackListener() {
            @Override
            public void onSuccess(boolean success, String errorCode, Object obj) {
                // The result object is cast to String and used as the uploaded image's id.
                handleUploadResult(success, errorCode, (String) obj);
            }

            public void handleUploadResult(boolean success, String errorCode, String data) {
                if (!isFinishing()) {
                    if (success) {
                        idsIndex++;
                        ids += data + ",";
                        // Reaching the photo count means every upload in this submit has
                        // succeeded, so the suggestion is sent now; after any failure the count
                        // stays short and the suggestion is not sent.
                        if (idsIndex == stringList.size()){
                            addSuggestion();
                        }

                    } else {
                        // A failed upload clears the spinner and shows the returned error code as
                        // the message.
                        dismissLoading();
                        toast(errorCode);
                    }

                }

            }
        });
    }
}
