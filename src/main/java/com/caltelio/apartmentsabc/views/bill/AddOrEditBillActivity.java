/*
 * Lets the user build a bill from named fee rows, a due date, a remark and up to three photos,
 * then sends it to the server as a new bill or as a change to an existing one. onCreate wires the
 * fee list, the fee-type picker, the date picker and the photo grid, and in edit mode fills them
 * from the bill passed in the intent. The submit click checks the form and copies the rows into
 * stringsTwo with sort values. upLoadleasePhoto then compresses and uploads each local photo,
 * appending every returned URL to leases. Once every photo has a URL, addBill sends the request,
 * and its success closes the screen.
 */
package com.caltelio.apartmentsabc.views.bill;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.events.Base;
import com.caltelio.apartmentsabc.adapter.BillAddMoneyAdapter;
import com.caltelio.apartmentsabc.adapter.ImagePickerAdapter;
import com.caltelio.apartmentsabc.initmtop.ActionCallbackListener;
import com.caltelio.apartmentsabc.initmtop.MtopFactory;
import com.caltelio.apartmentsabc.initmtop.MtopInfoCallback;
import com.caltelio.apartmentsabc.model.BillDetailBean;
import com.caltelio.apartmentsabc.model.OthersChargesBean;
import com.caltelio.apartmentsabc.params.AddBillParams;
import com.caltelio.apartmentsabc.tools.ImagePickerWebImageLoader;
import com.caltelio.apartmentsabc.tools.MoneyFormatter;
import com.caltelio.apartmentsabc.tools.DateTimeUtils;
import com.caltelio.apartmentsabc.views.base.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MtopResponse;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 添加账单
 */
public class AddOrEditBillActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener
        , BillAddMoneyAdapter.OnItemEditTextChangedListener, ImagePickerAdapter.OnRecyclerViewItemClickListener {

    /**
     * These views are filled by the generated binding when ButterKnife.bind runs in onCreate and
     * are null before that.
     */
    @BindView(R.id.tv_include_title)
    TextView tvIncludeTitle;
    @BindView(R.id.edt_add_bill_name)
    EditText edtAddBillName;
    @BindView(R.id.rv_add_bill_add)
    RecyclerView rvAddBillAdd;
    @BindView(R.id.tv_add_bill_all)
    TextView tvAddBillAll;
    @BindView(R.id.tv_add_bill_time)
    TextView tvAddBillTime;
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    @BindView(R.id.edt_add_bill_remark)
    EditText edtAddBillRemark;
    /**
     * Row edits come back through onEditTextAfterTextChanged and delete clicks through
     * onItemChildClick.
     */
    private BillAddMoneyAdapter billAddMoneyAdapter;
    private OptionsPickerView pvOptions;
    /**
     * The picker returns an index into this list, so the order of names here decides which fee a
     * selection adds.
     */
    private ArrayList<String> options1Items = new ArrayList<>();//添加费用类型数据
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    /**
     * Live fee rows: picker choices and rows loaded in edit mode are appended here, and text edits
     * are written back by position.
     */
    private ArrayList<OthersChargesBean> strings = new ArrayList<>();//添加金额上传
    /**
     * Snapshot of the checked rows, rebuilt on each submit and serialized into the request's bill
     * item JSON.
     */
    private ArrayList<OthersChargesBean> stringsTwo = new ArrayList<>();//添加金额上传
    private TimePickerView pvCustomTime;//自定义的时间选择器
    //图片选择器
    private ImagePickerAdapter billPhotoadapter;
    /**
     * Entries whose path starts with "http" already have a URL; all others are local files that
     * must be compressed and uploaded before the bill is sent.
     */
    private ArrayList<ImageItem> leasePhotoList;//要上传的图片
    /**
     * Caps both the grid and the picker; before each selection the picker limit is lowered to the
     * slots still free.
     */
    private int maxImgCount = 3;     //允许选择图片最大数
    /**
     * Position value the photo adapter reports for the add tile rather than for a photo.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    /**
     * Request codes checked in onActivityResult to tell a new selection from a return from the
     * preview screen.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    /**
     * Day text from DateTimeUtils.formatDay with " 00:00:00" appended; while it is empty, submit
     * is refused.
     */
    private String time = "";
    /**
     * Comma-terminated URL list built during upload; addBill strips the last comma.
     */
    private String leases = "";
    /**
     * Number of photos that already have a URL; when it equals leasePhotoList.size() the bill
     * request goes out.
     */
    private int leaseIndex = 0;
    /**
     * True when the "bill_edit" extra is set: the form is prefilled, the sort of cost types 0 and
     * 1 is kept, the bill id is sent and result 100 is returned on success.
     */
    private boolean bill_edit;
    /**
     * Set only in edit mode by initView; addBill reads the contract id and bill id from it.
     */
    private BillDetailBean billDetailBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_or_edit_bill);
        // Binding must come before the init calls, because each of them uses bound views.
        ButterKnife.bind(this);
        initAddMoneyList();
        initOptionPicker();
        initCustomTimePicker();
        initBillPhoto();
        initImagePicker();
        // Edit mode is read only after the adapters exist, because initView loads rows and photos
        // into them.
        bill_edit = getIntent().getBooleanExtra("bill_edit", false);
        if (bill_edit) {
            initView();
            tvIncludeTitle.setText("修改账单");
        } else {
            tvIncludeTitle.setText("添加账单");
        }
    }

    @OnClick({R.id.iv_include_back, R.id.tv_add_bill_add, R.id.iv_add_bill_select_time, R.id.tv_add_edit_bill})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_include_back:
                doBack();
                break;
            case R.id.tv_add_bill_add:
                pvOptions.show();//添加金额
                break;
            case R.id.iv_add_bill_select_time:
                pvCustomTime.show();//选择时间
                break;
            case R.id.tv_add_edit_bill:
                //判断是否符合要求
                if (TextUtils.isEmpty(edtAddBillName.getText().toString().trim())) {
                    toast(getResources().getString(R.string.please_input_bill_name));
                    return;
                }
                // The total is parsed from the label text, so the label must hold a plain number;
                // zero or less blocks the submit.
                if (Double.parseDouble(tvAddBillAll.getText().toString().trim()) <= 0) {
                    toast(getResources().getString(R.string.please_input_bill_money));
                    return;
                }
                if (TextUtils.isEmpty(time)) {
                    toast("请选择日期");
                    return;
                }
                // Cleared first so that repeated submits do not add the same rows twice.
                stringsTwo.clear();
                for (int i = 0; i < strings.size(); i++) {
                    // A row missing either its name or its amount aborts the whole submit.
                    if ((TextUtils.isEmpty(strings.get(i).getName())) || (TextUtils.isEmpty(strings.get(i).getAmount()))) {
                        toast(getResources().getString(R.string.bill_item_not_null));
                        return;
                    } else {
                        //账单修改时，item排序策略： 5 6 7 8。。。。。。
                        if (bill_edit) {
                            int costType = strings.get(i).getCostType();
                            if (costType == 0 || costType == 1) {
                                //是定义类型就不修改sort
                            } else {
                                strings.get(i).setSort(i + 5);
                            }
                        } else {
                            strings.get(i).setSort(i + 5);
                        }
                        stringsTwo.add(strings.get(i));
                    }
                }
                //图片选择
                upLoadleasePhoto();
                break;
        }
    }

    private void initImagePicker() {
        // ImagePicker is a shared singleton, so these settings stay in force for every later use
        // of the picker.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new ImagePickerWebImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(false);
        imagePicker.setSaveRectangle(true);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);   //裁剪框的形状
        imagePicker.setFocusWidth(800);
        imagePicker.setFocusHeight(800);
        imagePicker.setOutPutX(1000);
        imagePicker.setOutPutY(1000);
        imagePicker.setMultiMode(true);
        // Starting limit; onItemClick lowers it to the slots still free.
        imagePicker.setSelectLimit(maxImgCount);   //选中数量限制
    }

    /**
     * 初始化账单照片
     */
    private void initBillPhoto() {
        leasePhotoList = new ArrayList<>();
        // The adapter starts from leasePhotoList, and later changes are pushed to it with
        // setImages.
        billPhotoadapter = new ImagePickerAdapter(this, leasePhotoList, maxImgCount, 2);
        billPhotoadapter.setOnItemClickListener(this);
        // Three columns, matching the limit of three photos.
        rvPhoto.setLayoutManager(new GridLayoutManager(this, 3));
        rvPhoto.setHasFixedSize(true);
        rvPhoto.setAdapter(billPhotoadapter);
        rvPhoto.setNestedScrollingEnabled(false);
    }

    /**
     * 自定义时间选择器
     */
    private void initCustomTimePicker() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间

        // The range is 1 January 2014 to 31 December 2030. Calendar months start at 0, so 0 is
        // January and 11 is December.
        Calendar startDate = Calendar.getInstance();
        startDate.set(2014, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2030, 11, 31);
        //时间选择器 ，自定义布局
        pvCustomTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The stored value carries a midnight suffix for the server, while the label shows
                // only the day.
                time = DateTimeUtils.formatDay(date) + " 00:00:00";
                tvAddBillTime.setText(DateTimeUtils.formatDay(date));
                tvAddBillTime.setTextColor(getResources().getColor(R.color._333333));
            }
        }).setDate(selectedDate).setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

            @Override
            public void customLayout(View v) {
                // The custom layout's finish button calls returnData, which fires onTimeSelect
                // with the wheel date, and then closes the picker.
                final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                tvFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvCustomTime.returnData();
                        pvCustomTime.dismiss();
                    }
                });
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false}).isCenterLabel(false).setDividerColor(Color.RED).build();
    }

    /**
     * 要显示的费用列表
     */
    private void initAddMoneyList() {
        rvAddBillAdd.setLayoutManager(new LinearLayoutManager(this));
        rvAddBillAdd.setItemAnimator(new DefaultItemAnimator());
        billAddMoneyAdapter = new BillAddMoneyAdapter();
        rvAddBillAdd.setAdapter(billAddMoneyAdapter);
        billAddMoneyAdapter.setOnItemChildClickListener(this);
        //增加文字改变监听事件
        billAddMoneyAdapter.setListener(this);
    }

    /**
     * 自定义服务类型选择
     */
    private void initOptionPicker() {//条件选择器
        //选项1
        options1Items.add("门卡押金");
        options1Items.add("钥匙押金");
        options1Items.add("家具押金");
        options1Items.add("家电押金");
        options1Items.add("水费");
        options1Items.add("电费");
        options1Items.add("宽带费");
        options1Items.add("供暖费");
        options1Items.add("燃气费");
        options1Items.add("煤气费");
        options1Items.add("管理费");
        options1Items.add("物业费");
        options1Items.add("有限电视费");
        options1Items.add("门卡工本费");
        options1Items.add("违约金");
        //选项选择器
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //获取当前已有的列表
                List<OthersChargesBean> data = billAddMoneyAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    String name = data.get(i).getName();
                    if (options1Items.get(options1).equals(name)) {
                        toast("已选择过该类型!");
                        return;
                    }
                }
                // New rows get cost type 3, so they can be deleted and receive a computed sort.
                // The amount stays empty until the user types one.
                OthersChargesBean setListOthers = new OthersChargesBean(options1Items.get(options1), 3);//第二个参数默认入3
                strings.add(setListOthers);
                // Rebinds the adapter to strings so that the new row appears.
                billAddMoneyAdapter.setNewData(strings);
            }
        })
                .setCancelColor(getResources().getColor(R.color._3a3a3a))
                .setSubmitColor(getResources().getColor(R.color._3a3a3a))
                .setTextColorCenter(getResources().getColor(R.color._888888))
                .setTextColorOut(getResources().getColor(R.color.E7E7E7))
                .build();
        // Only the first level is set, so the picker shows a single column.
        pvOptions.setPicker(options1Items);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        OthersChargesBean bean = billAddMoneyAdapter.getData().get(position);
        int costType = bean.getCostType();
        switch (costType) {
            case 0:
                break;
            case 1:
                break;
            default:
                //从合计中减去该项金额
                if (bean.getAmount() != null && !TextUtils.isEmpty(bean.getAmount())) {
                    try {
                        double doubleMoney = Double.valueOf(bean.getAmount());
                        double billMoney = Double.valueOf(tvAddBillAll.getText().toString());
                        tvAddBillAll.setText(MoneyFormatter.format(Math.abs(billMoney - doubleMoney), false));
                    } catch (NumberFormatException e) {
                        // 输入未完成时忽略该项
                    }
                }
                billAddMoneyAdapter.remove(position);
                break;
        }
    }

    @Override
    public void onEditTextAfterTextChanged(View view, CharSequence s, int position) {
        OthersChargesBean othersChargesBean = strings.get(position);
        switch (view.getId()) {
            case R.id.edt_all_bill_name:
                othersChargesBean.setName(s.toString());
                break;
            case R.id.edt_all_bill_money:
                othersChargesBean.setAmount(s.toString());
                //求和
                List<OthersChargesBean> data = billAddMoneyAdapter.getData();
                double all = 0;
                for (int i = 0; i < data.size(); i++) {
                    if ((data.get(i).getAmount() != null && !TextUtils.isEmpty(data.get(i).getAmount()))) {
                        try {
                            all += Double.valueOf(data.get(i).getAmount());
                        } catch (NumberFormatException e) {
                            // 输入未完成时忽略该项
                        }
                    }
                }
                tvAddBillAll.setText(MoneyFormatter.format(all, false));
                break;
            default:
                break;
        }
    }

    //图片选择
    @Override
    public void onItemClick(View view, int position, int type) {
        switch (position) {
            case IMAGE_ITEM_ADD:
                // With one photo already chosen, the limit becomes 3 - 1 = 2.
                ImagePicker.getInstance().setSelectLimit(maxImgCount - leasePhotoList.size());//重新设置选择数量最大值
                Intent intent1 = new Intent(this, ImageGridActivity.class);
                startActivityForResult(intent1, REQUEST_CODE_SELECT);
                break;
            default:
                //打开预览
                Intent intentPreview = new Intent(this, ImagePreviewDelActivity.class);
                // The preview gets the adapter's current images and the tapped position; deletions
                // come back as RESULT_CODE_BACK.
                intentPreview.putExtra("extra_image_items", (ArrayList<ImageItem>) billPhotoadapter.getImages());
                intentPreview.putExtra("selected_image_position", position);
                intentPreview.putExtra("extra_from_items", true);
                startActivityForResult(intentPreview, REQUEST_CODE_PREVIEW);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code tells a new selection from a return from the preview.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {//点击图片选择器过来
            if (data != null && requestCode == REQUEST_CODE_SELECT) {//选择的图片
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null) {
                    // New picks are added after the photos already chosen.
                    leasePhotoList.addAll(images);
                    billPhotoadapter.setImages(leasePhotoList);
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {//点击图片预览页图片删除过来
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                if (images != null) {
                    // The list is replaced entirely, because the preview may have deleted items.
                    leasePhotoList.clear();
                    leasePhotoList.addAll(images);
                    billPhotoadapter.setImages(leasePhotoList);
                }
            }
        }
    }

    /**
     * 添加或者修改账单
     */
    private void addBill() {
        // The loading dialog is dismissed in both the success and the error callback.
        showLoading(getResources().getString(R.string.loading));
        AddBillParams params = new AddBillParams();
        if (bill_edit) {
            // Both ids are parsed with Long.parseLong, so the strings from billDetailBean, or from
            // the "lease_id" extra in add mode, must be numeric.
            params.setContractId(Long.parseLong(billDetailBean.getContractId()));
            params.setBillId(Long.parseLong(billDetailBean.getId()));
        } else {
            params.setContractId(Long.parseLong(getIntent().getStringExtra("lease_id")));
        }
        params.setName(edtAddBillName.getText().toString().trim());
        params.setNeedPayTime(time);
        // Serializes the checked snapshot with fastjson, not the live rows.
        params.setBillItemJson(JSON.toJSONString(stringsTwo));
        params.setRemark(edtAddBillRemark.getText().toString().trim());
        params.setCreateCode(false);
        // Drops the final comma, so "a,b," becomes "a,b". With no photos an empty string is sent.
        if (leases.length() > 0) {
            String s = leases.substring(0, leases.length() - 1);
            params.setBillCredentials(s);
        } else {
            params.setBillCredentials("");
        }
        MtopFactory.sendRequest(params, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse response, IMTOPDataObject entity, String desc) {
                // Callbacks may arrive while the activity is closing, so the UI is touched only
                // when it is not finishing.
                if (!isFinishing()) {
                    dismissLoading();
                    if (bill_edit) {
                        toast("修改成功");
                        Intent intent = new Intent();
                        // In edit mode, result code 100 goes back to the caller. In add mode, a
                        // Base event is posted on EventBus instead.
                        setResult(100, intent);
                        doBack();
                    } else {
                        EventBus.getDefault().post(new Base());
                        toast("添加成功");
                        doBack();
                    }
                }
            }

            @Override
            public void error(MtopResponse response, IMTOPDataObject entity, String errorType, String errorMsg) throws Exception {
                if (!isFinishing()) {
                    dismissLoading();
                    toast(errorMsg);
                }
            }
        });
    }

    /**
     * 账单凭证照片上传
     */
    private void upLoadleasePhoto() {
        // Reset so that each submit counts and collects URLs from zero.
        leaseIndex = 0;
        leases = "";
        //压缩图片后上传
        final ArrayList<String> leaseurls = new ArrayList<>();
        for (int i = 0; i < leasePhotoList.size(); i++) {
            String imgPath = leasePhotoList.get(i).path;
            //查看是否已经上传过
            String substring = imgPath.substring(0, 4);
            if (substring.equals("http")) {//在网络上
                leaseIndex++;
                leases += imgPath + ",";
            } else {
                leaseurls.add(imgPath);
            }
        }
        // This also holds with no photos (0 == 0), so the bill is sent straight away.
        if (leaseIndex == leasePhotoList.size()) {
            addBill();
        } else {
            // 传入要压缩的图片列表
            Luban.with(this)
                    .load(leaseurls)
                    .ignoreBy(100)
                    .setTargetDir(getPath())// 设置压缩后文件存储位置
                    .setCompressListener(new OnCompressListener() { //设置回调
                        @Override
                        public void onStart() {
                            // 压缩开始前调用
                        }

                        @Override
                        public void onSuccess(final File file) {
                            // 压缩成功后调用，返回压缩后的图片文件
                            upLoadleasePhoto(file.getPath());
                        }

                        @Override
                        public void onError(Throwable e) {
                            // 当压缩过程出现问题时调用
                            if (!isFinishing()) {
                                dismissLoading();
                                toast("图片压缩失败");
                            }
                        }
                    }).launch();
        }
    }

    /**
     * 账单凭证照片上传
     */
    private void upLoadleasePhoto(String leasepath) {
        // The loading text is shown only when a path was given.
        if (!TextUtils.isEmpty(leasepath)) {
            showLoading("上传中...");
        }
        //上传
        MtopFactory.uploadFile(leasepath, new ActionCallbackListener() {
            @Override
            public void onSuccess(boolean mIsSuccess, String message, Object entity) {
                // The entity is cast to String and used as the uploaded photo's URL.
                handleUploadResult(mIsSuccess, message, (String) entity);
            }

            public void handleUploadResult(boolean mIsSuccess, String message, String url) {
                if (!isFinishing()) {
                    if (mIsSuccess) {
                        // URLs are appended in the order the callbacks arrive.
                        leaseIndex++;
                        leases += url + ",";
                        // Only the upload that brings the count up to the total sends the bill. A
                        // failed upload leaves the count short, so this submit sends nothing.
                        if (leaseIndex == leasePhotoList.size()) {
                            addBill();
                        }
                    } else {
                        dismissLoading();
                        toast(message);
                    }
                }
            }
        });
    }

    private String getPath() {
        // Compression output folder on external storage. mkdirs creates it when it is absent and
        // returns false when it already exists; that result is not used.
        String path = Environment.getExternalStorageDirectory() + "/公寓小管家/" + "image/";
        File file = new File(path);
        if (file.mkdirs()) {
        }
        return path;
    }

    private void initView() {
        // Edit mode needs the "bill_detail" extra to hold a BillDetailBean.
        billDetailBean = (BillDetailBean) getIntent().getSerializableExtra("bill_detail");
        edtAddBillName.setText(billDetailBean.getTitle());
        List<BillDetailBean.BillsBean> bills = billDetailBean.getBills();
        for (int i = 0; i < bills.size(); i++) {
            BillDetailBean.BillsBean billsBean = bills.get(i);
            OthersChargesBean bean = new OthersChargesBean();
            bean.setName(billsBean.getName());
            bean.setAmount(billsBean.getAmount());
            // The cost type is copied so that rows of type 0 or 1 stay undeletable and keep their
            // sort.
            bean.setCostType(billsBean.getCostType());
            strings.add(bean);
        }
        billAddMoneyAdapter.setNewData(strings);
        if (!TextUtils.isEmpty(billDetailBean.getNeedPayTime())) {
            // Adds the same midnight suffix the date picker uses.
            time = billDetailBean.getNeedPayTime() + " 00:00:00";
            tvAddBillTime.setText(billDetailBean.getNeedPayTime());
            tvAddBillTime.setTextColor(getResources().getColor(R.color._333333));
        }
        // The total is taken from the bill's count amount rather than summed from the rows.
        tvAddBillAll.setText(billDetailBean.getCountAmount());
        edtAddBillRemark.setText(billDetailBean.getRemark());
        List<String> billCredentials = billDetailBean.getBillCredentials();
        if (billCredentials != null) {
            // A new list replaces the one from initBillPhoto and is pushed with setImages. Paths
            // starting with "http" are later reused without uploading again.
            leasePhotoList = new ArrayList<>();
            for (int i = 0; i < billCredentials.size(); i++) {
                ImageItem item = new ImageItem();
                item.path = billCredentials.get(i);
                leasePhotoList.add(item);
            }
            billPhotoadapter.setImages(leasePhotoList);
        }
    }
}
