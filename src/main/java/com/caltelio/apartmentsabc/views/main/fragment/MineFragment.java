/*
 * Shows the signed-in user's profile and opens account screens from its rows. On every resume, and
 * on each Null event (whose handler calls onResume), it reads the user JSON that SpHelper stores
 * under user_bean. It fills in the name, avatar, masked phone and role names, and uses the role
 * code string to choose which rows are visible. Each matching role branch also requests the
 * balance through MtopFactory. The homepage row first reads target_env from the raw target
 * properties resource to choose the page address. EventBus registration follows the view, from
 * initView to onDestroyView.
 */
package com.caltelio.apartmentsabc.views.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.events.Null;
import com.caltelio.apartmentsabc.initmtop.MtopFactory;
import com.caltelio.apartmentsabc.initmtop.MtopInfoCallback;
import com.caltelio.apartmentsabc.model.UserBean;
import com.caltelio.apartmentsabc.params.MyBalance2Params;
import com.caltelio.apartmentsabc.tools.ApiVersion;
import com.caltelio.apartmentsabc.tools.CacheUtils.SpHelper;
import com.caltelio.apartmentsabc.tools.ImageLoader;
import com.caltelio.apartmentsabc.views.WebViewCompanyActivity;
import com.caltelio.apartmentsabc.views.base.BaseSimpleFragment;
import com.caltelio.apartmentsabc.views.mine.AllBankActivity;
import com.caltelio.apartmentsabc.views.mine.MineSelfActivity;
import com.caltelio.apartmentsabc.views.mine.MyBalance2Activity;
import com.caltelio.apartmentsabc.views.mine.setting.HelpCenterActivity;
import com.caltelio.apartmentsabc.views.mine.setting.SettingActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MtopResponse;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人中心
 */
public class MineFragment extends BaseSimpleFragment {

    @BindView(R.id.iv_include_back)
    ImageView ivIncludeBack;
    @BindView(R.id.tv_include_title)
    TextView tvIncludeTitle;
    @BindView(R.id.iv_mine_headimg)
    ImageView ivMineHeadimg;
    @BindView(R.id.tv_mine_name)
    TextView tvMineName;
    @BindView(R.id.tv_mine_position)
    TextView tvMinePosition;
    @BindView(R.id.tv_mine_phone)
    TextView tvMinePhone;
    @BindView(R.id.ll_mine_yue)
    LinearLayout llMineYue;
    @BindView(R.id.tv_mine_yue)
    TextView tvMineYue;
    @BindView(R.id.ll_mine_bank)
    LinearLayout llMineBank;
    @BindView(R.id.tv_include_right)
    TextView tvIncludeRight;
    @BindView(R.id.ll_mine_homepage)
    LinearLayout llMIneHomePage;
    /**
     * Parsed afresh on every resume and read only inside onResume.
     */
    private UserBean user_bean;
    /**
     * Set only by readPropertyValue. If target_env matches none of its cases, the earlier value is
     * sent to the web view, which at first is an empty string.
     */
    private String url = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        tvIncludeTitle.setText(getResources().getString(R.string.mine));
        ivIncludeBack.setVisibility(View.GONE);
        tvIncludeRight.setVisibility(View.GONE);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // An empty default means no user is stored. Nothing below then runs, and the views keep
        // whatever text they already had.
        String userStr = SpHelper.get(mActivity, "user_bean", "").toString();
        if (!TextUtils.isEmpty(userStr)) {
            user_bean = JSON.parseObject(userStr, UserBean.class);
            tvMineName.setText(user_bean.getFeatures().getUserInfo().getName());
            ImageLoader.displayImage(null, user_bean.getFeatures().getUserInfo().getHeadImg(), ivMineHeadimg, ApiVersion.headImageOptions, R.drawable.morentouxiang,
                    R.drawable.morentouxiang);
            String mobile = user_bean.getFeatures().getUserInfo().getMobile();
            // Keeps the first three and last four characters: for example 12345678901 becomes
            // 123****8901.
            tvMinePhone.setText(mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4, mobile.length()));
            user_bean.getFeatures().getUserInfo().getRole();
            tvMinePosition.setText(user_bean.getFeatures().getUserInfo().getRoleNames());
            String roleCodes = user_bean.getFeatures().getUserInfo().getRoleCodes();

            // Checked in order with substring tests. A code containing 0 takes the first branch,
            // and "12" takes the second. Any other code with 1 shows the homepage row; 2 without 1
            // hides it. Every branch shows the balance row, hides the bank row and calls
            // myBalance. A code with none of 0, 1 or 2 changes no visibility and sends no request.
            if (roleCodes.contains("0")) {
                llMineYue.setVisibility(View.VISIBLE);
                llMineBank.setVisibility(View.GONE);
                llMIneHomePage.setVisibility(View.VISIBLE);
                myBalance();
            } else if (roleCodes.contains("1") && roleCodes.contains("2")) {
                llMineYue.setVisibility(View.VISIBLE);
                llMineBank.setVisibility(View.GONE);
                llMIneHomePage.setVisibility(View.VISIBLE);
                myBalance();
            } else if (roleCodes.contains("1") && !roleCodes.contains("2")) {
                llMineYue.setVisibility(View.VISIBLE);
                llMineBank.setVisibility(View.GONE);
                llMIneHomePage.setVisibility(View.VISIBLE);
                myBalance();
            } else if (!roleCodes.contains("1") && roleCodes.contains("2")) {
                llMineYue.setVisibility(View.VISIBLE);
                llMineBank.setVisibility(View.GONE);
                llMIneHomePage.setVisibility(View.GONE);
                myBalance();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.ll_mine, R.id.ll_mine_yue, R.id.ll_mine_bank, R.id.ll_mine_help, R.id.ll_mine_setting, R.id.ll_mine_homepage})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_mine:
                intent = new Intent(mActivity, MineSelfActivity.class);
                mActivity.jumpToOtherActivity(intent, false);
                break;
            case R.id.ll_mine_homepage:
                // Must run first, because it sets the url field that the next lines put into the
                // intent.
                readPropertyValue();
                intent = new Intent(mActivity, WebViewCompanyActivity.class);
                intent.putExtra("url", url);
                // Only the web page intent carries the share flag.
                intent.putExtra("share", true);
                mActivity.jumpToOtherActivity(intent, false);
                break;
            case R.id.ll_mine_yue:
                intent = new Intent(mActivity, MyBalance2Activity.class);
                mActivity.jumpToOtherActivity(intent, false);
                break;
            case R.id.ll_mine_bank:
                intent = new Intent(mActivity, AllBankActivity.class);
                mActivity.jumpToOtherActivity(intent, false);
                break;
            case R.id.ll_mine_help:
                //帮助中心
                intent = new Intent(mActivity, HelpCenterActivity.class);
                mActivity.jumpToOtherActivity(intent, false);
                break;
            case R.id.ll_mine_setting:
                intent = new Intent(mActivity, SettingActivity.class);
                mActivity.jumpToOtherActivity(intent, false);
                break;
        }
    }


    /**
     * 我的余额
     */
    private void myBalance() {
        MtopFactory.sendRequest(new MyBalance2Params(), new MtopInfoCallback() {
            @Override
            public void success(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String s) {
                if (isAdded()) {
                    dismissLoading();
                    try {
                        // The body is JSON with the amount under result. optString gives an empty
                        // string if that key is missing, so the row then shows only the currency
                        // suffix.
                        String s2 = new JSONObject(s).optString("result");
                        tvMineYue.setText(s2 + "元");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void error(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String s, String errorMsg) throws Exception {
                // On failure the balance row keeps its previous text.
                if (isAdded()) {
                    dismissLoading();
                }
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Null event) {
        //刷新信息
        onResume();
    }

    /**
     * Loads R.raw.target as a Java properties file and maps its target_env value to one of four
     * marketing page addresses stored in url. The stream is closed in finally whether loading
     * succeeds or fails. An IOException only prints a stack trace and leaves url unchanged.
     */
    private void readPropertyValue() {
        Properties props = new Properties();
        InputStream in = getResources().openRawResource(R.raw.target);
        try {
            props.load(in);
            Object target_env = props.get("target_env");
            // A String switch compares with equals, so a value outside dev, test, prepare and
            // online leaves url as it was.
            switch((String)target_env){
                case "dev":
                    this.url = "http://daily.portal.example/h5/#/marketing";
                    break;
                case "test":
                    this.url = "http://test.portal.example/h5/#/marketing";
                    break;
                case "prepare":
                    this.url = "https://prepare.portal.example/h5/#/marketing";
                    break;
                case "online":
                    this.url = "https://online.portal.example/h5/#/marketing";
                    break;
            }

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
