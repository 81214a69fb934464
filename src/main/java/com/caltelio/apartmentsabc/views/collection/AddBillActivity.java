/*
 * Lets the user build a new bill for a contract by picking charge types from a fixed list, typing
 * an amount for each item and sending it to the server. Picking a type in pvOptions adds an
 * OthersChargesBean to strings and passes that list to billAddMoneyAdapter. Typing in a row
 * updates that bean and recomputes the total shown in tvAddBillAll, and deleting a row subtracts
 * its amount. On confirm, addBill checks the name, the total and every item, serialises the items
 * as JSON and sends them with the contract id from the "signId" extra. A successful reply opens
 * ImmediatePayActivity with the server's JSON.
 */
package com.caltelio.apartmentsabc.views.collection;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.adapter.BillAddMoneyAdapter;
import com.caltelio.apartmentsabc.initmtop.MtopInfoCallback;
import com.caltelio.apartmentsabc.initmtop.MtopFactory;
import com.caltelio.apartmentsabc.model.OthersChargesBean;
import com.caltelio.apartmentsabc.params.AddBillParams;
import com.caltelio.apartmentsabc.tools.MoneyFormatter;
import com.caltelio.apartmentsabc.tools.DateTimeUtils;
import com.caltelio.apartmentsabc.views.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MtopResponse;

/**
 * 加账单
 */

public class AddBillActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener
        ,BillAddMoneyAdapter.OnItemEditTextChangedListener{
    @BindView(R.id.iv_include_back)
    ImageView ivIncludeBack;
    @BindView(R.id.tv_include_title)
    TextView tvIncludeTitle;
    @BindView(R.id.tv_include_right)
    TextView tvIncludeRight;
    @BindView(R.id.edt_add_bill_name)
    EditText edtAddBillName;
    @BindView(R.id.tv_add_bill_add)
    TextView tvAddBillAdd;//加账单项
    @BindView(R.id.rv_add_bill_add)
    RecyclerView rvAddBillAdd;
    @BindView(R.id.tv_add_bill_all)
    TextView tvAddBillAll;
    @BindView(R.id.edt_add_bill_remark)
    EditText edtAddBillRemark;
    @BindView(R.id.add_bill_confirm)
    TextView addBillConfirm;


    private OptionsPickerView pvNoLinkOptions;//下拉选择器
    private OptionsPickerView pvOptions;//下拉选择器
    private OptionsPickerView pvPaymentOptions;//缴费项下拉选择
    private ArrayList<String> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private BillAddMoneyAdapter billAddMoneyAdapter;

    private String signId;
    /**
     * Items chosen so far, in display order. onEditTextAfterTextChanged looks items up here by
     * adapter position, so rows must line up with this list index for index.
     */
    private ArrayList<OthersChargesBean> strings = new ArrayList<>();//选择的账单
    /**
     * Scratch list that addBill rebuilds from strings on each submit attempt and serialises as the
     * bill item JSON.
     */
    private ArrayList<OthersChargesBean> stringsTwo = new ArrayList<>();//选择的账单

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bill);
        ButterKnife.bind(this);
        // signId must be present and numeric by the time addBill runs, because addBill parses it
        // with Long.parseLong.
        signId = getIntent().getStringExtra("signId");
        // Both setups run after ButterKnife.bind because they use the bound rvAddBillAdd view, and
        // the callbacks they install use tvAddBillAll.
        initOptionPicker();
        initAddMoneyList();
    }

    private void initAddMoneyList() {
        rvAddBillAdd.setLayoutManager(new LinearLayoutManager(this));
        rvAddBillAdd.setItemAnimator(new DefaultItemAnimator());
        billAddMoneyAdapter = new BillAddMoneyAdapter();
        rvAddBillAdd.setAdapter(billAddMoneyAdapter);
        //子项的点击
        billAddMoneyAdapter.setOnItemChildClickListener(this);
        // Registers this activity for per-row text changes, which drive
        // onEditTextAfterTextChanged.
        billAddMoneyAdapter.setListener(this);
    }


    private void initOptionPicker() {
        // The picker shows these labels in this order, and the chosen label becomes the new item's
        // name.
        options1Items.add("租金补差");
        options1Items.add("门卡工本费");
        options1Items.add("预收水费");
        options1Items.add("管理费");
        options1Items.add("物业费");
        options1Items.add("垃圾费");
        options1Items.add("水费");
        options1Items.add("电费");
        options1Items.add("煤气费");
        options1Items.add("宽带费");
        options1Items.add("有限电视费");
        options1Items.add("供暖费");
        options1Items.add("赔偿费");
        options1Items.add("违约费");
        options1Items.add("燃气费");
        options1Items.add("热水费");
        options1Items.add("冷水费");
        options1Items.add("换房费");

        //条件选择器
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Rejects a type whose label matches an existing item's current name, so picking
                // 水费 twice shows a toast the second time and adds nothing. Names can be edited in
                // the row, so the check compares against the edited names, not the labels first
                // picked.
                for (int i = 0; i < strings.size(); i++) {
                    String name = strings.get(i).getName();
                    if (options1Items.get(options1).equals(name)) {
                        toast("已选择过该类型!");
                        return;
                    }
                }
                OthersChargesBean othersChargesBean = new OthersChargesBean(0,3,options1Items.get(options1));
                strings.add(othersChargesBean);
                // Passes the whole strings list to the adapter again so the new row appears at the
                // end.
                billAddMoneyAdapter.setNewData(strings);
            }
        }).setCancelColor(getResources().getColor(R.color._3a3a3a))
                .setSubmitColor(getResources().getColor(R.color._3a3a3a))
                .setTextColorCenter(getResources().getColor(R.color._888888))
                .setTextColorOut(getResources().getColor(R.color.E7E7E7))
                .build();
        pvOptions.setPicker(options1Items);
    }

    /**
     * adapter 点击事件
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        //删除账单
        OthersChargesBean othersChargesBean = billAddMoneyAdapter.getData().get(position);
        // Only a non-empty amount can have been counted in the total, so only then is it
        // subtracted. For example, a total of 150.5 and a removed row of 50.5 give abs(150.5 -
        // 50.5) = 100 before formatting.
        if (othersChargesBean.getAmount() != null && !TextUtils.isEmpty(othersChargesBean.getAmount())){
            try {
                double a1 = Double.valueOf(othersChargesBean.getAmount());
                // Reads the total back from the label, so the text MoneyFormatter writes must
                // parse with Double.valueOf or this subtraction is skipped by the catch.
                double a2 = Double.valueOf(tvAddBillAll.getText().toString());
                tvAddBillAll.setText(MoneyFormatter.format(Math.abs(a2 - a1),false));
            } catch (NumberFormatException e) {
                // A partly typed amount such as "." or "-" was not counted in the total.
            }
        }
        // The row is removed whether or not its amount could be parsed.
        billAddMoneyAdapter.remove(position);
    }

    @OnClick({R.id.tv_add_bill_add, R.id.add_bill_confirm, R.id.iv_include_back})
    public void onViewClicked(View view) {
        // Handles the three views bound by @OnClick: add opens the type picker, confirm submits
        // and back leaves.
        switch (view.getId()) {
            case R.id.tv_add_bill_add:
                //加账  选择器
                pvOptions.show();
                break;
            case R.id.add_bill_confirm:
                //确定添加账单
                addBill();
                break;
            case R.id.iv_include_back:
                doBack();
                break;
        }
    }

    /**
     * text变化监听
     */
    @Override
    public void onEditTextAfterTextChanged(View view, CharSequence s, int position) {
        // Takes the bean from strings rather than from the adapter, which relies on both having
        // the same order.
        OthersChargesBean othersChargesBean = strings.get(position);
        switch (view.getId()) {
            case R.id.edt_all_bill_name:
                //账单名称修改监听
                othersChargesBean.setName(s.toString());
                break;
            case R.id.edt_all_bill_money:
                //金额修改监听
                othersChargesBean.setAmount(s.toString());
                // After the new text is stored, the total is rebuilt over every row instead of
                // adjusted, so earlier partial input never stays in it. For example, rows "100",
                // "50.5" and "." give 150.5, with "." skipped by the catch.
                List<OthersChargesBean> data = billAddMoneyAdapter.getData();
                double a = 0d;
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).getAmount() != null && !TextUtils.isEmpty(data.get(i).getAmount())) {
                        try {
                            a += Double.valueOf(data.get(i).getAmount());
                        } catch (NumberFormatException e) {
                            // A partly typed amount such as "." or "-" is not counted yet.
                        }
                    }
                }
                tvAddBillAll.setText(MoneyFormatter.format(a,false));

                break;
        }
    }

    /**
     * 添加 账单
     */
    private void  addBill(){
        //账单名称
        if (TextUtils.isEmpty(edtAddBillName.getText().toString().trim())){
            toast(getResources().getString(R.string.please_input_bill_name));
            return;
        }
        //账单金额
        if (Double.parseDouble(tvAddBillAll.getText().toString().trim()) <= 0){
            toast(getResources().getString(R.string.please_input_bill_money));
            return;
        }
        //账单项
        stringsTwo.clear();
        for (int i = 0; i < strings.size(); i++) {
            // An item with a blank name or amount stops the whole submit with a toast, leaving
            // stringsTwo partly filled until the next clear.
            if (TextUtils.isEmpty(strings.get(i).getName()) || TextUtils.isEmpty(strings.get(i).getAmount())){
                toast(getResources().getString(R.string.bill_item_not_null));
                return;
            }
            // Sort numbers start at 5 and follow display order, so the first item gets 5 and the
            // second gets 6. Every item is sent with cost type 3.
            strings.get(i).setSort(i + 5);
            strings.get(i).setCostType(3);
            stringsTwo.add(strings.get(i));
        }
        // Loading is shown only after all validation passes, so the early returns above leave no
        // spinner to dismiss.
        showLoading(getResources().getString(R.string.loading));
        AddBillParams params = new AddBillParams();
        //合同id
        params.setContractId(Long.parseLong(signId));
        //账单名称
        params.setName(edtAddBillName.getText().toString().trim());
        //账单时间
        params.setNeedPayTime(DateTimeUtils.nowDateTime());
        //账单item
        params.setBillItemJson(JSON.toJSONString(stringsTwo));
        //备注
        if (!TextUtils.isEmpty(edtAddBillRemark.getText().toString().trim())){
            params.setRemark(edtAddBillRemark.getText().toString().trim());
        }
        params.setCreateCode(true);
        MtopFactory.sendRequest(params, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse response, IMTOPDataObject mtopDataObject, String json) {
                // Guard so a reply that arrives after the screen starts closing does not touch its
                // views or open another screen.
                if (!isFinishing()){
                    dismissLoading();
                    //跳转到生成码界面
                    Intent intent = new Intent(AddBillActivity.this, ImmediatePayActivity.class);
                    // The raw reply JSON is passed on unchanged, for ImmediatePayActivity to read
                    // under the "json" key.
                    intent.putExtra("json",json);
                    jumpToOtherActivity(intent,true);
                }
            }

            @Override
            public void error(MtopResponse mtopResponse, IMTOPDataObject mtopDataObject, String code, String error) throws Exception {
                if (!isFinishing()){
                    dismissLoading();
                    // The server's error text is shown as-is in a toast, and the entered data
                    // stays so the user can retry.
                    toast(error);
                }
            }
        });

    }

}
