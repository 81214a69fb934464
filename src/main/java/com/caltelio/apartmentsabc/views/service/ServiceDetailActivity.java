/*
 * Shows one service request in detail and lets staff reply to it, call the requester or mark it
 * handled. onCreate hides the content, sets up the photo and reply lists and calls getDetail. When
 * the request id's detail arrives, initView fills the page, and the status decides whether the
 * action bar is shown. A reply or a handle request that succeeds posts a Void event on EventBus
 * and calls getDetail again to redraw. dispatchTouchEvent and showKeyBoard swap between the action
 * bar and the reply input bar as focus moves.
 */
package com.caltelio.apartmentsabc.views.service;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.ImagePreviewActivity;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.adapter.ServiceDetailContentAdapter;
import com.caltelio.apartmentsabc.adapter.ServiceDetailPhotoAdapter;
import com.caltelio.apartmentsabc.events.Void;
import com.caltelio.apartmentsabc.initmtop.MtopFactory;
import com.caltelio.apartmentsabc.initmtop.MtopInfoCallback;
import com.caltelio.apartmentsabc.model.ServiceApplyDetailBean;
import com.caltelio.apartmentsabc.params.ServiceApplyDetailParams;
import com.caltelio.apartmentsabc.params.ServiceApplyHandleParams;
import com.caltelio.apartmentsabc.params.ServiceApplyReplyParams;
import com.caltelio.apartmentsabc.tools.GlideImageLoader;
import com.caltelio.apartmentsabc.tools.ImageLoader;
import com.caltelio.apartmentsabc.tools.view.MakeSureDialog;
import com.caltelio.apartmentsabc.views.base.BaseActivity;

import framework.util.KeyboardUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MtopResponse;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 服务申请详情
 */

public class ServiceDetailActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.tv_include_right)
    TextView tvIncludeRight;
    @BindView(R.id.tv_service_detail_house_name)
    TextView tvServiceDetailHouseName;
    @BindView(R.id.tv_service_detail_solved)
    TextView tvServiceDetailSolved;
    @BindView(R.id.tv_service_detail_person)
    TextView tvServiceDetailPerson;
    @BindView(R.id.tv_service_detail_head1)
    ImageView tvServiceDetailHead1;
    @BindView(R.id.tv_service_detail_time1)
    TextView tvServiceDetailTime1;
    @BindView(R.id.tv_service_detail_type)
    TextView tvServiceDetailType;
    @BindView(R.id.tv_service_detail_desc)
    TextView tvServiceDetailDesc;
    @BindView(R.id.rv_service_detail_photo)
    RecyclerView rvServiceDetailPhoto;
    @BindView(R.id.ll_service_detail)
    LinearLayout llServiceDetail;
    @BindView(R.id.rl_service_detail_evaluate)
    RelativeLayout rlServiceDetailEvaluate;
    @BindView(R.id.tv_service_detail_head2)
    ImageView tvServiceDetailHead2;
    @BindView(R.id.tv_service_detail_time2)
    TextView tvServiceDetailTime2;
    @BindView(R.id.mb_service_detail_service)
    MaterialRatingBar mbServiceDetailService;
    @BindView(R.id.mb_service_detail_time)
    MaterialRatingBar mbServiceDetailTime;
    @BindView(R.id.mb_service_detail_quality)
    MaterialRatingBar mbServiceDetailQuality;
    @BindView(R.id.rv_service_detail_content)
    RecyclerView rvServiceDetailContent;
    @BindView(R.id.edt_service_detail_input)
    EditText edtServiceDetailInput;
    @BindView(R.id.tv_service_detail_send)
    TextView tvServiceDetailSend;
    @BindView(R.id.ll_service_detail_input)
    LinearLayout llServiceDetailInput;
    @BindView(R.id.iv_service_detail_solved)
    ImageView ivServiceDetailSolved;
    @BindView(R.id.tv_service_detail_answer)
    TextView tvServiceDetailAnswer;
    @BindView(R.id.tv_include_title)
    TextView tvIncludeTitle;
    @BindView(R.id.sv_service_apply_detail)
    NestedScrollView svServiceApplyDetail;

    /**
     * Holds the request's photo URLs; setNewData replaces its list each time initView runs.
     */
    private ServiceDetailPhotoAdapter serviceDetailPhotoAdapter;
    /**
     * Null until the first getDetail success; initView and the call button read from it.
     */
    private ServiceApplyDetailBean serviceApplyDetailBean;
    private ServiceDetailContentAdapter serviceDetailContentAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_detail);
        ButterKnife.bind(this);
        // All three stay hidden until the first detail arrives; initView then decides which of
        // them to show.
        svServiceApplyDetail.setVisibility(View.GONE);
        llServiceDetail.setVisibility(View.GONE);
        llServiceDetailInput.setVisibility(View.GONE);
        serviceDetailPhotoAdapter = new ServiceDetailPhotoAdapter(R.layout.item_service_detail_photo);
        rvServiceDetailPhoto.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvServiceDetailPhoto.setAdapter(serviceDetailPhotoAdapter);
        // Photo taps go to onItemClick, which opens the full-screen preview at the tapped index.
        serviceDetailPhotoAdapter.setOnItemClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        rvServiceDetailContent.setHasFixedSize(true);
        // Nested scrolling is off so the reply list grows inside the NestedScrollView and scrolls
        // with the page rather than on its own.
        rvServiceDetailContent.setNestedScrollingEnabled(false);
        rvServiceDetailContent.setLayoutManager(linearLayoutManager);
        serviceDetailContentAdapter = new ServiceDetailContentAdapter(R.layout.item_service_detail_content);
        rvServiceDetailContent.setAdapter(serviceDetailContentAdapter);
        getDetail();
    }

    @OnClick({R.id.iv_include_back, R.id.tv_service_detail_call, R.id.tv_service_detail_solved, R.id.tv_service_detail_send
            ,R.id.tv_service_detail_answer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_include_back:
                doBack();
                break;
            case R.id.tv_service_detail_call:
                // Reads the number from the loaded detail; an empty number gives a toast, and any
                // other value opens the dialer prefilled with a tel: URI.
                String mobile = serviceApplyDetailBean.getMobile();
                if (TextUtils.isEmpty(mobile)) {
                    toast("未绑定手机");
                } else {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile));
                    startActivity(intent);
                }
                break;
            case R.id.tv_service_detail_answer:
                showKeyBoard();
                break;
            case R.id.tv_service_detail_solved:
                showChangeStatusDialog();
                break;
            case R.id.tv_service_detail_send:
                // Blank or whitespace-only text is rejected before any view changes; otherwise the
                // input bar is swapped back for the action bar before the request goes out.
                if (TextUtils.isEmpty(edtServiceDetailInput.getText().toString().trim())) {
                    toast("回复内容不能为空");
                } else {
                    llServiceDetailInput.setVisibility(View.GONE);
                    llServiceDetail.setVisibility(View.VISIBLE);
                    reply();
                }
                break;
        }
    }


    /**
     * Loads the request named by the service_apply_id extra and renders it. Both callbacks do
     * nothing once the activity is finishing, so a late response does not touch views that are
     * being torn down.
     */
    private void getDetail() {
        showLoading(getResources().getString(R.string.loading));
        ServiceApplyDetailParams params = new ServiceApplyDetailParams();
        params.setId(getIntent().getStringExtra("service_apply_id"));
        MtopFactory.sendRequest(params, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String s) {
                if (!isFinishing()) {
                    dismissLoading();
                    // The response body is mapped directly onto the bean, replacing any earlier
                    // copy, so reloading after a reply or handle redraws from fresh data.
                    serviceApplyDetailBean = JSON.parseObject(s, ServiceApplyDetailBean.class);
                    svServiceApplyDetail.setVisibility(View.VISIBLE);
                    initView();
                }
            }

            @Override
            public void error(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String s, String s1) throws Exception {
                if (!isFinishing()) {
                    dismissLoading();
                    toast(s1);
                }
            }
        });
    }

    private void initView() {
        String mobile = serviceApplyDetailBean.getMobile();
        // Only an 11-character number is masked: its first three and last three characters are
        // kept with five stars between, so 12345678901 becomes 123*****901. Any other length shows
        // an empty string.
        if (!TextUtils.isEmpty(mobile) && mobile.length() == 11) {
            mobile = mobile.substring(0, 3) + "*****" + mobile.substring(8, 11);
        }else {
            mobile = "";
        }
        tvServiceDetailHouseName.setText(serviceApplyDetailBean.getApartmentName());
        tvServiceDetailPerson.setText("姓名：" + mobile);
        // Both branches fill the same request header and photo list; the evaluated branch also
        // shows the evaluation block with its time and the three ratings.
        if (serviceApplyDetailBean.isIsEvaluate()) {
            rlServiceDetailEvaluate.setVisibility(View.VISIBLE);
            ImageLoader.loadHeadImage(this, serviceApplyDetailBean.getHeadImg(), tvServiceDetailHead2);
            tvServiceDetailTime2.setText(serviceApplyDetailBean.getEvaluateTime());
            mbServiceDetailService.setRating(serviceApplyDetailBean.getAttitude());
            mbServiceDetailTime.setRating(serviceApplyDetailBean.getHandlingQuick());
            mbServiceDetailQuality.setRating(serviceApplyDetailBean.getQuality());
            tvServiceDetailTime1.setText(serviceApplyDetailBean.getGmtCreate());
            ImageLoader.loadHeadImage(this, serviceApplyDetailBean.getHeadImg(), tvServiceDetailHead1);
            tvServiceDetailType.setText("问题类型：" + serviceApplyDetailBean.getTitle());
            tvServiceDetailDesc.setText("描述：" + serviceApplyDetailBean.getContent());
            String pics = serviceApplyDetailBean.getPics();
            // Pics is a comma-separated string; empty or null gives an empty photo list, and
            // "a.jpg,b.jpg" gives two entries.
            String[] split = TextUtils.isEmpty(pics) ? new String[0] : pics.split(",");
            List<String> photos = new ArrayList<>();
            for (String s : split) {
                photos.add(s);
            }
            serviceDetailPhotoAdapter.setNewData(photos);
        } else {
            tvServiceDetailTime1.setText(serviceApplyDetailBean.getGmtCreate());
            rlServiceDetailEvaluate.setVisibility(View.GONE);
            ImageLoader.loadHeadImage(this, serviceApplyDetailBean.getHeadImg(), tvServiceDetailHead1);
            tvServiceDetailType.setText("问题类型：" + serviceApplyDetailBean.getTitle());
            tvServiceDetailDesc.setText("描述：" + serviceApplyDetailBean.getContent());
            String pics = serviceApplyDetailBean.getPics();
            String[] split = TextUtils.isEmpty(pics) ? new String[0] : pics.split(",");
            List<String> photos = new ArrayList<>();
            for (String s : split) {
                photos.add(s);
            }
            serviceDetailPhotoAdapter.setNewData(photos);
        }

        // Status 0 shows the action bar without the solved button, and 1 shows it with the button.
        // Statuses 2 and 3 both show the solved icon and hide the action bar. Any other value
        // leaves these views as they were.
        switch (serviceApplyDetailBean.getStatus()) {
            case 0:
                ivServiceDetailSolved.setVisibility(View.GONE);
                llServiceDetail.setVisibility(View.VISIBLE);
                tvServiceDetailSolved.setVisibility(View.GONE);
                break;
            case 1:
                ivServiceDetailSolved.setVisibility(View.GONE);
                llServiceDetail.setVisibility(View.VISIBLE);
                tvServiceDetailSolved.setVisibility(View.VISIBLE);
                break;
            case 2:
                ivServiceDetailSolved.setVisibility(View.VISIBLE);
                ivServiceDetailSolved.setImageDrawable(getResources().getDrawable(R.drawable.solved_ico));
                llServiceDetail.setVisibility(View.GONE);
                break;
            case 3:
                ivServiceDetailSolved.setVisibility(View.VISIBLE);
                ivServiceDetailSolved.setImageDrawable(getResources().getDrawable(R.drawable.solved_ico));
                llServiceDetail.setVisibility(View.GONE);
                break;
        }
        serviceDetailContentAdapter.setNewData(serviceApplyDetailBean.getReplaies());
        // Scrolls to the newest reply, the last item, so a reload after sending lands on the
        // message just posted.
        rvServiceDetailContent.scrollToPosition(serviceDetailContentAdapter.getItemCount() - 1);
    }

    private void showKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard's current state rather than forcing it open.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        // Swaps the action bar for the input bar and moves focus to the text box so typing goes
        // there.
        llServiceDetail.setVisibility(View.GONE);
        llServiceDetailInput.setVisibility(View.VISIBLE);
        edtServiceDetailInput.setFocusable(true);//设置输入框可聚集
        edtServiceDetailInput.setFocusableInTouchMode(true);//设置触摸聚焦
        edtServiceDetailInput.requestFocus();//请求焦点
        edtServiceDetailInput.findFocus();//获取焦点
    }


    //软键盘的隐藏需要多次处理，需要软键盘和点击事件的配合
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Only ACTION_DOWN is inspected. The event is passed on to normal dispatch afterwards,
        // except a touch on the send button while the box is focused, which is consumed here.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Only a focused EditText, the reply box here, triggers the checks below; with no such
            // focus every touch passes straight through.
            View v = getCurrentFocus();
            if (v != null && v instanceof EditText) {
                Rect r = new Rect();
                //获取当前界面可视部分
                v.getGlobalVisibleRect(r);
                //判断点击点是否在EditText的可视部分内
                if (!r.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    //判断点击点是否在按钮上
                    if (inRangeOfView(tvServiceDetailSend, ev)) {
                        if (TextUtils.isEmpty(edtServiceDetailInput.getText().toString().trim())) {
                            toast("回复内容不能为空");
                        } else {
                            reply();
                        }
                        // Consuming the touch keeps the send button's own click in onViewClicked
                        // from also running for it, so a single tap sends at most one reply.
                        return true;
                    } else {
                        // A touch anywhere else closes the keyboard, drops focus and brings the
                        // action bar back, and the touch still reaches its target below.
                        KeyboardUtils.hideKeyboard((EditText) v, this);
                        v.clearFocus();//失去焦点
                        llServiceDetail.setVisibility(View.VISIBLE);
                        llServiceDetailInput.setVisibility(View.GONE);
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Builds one ImageInfo per photo URL, using the same URL for the thumbnail and the full
        // image.
        List<String> datas = adapter.getData();
        // The image loader is set globally before each preview opens, so the preview screen has a
        // loader when it draws.
        NineGridView.setImageLoader(new GlideImageLoader());
        List<ImageInfo> imageInfo = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            ImageInfo info = new ImageInfo();
            info.setBigImageUrl(datas.get(i));
            info.setThumbnailUrl(datas.get(i));
            imageInfo.add(info);
        }

        Intent intent = new Intent(this, ImagePreviewActivity.class);
        Bundle bundle = new Bundle();
        // IMAGE_INFO and CURRENT_ITEM are the extras the preview screen reads; the position makes
        // it open on the tapped photo.
        bundle.putSerializable("IMAGE_INFO", (Serializable) imageInfo);
        //点击的那张图片在 当前数据集的位置。
        bundle.putInt("CURRENT_ITEM", position);
        intent.putExtras(bundle);
        jumpToOtherActivity(intent, false);
    }

    //回复
    private void reply() {
        // Sends the trimmed text of the input box as a reply to the request named by the
        // service_apply_id extra.
        showLoading(getResources().getString(R.string.loading));
        ServiceApplyReplyParams params = new ServiceApplyReplyParams();
        params.setId(getIntent().getStringExtra("service_apply_id"));
        params.setContent(edtServiceDetailInput.getText().toString().trim());
        MtopFactory.sendRequest(params, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String s) {
                if (!isFinishing()) {
                    dismissLoading();
                    try {
                        // optBoolean yields false when the result key is absent, so a body without
                        // it counts as a failure; a body that is not a JSON object reaches the
                        // catch block and shows the same toast.
                        boolean result = new JSONObject(s).optBoolean("result");
                        if (result) {
                            // Clears the box so the next reply starts empty, then notifies other
                            // screens over EventBus and reloads to show the new reply.
                            edtServiceDetailInput.setText("");
                            llServiceDetailInput.setVisibility(View.GONE);
                            EventBus.getDefault().post(new Void());
                            getDetail();
                        } else {
                            toast("回复失败");
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        toast("回复失败");
                    }
                }
            }

            @Override
            public void error(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String s, String s1) throws Exception {
                if (!isFinishing()) {
                    dismissLoading();
                    toast(s1);
                }
            }
        });
    }


    //改变申请状态
    private void showChangeStatusDialog() {
        MakeSureDialog dialog = new MakeSureDialog();
        String contentStr = " 是否已解决用户诉求？";
        // The dialog text is the prompt with "?" added to it.
        dialog.setContent(contentStr + "?");
        dialog.setVisibility(false);
        dialog.setSureText("是");
        dialog.setCancleText("否");
        dialog.setDialogClickListener(new MakeSureDialog.onDialogClickListener() {
            @Override
            public void onSureClick() {
                // Only the confirm button sends the handle request; either button closes the
                // dialog.
                handle();
                dialog.dismiss();
            }

            @Override
            public void onCancelClick() {
                dialog.dismiss();
            }
        });
        dialog.show(getSupportFragmentManager(), "");
    }

    //标记解决
    private void handle() {
        // Marks the request named by the service_apply_id extra as handled. It uses the same
        // result check as reply, and a successful result posts the EventBus event and reloads so
        // the status view changes.
        showLoading(getResources().getString(R.string.loading));
        ServiceApplyHandleParams params = new ServiceApplyHandleParams();
        params.setId(getIntent().getStringExtra("service_apply_id"));
        MtopFactory.sendRequest(params, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String s) {
                if (!isFinishing()) {
                    dismissLoading();
                    try {
                        boolean result = new JSONObject(s).optBoolean("result");
                        if (result) {
                            EventBus.getDefault().post(new Void());
                            getDetail();
                        } else {
                            toast("操作失败");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        toast("操作失败");
                    }
                }
            }

            @Override
            public void error(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String s, String s1) throws Exception {
                if (!isFinishing()) {
                    dismissLoading();
                    toast(s1);
                }
            }
        });
    }

    /**
     * Tests a touch against the view's on-screen bounds with both edges included. A view at (100,
     * 200) that is 50 wide and 40 tall accepts raw x from 100 to 150 and raw y from 200 to 240.
     */
    private boolean inRangeOfView(View view, MotionEvent ev) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];
        if (ev.getRawX() < x || ev.getRawX() > (x + view.getWidth()) || ev.getRawY() < y || ev.getRawY() > (y + view.getHeight())) {
            return false;
        }
        return true;
    }
}
