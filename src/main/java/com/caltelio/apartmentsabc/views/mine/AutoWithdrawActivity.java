/*
 * Loads the user's automatic-withdrawal settings from the server, shows them on one screen, and
 * saves the edited settings back. getAuto fills autoWithdrawBean, the on/off state in enable, the
 * period in type and the day list options1ItemsTwo. Those fields are then changed by the switch,
 * the two option pickers and the bank chooser reached through onActivityResult. save reads them
 * back, along with the day label text, to build the request. After a successful save a
 * confirmation dialog posts a SignedFlag on EventBus and leaves the screen; a second request
 * fetches the help page URL behind the title-bar icon.
 */
package com.caltelio.apartmentsabc.views.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.OptionsPickerView;
import com.kyleduo.switchbutton.SwitchButton;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.events.SignedFlag;
import com.caltelio.apartmentsabc.initmtop.MtopFactory;
import com.caltelio.apartmentsabc.initmtop.MtopInfoCallback;
import com.caltelio.apartmentsabc.model.AutoWithdrawBean;
import com.caltelio.apartmentsabc.model.WithDrawalBean;
import com.caltelio.apartmentsabc.params.GetAutoParams;
import com.caltelio.apartmentsabc.params.GetPresentationUrlParams;
import com.caltelio.apartmentsabc.params.SaveAutoParams;
import com.caltelio.apartmentsabc.tools.ImageLoader;
import com.caltelio.apartmentsabc.tools.view.MakeSureDialog;
import com.caltelio.apartmentsabc.views.WebViewCompanyActivity;
import com.caltelio.apartmentsabc.views.base.BaseActivity;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;

import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MtopResponse;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自动提现
 */
public class AutoWithdrawActivity extends BaseActivity {
    @BindView(R.id.iv_include_back)
    ImageView ivIncludeBack;
    @BindView(R.id.tv_include_title)
    TextView tvIncludeTitle;
    @BindView(R.id.auto_ti_bank_img)
    ImageView autoTiBankImg;
    @BindView(R.id.auto_ti_bank_name)
    TextView autoTiBankName;
    @BindView(R.id.auto_ti_bank_ly)
    LinearLayout autoTiBankLy;
    @BindView(R.id.auto_ti_switch_img)
    ImageView autoTiSwitchImg;
    @BindView(R.id.sb_code)
    SwitchButton sbCode;
    @BindView(R.id.auto_ti_week_tv)
    TextView autoTiWeekTv;
    @BindView(R.id.auto_ti_week_ly)
    LinearLayout autoTiWeekLy;
    @BindView(R.id.auto_ti_day_tv)
    TextView autoTiDayTv;
    @BindView(R.id.auto_ti_day_ly)
    LinearLayout autoTiDayLy;
    @BindView(R.id.auto_ti_save)
    TextView autoTiSave;
    @BindView(R.id.auto_ti_remain)
    TextView autoTiRemain;
    /**
     * Holds the bank and schedule last loaded or chosen; save reads the bank id, name and card
     * tail from it, and onActivityResult overwrites the bank fields.
     */
    private AutoWithdrawBean autoWithdrawBean = new AutoWithdrawBean();
    /**
     * Single source of the on/off state: set from the server, flipped by the switch listener or
     * the image click, and read by save, the save validation and the confirmation dialog.
     */
    private boolean enable;
    /**
     * First-level picker choosing between monthly and weekly periods; it is built once in
     * onCreate.
     */
    private OptionsPickerView pvOptions;
    /**
     * Second-level picker over options1ItemsTwo; it is rebuilt whenever that list is refilled, so
     * it always shows the current period's days.
     */
    private OptionsPickerView pvOptionsTwo;
    /**
     * Fixed labels for the first picker: index 0 is monthly and index 1 is weekly.
     */
    private ArrayList<String> options1Items = new ArrayList<>();
    private ArrayList<String> options1ItemsTwo = new ArrayList<>(); //月份日期或周选择
    /**
     * Period code sent by save: 1 means monthly and 2 means weekly, matching withdrawType from the
     * server.
     */
    private int type = 1;
    /**
     * Kept as a field so onDestroy can dismiss the dialog if the screen closes while it is
     * showing.
     */
    private MakeSureDialog makeSureDialog;
    @BindView(R.id.iv_include_pick)
    ImageView ivIncludePick;
    /**
     * Stays null until getPresentationUrl succeeds; the help icon is only enabled once it is set.
     */
    private String presentationUrl;

    /**
     * The first picker is built before the two requests start, so tapping the period row never
     * finds pvOptions null; the second picker is built only once getAuto's response has filled the
     * day list.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auto_withdraw);
        ButterKnife.bind(this);
        tvIncludeTitle.setText(getResources().getString(R.string.auto_ti_setting));
        // Disabled until the help URL arrives, so the icon cannot open the web page with no URL.
        ivIncludePick.setEnabled(false);
        ivIncludePick.setImageDrawable(getResources().getDrawable(R.drawable.remind_icon));
        sbCode.setBackMeasureRatio(2.0F);
        initOptionPicker();
        getAuto();
        getPresentationUrl();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a confirmation dialog that is still showing when the activity goes away.
        if (makeSureDialog != null) makeSureDialog.dismiss();
    }

    /**
     * Shows a loading indicator, requests the saved settings and, on success, fills every view
     * from the response. Callbacks do nothing once the activity is finishing, so views are not
     * touched after it closes.
     */
    private void getAuto() {
        showLoading(getResources().getString(R.string.loading));
        GetAutoParams params = new GetAutoParams();
        MtopFactory.sendRequest(params, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse response, IMTOPDataObject mtopDataObject, String json) {
                if (!isFinishing()) {
                    dismissLoading();
                    Logger.e("json", json);
                    // Replaces the default empty bean, so save and onActivityResult work on server
                    // data from this point on.
                    autoWithdrawBean = JSON.parseObject(json, AutoWithdrawBean.class);
                    enable = autoWithdrawBean.isEnable();
                    // Both values are needed because their lengths set the highlight offsets
                    // below; if either is empty the hint text keeps its layout default.
                    if (!TextUtils.isEmpty(autoWithdrawBean.getMoney()) && !TextUtils.isEmpty(autoWithdrawBean.getTime())) {
                        String content_ = "自动提现功能启用后，余额（需满" + autoWithdrawBean.getMoney()
                                + "元可提）全数会根据您所设定的提现周期及银行卡进行按期下午"
                                + autoWithdrawBean.getTime() + "自动提现";
                        SpannableString spannableString = new SpannableString(content_);
                        //前景色
                        ForegroundColorSpan colorSpan
                                = new ForegroundColorSpan(Color.parseColor("#0A5BFF"));
                        ForegroundColorSpan colorSpan1
                                = new ForegroundColorSpan(Color.parseColor("#0A5BFF"));
                        // 15 is the length of the text before the amount, and 28 is the length of
                        // the text between the amount and the time. With money "100" and time
                        // "3:00", the first span covers characters 15 to 18 and the second covers
                        // 46 to 50.
                        int start = 15;
                        spannableString.setSpan(colorSpan,
                                start, start + autoWithdrawBean.getMoney().length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        spannableString.setSpan(colorSpan1,
                                start + autoWithdrawBean.getMoney().length() + 28,
                                start + autoWithdrawBean.getMoney().length() + 28 + autoWithdrawBean.getTime().length(),
                                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        autoTiRemain.setText(spannableString);
                    }
                    // When disabled, the bank, period and day rows are hidden so only the switch
                    // is shown; when enabled they keep their layout visibility.
                    if (!autoWithdrawBean.isEnable()) {
                        sbCode.setChecked(false);
                        autoTiSwitchImg.setBackgroundResource(R.drawable.button_guanbi);
                        autoTiBankLy.setVisibility(View.GONE);
                        autoTiDayLy.setVisibility(View.GONE);
                        autoTiWeekLy.setVisibility(View.GONE);
                    } else {
                        sbCode.setChecked(true);
                        autoTiSwitchImg.setBackgroundResource(R.drawable.but_kaiqi);
                    }
                    // The listener is attached after setChecked above, so setting the initial
                    // state does not run the toggle. It sets enable from isChecked, so the
                    // enable field follows the switch. The image click in onViewClicked flips the
                    // same field.
                    sbCode.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (!isChecked) {
                                enable = false;
                                autoTiSwitchImg.setBackgroundResource(R.drawable.button_guanbi);
                                autoTiBankLy.setVisibility(View.GONE);
                                autoTiDayLy.setVisibility(View.GONE);
                                autoTiWeekLy.setVisibility(View.GONE);
                            } else {
                                enable = true;
                                autoTiSwitchImg.setBackgroundResource(R.drawable.but_kaiqi);
                                autoTiBankLy.setVisibility(View.VISIBLE);
                                autoTiDayLy.setVisibility(View.VISIBLE);
                                autoTiWeekLy.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                    ImageLoader.loadImage(null, autoWithdrawBean.getBankImg(), autoTiBankImg);
                    if (!TextUtils.isEmpty(autoWithdrawBean.getBankName()) && !TextUtils.isEmpty(autoWithdrawBean.getBankNo()))
                        autoTiBankName.setText(autoWithdrawBean.getBankName() + "(尾数" + autoWithdrawBean.getBankNo() + ")");
                    // withdrawType 1 fills 31 monthly day labels and 2 fills seven weekday labels.
                    // Any other value leaves type at its current value and the day list unchanged.
                    if (autoWithdrawBean.getWithdrawType() == 1) {
                        autoTiWeekTv.setText(getResources().getString(R.string.month_every));
                        type = 1;
                        for (int i = 0; i < 31; i++) {
                            options1ItemsTwo.add(i + 1 + "号");
                        }
                        // A day of 0 means no day is stored, so the day label keeps its default
                        // text.
                        if (autoWithdrawBean.getDay() != 0)
                            autoTiDayTv.setText(autoWithdrawBean.getDay() + "号");
                    } else if (autoWithdrawBean.getWithdrawType() == 2) {
                        autoTiWeekTv.setText(getResources().getString(R.string.week_every));
                        type = 2;
                        options1ItemsTwo.add("周一");
                        options1ItemsTwo.add("周二");
                        options1ItemsTwo.add("周三");
                        options1ItemsTwo.add("周四");
                        options1ItemsTwo.add("周五");
                        options1ItemsTwo.add("周六");
                        options1ItemsTwo.add("周日");
                        // Day numbers 1 to 7 map to Monday through Sunday, the same mapping save
                        // uses in reverse.
                        if (autoWithdrawBean.getDay() != 0) {
                            switch (autoWithdrawBean.getDay()) {
                                case 1:
                                    autoTiDayTv.setText("周一");
                                    break;
                                case 2:
                                    autoTiDayTv.setText("周二");
                                    break;
                                case 3:
                                    autoTiDayTv.setText("周三");
                                    break;
                                case 4:
                                    autoTiDayTv.setText("周四");
                                    break;
                                case 5:
                                    autoTiDayTv.setText("周五");
                                    break;
                                case 6:
                                    autoTiDayTv.setText("周六");
                                    break;
                                case 7:
                                    autoTiDayTv.setText("周日");
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                    // Builds the day picker only now, after the day list has been filled from the
                    // response.
                    initOptionPickerTwo();
                }
            }

            @Override
            public void error(MtopResponse response, IMTOPDataObject mtopDataObject, String json, String errorMsg) throws Exception {
                if (!isFinishing()) {
                    dismissLoading();
                    toast(errorMsg);
                }
            }
        });
    }

    /**
     * Fills the two period labels and builds the period picker. Choosing a period resets the day
     * and rebuilds the day picker with that period's choices.
     */
    private void initOptionPicker() {
        options1Items.add("每月");
        options1Items.add("每周");
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                autoTiWeekTv.setText(options1Items.get(options1));
                // Picker index 0 gives type 1 (monthly) and index 1 gives type 2 (weekly).
                type = options1 + 1;
                // The old day list and label belong to the previous period, so both are reset. The
                // reset label is the placeholder the save check rejects, which forces a new day
                // choice.
                options1ItemsTwo.clear();
                autoTiDayTv.setText(getResources().getString(R.string.please_setting_day));
                if (options1 == 0) {
                    for (int i = 0; i < 31; i++) {
                        options1ItemsTwo.add(i + 1 + "号");
                    }
                } else {
                    options1ItemsTwo.add("周一");
                    options1ItemsTwo.add("周二");
                    options1ItemsTwo.add("周三");
                    options1ItemsTwo.add("周四");
                    options1ItemsTwo.add("周五");
                    options1ItemsTwo.add("周六");
                    options1ItemsTwo.add("周日");
                }
                // Rebuilds the day picker so it shows the list just refilled.
                initOptionPickerTwo();
            }
        })
                .setCancelColor(getResources().getColor(R.color._3a3a3a))
                .setSubmitColor(getResources().getColor(R.color._3a3a3a))
                .setTextColorCenter(getResources().getColor(R.color._888888))
                .setTextColorOut(getResources().getColor(R.color.E7E7E7))
                .build();
        pvOptions.setPicker(options1Items);

    }

    /**
     * Builds a new day picker over options1ItemsTwo; a choice only changes the day label, which
     * save later turns back into a number.
     */
    private void initOptionPickerTwo() {
        //条件选择器
        pvOptionsTwo = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                autoTiDayTv.setText(options1ItemsTwo.get(options1));
            }
        })
                .setCancelColor(getResources().getColor(R.color._3a3a3a))
                .setSubmitColor(getResources().getColor(R.color._3a3a3a))
                .setTextColorCenter(getResources().getColor(R.color._888888))
                .setTextColorOut(getResources().getColor(R.color.E7E7E7))
                .build();
        pvOptionsTwo.setPicker(options1ItemsTwo);
    }

    /**
     * Sends the current settings. Bank, period and day are added only when enabled; enable itself
     * is always sent, so turning the feature off sends just that flag.
     */
    private void save() {
        showLoading(getResources().getString(R.string.loading));
        SaveAutoParams params = new SaveAutoParams();
        if (enable) {
            // autoWithdrawBean starts empty and is replaced by a successful getAuto, so the bank
            // fields stay empty until that load finishes or a bank is chosen.
            params.setAccountBankId(autoWithdrawBean.getAccountBankId() + "");
            params.setBankName(autoWithdrawBean.getBankName());
            params.setBankNo(autoWithdrawBean.getBankNo());
            // type is the period from the last server load or picker choice.
            params.setWithdrawType(type);
            // Weekday labels map to 1 to 7. Anything else is taken as a monthly label, and its
            // last character is cut before the number is parsed.
            switch (autoTiDayTv.getText().toString().trim()) {
                case "周一":
                    params.setDay(1);
                    break;
                case "周二":
                    params.setDay(2);
                    break;
                case "周三":
                    params.setDay(3);
                    break;
                case "周四":
                    params.setDay(4);
                    break;
                case "周五":
                    params.setDay(5);
                    break;
                case "周六":
                    params.setDay(6);
                    break;
                case "周日":
                    params.setDay(7);
                    break;
                default:
                    // For "12号", cutting the last character leaves "12", so day is 12.
                    params.setDay(Integer.parseInt(autoTiDayTv.getText().toString().trim().substring(0, autoTiDayTv.getText().toString().trim().length() - 1)));
            }
        }
        params.setEnable(enable);
        MtopFactory.sendRequest(params, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse response, IMTOPDataObject mtopDataObject, String json) {
                if (!isFinishing()) {
                    dismissLoading();
                    // The dialog opens only after the server accepts the save, so its text matches
                    // what was stored.
                    makeSureDialog();
                }
            }

            @Override
            public void error(MtopResponse response, IMTOPDataObject mtopDataObject, String json, String errorMsg) throws Exception {
                if (!isFinishing()) {
                    dismissLoading();
                    toast(errorMsg);
                }
            }
        });
    }

    /**
     * Shows the opened or closed message based on enable at save time. Either button reports the
     * new state and leaves the screen.
     */
    private void makeSureDialog() {
        makeSureDialog = new MakeSureDialog();
        if (enable)
            makeSureDialog.setContent(getResources().getString(R.string.auto_ti_already_open));
        else
            makeSureDialog.setContent(getResources().getString(R.string.auto_ti_already_close));
        makeSureDialog.setCancleVisibility(true);
        // The dialog cannot be dismissed with back or outside taps, so one of the two buttons
        // always runs and posts the flag.
        makeSureDialog.setDialogCancelable(false);
        makeSureDialog.setDialogClickListener(new MakeSureDialog.onDialogClickListener() {
            @Override
            public void onSureClick() {
                // Both branches set the same value, so the posted flag always equals enable.
                SignedFlag flag = new SignedFlag();
                if (enable)
                    flag.setEnabled(enable);
                else flag.setEnabled(enable);
                // Tells EventBus subscribers elsewhere the new on/off state before this screen
                // closes.
                EventBus.getDefault().post(flag);
                makeSureDialog.dismiss();
                doBack();
            }

            @Override
            public void onCancelClick() {
                SignedFlag flag = new SignedFlag();
                if (enable)
                    flag.setEnabled(enable);
                else flag.setEnabled(enable);
                EventBus.getDefault().post(flag);
                makeSureDialog.dismiss();
                doBack();
            }
        });
        // Shown through the support fragment manager with an empty tag.
        makeSureDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Handles the bank chooser started from the bank row with request code 100. The chooser
     * signals a pick by returning result code 100 with the card under the bank_item extra.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            if (resultCode == 100) {
                WithDrawalBean.CardBean item = (WithDrawalBean.CardBean) data.getSerializableExtra("bank_item");
                autoWithdrawBean.setBankImg(item.getBankImg());
                autoWithdrawBean.setBankName(item.getBankName());
                autoWithdrawBean.setBankNo(item.getCardTailNo());
                // The chosen card's account id arrives as a string and is stored as a long, which
                // save later turns back into a string.
                autoWithdrawBean.setAccountBankId(Long.parseLong(item.getBankAccountId()));
                // The new bank image and label replace the ones loaded by getAuto; save sends this
                // bank from now on.
                ImageLoader.loadImage(this, item.getBankImg(), autoTiBankImg);
                if (!TextUtils.isEmpty(autoWithdrawBean.getBankName()) && !TextUtils.isEmpty(autoWithdrawBean.getBankNo()))
                    autoTiBankName.setText(autoWithdrawBean.getBankName() + "(尾数" + autoWithdrawBean.getBankNo() + ")");
            }
        }
    }

    /**
     * Single click handler for every tappable view; ButterKnife routes each listed id here.
     */
    @OnClick({R.id.iv_include_back, R.id.iv_include_pick, R.id.auto_ti_bank_ly, R.id.auto_ti_switch_img, R.id.auto_ti_week_ly, R.id.auto_ti_day_ly, R.id.auto_ti_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The with_drawal extra is passed to the bank list, and its result comes back in
            // onActivityResult under code 100.
            case R.id.auto_ti_bank_ly:
                Intent intent = new Intent(this, AllBankActivity.class);
                intent.putExtra("with_drawal", true);
                startActivityForResult(intent, 100);
                break;
            case R.id.iv_include_back:
                doBack();
                break;
            // Flips enable and the rows directly. It does not change sbCode, so the switch's
            // listener does not run from here.
            case R.id.auto_ti_switch_img:
                if (enable) {
                    enable = false;
                    autoTiSwitchImg.setBackgroundResource(R.drawable.button_guanbi);
                    autoTiBankLy.setVisibility(View.GONE);
                    autoTiDayLy.setVisibility(View.GONE);
                    autoTiWeekLy.setVisibility(View.GONE);
                } else {
                    enable = true;
                    autoTiSwitchImg.setBackgroundResource(R.drawable.but_kaiqi);
                    autoTiBankLy.setVisibility(View.VISIBLE);
                    autoTiDayLy.setVisibility(View.VISIBLE);
                    autoTiWeekLy.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.auto_ti_week_ly:
                // Opens the period picker built in onCreate.
                pvOptions.show();
                break;
            case R.id.auto_ti_day_ly:
                // The day list depends on the period, so the day picker only opens once the period
                // label no longer shows its placeholder.
                if (autoTiWeekTv.getText().toString().trim().equals(getResources().getString(R.string.please_setting_week)))
                    toast(getResources().getString(R.string.please_select_week_first));
                else pvOptionsTwo.show();
                break;
            case R.id.auto_ti_save:
                // Period and day are required only when enabled; a disabled save skips both
                // checks.
                if (enable) {
                    if (autoTiWeekTv.getText().toString().trim().equals(getResources().getString(R.string.please_setting_week))) {
                        toast(getResources().getString(R.string.please_setting_week));
                        return;
                    }
                    if (autoTiDayTv.getText().toString().trim().equals(getResources().getString(R.string.please_setting_day))) {
                        toast(getResources().getString(R.string.please_setting_day));
                        return;
                    }
                }
                save();
                break;
            // Opens the help page at the URL fetched by getPresentationUrl; the icon is only
            // enabled after that URL is set.
            case R.id.iv_include_pick:
                Intent intent1 = new Intent(this, WebViewCompanyActivity.class);
                intent1.putExtra("url", presentationUrl);
                jumpToOtherActivity(intent1, false);
                break;
        }
    }

    /**
     * Fetches the help page URL for the title-bar icon. No loading indicator is shown and an error
     * is ignored, so the icon stays disabled on failure.
     */
    private void getPresentationUrl() {
        GetPresentationUrlParams params = new GetPresentationUrlParams();
        // The request's API name is set here rather than taken from the params class.
        params.setAPI_NAME("com.bxw.abc.admin.service.PresentationService.getAutoPresentationUrl");
        MtopFactory.sendRequest(params, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse response, IMTOPDataObject mtopDataObject, String json) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    presentationUrl = jsonObject.optString("presentationUrl");
                    // The icon becomes tappable only after the JSON parses; if parsing throws, it
                    // stays disabled.
                    ivIncludePick.setEnabled(true);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(MtopResponse response, IMTOPDataObject mtopDataObject, String dataJsonObject, String errorMsg) throws Exception {

            }
        });
    }
}
