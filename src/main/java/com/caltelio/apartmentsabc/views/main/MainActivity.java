/*
 * Hosts the app's four main pages in a ViewPager kept in sync with a bottom tab bar. It also
 * starts the apartment list fetch and the update check. onCreate fetches apartments, loads tab
 * titles, then builds tabs from the cached user record. A user whose role codes are null is sent
 * to login before any tab exists. The starting tab depends on those role codes. The pager and tab
 * bar update each other through listeners, and EventBus events can switch pages. The back key
 * needs two presses within two seconds to close every activity.
 */
package com.caltelio.apartmentsabc.views.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jaeger.library.StatusBarUtil;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.events.Dummy;
import com.caltelio.apartmentsabc.events.Null;
import com.caltelio.apartmentsabc.events.Quantity;
import com.caltelio.apartmentsabc.events.Shell;
import com.caltelio.apartmentsabc.initmtop.ActionCallbackListener;
import com.caltelio.apartmentsabc.initmtop.MtopFactory;
import com.caltelio.apartmentsabc.initmtop.MtopInfoCallback;
import com.caltelio.apartmentsabc.model.TabEntity;
import com.caltelio.apartmentsabc.model.UpdateBean;
import com.caltelio.apartmentsabc.model.UserBean;
import com.caltelio.apartmentsabc.params.GetApartListParams;
import com.caltelio.apartmentsabc.params.GetUnReadCountParams;
import com.caltelio.apartmentsabc.push.PushAccountManager;
import com.caltelio.apartmentsabc.tools.CacheUtils.SpHelper;
import com.caltelio.apartmentsabc.tools.ToastUtils;
import com.caltelio.apartmentsabc.tools.UpdateChecker;
import com.caltelio.apartmentsabc.tools.VersionUtils;
import com.caltelio.apartmentsabc.views.base.BaseActivity;
import com.caltelio.apartmentsabc.views.login.LoginActivity;
import com.caltelio.apartmentsabc.views.main.fragment.MineFragment;
import com.caltelio.apartmentsabc.views.main.fragment.NewMainFragment;
import com.caltelio.apartmentsabc.views.main.fragment.ReportsFragment;
import com.caltelio.apartmentsabc.views.main.fragment.customer.CustomerFragment;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MtopResponse;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BaseActivity {
    @BindView(R.id.apartment_main_view_pager)
    ViewPager apartmentMainViewPager;
    @BindView(R.id.apartment_main_tab_layout)
    CommonTabLayout apartmentMainTabLayout;
    /**
     * Loaded in onCreate before initTab. Its length drives the tab loop and page titles, so it
     * must not exceed the four icon entries or the four fragments.
     */
    private String[] mTitles;
    /**
     * Index-aligned with mIconSelectIds, mTitles and the fragments added in initTab: position 2 is
     * the reports page.
     */
    private int[] mIconUnselectIds = {
            R.drawable.tab_home_unselect, R.drawable.tab_speech_unselect,
            R.drawable.reports_default, R.drawable.tab_contact_unselect};
    private int[] mIconSelectIds = {
            R.drawable.tab_home_select, R.drawable.tab_speech_select,
            R.drawable.reports_icon, R.drawable.tab_contact_select};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Time of the last back press that showed the exit hint. It starts at 0, so the first press
     * always shows the hint.
     */
    private long exitTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // Started before the tabs exist. The result is cached and announced by event rather than
        // applied to views here.
        getApartList(); //获取公寓
        //改变状态栏的字体颜色
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        // Must run before initTab, which indexes this array.
        mTitles = getResources().getStringArray(R.array.main_activity);
        initTab();
        checkVersion();
    }

    private void initTab() {
        String code=""; //存放roleCodes
        // An empty cached value means no saved user. In that case code stays "" and the first tab
        // is shown.
        Object beanStr = SpHelper.get(MainActivity.this, "user_bean", "");
        if (!TextUtils.isEmpty(beanStr.toString())) {
            String beanStr2 = beanStr.toString();
            com.orhanobut.logger.Logger.d("");
            UserBean userBean = JSON.parseObject(beanStr2, UserBean.class);
            // Binds the push account to the user's id, concatenated with "" to form a string.
            PushAccountManager.bindAccount2(userBean.getFeatures().getUserInfo().getUserId() + "");
            code=userBean.getFeatures().getUserInfo().getRoleCodes();
            // A user without role codes leaves the screen before the tabs and pager are set up, so
            // those views stay empty.
            if (code==null){
                Intent intent = new Intent(this, LoginActivity.class);
                jumpToOtherActivity(intent, true);
                return;
            }
        }
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        NewMainFragment newMainFragment = new NewMainFragment();
        CustomerFragment customerFragment = new CustomerFragment();
        ReportsFragment reportsFragment = new ReportsFragment();
        MineFragment mineFragment = new MineFragment();
        mFragments.add(newMainFragment);
        mFragments.add(customerFragment);
        mFragments.add(reportsFragment);
        mFragments.add(mineFragment);
        apartmentMainViewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        // A limit of 4 with four pages keeps every fragment alive once created, so switching tabs
        // does not rebuild pages.
        apartmentMainViewPager.setOffscreenPageLimit(4);
        apartmentMainTabLayout.setTabData(mTabEntities);
        // Role codes containing the character 1 open the reports tab. For example, "1,3" selects
        // index 2, while "2" or "" selects index 0.
        if (code.contains("1")){
            apartmentMainViewPager.setCurrentItem(2);
            apartmentMainTabLayout.setCurrentTab(2);
        }else {
            apartmentMainViewPager.setCurrentItem(0);
            apartmentMainTabLayout.setCurrentTab(0);
        }

        // Tab taps move the pager, and the page listener below moves the tab, so either control
        // keeps the other in step.
        apartmentMainTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                apartmentMainViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        apartmentMainViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                apartmentMainTabLayout.setCurrentTab(position);
                // The home page gets a translucent status bar over its image, and every other page
                // gets a solid colour.
                switch (position) {
                    case 0:
                        StatusBarUtil.setTranslucentForImageViewInFragment(MainActivity.this, 0, null);
                        break;
                    default:
                        setStatusColor(getResources().getColor(R.color.F06537), 0);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ((System.currentTimeMillis() - exitTime) > 2000) {//两次有效点击间隔
                exitTime = System.currentTimeMillis();
                ToastUtils.showToast(MainActivity.this, getResources().getString(R.string.reclick_back_key_exit));
            } else { //退出
                com.caltelio.apartmentsabc.framework.util.AppManager.getInstance().finishAllActivity();
            }
            // Back presses never reach super.onKeyDown, so the default back behaviour never runs
            // from here.
            flag = false;
        } else {
            flag = super.onKeyDown(keyCode, event);
        }
        return flag;
    }

    /**
     * 更新Unread数目
     */
    private void getUnReadCount() {
        MtopFactory.sendRequest(new GetUnReadCountParams(), new MtopInfoCallback() {
            @Override
            public void success(MtopResponse paramMtopResponse, IMTOPDataObject paramIMTOPDataObject, String json) {
                // The activity may have finished while the request was in flight, and updating its
                // views then is skipped.
                if (isFinishing()) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // optInt returns 0 when "result" is missing or not a number, which hides the
                    // badge.
                    int unreadCount = jsonObject.optInt("result");
                    //红色数字
                    if (unreadCount > 0) {//未读消息
                        // The badge goes on tab index 2, and the margin call nudges it relative to
                        // that tab.
                        apartmentMainTabLayout.showMsg(2, unreadCount);
                        apartmentMainTabLayout.setMsgMargin(2, -7, 6); //左右，上下调整位置
                    } else {
                        apartmentMainTabLayout.hideMsg(2);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(MtopResponse paramMtopResponse, IMTOPDataObject resp, String header, String content) throws Exception {

            }
        });
    }

    /**
     * 获取业务公寓列表
     */
    private void getApartList() {
        MtopFactory.sendRequest(new GetApartListParams(), new MtopInfoCallback() {
            @Override
            public void success(MtopResponse paramMtopResponse, IMTOPDataObject paramIMTOPDataObject, String json) {
                if (isFinishing()) {
                    return;
                }
                // The raw response is cached under "apart_list" so pages can read it later. The
                // Dummy event then tells them it is ready.
                SpHelper.put(getApplicationContext(), "apart_list", json);
                Dummy dummy = new Dummy();//有注册才有接受
                EventBus.getDefault().post(dummy);
            }

            @Override
            public void error(MtopResponse paramMtopResponse, IMTOPDataObject resp, String header, String content) throws Exception {
                if (isFinishing()) {
                    return;
                }
            }
        });
    }

    /**
     * Reads the activity's mFragments and mTitles directly, so both lists must be filled before
     * the adapter is used.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Indexes mTitles by page position, so it needs at least as many titles as fragments.
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

    /**
     * 检测版本
     */
    private void checkVersion() {
        VersionUtils.checkUpdate(new ActionCallbackListener() {
            @Override
            public void onSuccess(boolean isUpdate, String msg, Object data) {
                // The callback's data is cast to UpdateBean, so the update check must supply that
                // type.
                showUpdateDialog(isUpdate, msg, (UpdateBean) data);
            }

            public void showUpdateDialog(boolean isUpdate, String msg, UpdateBean updateBean) {
                if (isUpdate) {
                    if (isFinishing()) {
                        return;
                    }
                    UpdateChecker updateChecker = UpdateChecker.getInstance(MainActivity.this, updateBean);
                    // A dialog is shown only when the checker itself confirms a newer version,
                    // even if isUpdate is true.
                    if (updateChecker.hasNewVersion()) {
                        updateChecker.showUpdateDialog(getSupportFragmentManager(), "UpdateDialogFragment");
                    }
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // MobclickAgent's pause and resume calls are paired with this activity's lifecycle to
        // measure its sessions.
        MobclickAgent.onPause(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Shell event) {
    }

    /**
     * Runs on the main thread because it changes the pager. A count of 1 opens page 1, and any
     * other count, such as 0 or 5, opens page 2.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Quantity event) {
        if (event.getCount() == 1) {
            apartmentMainViewPager.setCurrentItem(1);
        } else {
            apartmentMainViewPager.setCurrentItem(2);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Null event) {
    }
}
