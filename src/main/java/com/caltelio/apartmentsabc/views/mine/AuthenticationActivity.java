/*
 * Runs identity verification from a photo of an ID card. Tapping the image opens a single-image
 * picker. The result shows the photo and enables the next button. Tapping next disables both views
 * and runs a chain of callbacks: compress, then upLoadImg, then certifiCation, then showDialog.
 * Every failure step re-enables both views so the user can retry. On success the cached
 * "user_bean" in SpHelper is rewritten with the returned name, a masked ID number and the
 * real-name flag. Every network callback returns early if the activity is already finishing.
 */
package com.caltelio.apartmentsabc.views.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.initmtop.ActionCallbackListener;
import com.caltelio.apartmentsabc.initmtop.MtopFactory;
import com.caltelio.apartmentsabc.initmtop.MtopInfoCallback;
import com.caltelio.apartmentsabc.model.UserBean;
import com.caltelio.apartmentsabc.params.CertifiCationParams;
import com.caltelio.apartmentsabc.tools.ImageLoader;
import com.caltelio.apartmentsabc.tools.ImagePickerImageLoader;
import com.caltelio.apartmentsabc.tools.CacheUtils.SpHelper;
import com.caltelio.apartmentsabc.tools.view.MakeSureDialog;
import com.caltelio.apartmentsabc.views.base.BaseActivity;

import java.io.File;
import java.util.ArrayList;

import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MtopResponse;

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.OnCompressListener;
import top.zibin.luban.Luban;

/**
 * 身份证认证
 */

public class AuthenticationActivity extends BaseActivity {
    /**
     * The same code is passed to startActivityForResult and checked in onActivityResult, so both
     * must keep using this constant.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    @BindView(R.id.tv_include_title) TextView tvIncludeTitle;
    @BindView(R.id.btn_add_bank_next) Button btnAddBankNext;
    @BindView(R.id.iv_id) ImageView mIvId;
    /**
     * Stays null until a picture is chosen; onActivityResult fills it and the next-button click
     * reads its first item.
     */
    ArrayList<ImageItem> images = null;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authentication);
        ButterKnife.bind(this);
        tvIncludeTitle.setText(getResources().getString(R.string.authentication));
        // The picker is a shared singleton, so it is set up here before the user can open it.
        initImagePicker();

    }

    /**
     * Takes the image URL returned by upLoadImg, sends it for certification and reports the
     * outcome through showDialog.
     */
    private void certifiCation(String ICardUrl) {
        showLoading(getResources().getString(R.string.loading));
        CertifiCationParams params = new CertifiCationParams();
        params.setIdCardPic(ICardUrl);
        MtopFactory.sendRequest(params, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String responseData) {
                // The response can arrive after the screen has closed; UI work is skipped then.
                if (isFinishing()) {
                    return;
                }
                dismissLoading();
                // Re-enables the views that the next-button click disabled, whatever the outcome.
                mIvId.setEnabled(true);
                btnAddBankNext.setEnabled(true);
                try {
                    JSONObject jsonObject = new JSONObject(responseData);
                    // optBoolean returns false when "state" is absent, so a response without it
                    // takes the failure branch.
                    boolean state = jsonObject.optBoolean("state");
                    if (state) {
                        // An empty stored value means no cached user; the cache update is skipped
                        // but the success dialog still appears.
                        Object object = SpHelper.get(AuthenticationActivity.this, "user_bean", "");
                        String userBeanString = object.toString();
                        if (!TextUtils.isEmpty(userBeanString)) {
                            UserBean userBean = JSON.parseObject(userBeanString, UserBean.class);
                            String userName = jsonObject.optString("userName");
                            if (!TextUtils.isEmpty(userName)) {
                                userBean.setUserName(userName);
                                // The name is held in two places in the bean and both are updated
                                // together.
                                userBean.getFeatures().getUserInfo().setName(userName);
                            }
                            userBean.setRealName(true);
                            String idCardNo = jsonObject.optString("idCardNo");
                            if (!TextUtils.isEmpty(idCardNo)) {
                                // keep the first and last three digits, mask the rest
                                String prefix = idCardNo.substring(0, 3);
                                String suffix = idCardNo.substring(idCardNo.length() - 3, idCardNo.length());
                                String render = "";
                                // Appends one asterisk per hidden character, that is length minus
                                // 6.
                                for (int i = 0; i < idCardNo.length() - 6; i++) {
                                    render = render + "*";
                                }
                                userBean.setIdCard(prefix + render + suffix);
                            }
                            // Writes the bean back so AuthenticationSuccessActivity reads the
                            // updated name and masked ID.
                            SpHelper.put(AuthenticationActivity.this, "user_bean", JSON.toJSONString(userBean));
                        }
                        showDialog("认证成功", "你已通过实名认证", state);
                    } else {
                        // Failure text comes from the server; optString yields an empty string for
                        // a missing field.
                        String title = jsonObject.optString("title");
                        String content = jsonObject.optString("content");
                        showDialog(title, content, state);

                    }
                } catch (JSONException e) {
                    // On a parse error the loading indicator is already gone and the views are
                    // enabled, but no dialog is shown.
                    e.printStackTrace();
                }

            }

            @Override
            public void error(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String errorCode, String errorMsg) throws Exception {
                if (isFinishing()) {
                    return;
                }
                // Network error path: restores the views and shows the callback's message as a
                // toast.
                mIvId.setEnabled(true);
                btnAddBankNext.setEnabled(true);
                dismissLoading();
                toast(errorMsg);
            }
        }, true);
    }

    /**
     * Single-selection mode with camera and rectangular crop: 1000x800 crop frame, 1000x1000 saved
     * output.
     */
    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new ImagePickerImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(true);
        imagePicker.setSaveRectangle(true);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(1000);
        imagePicker.setFocusHeight(800);
        imagePicker.setOutPutX(1000);
        imagePicker.setOutPutY(1000);
        imagePicker.setMultiMode(false);
    }

    /**
     * The state flag decides whether the sure button and its line show, whether the dialog is
     * cancelable and whether sure closes the activity.
     */
    private void showDialog(String title, String content, final boolean state) {
        final MakeSureDialog makeSureDialog = new MakeSureDialog();
        makeSureDialog.setContent(title);
        makeSureDialog.setSureText(getResources().getString(R.string.know));
        makeSureDialog.setText(content);
        makeSureDialog.setCancleVisibility(true);
        makeSureDialog.setSureVisibility(state);
        makeSureDialog.setVisibility(true);
        makeSureDialog.setLineVisibility(state, true);
        makeSureDialog.setDialogCancelable(state);
        makeSureDialog.setDialogClickListener(new MakeSureDialog.onDialogClickListener() {
            @Override
            public void onSureClick() {
                if (state) {
                    // Only a successful certification leaves the screen; on failure the dialog
                    // just closes and the user stays to retry.
                    doBack();
                }
                makeSureDialog.dismiss();
            }

            @Override
            public void onCancelClick() {
                makeSureDialog.dismiss();
            }
        });
        makeSureDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Luban compresses the picked file asynchronously once launch is called; on success it hands
     * the compressed file's path to upLoadImg.
     */
    private void compress(String url) {
        Luban.with(this)
                .load(new File(url))
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // 压缩开始前调用
                    }

                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        String imgPath = file.getPath();
                        upLoadImg(imgPath);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用
                        mIvId.setEnabled(true);
                        btnAddBankNext.setEnabled(true);
                    }
                })
                .launch();
    }

    private void upLoadImg(String imgPath) {
        // The if guards only showLoading; the upload below runs even when the path is empty.
        if (!TextUtils.isEmpty(imgPath))
            showLoading("识别中...");
        MtopFactory.uploadFile(imgPath, new ActionCallbackListener() {

            @Override
            public void onSuccess(boolean isSuccess, String msg, Object data) {
              // The data is cast to String; it is the uploaded image's URL, passed on to
              // certifiCation.
              handleResult(isSuccess,msg, (String) data);
            }

            public void handleResult(boolean isSuccess, String msg, String data){
                if (isFinishing()) {
                    return;
                }
                if (!isSuccess){
                    mIvId.setEnabled(true);
                    btnAddBankNext.setEnabled(true);
                    dismissLoading();
                    toast(msg);
                }else {
                    // The loading indicator stays up; certifiCation shows it again and its
                    // callbacks dismiss it.
                    certifiCation(data); //根据图片地址进行实名认证
                }
            }

        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts the result only for the picker's item result code, with data present and this
        // screen's request code.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null && requestCode == REQUEST_CODE_SELECT) {
            images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            if (images != null) {
                // Multi mode is off, so index 0 is the one chosen picture.
                ImageLoader.load(this, images.get(0).path, mIvId);
                // The next button becomes usable only after a picture has been chosen.
                btnAddBankNext.setEnabled(true);
            }
        }
    }

    /**
     * One handler serves all four views and branches on the clicked view's id.
     */
    @OnClick({R.id.iv_id, R.id.btn_add_bank_next, R.id.tv_auth_to_old,R.id.iv_include_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_id:
                Intent intent1 = new Intent(this, ImageGridActivity.class);
                intent1.putExtra("TAKE", false);
                startActivityForResult(intent1, REQUEST_CODE_SELECT);
                break;
            case R.id.btn_add_bank_next:
                // Both views stay disabled while the compress, upload and certify chain runs, so
                // the request cannot be started twice.
                mIvId.setEnabled(false);
                btnAddBankNext.setEnabled(false);
                compress(images.get(0).path); //进行压缩
                break;
            case R.id.tv_auth_to_old:
                jumpToOtherActivity(new Intent(this,OldAuthenticationActivity.class),true);
                break;
            case R.id.iv_include_back:
                doBack();
                break;
        }
    }


}
