/*
 * Runs a real-name verification screen that takes a bank card number, a person's name and an ID
 * number. The user can type these in, or fill them from a photo: the photo is picked and cropped,
 * compressed with Luban, uploaded, and its URL is sent to a bank-card or ID recognition request.
 * Submitting checks the three fields and sends them in one request. On success the code rewrites
 * the cached user JSON with the name and a masked ID, then shows a result dialog. The two scan
 * buttons set scanType, and the upload callback reads it to choose which recognition request to
 * run. Each network callback returns at once if the activity is finishing; otherwise it dismisses
 * the loading indicator shown before the request.
 */
package com.caltelio.apartmentsabc.views.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.caltelio.apartmentsabc.initmtop.MtopInfoCallback;
import com.caltelio.apartmentsabc.initmtop.MtopFactory;
import com.caltelio.apartmentsabc.model.UserBean;
import com.caltelio.apartmentsabc.params.BankCardParams;
import com.caltelio.apartmentsabc.params.IdentificationParams;
import com.caltelio.apartmentsabc.params.OldCertifiCationParams;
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

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class OldAuthenticationActivity extends BaseActivity {
    @BindView(R.id.tv_include_title)
    TextView tvIncludeTitle;
    @BindView(R.id.edt_add_bank_num)
    EditText edtAddBankNum;
    @BindView(R.id.edt_add_person_name)
    EditText edtAddPersonName;
    @BindView(R.id.btn_add_bank_next)
    Button btnAddBankNext;
    @BindView(R.id.edt_add_bank_id)
    EditText edtAddBankId;
    /**
     * Holds the items from the latest picker result. Only the first item is ever used.
     */
    ArrayList<ImageItem> images = null;
    /**
     * The request code for the picker. onActivityResult checks both this code and the picker's own
     * result code.
     */
    public static final int REQUEST_CODE_SELECT = 100;

    /**
     * scanType is never reset after a recognition finishes, so it keeps the value from the last
     * scan button tapped.
     */
    private int scanType = 0; //0无操作,1银行卡识别,2身份证识别

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authentication_old);
        ButterKnife.bind(this);
        tvIncludeTitle.setText(getResources().getString(R.string.authentication));
        // The picker is a shared singleton. It is configured here, before either scan button can
        // open it.
        initImagePicker();

    }

    @OnClick({R.id.btn_add_bank_next, R.id.iv_authentication_scan1, R.id.iv_authentication_scan2,
            R.id.iv_authentication_question, R.id.iv_include_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_add_bank_next:
                if (edtAddBankNum.getText().toString().length() <= 0) {
                    toast(getResources().getString(R.string.mine_12));
                    return;
                }
                if (edtAddPersonName.getText().toString().length() <= 0) {
                    toast(getResources().getString(R.string.authentication_4));
                    return;
                }

                // The first condition is implied by the second, so the check comes down to a
                // length of 18 or more. A 17-character entry shows the toast and stops.
                if (edtAddBankId.getText().toString().length() > 0
                        && edtAddBankId.getText().toString().length() >= 18) {
                } else {
                    toast("请输入正确身份证号");
                    return;
                }

                // Reached only when all three fields pass their checks.
                certifiCation();
                break;
            case R.id.iv_authentication_question:
                Intent supportBankIntent = new Intent(OldAuthenticationActivity.this, SupportBankActivity.class);
                jumpToOtherActivity(supportBankIntent,false);
                break;
            case R.id.iv_authentication_scan1:
                // Both scan buttons start the same picker with the same request code; only the
                // scanType they set differs.
                scanType = 1; //0无操作,1银行卡识别,2身份证识别
                Intent intent = new Intent(this, ImageGridActivity.class);
                intent.putExtra("TAKE", false);
                startActivityForResult(intent, REQUEST_CODE_SELECT);
                break;
            case R.id.iv_authentication_scan2:
                scanType = 2; //0无操作,1银行卡识别,2身份证识别
                Intent intent2 = new Intent(this, ImageGridActivity.class);
                intent2.putExtra("TAKE", false);
                startActivityForResult(intent2, REQUEST_CODE_SELECT);
                break;
            case R.id.iv_include_back:
                doBack();
                break;
        }
    }

    //实名认证接口
    private void certifiCation() {
        // Shown here and dismissed by whichever callback runs, unless the activity is already
        // finishing.
        showLoading(getResources().getString(R.string.loading));
        final OldCertifiCationParams certifiCationParams = new OldCertifiCationParams();
        // Each value is trimmed and all spaces are removed, so "6222 0200 " is sent as "62220200".
        certifiCationParams.setIdCard(edtAddBankId.getText().toString().trim().replace(" ", ""));
        certifiCationParams.setBankCard(edtAddBankNum.getText().toString().trim().replace(" ", ""));
        certifiCationParams.setRealName(edtAddPersonName.getText().toString().trim().replace(" ", ""));
        MtopFactory.sendRequest(certifiCationParams, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String result) {
                if (isFinishing()) {
                    return;
                }
                dismissLoading();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // optBoolean gives false when "state" is missing or not a boolean, so a reply
                    // without it takes the failure branch.
                    boolean type = jsonObject.optBoolean("state");
                    if (type) {
                        // The cached user is updated only if one is stored. With an empty cache,
                        // the success dialog still shows.
                        String userString = SpHelper.get(OldAuthenticationActivity.this, "user_bean", "").toString();
                        if (!TextUtils.isEmpty(userString)) {
                            UserBean userBean = JSON.parseObject(userString, UserBean.class);
                            userBean.setUserName(edtAddPersonName.getText().toString().trim());
                            // The name is written both to the top-level user name and to the
                            // nested user info.
                            userBean.getFeatures().getUserInfo().setName(edtAddPersonName.getText().toString().trim());
                            userBean.setRealName(true);
                            String idCard = edtAddBankId.getText().toString().trim().replace(" ", "");
                            // Keeps the first and last three characters and puts one star for each
                            // character in between. An 18-character ID becomes 3 characters, 12
                            // stars, then 3 characters.
                            String start = idCard.substring(0, 3);
                            String end = idCard.substring(idCard.length() - 3, idCard.length());
                            String middle = "";
                            for (int i = 0; i < idCard.length() - 6; i++) {
                                middle += "*";
                            }
                            userBean.setIdCard(start + middle + end);
                            // The re-serialized object replaces the old cached string under the
                            // same key.
                            SpHelper.put(OldAuthenticationActivity.this, "user_bean", JSON.toJSONString(userBean));
                        }
                        // type is true here, so the dialog shows its confirm button and cannot be
                        // cancelled from outside, and confirming closes this screen.
                        showDialog("认证成功", "你已通过实名认证", type);
                    } else {
                        // On failure the server supplies the dialog text.
                        showDialog(jsonObject.optString("title"), jsonObject.optString("content"), type);
                    }
                } catch (JSONException e) {
                    // If the reply does not parse, the loading indicator is already gone and no
                    // dialog appears.
                    e.printStackTrace();
                }

            }

            @Override
            public void error(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String s, String s1) throws Exception {
                if (isFinishing()) {
                    return;
                }
                dismissLoading();
                // The fourth callback argument is shown to the user as is.
                toast(s1);
            }
        }, true);
    }


    /**
     * Sets up single-image selection with the camera offered and rectangular cropping. The crop
     * frame is 1000 by 800 and the output size is 1000 by 1000.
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
     * type selects the dialog's behaviour: true shows the confirm button and the divider and makes
     * the dialog non-cancelable; false hides the confirm button and leaves it cancelable. The
     * cancel button is visible in both cases.
     */
    private void showDialog(String title, String content, boolean type) {
        final MakeSureDialog dialog = new MakeSureDialog();
        dialog.setContent(title);//标题
        dialog.setSureText(getResources().getString(R.string.know));
        dialog.setText(content);
        dialog.setCancleVisibility(true);
        dialog.setSureVisibility(type);
        dialog.setVisibility(true);
        dialog.setDialogCancelable(!type);
        dialog.setLineVisibility(type, true);
        dialog.setDialogClickListener(new MakeSureDialog.onDialogClickListener() {
            @Override
            public void onSureClick() {
                // Only a successful result leaves the screen when the user confirms; in every case
                // the dialog is then dismissed.
                if (type) {
                    doBack();
                }
                dialog.dismiss();
            }

            @Override
            public void onCancelClick() {
                dialog.dismiss();
            }
        });
        dialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the picker's result code and this screen's request code must match, so a cancelled
        // pick leaves images and scanType unused.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null) {
                    // Only the first item is taken, which fits the picker's single-selection mode.
                    compress(images.get(0).path);
                }
            }
        }
    }

    //----------------------图片处理----------------------------
    //调用luban 去压缩图片
    private void compress(String url) {
        // Compression runs through Luban's listener. No loading indicator is up yet, so a
        // compression error only shows a toast.
        Luban.with(this)
                .load(new File(url))
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // The path of the compressed file, not the original picture, is what gets
                        // uploaded.
                        String url = file.getPath();
                        //压缩成功后上传压缩后的图片文件
                        upLoadImg(url);
                    }

                    @Override
                    public void onError(Throwable e) {
                        toast("图片压缩失败");
                    }
                }).launch();
    }

    //上传图片,成功后按scanType识别
    private void upLoadImg(String url) {
        // The loading indicator appears only for a non-empty path, but the upload is started
        // either way.
        if (!TextUtils.isEmpty(url)) {
            showLoading("识别中...");
        }
        MtopFactory.uploadFile(url, new ActionCallbackListener() {
                    @Override
                    public void onSuccess(boolean isSuccess, String resultMessage, Object resultData) {
                        // resultData is cast to String and used as the uploaded image's URL for
                        // the recognition request.
                        handleUploadResult(isSuccess, resultMessage, (String) resultData);
                    }

                    private void handleUploadResult(boolean isSuccess, String message, String url) {
                        if (isFinishing()) {
                            return;
                        }
                        if (isSuccess) {
                            // On success the loading indicator stays up; the recognition request's
                            // callback dismisses it. 1 runs bank-card recognition and 2 runs ID
                            // recognition.
                            switch (scanType) {
                                case 1: { //银行卡识别
                                    bankCard(url);
                                }
                                break;
                                case 2: { //身份证识别
                                    identification(url);
                                }
                                break;
                            }
                        } else {
                            // On a failed upload no recognition runs, so the indicator is
                            // dismissed here and the message is shown.
                            dismissLoading();
                            toast(message);
                        }
                    }


                }
        );
    }

    private void identification(String url) {
        IdentificationParams params = new IdentificationParams();
        params.setUrl(url);
        MtopFactory.sendRequest(params, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String result) {
                if (isFinishing()) {
                    return;
                }
                dismissLoading();
                try {
                    JSONObject json = new JSONObject(result);
                    // optString returns an empty string for a missing key, so a field absent from
                    // the reply clears its edit box.
                    edtAddBankId.setText(json.optString("idCardNumber"));
                    edtAddPersonName.setText(json.optString("name"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void error(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String s, String s1) throws Exception {
                if (isFinishing()) {
                    return;
                }
                dismissLoading();
                toast(s1);
            }
        }, true);
    }

    private void bankCard(String url) {
        BankCardParams params = new BankCardParams();
        params.setUrl(url);
        MtopFactory.sendRequest(params, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String result) {
                if (isFinishing()) {
                    return;
                }
                dismissLoading();
                try {
                    JSONObject json = new JSONObject(result);
                    // Only the card number box is filled; the name and ID boxes are left
                    // unchanged.
                    edtAddBankNum.setText(json.optString("bank_card_number"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void error(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String s, String s1) throws Exception {
                if (isFinishing()) {
                    return;
                }
                dismissLoading();
                toast(s1);
            }
        }, true);
    }
}
