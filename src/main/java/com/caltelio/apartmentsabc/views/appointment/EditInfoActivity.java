/*
 * Lets a user edit a client's profile for an appointment and save it. onCreate reads the user id,
 * appointment id and a JSON snapshot from the intent, and parses the snapshot into an
 * AppointmentFollowBean. initView then uses that bean to prefill the form and the two-button sex
 * toggle. The toggle handlers and initView both set the sex field, which save() reads. save()
 * checks that name and phone are present, builds EditInfoParams, copies the form into the bean and
 * sends the request through MtopFactory. On success it posts the bean's JSON on EventBus inside a
 * Caption and closes.
 */
package com.caltelio.apartmentsabc.views.appointment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.events.Caption;
import com.caltelio.apartmentsabc.initmtop.MtopFactory;
import com.caltelio.apartmentsabc.initmtop.MtopInfoCallback;
import com.caltelio.apartmentsabc.model.AppointmentFollowBean;
import com.caltelio.apartmentsabc.params.EditInfoParams;
import com.caltelio.apartmentsabc.views.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MtopResponse;

import org.greenrobot.eventbus.EventBus;

/**
 * A form screen whose state lives in its bound views plus the sex field and the parsed bean.
 */
public class EditInfoActivity extends BaseActivity {


    /**
     * ButterKnife.bind in onCreate fills these; they are null before that call.
     */
    @BindView(R.id.tv_include_title)
    TextView tvIncludeTitle;
    @BindView(R.id.tv_include_right)
    TextView tvIncludeRight;
    @BindView(R.id.edit_info_name)
    EditText editInfoName;
    @BindView(R.id.tv_edit_info_man)
    TextView tvEditInfoMan;
    @BindView(R.id.tv_edit_info_women)
    TextView tvEditInfoWomen;
    @BindView(R.id.edit_info_age)
    EditText editInfoAge;
    @BindView(R.id.edit_info_phone)
    EditText editInfoPhone;
    @BindView(R.id.edit_info_hobby)
    EditText editInfoHobby;
    @BindView(R.id.edit_info_company_address)
    EditText editInfoCompanyAddress;
    @BindView(R.id.edit_info_now_address)
    EditText editInfoNowAddress;
    @BindView(R.id.edit_info_income)
    EditText editInfoIncome;
    @BindView(R.id.edit_info_number)
    EditText editInfoNumber;
    @BindView(R.id.edit_info_budget)
    EditText editInfoBudget;
    @BindView(R.id.tv_edit_info_save)
    TextView tvEditInfoSave;

    /**
     * This comes from the "user_id" intent extra and is sent as the params id.
     */
    private String id;
    /**
     * 1 matches the man button and 0 the woman button. It stays 1 unless the bean or a toggle
     * click changes it.
     */
    private int sex = 1;
    private String phone;
    private String name;
    private int age;
    private String hobby;
    private String company;
    private String address;
    private String income;
    private int number;
    private String budgetAmount;
    private String appointment_id;
    /**
     * The raw JSON from the intent, kept only so it can be parsed into the bean.
     */
    private String jsonString;
    /**
     * This stays null when the extra is absent, because fastjson returns null for null text.
     * save() creates one in that case.
     */
    private AppointmentFollowBean appointmentFollowBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_info);
        // Binding must follow setContentView, because it searches the inflated layout, and the
        // next lines already use the bound fields.
        ButterKnife.bind(this);
        tvIncludeTitle.setText(getResources().getString(R.string.edit_info22));
        tvIncludeRight.setVisibility(View.GONE);
        id = getIntent().getStringExtra("user_id");
        appointment_id = getIntent().getStringExtra("appointment_id");
        jsonString = getIntent().getStringExtra("jsonString");
        appointmentFollowBean = JSON.parseObject(jsonString, AppointmentFollowBean.class);
        // initView depends on the bean being parsed first.
        initView();
    }

    private void initView() {
        if (appointmentFollowBean != null) {
            // Only a sex of 0 selects the woman style. Any other value, such as 2, takes the man
            // style and stores 1, so a later save sends 1.
            if (appointmentFollowBean.getSex() == 0) {
                tvEditInfoMan.setBackground(getDrawable(R.drawable.rectangle_47a6eb3));
                tvEditInfoWomen.setBackground(getDrawable(R.drawable.rectangle_47a6eb2));
                tvEditInfoWomen.setTextColor(getResources().getColor(R.color.bg_white));
                tvEditInfoMan.setTextColor(getResources().getColor(R.color.F06537));
                sex = 0;
            } else {
                tvEditInfoMan.setBackground(getDrawable(R.drawable.rectangle_47a6eb));
                tvEditInfoWomen.setBackground(getDrawable(R.drawable.rectangle_47a6eb4));
                tvEditInfoMan.setTextColor(getResources().getColor(R.color.bg_white));
                tvEditInfoWomen.setTextColor(getResources().getColor(R.color.F06537));
                sex = 1;
            }
            // The bean's fields are strings, and only non-empty ones replace the layout's default
            // text.
            if (!TextUtils.isEmpty(appointmentFollowBean.getAge())) {
                editInfoAge.setText(appointmentFollowBean.getAge());
            }
            if (!TextUtils.isEmpty(appointmentFollowBean.getPhone())) {
                editInfoPhone.setText(appointmentFollowBean.getPhone());
            }
            if (!TextUtils.isEmpty(appointmentFollowBean.getUserName())) {
                editInfoName.setText(appointmentFollowBean.getUserName());
            }
            if (!TextUtils.isEmpty(appointmentFollowBean.getHobby())) {
                editInfoHobby.setText(appointmentFollowBean.getHobby());
            }
            if (!TextUtils.isEmpty(appointmentFollowBean.getCompany())) {
                editInfoCompanyAddress.setText(appointmentFollowBean.getCompany());
            }
            if (!TextUtils.isEmpty(appointmentFollowBean.getAddress())) {
                editInfoNowAddress.setText(appointmentFollowBean.getAddress());
            }
            if (!TextUtils.isEmpty(appointmentFollowBean.getIncome())) {
                editInfoIncome.setText(appointmentFollowBean.getIncome());
            }
            if (!TextUtils.isEmpty(appointmentFollowBean.getNumber())) {
                editInfoNumber.setText(appointmentFollowBean.getNumber());
            }
            if (!TextUtils.isEmpty(appointmentFollowBean.getBudgetAmount())) {
                editInfoBudget.setText(appointmentFollowBean.getBudgetAmount());
            }
        }

    }

    /**
     * Butter Knife routes clicks on these four ids here. Each id needs a case below, or the click
     * does nothing.
     */
    @OnClick({R.id.iv_include_back, R.id.tv_edit_info_man, R.id.tv_edit_info_women, R.id.tv_edit_info_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_include_back:
                doBack();
                break;
            case R.id.tv_edit_info_man:
                // These styles mirror the else branch in initView, so change both together.
                tvEditInfoMan.setBackground(getDrawable(R.drawable.rectangle_47a6eb));
                tvEditInfoWomen.setBackground(getDrawable(R.drawable.rectangle_47a6eb4));
                tvEditInfoMan.setTextColor(getResources().getColor(R.color.bg_white));
                tvEditInfoWomen.setTextColor(getResources().getColor(R.color.F06537));
                sex = 1;
                break;
            case R.id.tv_edit_info_women:
                tvEditInfoMan.setBackground(getDrawable(R.drawable.rectangle_47a6eb3));
                tvEditInfoWomen.setBackground(getDrawable(R.drawable.rectangle_47a6eb2));
                tvEditInfoWomen.setTextColor(getResources().getColor(R.color.bg_white));
                tvEditInfoMan.setTextColor(getResources().getColor(R.color.F06537));
                sex = 0;
                break;
            case R.id.tv_edit_info_save:
                save();
                break;
        }
    }

    private void save() {
        // Name is checked before phone, and only the first missing one gets a toast. The phone
        // prompt reuses the login_acount string.
        if (TextUtils.isEmpty(editInfoName.getText().toString().trim())) {
            toast(getResources().getString(R.string.please_input_name));
        } else if (TextUtils.isEmpty(editInfoPhone.getText().toString().trim())) {
            toast(getResources().getString(R.string.login_acount));
        } else {
            // Loading is shown before the numeric parsing, so every early return below must
            // dismiss it.
            showLoading(getResources().getString(R.string.loading));
            EditInfoParams params = new EditInfoParams();
            params.setId(id);
            params.setAppointmentId(appointment_id);
            params.setName(editInfoName.getText().toString().trim());
            // The bean is created when the intent had none, so the success event always carries a
            // payload.
            if (appointmentFollowBean == null) {
                appointmentFollowBean = new AppointmentFollowBean();
            }
            appointmentFollowBean.setUserName(editInfoName.getText().toString().trim());
            // The bean keeps age as raw text while the params take an int. If a parse below fails,
            // these bean changes remain, but nothing is posted until a save succeeds.
            appointmentFollowBean.setAge(editInfoAge.getText().toString().trim());
            params.setSex(sex);
            appointmentFollowBean.setSex(sex);
            params.setPhone(editInfoPhone.getText().toString().trim());
            appointmentFollowBean.setPhone(editInfoPhone.getText().toString().trim());
            // Age is optional, and when it is empty the params age is left unset. Text like "2a",
            // or "99999999999" (too large for an int), throws. The loading indicator then closes
            // and focus moves to the age field with no message.
            if (!TextUtils.isEmpty(editInfoAge.getText().toString().trim())) {
                try {
                    params.setAge(Integer.parseInt(editInfoAge.getText().toString().trim()));
                } catch (NumberFormatException e) {
                    dismissLoading();
                    editInfoAge.requestFocus();
                    return;
                }
            }
            // Optional text fields reach the params only when non-empty, so a blank field leaves
            // its params value unset.
            if (!TextUtils.isEmpty(editInfoHobby.getText().toString().trim())) {
                params.setHobby(editInfoHobby.getText().toString().trim());
            }
            if (!TextUtils.isEmpty(editInfoCompanyAddress.getText().toString().trim())) {
                params.setCompany(editInfoCompanyAddress.getText().toString().trim());
            }
            if (!TextUtils.isEmpty(editInfoNowAddress.getText().toString().trim())) {
                params.setAddress(editInfoNowAddress.getText().toString().trim());
            }
            if (!TextUtils.isEmpty(editInfoIncome.getText().toString().trim())) {
                params.setIncome(editInfoIncome.getText().toString().trim());
            }
            // Number is parsed like age, and a bad value stops the save in the same way.
            if (!TextUtils.isEmpty(editInfoNumber.getText().toString().trim())) {
                try {
                    params.setNumber(Integer.parseInt(editInfoNumber.getText().toString().trim()));
                } catch (NumberFormatException e) {
                    dismissLoading();
                    editInfoNumber.requestFocus();
                    return;
                }
            }
            if (!TextUtils.isEmpty(editInfoBudget.getText().toString().trim())) {
                params.setBudgetAmount(editInfoBudget.getText().toString().trim());
            }

            // The bean takes the trimmed text even when empty, so a cleared field reaches
            // listeners as "" rather than its old value.
            appointmentFollowBean.setHobby(editInfoHobby.getText().toString().trim());
            appointmentFollowBean.setCompany(editInfoCompanyAddress.getText().toString().trim());
            appointmentFollowBean.setAddress(editInfoNowAddress.getText().toString().trim());
            appointmentFollowBean.setIncome(editInfoIncome.getText().toString().trim());
            appointmentFollowBean.setNumber(editInfoNumber.getText().toString().trim());
            appointmentFollowBean.setBudgetAmount(editInfoBudget.getText().toString().trim());


            // The request runs asynchronously, and exactly one of the callbacks below reports its
            // outcome.
            MtopFactory.sendRequest(params, new MtopInfoCallback() {
                @Override
                public void success(MtopResponse response, IMTOPDataObject data, String code) {
                    // When the activity is already finishing, the callback skips all UI work,
                    // including posting the event.
                    if (!isFinishing()) {
                        dismissLoading();
                        toast(getResources().getString(R.string.save_success));
                        Caption caption = new Caption();
                        // Subscribers receive the bean as a JSON string in Caption's value and
                        // must parse it back themselves.
                        caption.setValue(JSON.toJSONString(appointmentFollowBean));
                        EventBus.getDefault().post(caption);
                        // The screen closes only after the event is posted, so listeners see the
                        // update before returning to their screen.
                        finish();
                    }
                }

                @Override
                public void error(MtopResponse response, IMTOPDataObject data, String code, String msg) throws Exception {
                    if (!isFinishing()) {
                        dismissLoading();
                        toast(msg);
                    }
                }
            });
        }

    }
    /**
     * Umeng's MobclickAgent.onPause and onResume are paired to time this page's analytics session.
     */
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
}
