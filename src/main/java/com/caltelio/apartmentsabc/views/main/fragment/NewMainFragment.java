/*
 * Shows a pull-to-refresh list of apartments under a header with brand logo and name, an
 * unread-message badge, four totals and a QR-code button. initView restores the cached user,
 * builds the adapter with the user's role codes, attaches the header and click handlers, and loads
 * the first page. The swipe listener repeats that load. Tapping an item, or any child except the
 * wait-for-deal row, first stores the chosen apartment in the cached user and then sends a
 * change-apartment request. When the request succeeds, an item tap starts NewMainActivity, while a
 * child tap opens the screen that matches the child's id. Each network callback returns early once
 * the fragment is no longer added, so no view is touched after it is detached.
 */
package com.caltelio.apartmentsabc.views.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.adapter.NewMainAdapter;
import com.caltelio.apartmentsabc.framework.util.PopupHelper;
import com.caltelio.apartmentsabc.initmtop.MtopFactory;
import com.caltelio.apartmentsabc.initmtop.MtopInfoCallback;
import com.caltelio.apartmentsabc.model.NewMainBean;
import com.caltelio.apartmentsabc.model.UserBean;
import com.caltelio.apartmentsabc.params.ChangeApartParams;
import com.caltelio.apartmentsabc.params.NewMainParams;
import com.caltelio.apartmentsabc.tools.CacheUtils.SpHelper;
import com.caltelio.apartmentsabc.tools.DateTimeUtils;
import com.caltelio.apartmentsabc.tools.ImageLoader;
import com.caltelio.apartmentsabc.views.appointment.AppointmentManageV1Activity;
import com.caltelio.apartmentsabc.views.base.BaseSimpleFragment;
import com.caltelio.apartmentsabc.views.bill.BillMangementActivity;
import com.caltelio.apartmentsabc.views.lease.LeaseManagementActivity;
import com.caltelio.apartmentsabc.views.main.MessageActivity;
import com.caltelio.apartmentsabc.views.main.NewMainActivity;
import com.caltelio.apartmentsabc.views.service.ServiceActivity;
import com.caltelio.apartmentsabc.views.withoutanymanage.WithoutManageActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MtopResponse;

public class NewMainFragment extends BaseSimpleFragment {


    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.switcherLayout)
    SwipeRefreshLayout switcherLayout;
    /**
     * Created in initView over mainList itself, so refilling mainList in place and notifying is
     * enough to update the rows.
     */
    private NewMainAdapter adapter;
    /**
     * Shared with the adapter as its data list; it is never reassigned, only cleared and refilled.
     */
    private List<NewMainBean.ApartmentsBean> mainList = new ArrayList<NewMainBean.ApartmentsBean>();
    /**
     * Toggle state per list position that is handed to the adapter: a non-empty value marks the
     * position as toggled on, and an empty string or no entry marks it as off.
     */
    private Map<Integer, String> map = new HashMap<>();
    /**
     * Header views found in addHeadView and filled by getMainInfo's success callback.
     */
    private ImageView head_img, message_img,head_img_two, qr_code_img;
    private TextView message_tv, name, number_one, number_two, number_three, number_four;
    /**
     * Is 1 until the first successful load and 2 afterwards, so the loading dialog shows only
     * while the first load is pending. If the first load fails, the value stays 1 and the next
     * refresh shows the dialog again.
     */
    private int index = 1;
    /**
     * Holds the most recently shown QR popup so onDestroyView can dismiss it.
     */
    private PopupWindow popupWindow;
    /**
     * QR image path from the last successful load; while it is null or empty, the header's QR
     * button does nothing.
     */
    private String qr_code;
    /**
     * Cached user that is rewritten to preferences whenever an apartment is picked.
     */
    private UserBean userBean;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_main;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Requires a user already saved under "user_bean" as JSON; the next lines dereference its
        // features and user info without checking.
        userBean = JSON.parseObject(SpHelper.get(mActivity, "user_bean", "").toString(), UserBean.class);
        recycleView.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new NewMainAdapter(R.layout.item_new_main, mainList, userBean.getFeatures().getUserInfo().getRoleCodes());
        recycleView.setAdapter(adapter);

        // Positions passed to the listeners below are used directly as indexes into mainList.
        adapter.addHeaderView(addHeadView());
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, final View view, final int position) {
                // The wait-for-deal row is handled locally and sends no request or apartment
                // change.
                if (view.getId() == R.id.wait_for_deal_ly) {
                    // This toggle flips the entry for the position. For example, the first tap at
                    // position 2 stores "2" (on) and a second tap stores "" (off). Every tap also
                    // clears the item's abeyance flag before the rows are redrawn.
                    if (!TextUtils.isEmpty(map.get(position))) {
                        map.put(position, "");
                        NewMainFragment.this.adapter.setMap(map);
                    } else {
                        map.put(position, position + "");
                        NewMainFragment.this.adapter.setMap(map);
                    }
                    mainList.get(position).setAnyAbeyance(false);
                    NewMainFragment.this.adapter.notifyDataSetChanged();
                }else {
                    // The selection is saved to preferences before the request is sent, so the
                    // cached apartment changes even if the request later fails.
                    userBean.getFeatures().getUserInfo().setApartmentId(mainList.get(position).getId() + "");
                    userBean.getFeatures().getUserInfo().setApartmentName(mainList.get(position).getName());
                    SpHelper.put(mActivity, "user_bean", JSON.toJSONString(userBean));
                    showLoading(getResources().getString(R.string.loading));
                    ChangeApartParams params = new ChangeApartParams();
                    params.setApartmentId(mainList.get(position).getId() + "");
                    MtopFactory.sendRequest(params, new MtopInfoCallback() {
                        @Override
                        public void success(MtopResponse mtopResponse, IMTOPDataObject o, String s) {
                            // The response can arrive after the fragment is detached; this return
                            // skips dismissLoading and any navigation.
                            if (!isAdded()) {
                                return;
                            }
                            dismissLoading();
                            // view and position are final captures from the click, so the child id
                            // and item chosen at tap time decide the destination.
                            switch (view.getId()) {
                                case R.id.main_foot_child_ly:
                                    Intent intent = new Intent(mActivity, LeaseManagementActivity.class);
                                    // Opens lease management on tab index 1, scoped to the tapped
                                    // apartment.
                                    intent.putExtra("lease_tab_position", 1);
                                    intent.putExtra("apartmentId", mainList.get(position).getId() + "");
                                    mActivity.jumpToOtherActivity(intent, false);
                                    break;
                                case R.id.appoint_sign_ly:
                                    Intent intent1 = new Intent(mActivity, AppointmentManageV1Activity.class);
                                    intent1.putExtra("apartmentId", mainList.get(position).getId() + "");
                                    intent1.putExtra("startTime", DateTimeUtils.today());
                                    // Sign-in appointments are today's appointments with newStatus
                                    // "3"; the appoint_today branch below passes the same one-day
                                    // range without a status.
                                    intent1.putExtra("newStatus", "3");
                                    intent1.putExtra("endTime", DateTimeUtils.today());
                                    mActivity.jumpToOtherActivity(intent1, false);
                                    break;
                                case R.id.service_apply_ly:
                                    Intent intent2 = new Intent(mActivity, ServiceActivity.class);
                                    intent2.putExtra("apartmentId", mainList.get(position).getId() + "");
                                    mActivity.jumpToOtherActivity(intent2, false);
                                    break;
                                case R.id.appoint_today_ly:
                                    Intent intent3 = new Intent(mActivity, AppointmentManageV1Activity.class);
                                    intent3.putExtra("apartmentId", mainList.get(position).getId() + "");
                                    intent3.putExtra("startTime", DateTimeUtils.today());
                                    intent3.putExtra("endTime", DateTimeUtils.today());
                                    mActivity.jumpToOtherActivity(intent3, false);
                                    break;
                                case R.id.main_foot_check_ly:
                                    Intent intent4 = new Intent(mActivity, WithoutManageActivity.class);
                                    // This branch passes no apartmentId, only the main_turn flag.
                                    intent4.putExtra("main_turn", "1");
                                    mActivity.jumpToOtherActivity(intent4, false);
                                    break;
                                case R.id.main_foot_bill_ly:
                                    Intent intent5 = new Intent(mActivity, BillMangementActivity.class);
                                    // Both bill branches open bill management for this apartment
                                    // and differ only in the starting tab, 1 here and 3 for bill
                                    // confirmation.
                                    intent5.putExtra("bill_tab_position", 1);
                                    intent5.putExtra("apartmentId", mainList.get(position).getId() + "");
                                    mActivity.jumpToOtherActivity(intent5, false);
                                    break;
                                case R.id.main_foot_bill_confirm_ly:
                                    Intent intent6 = new Intent(mActivity, BillMangementActivity.class);
                                    intent6.putExtra("bill_tab_position", 3);
                                    intent6.putExtra("apartmentId", mainList.get(position).getId() + "");
                                    mActivity.jumpToOtherActivity(intent6, false);
                                    break;
                                case R.id.wait_for_deal_ly:

                                    if (!TextUtils.isEmpty(map.get(position))) {
                                        map.put(position, "");
                                        NewMainFragment.this.adapter.setMap(map);
                                    } else {
                                        map.put(position, position + "");
                                        NewMainFragment.this.adapter.setMap(map);
                                    }
                                    mainList.get(position).setAnyAbeyance(false);
                                    NewMainFragment.this.adapter.notifyDataSetChanged();
                                    break;

                            }
                        }

                        @Override
                        public void error(MtopResponse mtopResponse, IMTOPDataObject o, String s, String s1) throws Exception {
                            if (!isAdded()) {
                                return;
                            }
                            dismissLoading();
                            // Shows the failure message (the fourth callback argument) and leaves
                            // the user on this screen with the new apartment already cached.
                            mActivity.toast(s1);
                        }
                    });
                }
            }
        });
        // Tapping the whole item follows the same persist-then-request order as the child taps,
        // but on success it always goes to NewMainActivity.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                userBean.getFeatures().getUserInfo().setApartmentId(mainList.get(position).getId() + "");
                userBean.getFeatures().getUserInfo().setApartmentName(mainList.get(position).getName());
                SpHelper.put(mActivity, "user_bean", JSON.toJSONString(userBean));
                showLoading(getResources().getString(R.string.loading));
                changeApart(mainList.get(position).getId()+"");
            }
        });
        // Called after addHeadView, so the header fields exist before any response can fill them.
        getMainInfo();

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onDestroyView() {
        // Dismissing the popup here keeps it from outliving the fragment's view; it stays null
        // until the QR button has been used.
        super.onDestroyView();
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    @Override
    protected void setListener() {
        switcherLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getMainInfo();
            }
        });
    }

    /**
     * Sends the change-apartment request for id. The caller must already have shown the loading
     * dialog, which both callbacks dismiss. On success it starts NewMainActivity, and on failure
     * it toasts the server message.
     */
    private void changeApart(String id) {
        ChangeApartParams params = new ChangeApartParams();
        params.setApartmentId(id);
        MtopFactory.sendRequest(params, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse mtopResponse, IMTOPDataObject o, String s) {
                if (!isAdded()) {
                    return;
                }
                dismissLoading();
                mActivity.jumpToOtherActivity(new Intent(mActivity,NewMainActivity.class),false);
            }

            @Override
            public void error(MtopResponse mtopResponse, IMTOPDataObject o, String s, String s1) throws Exception {
                if (!isAdded()) {
                    return;
                }
                dismissLoading();
                mActivity.toast(s1);
            }
        });
    }
    /**
     * Inflated with a null parent because the adapter attaches it as a header, and the found views
     * are cached in fields for getMainInfo to update.
     */
    private View addHeadView() {
        View view = mActivity.getLayoutInflater().inflate(R.layout.new_head_view, null);
        head_img = view.findViewById(R.id.head_img);
        message_img = view.findViewById(R.id.message_img);
        message_tv = view.findViewById(R.id.message_tv);
        head_img_two = view.findViewById(R.id.head_img_two);
        name = view.findViewById(R.id.name);
        qr_code_img = view.findViewById(R.id.qr_code_img);
        number_one = view.findViewById(R.id.number_one);
        number_two = view.findViewById(R.id.number_two);
        number_three = view.findViewById(R.id.number_three);
        number_four = view.findViewById(R.id.number_four);
        message_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.jumpToOtherActivity(new Intent(mActivity, MessageActivity.class), false);
            }
        });
        qr_code_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps until a successful load has supplied a non-empty QR path.
                if (!TextUtils.isEmpty(qr_code)){
                    showQrCodePop();
                }
            }
        });
        return view;
    }
    private void getMainInfo() {
        /**
         * 请求数据
         */
        if (index==1){
            showLoading(getResources().getString(R.string.loading));
        }
        NewMainParams params = new NewMainParams();
        MtopFactory.sendRequest(params, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse mtopResponse, IMTOPDataObject o, String s) {
                if (!isAdded()) {
                    return;
                }
                dismissLoading();
                // Stops the swipe spinner on both success and error, whether the load came from a
                // swipe or from initView.
                switcherLayout.setRefreshing(false);
                index = 2;
                // The response body s is parsed into one bean that carries the apartment list,
                // header data and totals.
                NewMainBean bean = JSON.parseObject(s, NewMainBean.class);
                qr_code = bean.getQrCodePath();
                // Clears and refills in place instead of replacing the list, because the adapter
                // holds this same list instance.
                mainList.clear();
                mainList.addAll(bean.getApartments());
                adapter.notifyDataSetChanged();

                // Logo and name are only overwritten when non-empty, so a refresh that returns a
                // blank value keeps what was shown before.
                if (!TextUtils.isEmpty(bean.getBrandLogo())) {
                    ImageLoader.display(null, bean.getBrandLogo(), head_img_two);
                }
                if (!TextUtils.isEmpty(bean.getBrandName())) {
                    name.setText(bean.getBrandName());
                }
                // The badge is hidden for zero or negative counts; for example, 3 unread messages
                // show the text "3".
                if (bean.getMsgNum() > 0) {
                    message_tv.setVisibility(View.VISIBLE);
                    message_tv.setText(bean.getMsgNum()+ "");
                } else {
                    message_tv.setVisibility(View.GONE);
                }
                // Header slot mapping: one shows appointments, two shows rooms, three shows
                // sign-ins and four shows spare rooms.
                number_three.setText(bean.getTotalSignInNum() + "");
                number_one.setText(bean.getTotalAppointmentNum() + "");
                number_two.setText(bean.getTotalRoomNum() + "");
                number_four.setText(bean.getTotalSpareRoomNum() + "");
            }

            @Override
            public void error(MtopResponse mtopResponse, IMTOPDataObject o, String s, String s1) throws Exception {
                if (!isAdded()) {
                    return;
                }
                dismissLoading();
                switcherLayout.setRefreshing(false);
                mActivity.toast(s1);
            }
        });
    }
    /**
     * Inflates a fresh popup layout on each call, shows it through PopupHelper anchored to the
     * list, and replaces popupWindow with the new window.
     */
    private void showQrCodePop() {
        View view = mActivity.getLayoutInflater().inflate(R.layout.pop_main_qr_code, null);
        popupWindow = PopupHelper.getInstance().showPopup(
                mActivity,
                view,
                recycleView,
                0,
                0,
                1,
                0.5f,
                true
        );
        ImageView qrImage = (ImageView) view.findViewById(R.id.qr_code_img);
        RelativeLayout pop_main_all_rl = (RelativeLayout) view.findViewById(R.id.pop_main_all_rl);
        // A tap on the popup's root layout dismisses it.
        pop_main_all_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // Repeats the caller's check, so the image is loaded only when a non-empty path exists.
        if (!TextUtils.isEmpty(qr_code)) {
            ImageLoader.display(null, qr_code, qrImage);
        }
    }
}
