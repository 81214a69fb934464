/*
 * Shows the user's current avatar and lets them replace it. A tap on the photo asks for camera and
 * storage permission. If permission is granted, the image picker opens, and the chosen and cropped
 * image is compressed, uploaded, and its returned path sent to the server as the new head image.
 * After success, the cached user JSON is updated, the new image is shown and an event carrying the
 * path is posted. Each network callback first checks isFinishing, so a closed screen is not
 * updated.
 */
package com.caltelio.apartmentsabc.views.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jaeger.library.StatusBarUtil;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.events.Subject;
import com.caltelio.apartmentsabc.initmtop.ActionCallbackListener;
import com.caltelio.apartmentsabc.initmtop.MtopInfoCallback;
import com.caltelio.apartmentsabc.initmtop.MtopFactory;
import com.caltelio.apartmentsabc.model.UserBean;
import com.caltelio.apartmentsabc.params.UpdateHeadImgParams;
import com.caltelio.apartmentsabc.tools.ImagePickerImageLoader;
import com.caltelio.apartmentsabc.tools.CacheUtils.SpHelper;
import com.caltelio.apartmentsabc.views.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MtopResponse;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class ChangeHeadImgActivity extends BaseActivity {

    @BindView(R.id.iv_head_view)
    PhotoView ivHeadView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_head_img);
        StatusBarUtil.setColor(ChangeHeadImgActivity.this, getResources().getColor(R.color.black));
        // Binding must come before any use of ivHeadView below, because the field is null until
        // then.
        ButterKnife.bind(this);
        // The picker settings must be in place before choosePicture opens the image grid.
        initImagePicker();
        // The current image URL comes from the "user_head_img" intent extra. If it is absent or
        // fails to load, the error drawable is shown.
        Glide
                .with(this).load(getIntent().getStringExtra("user_head_img"))
                .placeholder(R.drawable.morentouxiang3)
                .error(R.drawable.zw_500)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(ivHeadView);
        ivHeadView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                // Request code 102 connects this call to the success and fail methods annotated
                // with the same code at the end of the class.
                PermissionGen.needPermission(ChangeHeadImgActivity.this, 102,
                        new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"});
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's own result code is handled, so a cancelled pick falls through silently
        // with no toast.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            // 100 is the request code used by choosePicture, so results from other requests get
            // the "no data" toast.
            if (data != null && requestCode == 100) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                // Multi-select is off, so the first item is the single cropped image.
                compress(images.get(0).path);
            } else {
                Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @OnClick(R.id.iv_include_back)
    public void onViewClicked() {
        doBack();
    }

    private void choosePicture() {
        Intent intent = new Intent(ChangeHeadImgActivity.this, ImageGridActivity.class);
        startActivityForResult(intent, 100);
    }


    // 头像选择器：图片加载器、裁剪框形状及各项尺寸
    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new ImagePickerImageLoader());
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(true);
        imagePicker.setSaveRectangle(true);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);
        // The crop frame is 800 by 800, and the saved output is scaled to 1000 by 1000.
        imagePicker.setFocusWidth(800);
        imagePicker.setFocusHeight(800);
        imagePicker.setOutPutX(1000);
        imagePicker.setOutPutY(1000);
        imagePicker.setMultiMode(false);
    }

    /**
     * Compression runs through the listener callbacks, so the upload starts only from onSuccess
     * with the compressed file's path.
     */
    private void compress(String imgPath) {
        Luban.with(ChangeHeadImgActivity.this).load(new File(imgPath)).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(File file) {
                String path = file.getPath();
                upLoadImg(path);
            }

            @Override
            public void onError(Throwable e) {
                toast("图片压缩失败");
            }
        }).launch();
    }


    private void upLoadImg(String imgPath) {
        // The loading indicator appears only for a non-empty path, but the upload call is made
        // either way.
        if (!TextUtils.isEmpty(imgPath)) {
            showLoading("上传中...");
        }
        MtopFactory.uploadFile(imgPath, new ActionCallbackListener() {
            @Override
            public void onSuccess(boolean isSuccess, String resultCode, Object result) {
                // The result is cast to String and used as the new head image path, so a
                // non-String result would fail here.
                handleUploadResult(isSuccess, resultCode, (String) result);
            }

            public void handleUploadResult(boolean isSuccess, String resultCode, String result) {
                // 页面已关闭则不再处理
                if (isFinishing()) {
                    return;
                }
                if (isSuccess) {
                    // The loading indicator stays up across the second request and is dismissed in
                    // that request's callbacks.
                    changeUserInfo(result);
                } else {
                    dismissLoading();
                    // On failure, the upload's result code itself is shown as the message.
                    toast(resultCode);
                }
            }
        });
    }

    private void changeUserInfo(final String imgPath) {
        UpdateHeadImgParams updateHeadImgParams = new UpdateHeadImgParams();
        updateHeadImgParams.setImgPath(imgPath);
        MtopFactory.sendRequest(updateHeadImgParams, new MtopInfoCallback() {

            @Override
            public void success(MtopResponse mtopResponse, IMTOPDataObject result, String apiName) {
                if (isFinishing()) {
                    return;
                }
                // The cached user is parsed from JSON, its head image is replaced and the JSON is
                // written back, so later reads of "user_bean" see the new path.
                UserBean userBean = JSON.parseObject(SpHelper.get(ChangeHeadImgActivity.this, "user_bean", "").toString(), UserBean.class);
                userBean.getFeatures().getUserInfo().setHeadImg(imgPath);
                SpHelper.put(ChangeHeadImgActivity.this, "user_bean", JSON.toJSONString(userBean));
                Glide.with(ChangeHeadImgActivity.this).load(imgPath)
                        .placeholder(R.drawable.morentouxiang3)
                        .error(R.mipmap.default_image)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(ivHeadView);
                dismissLoading();
                Subject subject = new Subject();
                subject.setSubject(imgPath);
                // Other screens subscribed on the default EventBus get the new path through this
                // Subject event.
                EventBus.getDefault().post(subject);
                toast("修改成功");
            }

            @Override
            public void error(MtopResponse mtopResponse, IMTOPDataObject result, String resultCode, String errorMsg) throws Exception {
                // Unlike the success path, this callback does not check isFinishing before
                // dismissing the loading indicator and showing the server's message.
                dismissLoading();
                toast(errorMsg);
            }
        });

    }

    @Override
    public void onPause() {
        super.onPause();
        // Analytics pause and resume are paired across the two lifecycle methods.
        MobclickAgent.onPause(ChangeHeadImgActivity.this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(ChangeHeadImgActivity.this);
    }

    @PermissionSuccess(requestCode = 102)
    private void success() {
        // The picker opens only after permission request 102 has been granted.
        choosePicture();
    }

    @PermissionFail(requestCode = 102)
    private void fail() {
        toast("授权失败，请手动添加权限");
    }
}
