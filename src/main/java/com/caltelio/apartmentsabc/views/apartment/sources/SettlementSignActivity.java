/*
 * Registers a renter into a room, or edits an existing check-in, depending on the is_house_detail
 * extra. onCreate reads the room detail bean, builds four pickers and three lists, and in edit
 * mode prefills and locks the renter fields and shows the ID images in a nine-grid. Saving goes
 * through check(), which validates the form. In the new check-in flow it then compresses and
 * uploads the ID photos, then the contract photos, gathering their URLs in ids and leases before
 * checkInRenter sends everything; edit mode calls update directly. The pickers write payType,
 * payDay, depositNum, payNum, userSex and the strings charge list, and the three request builders
 * read them.
 */
package com.caltelio.apartmentsabc.views.apartment.sources;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.events.Idle;
import com.caltelio.apartmentsabc.events.Slot;
import com.caltelio.apartmentsabc.adapter.ImagePickerAdapter;
import com.caltelio.apartmentsabc.adapter.SignAddMoneyAdapter;
import com.caltelio.apartmentsabc.initmtop.ActionCallbackListener;
import com.caltelio.apartmentsabc.initmtop.MtopInfoCallback;
import com.caltelio.apartmentsabc.initmtop.MtopFactory;
import com.caltelio.apartmentsabc.model.LeaseDetailBean;
import com.caltelio.apartmentsabc.model.OthersChargesBean;
import com.caltelio.apartmentsabc.params.CheckInRenterParams;
import com.caltelio.apartmentsabc.params.ContentInfoParams;
import com.caltelio.apartmentsabc.params.SettlementSign2Params;
import com.caltelio.apartmentsabc.params.UpdateInRenterParams;
import com.caltelio.apartmentsabc.tools.ImagePickerImageLoader;
import com.caltelio.apartmentsabc.tools.DateTimeUtils;
import com.caltelio.apartmentsabc.views.WebLeaseActivity;
import com.caltelio.apartmentsabc.views.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MtopResponse;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.OnCompressListener;
import top.zibin.luban.Luban;

/**
 * 登记入住
 */

public class SettlementSignActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener, ImagePickerAdapter.OnRecyclerViewItemClickListener, SignAddMoneyAdapter.OnItemEditTextChangedListener {

    @BindView(R.id.tv_include_title)
    TextView tvIncludeTitle;
    @BindView(R.id.tv_include_right)
    TextView tvIncludeRight;
    @BindView(R.id.tv_sign_man)
    TextView tvSignMan;
    @BindView(R.id.tv_sign_women)
    TextView tvSignWomen;
    @BindView(R.id.edt_sign_person_name)
    EditText edtSignPersonName;
    @BindView(R.id.edt_sign_person_phone)
    EditText edtSignPersonPhone;
    @BindView(R.id.tv_sign_id_type)
    TextView tvSignIdType;
    @BindView(R.id.edt_sign_id_number)
    EditText edtSignIdNumber;
    @BindView(R.id.tv_sign_start)
    TextView tvSignStart;
    @BindView(R.id.tv_sign_end)
    TextView tvSignEnd;
    @BindView(R.id.tv_sign_pay_cycle)
    TextView tvSignPayCycle;
    /**
     * Bound as an EditText despite the tv prefix. Its trimmed text is parsed with Long.valueOf
     * when a request is built, so it has to hold plain digits by then.
     */
    @BindView(R.id.tv_sign_zujin)
    EditText tvSignZujin;
    /**
     * Besides manual entry, the pay cycle picker overwrites this field with a multiple of
     * tvSignZujin.
     */
    @BindView(R.id.tv_sign_yajin)
    EditText tvSignYajin;
    @BindView(R.id.tv_sign_payment)
    TextView tvSignPayment;
    @BindView(R.id.edt_sign_remark)
    EditText edtSignRemark;
    @BindView(R.id.tv_sign_apartment_name)
    TextView tvSignApartmentName;
    @BindView(R.id.tv_lease)
    TextView tvLease;
    @BindView(R.id.rv_add_money)
    RecyclerView rvAddMoney;
    /**
     * Upload grid for ID photos (photoType 0). Edit mode hides it and shows nvLeaseDetail instead.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Upload grid for contract photos (photoType 1), hidden in edit mode.
     */
    @BindView(R.id.rv_lease_photo)
    RecyclerView rvLeasePhoto;
    /**
     * Shows the already stored ID image URLs, read-only, in edit mode only.
     */
    @BindView(R.id.nv_lease_detail)
    NineGridView nvLeaseDetail;

    /**
     * Cap per grid. When the add tile is tapped, onItemClick lowers the picker limit by the photos
     * already chosen in that grid; with 2 chosen the picker allows 1 more.
     */
    private int maxImgCount = 3;               //允许选择图片最大数
    /**
     * Position value onItemClick treats as the add tile; any other position opens the preview.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    /**
     * Request codes are matched together with ImagePicker's result codes in onActivityResult.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    /**
     * ID photos chosen so far. The upload chain compresses every entry, and idsIndex is compared
     * against its size.
     */
    private ArrayList<ImageItem> selImageList;
    private ImagePickerAdapter adapter;
    /**
     * Records which grid (0 ID, 1 contract) opened the picker or preview. The result intent does
     * not say this, so onActivityResult reads it back here.
     */
    private int photoType;
    /**
     * 0 means the shared date picker fills tvSignStart, and 1 means tvSignEnd. It is set just
     * before the picker is shown.
     */
    private int index = 0;
    /**
     * Label at position i stands for count i + 1. The pay cycle picker reads these by the same
     * index it reports.
     */
    private ArrayList<String> depositNumItems = new ArrayList<>();
    private ArrayList<String> payNumItems = new ArrayList<>();
    /**
     * Deposit and payment counts, 1..12 once picked or prefilled, 0 before.
     */
    private int depositNum, payNum;
    /**
     * Backing list of extra charges handed to signAddMoneyAdapter. onEditTextAfterTextChanged
     * writes amounts into it by adapter position, so its order has to match the adapter rows.
     */
    private ArrayList<OthersChargesBean> strings = new ArrayList<>();
    private SignAddMoneyAdapter signAddMoneyAdapter;
    @BindView(R.id.ll_lease)
    LinearLayout llLease;
    /**
     * Contract photos chosen so far. leaseIndex is compared against its size.
     */
    private ArrayList<ImageItem> leasePhotoList;
    private ImagePickerAdapter leasePhotoadapter;
    /**
     * Two independent wheels for the deposit and payment counts.
     */
    private OptionsPickerView pvNoLinkOptions;
    /**
     * Two-level picker for adding an extra charge: a category, then a name.
     */
    private OptionsPickerView pvOptions;
    /**
     * Date picker shared by the start and end fields, routed by index.
     */
    private TimePickerView pvCustomTime;
    /**
     * Two-level picker for the payment method and its day number.
     */
    private OptionsPickerView pvPaymentOptions;
    /**
     * Charge categories; their positions map to type codes in the pvOptions callback.
     */
    private ArrayList<String> options1Items = new ArrayList<>();
    /**
     * Name lists aligned by index with options1Items. Entries 1 and 2 are the same list object.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<String> payment1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> payment2Items = new ArrayList<>();
    /**
     * URLs of uploaded ID photos, each followed by a comma, e.g. "u1,u2,". checkInRenter strips
     * the final comma.
     */
    private String ids = "";
    private String leases = "";
    /**
     * Counts successful ID uploads. Reaching selImageList.size() starts the contract stage, and
     * check() also reads it to decide whether to upload again.
     */
    private int idsIndex = 0;
    private int leaseIndex = 0;
    /**
     * 性别：1、男；0、女；
     */
    private int userSex = 1;
    /**
     * 计费方式 1：按账单开始时间提前收租	2：付款按照周期的日期固定收租
     */
    private int payType;
    /**
     * 提前付款天数、固定收租日
     */
    private int payDay;

    /**
     * true runs the new check-in flow (editable renter fields, photo uploads, checkInRenter).
     * false runs the edit flow (locked fields, update).
     */
    private boolean is_house_detail;
    /**
     * Read unconditionally in onCreate, so the room_detail extra has to be present.
     */
    private LeaseDetailBean room_detail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settlement_sign);
        ButterKnife.bind(this);
        tvIncludeTitle.setText(getResources().getString(R.string.settlement_sign));
        tvIncludeRight.setVisibility(View.GONE);
        Intent intent = getIntent();
        is_house_detail = intent.getBooleanExtra("is_house_detail", false);
        room_detail = (LeaseDetailBean) intent.getSerializableExtra("room_detail");

        // The adapters and pickers must exist before the prefill below, which calls
        // signAddMoneyAdapter and fills the fields the pickers later change.
        initImagePicker();
        initWidget();
        initLeasePhoto();
        initAddMoneyList();
        initCustomTimePicker();
        initNoLinkOptionsPicker();
        initOptionPicker();
        initPaymentPicker();

        // Copies each server charge into a local OthersChargesBean so that strings holds editable
        // copies. setNewData hands over the same list on every pass.
        List<LeaseDetailBean.OthersChargesBean> othersCharges = room_detail.getOthersCharges();
        if (othersCharges != null){
            for (int i = 0; i < othersCharges.size(); i++) {
                OthersChargesBean addMoneyBean = new OthersChargesBean(othersCharges.get(i).getType(), othersCharges.get(i).getName(), othersCharges.get(i).getMoney());
                strings.add(addMoneyBean);
                signAddMoneyAdapter.setNewData(strings);
            }
        }

        // The room_price extra pre-fills tvSignZujin. In edit mode a nonzero room_detail price
        // overrides it further down.
        final String room_price = getIntent().getStringExtra("room_price");
        if (!TextUtils.isEmpty(room_price)){
            tvSignZujin.setText(room_price);
        }
        // Seeded from the room detail so that a save without opening the payment picker still
        // sends them. Codes 1 and 2 match the picker's options1 + 1; e.g. payType 2 with payDay 5
        // displays "按固定日期收租5号", and any other code shows the placeholder.
        payType = room_detail.getPayType();
        payDay = room_detail.getPayDay();
        if(room_detail.getPayType() == 1){
            tvSignPayment.setText("按账单开始时间提前收租"+ room_detail.getPayDay() +"天");
            tvSignPayment.setTextColor(getResources().getColor(R.color._888888));
        }else if(room_detail.getPayType() == 2){
            tvSignPayment.setText("按固定日期收租"+ room_detail.getPayDay() + "号");
            tvSignPayment.setTextColor(getResources().getColor(R.color._888888));
        }else{
            tvSignPayment.setText("请选择");
            tvSignPayment.setTextColor(getResources().getColor(R.color.E7E7E7));
        }

        // Room heading is the apartment name and room name joined by a hyphen.
        tvSignApartmentName.setText(room_detail.getApartmentName()+"-"+room_detail.getRoomName());

        // Edit mode: the contract photo section is hidden, and the renter identity is prefilled
        // and made read-only.
        if (!is_house_detail){
            tvLease.setVisibility(View.GONE);
            rvLeasePhoto.setVisibility(View.GONE);
            edtSignRemark.setText(room_detail.getBusinessNote());
            // Sex 0 gets the same styling the women button applies on click, and any other value
            // gets the men styling, so userSex and the visuals agree.
            if (room_detail.getUserSex() == 0){
                tvSignMan.setBackground(getDrawable(R.drawable.rectangle_47a6eb3));
                tvSignWomen.setBackground(getDrawable(R.drawable.rectangle_47a6eb2));
                tvSignWomen.setTextColor(getResources().getColor(R.color.bg_white));
                tvSignMan.setTextColor(getResources().getColor(R.color.ED6A3F));
                userSex = 0;
            }else{
                tvSignMan.setBackground(getDrawable(R.drawable.rectangle_47a6eb));
                tvSignWomen.setBackground(getDrawable(R.drawable.rectangle_47a6eb4));
                tvSignMan.setTextColor(getResources().getColor(R.color.bg_white));
                tvSignWomen.setTextColor(getResources().getColor(R.color.ED6A3F));
                userSex = 1;
            }
            edtSignPersonName.setText(room_detail.getUserName());
            edtSignIdNumber.setText(room_detail.getIdentityCardNumber());
            edtSignPersonPhone.setText(room_detail.getUserMobile());
            // Clearing both focus flags keeps the prefilled text visible but not editable.
            edtSignPersonName.setFocusable(false);
            edtSignPersonName.setFocusableInTouchMode(false);
            edtSignIdNumber.setFocusable(false);
            edtSignIdNumber.setFocusableInTouchMode(false);
            edtSignPersonPhone.setFocusable(false);
            edtSignPersonPhone.setFocusableInTouchMode(false);
            // Server times are parsed to millis and reformatted as dates. check() compares this
            // text against the please_select string, so a prefilled date passes.
            tvSignStart.setText(DateTimeUtils.formatDateOrEmpty(DateTimeUtils.parseDateToMillis(room_detail.getTimeStart())));
            tvSignStart.setTextColor(getResources().getColor(R.color._888888));
            tvSignEnd.setText(DateTimeUtils.formatDateOrEmpty(DateTimeUtils.parseDateToMillis(room_detail.getTimeEnd())));
            tvSignEnd.setTextColor(getResources().getColor(R.color._888888));

            // Prefill happens only when both counts are nonzero; e.g. 1 and 3 shows "押1付3".
            // Otherwise the placeholder stays and check() blocks saving until the picker is used.
            if (room_detail.getDepositNum() != 0 && room_detail.getPayNum() != 0){
                depositNum = room_detail.getDepositNum();
                payNum = room_detail.getPayNum();
                tvSignPayCycle.setText("押"+room_detail.getDepositNum() + "付"+ room_detail.getPayNum());
                tvSignPayCycle.setTextColor(getResources().getColor(R.color._888888));
            }else{
                tvSignPayCycle.setText("请选择");
                tvSignPayCycle.setTextColor(getResources().getColor(R.color.E7E7E7));
            }
            // A zero price or deposit leaves the field as it was: the room_price value or empty.
            if (room_detail.getPrice() != 0){
                tvSignZujin.setText(room_detail.getPrice()+"");
                tvSignZujin.setTextColor(getResources().getColor(R.color._888888));
            }
            if (room_detail.getDeposit() != 0){
                tvSignYajin.setText(room_detail.getDeposit()+"");
                tvSignYajin.setTextColor(getResources().getColor(R.color._888888));
            }

            // The comma-separated URL list is split, and each URL is used as both thumbnail and
            // full image in the nine-grid.
            nvLeaseDetail.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            String identityCardImgs =room_detail.getIdentityCardImgs();
            ArrayList<ImageInfo> imageInfo = new ArrayList<>();
            String [] imgs = identityCardImgs.split(",");
            for (int i = 0; i < imgs.length; i++) {
                ImageInfo info = new ImageInfo();
                info.setThumbnailUrl(imgs[i]);
                info.setBigImageUrl(imgs[i]);
                imageInfo.add(info);
            }
            nvLeaseDetail.setMaxSize(3);
            nvLeaseDetail.setAdapter(new NineGridViewClickAdapter(this, imageInfo));

            // Sex is fixed in edit mode, so both toggle buttons stop reacting.
            tvSignMan.setEnabled(false);
            tvSignWomen.setEnabled(false);

        }
    }

    @OnClick({R.id.iv_include_back, R.id.tv_sign_man, R.id.tv_sign_women, R.id.tv_sign_start, R.id.tv_sign_end,
            R.id.ll_sign_payment, R.id.tv_sign_pay_cycle, R.id.tv_sign_add_money, R.id.tv_sign_save, R.id.tv_sign_watch})
    public void onViewClicked(View view) {
        // One handler for every bound click. The sex buttons update userSex along with their
        // styling, and the other cases open a picker or start an action.
        switch (view.getId()) {
            case R.id.iv_include_back:
                doBack();
                break;
            case R.id.tv_sign_man:
                tvSignMan.setBackground(getDrawable(R.drawable.rectangle_47a6eb));
                tvSignWomen.setBackground(getDrawable(R.drawable.rectangle_47a6eb4));
                tvSignMan.setTextColor(getResources().getColor(R.color.bg_white));
                tvSignWomen.setTextColor(getResources().getColor(R.color.ED6A3F));
                userSex = 1;
                break;
            case R.id.tv_sign_women:
                tvSignMan.setBackground(getDrawable(R.drawable.rectangle_47a6eb3));
                tvSignWomen.setBackground(getDrawable(R.drawable.rectangle_47a6eb2));
                tvSignWomen.setTextColor(getResources().getColor(R.color.bg_white));
                tvSignMan.setTextColor(getResources().getColor(R.color.ED6A3F));
                userSex = 0;
                break;
            case R.id.tv_sign_start:
                // index must be set before show(), because the shared callback reads it when a
                // date is confirmed.
                index = 0;
                pvCustomTime.show();
                break;
            case R.id.tv_sign_end:
                index = 1;
                pvCustomTime.show();
                break;
            case R.id.ll_sign_payment:
                pvPaymentOptions.show();
                break;
            case R.id.tv_sign_pay_cycle:
                pvNoLinkOptions.show();
                break;
            case R.id.tv_sign_add_money:
                pvOptions.show();
                break;
            case R.id.tv_sign_watch:
                watchLease();
                break;
            // Entry point of the whole save flow (validation, uploads, request).
            case R.id.tv_sign_save:
                check();
                break;
        }
    }

    /**
     * Configures the ImagePicker singleton used by both grids. onItemClick later overwrites the
     * select limit per grid.
     */
    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new ImagePickerImageLoader());
        imagePicker.setShowCamera(true);   //显示拍照按钮
        imagePicker.setCrop(false);   //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true);  //选中后是否进行裁剪
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);   //裁剪框的形状
        imagePicker.setFocusWidth(800);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);   //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);   //保存文件的高度。单位像素
        // Multi-select is on, so the inline crop settings above do not apply to these picks.
        imagePicker.setMultiMode(true);
        imagePicker.setSelectLimit(maxImgCount);  //选中数量限制
    }

    private void initWidget() {
        selImageList = new ArrayList<>();
        // The final 0 tags this grid. onItemClick switches on the same 0 and 1 values as fromWhere
        // to know which list is involved.
        adapter = new ImagePickerAdapter(this, selImageList, maxImgCount, 0);
        adapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
    }

    private void initLeasePhoto(){
        leasePhotoList = new ArrayList<>();
        // Same adapter type as the ID grid, tagged 1 and backed by leasePhotoList.
        leasePhotoadapter = new ImagePickerAdapter(this, leasePhotoList, maxImgCount, 1);
        leasePhotoadapter.setOnItemClickListener(this);
        rvLeasePhoto.setLayoutManager(new GridLayoutManager(this, 3));
        rvLeasePhoto.setHasFixedSize(true);
        rvLeasePhoto.setAdapter(leasePhotoadapter);
        rvLeasePhoto.setNestedScrollingEnabled(false);
    }
    private void initAddMoneyList() {
        rvAddMoney.setLayoutManager(new LinearLayoutManager(this));
        rvAddMoney.setItemAnimator(new DefaultItemAnimator());
        signAddMoneyAdapter = new SignAddMoneyAdapter();
        rvAddMoney.setAdapter(signAddMoneyAdapter);
        signAddMoneyAdapter.setOnItemChildClickListener(this);
        signAddMoneyAdapter.setListener(this);
        rvAddMoney.setNestedScrollingEnabled(false);
    }

    /**
     * The add tile sets the remaining limit for that grid and opens the picker; e.g. 3 - 1 chosen
     * = 2. Any other tile opens the preview with that grid's images, and its result comes back
     * under REQUEST_CODE_PREVIEW.
     */
    @Override
    public void onItemClick(View view, int position, int fromWhere) {
        // Stored before launching, because onActivityResult has no other way to tell the grids
        // apart.
        photoType = fromWhere;
        switch (position) {
            case IMAGE_ITEM_ADD:
                switch (fromWhere) {
                    case 0:
                        // The limit is the singleton's global setting, so it has to be reset each
                        // time a grid opens the picker.
                        ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                        break;
                    case 1:
                        ImagePicker.getInstance().setSelectLimit(maxImgCount - leasePhotoList.size());
                        break;
                }
                Intent intent = new Intent(this, ImageGridActivity.class);
                startActivityForResult(intent, REQUEST_CODE_SELECT);
                break;
            default:
                // extra_from_items lets the preview screen return the edited list, which
                // onActivityResult uses to replace the grid's contents.
                Intent intentPreview = new Intent(this, ImagePreviewDelActivity.class);
                switch (fromWhere) {
                    case 0:
                        intentPreview.putExtra("extra_image_items", (ArrayList<ImageItem>) adapter.getImages());
                        break;
                    case 1:
                        intentPreview.putExtra("extra_image_items", (ArrayList<ImageItem>) leasePhotoadapter.getImages());
                        break;
                }
                intentPreview.putExtra("selected_image_position", position);
                intentPreview.putExtra("extra_from_items", true);
                startActivityForResult(intentPreview, REQUEST_CODE_PREVIEW);
                break;
        }
    }

    /**
     * A pick result is appended to the grid's list. A preview result replaces the list entirely,
     * so deletions made in the preview take effect. Both cases route by photoType.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ImagePicker reports through its own result codes rather than RESULT_OK, and each one is
        // accepted only with its matching request code.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null){
                    switch (photoType) {
                        case 0:
                            selImageList.addAll(images);
                            adapter.setImages(selImageList);
                            break;
                        case 1:
                            leasePhotoList.addAll(images);
                            leasePhotoadapter.setImages(leasePhotoList);
                            break;
                    }
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            // clear() followed by addAll keeps the same list instance, which the upload chain and
            // check() read later.
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                if(images != null){
                    switch (photoType) {
                        case 0:
                            selImageList.clear();
                            selImageList.addAll(images);
                            adapter.setImages(selImageList);
                            break;
                        case 1:
                            leasePhotoList.clear();
                            leasePhotoList.addAll(images);
                            leasePhotoadapter.setImages(leasePhotoList);
                            break;
                    }
                }
            }
        }
    }

    /**
     * The child view clicked in a charge row removes that row from the adapter.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        signAddMoneyAdapter.remove(position);
    }

    /**
     * Builds the date-only picker shared by the start and end fields.
     */
    private void initCustomTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2014, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2027, 2, 28);
        // Writes the chosen day, formatted by formatDay, into the field selected by index, and
        // switches it to the filled-in text colour.
        pvCustomTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                if (index == 0) {
                    tvSignStart.setText(DateTimeUtils.formatDay(date));
                    tvSignStart.setTextColor(getResources().getColor(R.color._888888));
                } else {
                    tvSignEnd.setText(DateTimeUtils.formatDay(date));
                    tvSignEnd.setTextColor(getResources().getColor(R.color._888888));
                }
            }
        })
                .setDate(selectedDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The custom finish button calls returnData, which fires
                                // onTimeSelect with the current wheels, and then closes the
                                // picker.
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(0xFFFF0000)
                .build();
    }

    /**
     * 押付
     */
    private void initNoLinkOptionsPicker() {
        // Twelve deposit labels and twelve payment labels. Their positions map to counts 1 to 12
        // in the callback.
        depositNumItems.add("押一");
        depositNumItems.add("押二");
        depositNumItems.add("押三");
        depositNumItems.add("押四");
        depositNumItems.add("押五");
        depositNumItems.add("押六");
        depositNumItems.add("押七");
        depositNumItems.add("押八");
        depositNumItems.add("押九");
        depositNumItems.add("押十");
        depositNumItems.add("押十一");
        depositNumItems.add("押十二");
        payNumItems.add("付一");
        payNumItems.add("付二");
        payNumItems.add("付三");
        payNumItems.add("付四");
        payNumItems.add("付五");
        payNumItems.add("付六");
        payNumItems.add("付七");
        payNumItems.add("付八");
        payNumItems.add("付九");
        payNumItems.add("付十");
        payNumItems.add("付十一");
        payNumItems.add("付十二");
        pvNoLinkOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Picker indexes are zero-based, so +1 yields counts 1..12 that match the 押/付
                // labels.
                depositNum = options1+1;
                payNum = option2 +1;
                String tx = depositNumItems.get(options1)
                        + payNumItems.get(option2);
                tvSignPayCycle.setText(tx);
                tvSignPayCycle.setTextColor(getResources().getColor(R.color._888888));

                // When tvSignZujin is filled, tvSignYajin becomes the deposit count times that
                // amount; e.g. 押二 with 1500 gives 3000. An empty tvSignZujin leaves tvSignYajin
                // untouched.
                if (tvSignZujin.getText().toString().trim().length()>0){
                    tvSignYajin.setText(""+(options1+1)*Integer.valueOf(tvSignZujin.getText().toString().trim()));
                }
            }
        }).setCancelColor(getResources().getColor(R.color._3a3a3a)).setSubmitColor(getResources().getColor(R.color._3a3a3a))
                .setTextColorCenter(getResources().getColor(R.color._888888)).setTextColorOut(getResources().getColor(R.color.E7E7E7)).build();
        // setNPicker gives two unlinked wheels, so any deposit count can pair with any payment
        // count. There is no third wheel.
        pvNoLinkOptions.setNPicker(depositNumItems, payNumItems, null);
    }

    /**
     * 添加费用
     */
    private void initOptionPicker() {
        // Three charge categories. The callback maps their positions to type codes.
        options1Items.add("其他押金");
        options1Items.add("周期费用");
        options1Items.add("首期一次性费用");
        ArrayList<String> options1 = new ArrayList<>();
        options1.add("门卡押金");
        options1.add("钥匙押金");
        options1.add("家具押金");
        options1.add("家电押金");
        options1.add("其他押金");
        ArrayList<String> options2 = new ArrayList<>();
        options2.add("水费");
        options2.add("电费");
        options2.add("宽带费");
        options2.add("燃气费");
        options2.add("管理费");
        options2.add("物业费");
        options2.add("垃圾费");
        options2.add("有线电视费");
        options2.add("门卡工本费");
        // Index i of options2Items holds the names for category i. The second and third categories
        // share the same name list.
        options2Items.add(options1);
        options2Items.add(options2);
        options2Items.add(options2);

        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Picker position to charge type code: 0 → 3, 1 → 1, 2 → 2. The duplicate check
                // below compares against these codes.
                int type = 0;
                switch (options1) {
                    case 0:
                        type = 3;
                        break;
                    case 1:
                        type = 1;
                        break;
                    case 2:
                        type = 2;
                        break;
                }
                // A charge counts as a duplicate only when both type and name match. The same name
                // under another category is allowed, e.g. 水费 as type 1 and again as type 2.
                List<OthersChargesBean> data = signAddMoneyAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    String name = data.get(i).getName();
                    if (type == data.get(i).getType()
                            && options2Items.get(options1).get(options2).equals(name)) {
                        toast("已选择过该类型!");
                        return;
                    }
                }
                // The new row is built from type and name only. Its amount comes later from the
                // row's text field through onEditTextAfterTextChanged.
                OthersChargesBean addMoneyBean = new OthersChargesBean(type, options2Items.get(options1).get(options2));
                strings.add(addMoneyBean);
                signAddMoneyAdapter.setNewData(strings);

            }
        }).setCancelColor(getResources().getColor(R.color._3a3a3a))//完成按钮文字颜色
                .setSubmitColor(getResources().getColor(R.color._3a3a3a))//取消按钮文字颜色
                .setTextColorCenter(getResources().getColor(R.color._888888))
                .setTextColorOut(getResources().getColor(R.color.E7E7E7)).build();

        pvOptions.setPicker(options1Items, options2Items);
    }

    /**
     * Both payment methods get 30 entries numbered 1 to 30, with 天 for the first method and 号 for
     * the second.
     */
    private void initPaymentPicker() {
        payment1Items.add("按账单开始时间提前收租");
        payment1Items.add("按固定日期收租");
        ArrayList<String> payment2= new ArrayList<>();
        for (int i = 0; i < 30; i++) {
            payment2.add((i+1)+"天");
        }
        ArrayList<String> payment3 = new ArrayList<>();
        for (int i = 0; i < 30; i++) {
            payment3.add((i+1)+"号");
        }
        payment2Items.add(payment2);
        payment2Items.add(payment3);
        pvPaymentOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // payType becomes 1 or 2, the same codes onCreate recognises. For example, the
                // second method at row 14 gives payType 2, payDay 15 and the text "按固定日期收租15号".
                payType = options1+1;
                payDay = option2+1;
                String tx = payment1Items.get(options1)
                        + payment2Items.get(options1).get(option2);
                tvSignPayment.setText(tx);
                tvSignPayment.setTextColor(getResources().getColor(R.color._888888));
            }
        }).setCancelColor(getResources().getColor(R.color._3a3a3a))
                .setSubmitColor(getResources().getColor(R.color._3a3a3a))
                .setTextColorCenter(getResources().getColor(R.color._888888))
                .setTextColorOut(getResources().getColor(R.color.E7E7E7)).build();

        pvPaymentOptions.setPicker(payment1Items, payment2Items);
    }


    /**
     * Stores the raw text as the amount of the charge at that adapter position. Empty or zero
     * amounts are filtered out later, when the request is built.
     */
    @Override
    public void onEditTextAfterTextChanged(Editable s, int position) {
        strings.get(position).setMoney(s.toString());
    }

    /**
     * Compresses every ID photo into getPath() with Luban; ignoreBy(100) sets Luban's size
     * threshold in KB. onSuccess fires once per compressed file, and each file starts its own
     * upload. Uploads can therefore overlap, and ids follows completion order.
     */
    private void upLoadIdPhoto() {
        ArrayList<String> compressPath = new ArrayList<>();
        for (int i = 0; i < selImageList.size(); i++) {
            compressPath.add(selImageList.get(i).path);
        }
        // Luban works on the file paths, not the ImageItem objects.
        Luban.with(this).load(compressPath).ignoreBy(100).setTargetDir(getPath()).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file) {
                upLoadIdPhoto(file.getPath());
            }

            @Override
            public void onError(Throwable e) {
                // A compression failure stops the chain before the contract stage. idsIndex stays
                // below the list size, so the next save uploads again.
                dismissLoading();
                toast("图片压缩失败");
            }
        }).launch();
    }

    private void upLoadIdPhoto(String path) {
        // The loading dialog is raised once per file, but the upload is sent even for an empty
        // path. It is dismissed only on a failed compression, a failed upload or in the request
        // callbacks.
        if (!TextUtils.isEmpty(path)) {
            showLoading("上传中...");
        }

        // On success the result object is the uploaded file's URL string.
        MtopFactory.uploadFile(path, new ActionCallbackListener() {

            @Override
            public void onSuccess(boolean success, String message, Object result) {
                onUploadResult(success, message, (String) result);
            }

            public void onUploadResult(boolean success, String message, String url) {
                // Callbacks that arrive after the activity starts finishing are ignored.
                if (!isFinishing()) {
                    if (success) {
                        // The last successful upload moves on to the contract photos; e.g. with 2
                        // ID photos, the second success leaves ids as "a,b," and calls
                        // upLoadleasePhoto.
                        idsIndex++;
                        ids += url + ",";
                        if (idsIndex == selImageList.size()) {
                            upLoadleasePhoto();
                        }
                    } else {
                        // Any failed upload ends the chain with a toast. The counters are reset by
                        // check() on the next save.
                        dismissLoading();
                        toast(message);
                    }
                }
            }
        });
    }

    /**
     * Same compress-then-upload pattern as the ID photos, using leasePhotoList, leaseIndex and
     * leases.
     */
    private void upLoadleasePhoto() {
        ArrayList<String> compressPath = new ArrayList<>();
        for (int i = 0; i < leasePhotoList.size(); i++) {
            compressPath.add(leasePhotoList.get(i).path);
        }
        Luban.with(this).load(compressPath).ignoreBy(100).setTargetDir(getPath()).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file) {
                // One upload per compressed file, so contract uploads can also overlap.
                upLoadleasePhoto(file.getPath());
            }

            @Override
            public void onError(Throwable e) {
                dismissLoading();
                toast("图片压缩失败");
            }
        }).launch();
    }

    private void upLoadleasePhoto(String path) {
        if (!TextUtils.isEmpty(path)) {
            showLoading("上传中...");
        }

        MtopFactory.uploadFile(path, new ActionCallbackListener() {

            @Override
            public void onSuccess(boolean success, String message, Object result) {
                onUploadResult(success, message, (String) result);
            }

            // Success and failure are handled as in the ID stage, except that the last success
            // sends the final request.
            public void onUploadResult(boolean success, String message, String url) {
                if (!isFinishing()) {
                    if (success) {
                        leaseIndex++;
                        leases += url + ",";
                        // Completion of the contract stage ends the chain. is_house_detail picks
                        // which request is sent.
                        if (leaseIndex == leasePhotoList.size()) {
                            if (is_house_detail){
                                checkInRenter();
                            }else{
                                update();
                            }
                        }
                    } else {
                        dismissLoading();
                        toast(message);
                    }
                }
            }
        });
    }

    /**
     * Target folder for compressed images, inside the app's folder on external storage.
     */
    private String getPath() {
        String path = Environment.getExternalStorageDirectory() + "/公寓小管家/image/";
        File file = new File(path);
        // mkdirs returns false when the folder already exists, and the path is returned either
        // way.
        if (file.mkdirs()) {
        }
        return path;
    }

    /**
     * Checks run in a fixed order, and the first failure shows a toast and returns. Renter name,
     * phone, ID number and both photo sets are required only in the new check-in flow, because
     * edit mode prefills and locks the renter fields.
     */
    private void check() {
        if (is_house_detail){
            if (edtSignPersonName.getText().toString().trim().length() <= 0) {
                toast("请输入租客姓名");
                return;
            }
            if (edtSignPersonPhone.getText().toString().trim().length() <= 0) {
                toast("请输入租客电话");
                return;
            }
            if (edtSignIdNumber.getText().toString().trim().length() <= 0) {
                toast("请输入证件号码");
                return;
            }
        }
        // The date fields are compared against the please_select resource. The payment and cycle
        // fields are compared against the literal 请选择 set in onCreate.
        if (tvSignStart.getText().toString().trim().equals(getResources().getString(R.string.please_select))) {
            toast("请选择开始时间");
            return;
        }
        if (tvSignEnd.getText().toString().trim().equals(getResources().getString(R.string.please_select))) {
            toast("请选择结束时间");
            return;
        }
        if (tvSignPayment.getText().equals("请选择")){
            toast("请选择支付方式");
            return;
        }
        if (tvSignPayCycle.getText().equals("请选择")) {
            toast("请选择支付周期");
            return;
        }
        if (tvSignZujin.getText().toString().trim().length() <= 0) {
            toast("请输入租金");
            return;
        }
        if (tvSignYajin.getText().toString().trim().length() <= 0) {
            toast("请输入押金");
            return;
        }
        // Both photo checks make sure the upload chain has at least one file in each stage, so ids
        // and leases are non-empty when checkInRenter strips their last character.
        if (is_house_detail && selImageList.size() <= 0) {
            toast("上传证件照片");
            return;
        }
        if (is_house_detail && leasePhotoList.size() <= 0) {
            toast("上传合同照片");
            return;
        }

        if (is_house_detail){
            // Both counters are reset before each upload chain. Once every ID and contract photo
            // has been uploaded, a second save skips the upload chain and sends the request with
            // the URLs already collected in ids and leases.
            if (idsIndex == selImageList.size() && leaseIndex == leasePhotoList.size()) {
                checkInRenter();
            } else {
                idsIndex = 0;
                ids = "";
                leaseIndex = 0;
                leases = "";
                upLoadIdPhoto();
            }
        }else{
            update();
        }
    }

    /**
     * 登记入住
     */
    private void checkInRenter() {
        // Builds the check-in request from the form and the shared fields. It runs only after both
        // upload stages have completed, and the loading dialog shown by the uploads stays up until
        // the response arrives.
        CheckInRenterParams params = new CheckInRenterParams();
        params.setUserName(edtSignPersonName.getText().toString().trim());
        params.setUserMobile(edtSignPersonPhone.getText().toString().trim());
        // Drops the trailing comma, e.g. "a,b," becomes "a,b".
        params.setIdentityCardImgs(ids.substring(0, ids.length() - 1));
        params.setIdentityCardNumber(edtSignIdNumber.getText().toString().trim());
        // The form shows dates only, so midnight is appended to each.
        params.setTimeStart(tvSignStart.getText() + " 00:00:00");
        params.setTimeEnd(tvSignEnd.getText() + " 00:00:00");
        params.setPayType(payType);
        params.setPayDay(payDay);
        params.setUserSex(userSex);
        params.setDepositNum(depositNum);
        params.setPayNum(payNum);
        params.setPrice(Long.valueOf(tvSignZujin.getText().toString().trim()));
        params.setDeposit(Long.valueOf(tvSignYajin.getText().toString().trim()));
        params.setNote(edtSignRemark.getText().toString().trim());
        // Works on a copy, so the rows on screen are not affected. Rows with a null, empty or "0"
        // amount are removed, and i-- rechecks the item shifted into slot i; e.g. ["", "50"]
        // removes index 0 and keeps "50".
        List<OthersChargesBean> data = new ArrayList<>(signAddMoneyAdapter.getData());
        for (int i = 0; i < data.size(); i++) {
            String money = data.get(i).getMoney();
            if (money == null || "".equals(money) || "0".equals(money)){
                data.remove(i);
                i--;
            }
        }
        // Kept final so the success callback can pass the same charges to the next screen.
        final String othersChargesJson = JSON.toJSONString(data);
        params.setOthersChargesJson(othersChargesJson);
        params.setContractImgs(leases.substring(0, leases.length() - 1));
        params.setRoomId(getIntent().getStringExtra("room_id"));
        // The third argument to sendRequest is true here and in update, while watchLease uses the
        // two-argument form.
        MtopFactory.sendRequest(params, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String body) {
                if (!isFinishing()) {
                    dismissLoading();
                    try {
                        JSONObject jo = new JSONObject(body);
                        // Only a true result continues. Otherwise the dialog is dismissed and the
                        // screen stays as it is.
                        if (jo.optBoolean("result")) {
                            EventBus.getDefault().post(new Idle());
                            toast("登记成功");
                            SettlementSign2Params signParam = new SettlementSign2Params();
                            signParam.setOthersChargesJson(othersChargesJson);
                            signParam.setTimeStart(tvSignStart.getText().toString());
                            signParam.setPrice(Long.valueOf(tvSignZujin.getText().toString().trim()));
                            signParam.setDeposit(Long.valueOf(tvSignYajin.getText().toString().trim()));
                            signParam.setDepositNum(depositNum);
                            Intent intent = new Intent(SettlementSignActivity.this, SettlementSign2Activity.class);
                            intent.putExtra("settlement_sign2", signParam);
                            // optLong returns 0 when billId is absent, so the extra becomes "0" in
                            // that case.
                            intent.putExtra("bill_id", "" + jo.optLong("billId"));
                            intent.putExtra("phone", edtSignPersonPhone.getText().toString());
                            jumpToOtherActivity(intent, true);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void error(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String s, String s1) throws Exception {
                // s1 is shown as the failure message, and the dialog is dismissed.
                if (!isFinishing()) {
                    dismissLoading();
                    toast(s1);
                }
            }
        }, true);
    }

    /**
     * 修改入住信息
     */
    private void update() {
        // Edit request keyed by room_detail's id. It sends no renter identity or photos, since
        // those fields are locked in edit mode.
        showLoading(getResources().getString(R.string.loading));
        UpdateInRenterParams params = new UpdateInRenterParams();
        params.setId(room_detail.getId());
        params.setTimeStart(tvSignStart.getText() + " 00:00:00");
        params.setTimeEnd(tvSignEnd.getText() + " 00:00:00");
        params.setPayType(payType);
        params.setPayDay(payDay);
        params.setDepositNum(depositNum);
        params.setPayNum(payNum);
        params.setPrice(Long.valueOf(tvSignZujin.getText().toString().trim()));
        params.setDeposit(Long.valueOf(tvSignYajin.getText().toString().trim()));
        params.setNote(edtSignRemark.getText().toString().trim());
        // Unlike checkInRenter and watchLease, this filter removes only null or empty amounts, so
        // a "0" charge is still sent.
        List<OthersChargesBean> data = new ArrayList<>(signAddMoneyAdapter.getData());
        for (int i = 0; i < data.size(); i++) {
            String money = data.get(i).getMoney();
            if (money == null || "".equals(money)) {
                data.remove(i);
                i--;
            }
        }
        // Serialised with fastjson from the filtered copy.
        params.setOthersChargesJson(JSON.toJSONString(data));
        MtopFactory.sendRequest(params, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String body) {
                if (!isFinishing()) {
                    dismissLoading();
                    try {
                        JSONObject jo = new JSONObject(body);
                        // On a true result it posts a Slot event, shows a toast and leaves the
                        // screen. On any other result it only dismisses the dialog.
                        if (jo.optBoolean("result")) {
                            EventBus.getDefault().post(new Slot());
                            toast("修改成功");
                            doBack();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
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
        }, true);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    /**
     * Sends whatever the form currently holds and opens the returned contract content in
     * WebLeaseActivity. Unlike save, nothing is required beforehand.
     */
    private void watchLease(){
        showLoading(getResources().getString(R.string.loading));
        ContentInfoParams params = new ContentInfoParams();
        params.setUserName(edtSignPersonName.getText().toString().trim());
        params.setUserMobile(edtSignPersonPhone.getText().toString().trim());
        params.setIdentityCardNumber(edtSignIdNumber.getText().toString().trim());
        // Placeholder dates are left out of the request instead of being sent as text.
        if (!tvSignStart.getText().equals("请选择")){
            params.setTimeStart(tvSignStart.getText() + " 00:00:00");
        }
        if (!tvSignEnd.getText().equals("请选择")){
            params.setTimeEnd(tvSignEnd.getText() + " 00:00:00");
        }

        // These may still be 0 if neither the prefill nor a picker has set them.
        params.setPayType(payType);
        params.setPayDay(payDay);
        params.setDepositNum(depositNum);
        params.setPayNum(payNum);
        // An empty tvSignZujin or tvSignYajin is skipped, so Long.valueOf only sees a non-empty
        // value.
        if (tvSignZujin.getText().toString().trim().length()>0){
            params.setPrice(Long.valueOf(tvSignZujin.getText().toString().trim()));
        }
        if (tvSignYajin.getText().toString().trim().length()>0){
            params.setDeposit(Long.valueOf(tvSignYajin.getText().toString().trim()));
        }

        List<OthersChargesBean> data = new ArrayList<>(signAddMoneyAdapter.getData());
        for (int i = 0; i < data.size(); i++) {
            String money = data.get(i).getMoney();
            if (money == null || "".equals(money) || "0".equals(money)){
                data.remove(i);
                i--;
            }
        }
        params.setOthersChargesJson(JSON.toJSONString(data));
        // Room naming comes from room_detail, and the apartment address is sent as an empty
        // string.
        params.setApartmentName(room_detail.getApartmentName());
        params.setSpecName(room_detail.getSpecName());
        params.setRoomName(room_detail.getRoomName());
        params.setApartmentAddress("");
        // Sent with the two-argument sendRequest, unlike the save requests.
        MtopFactory.sendRequest(params, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String body) {
                if (!isFinishing()) {
                    dismissLoading();
                    try {
                        JSONObject jo = new JSONObject(body);
                            // The result string is passed on unchecked, and an absent key yields
                            // an empty string from optString.
                            String result = jo.optString("result");
                            Intent intent = new Intent(SettlementSignActivity.this, WebLeaseActivity.class);
                            intent.putExtra("web_lease", result);
                            jumpToOtherActivity(intent, false);

                    } catch (JSONException e) {
                        e.printStackTrace();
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
}
