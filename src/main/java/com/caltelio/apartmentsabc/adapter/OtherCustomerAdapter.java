/*
 * Binds one customer record per row of a customer list. Each row gets a status label, an avatar,
 * appointment details, an intent rating and a set of profile chips. convert runs for every bound
 * row and only writes into the recycled row's views, so each branch sets both the value and the
 * visibility or colour of the views it owns. The chips show real profile data only for bought
 * records the current user may see; otherwise they show asterisk placeholders with grey or orange
 * styling. userId, fixed at construction, is compared with each record's buyer id to make that
 * choice.
 */
package com.caltelio.apartmentsabc.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.model.CustomerListBean;
import com.caltelio.apartmentsabc.tools.ImageLoader;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * The item type is CustomerListBean.ResultBean, and the layout id passed in must contain every
 * view id that convert looks up.
 */
public class OtherCustomerAdapter extends BaseQuickAdapter<CustomerListBean.ResultBean, BaseViewHolder> {

    /**
     * Id of the current user as given to the constructor, compared with getBuyUserId() so a buyer
     * sees their own rows unmasked; equals is called on it, so it must be non-null whenever a
     * bought record is bound.
     */
    private String userId;
    public OtherCustomerAdapter(int layoutResId, String userId) {
        super(layoutResId);
        this.userId = userId;
    }

    /**
     * Runs in four steps for each row: the status and appointment header, the intent rating from
     * getStart(), the choice of how the profile chips are shown, then a single write of all chip
     * texts.
     */
    @Override
    protected void convert(BaseViewHolder helper, CustomerListBean.ResultBean item) {
        // Status codes 3, 4, 5 and 8 map to fixed labels; any other code leaves the status text
        // empty, e.g. code 6 shows a blank status.
        String statusStr = "";
        switch (item.getNewStatus()){
            case 3:
                statusStr = "未签到";
                break;
            case 4:
                statusStr = "已签到";

                break;
            case 5:
                statusStr = "已分配";

                break;
            case 8:
                statusStr = "已签约";
                break;
        }
        // The avatar is loaded from getHeadimgUrl() through the app's ImageLoader into this row's
        // ImageView.
        ImageView imageView = helper.getView(R.id.iv_other_customer_head);
        ImageLoader.load(mContext, item.getHeadimgUrl(),imageView);
        // The call icon is registered as a child click, so the hosting screen's item-child
        // listener receives it; whether it is visible is decided later by the masking branch. The
        // house-type chip is hidden when getHouseTypeName() is null or empty.
        helper.setText(R.id.tv_other_customer_name,item.getUserName())
                .setText(R.id.tv_other_customer_status,statusStr)
                .setText(R.id.tv_other_apartname,"预约公寓："+item.getApartmentName())
                .setText(R.id.tv_other_apart_type, item.getHouseTypeName())
                .setText(R.id.tv_other_apart_time,"看房时间："+item.getTime())
                .setVisible(R.id.iv_distribute,item.isDistribute())
                .setVisible(R.id.tv_other_apart_type, !TextUtils.isEmpty(item.getHouseTypeName()))
                .addOnClickListener(R.id.iv_customer_call);
        // getStart() is an intent level: 1 to 5 show the rating bar with that many stars plus a
        // label, 4 and 5 also show an icon, and 0 hides the whole intent row. Any other value
        // writes none of these views, so they keep what an earlier row bound into the recycled
        // holder.
        switch (item.getStart()){
            case 1:
                MaterialRatingBar aDefault1 = helper.getView(R.id.item_appoint_manage_rating_bar);
                aDefault1.setRating(1);
                aDefault1.setVisibility(View.VISIBLE);
                helper.setVisible(R.id.intent_ll,true);
                // Hidden explicitly because a recycled row may still show the icon from a level 4
                // or 5 binding.
                helper.setVisible(R.id.item_appoint_manage_hot,false);
                helper.setText(R.id.item_appoint_manage_hot_tv,mContext.getResources().getString(R.string.not_intent));
                break;
            case 2:
                MaterialRatingBar aDefault2 = helper.getView(R.id.item_appoint_manage_rating_bar);
                aDefault2.setRating(2);
                aDefault2.setVisibility(View.VISIBLE);
                helper.setVisible(R.id.intent_ll,true);
                helper.setVisible(R.id.item_appoint_manage_hot,false);
                helper.setText(R.id.item_appoint_manage_hot_tv,mContext.getResources().getString(R.string.reports6));
                break;
            case 3:
                MaterialRatingBar aDefault3 = helper.getView(R.id.item_appoint_manage_rating_bar);
                aDefault3.setRating(3);
                aDefault3.setVisibility(View.VISIBLE);
                helper.setVisible(R.id.intent_ll,true);
                helper.setText(R.id.item_appoint_manage_hot_tv,mContext.getResources().getString(R.string.reports5));
                helper.setVisible(R.id.item_appoint_manage_hot,false);
                break;
            case 4:
                MaterialRatingBar aDefault4 = helper.getView(R.id.item_appoint_manage_rating_bar);
                aDefault4.setRating(4);
                aDefault4.setVisibility(View.VISIBLE);
                helper.setVisible(R.id.intent_ll,true);
                helper.setText(R.id.item_appoint_manage_hot_tv,mContext.getResources().getString(R.string.reports4));
                // Level 4 shows the srong_icon drawable with the reports4 label; level 5 below
                // uses hot_icon with reports3.
                helper.setVisible(R.id.intent_ll,true).setVisible(R.id.item_appoint_manage_hot,true)
                        .setImageDrawable(R.id.item_appoint_manage_hot,mContext.getDrawable(R.drawable.srong_icon))
                        .setText(R.id.item_appoint_manage_hot_tv,mContext.getResources().getString(R.string.reports4));
                break;
            case 5:
                MaterialRatingBar aDefault5 = helper.getView(R.id.item_appoint_manage_rating_bar);
                aDefault5.setRating(5);
                aDefault5.setVisibility(View.VISIBLE);
                helper.setVisible(R.id.intent_ll,true).setVisible(R.id.item_appoint_manage_hot,true)
                        .setImageDrawable(R.id.item_appoint_manage_hot,mContext.getDrawable(R.drawable.hot_icon))
                        .setText(R.id.item_appoint_manage_hot_tv,mContext.getResources().getString(R.string.reports3));
                break;
            case 0:
                MaterialRatingBar aDefault = helper.getView(R.id.item_appoint_manage_rating_bar);
                //默认无等级
                aDefault.setVisibility(View.GONE);
                helper.setVisible(R.id.intent_ll,false);
                break;
        }

        //客户信息开始获取
        CustomerListBean.ResultBean.UserPortrayBean userPortray = item.getUserPortray();
        // Every chip text starts empty and is filled by one of the branches below; the texts reach
        // the views only once, after all the branching.
        String customerSex = "";
        String age = "";
        String rentPeople = "";
        String targetArea = "";
        String buySee = "";
        String rental = "";
        String enterRoomTime = "";
        String roleCodes = item.getRoleCodes();
        // Sex code -1 means no value: the text stays empty and the chip is hidden by the getSex()
        // != -1 checks. Codes 0, 1 and 2 map to fixed labels, and any other code leaves the text
        // empty but the chip visible.
        switch (item.getSex()){
            case -1:
                break;
            case 0:
                customerSex = "女";
                break;
            case 1:
                customerSex = "男";
                break;
            case 2:
                customerSex = "未知";
                break;
        }
        // Three cases decide the chips. A bought record viewed by someone other than the buyer
        // with role code "1" gets masked values on grey. A bought record in any other case gets
        // the real profile values on orange with the call icon shown. A record that is not bought
        // gets masked values on orange with the call icon hidden.
        if (item.isBuy()){
            // Calling equals on userId means a null buyer id simply counts as a different user.
            if (!userId.equals(item.getBuyUserId())&& roleCodes.equals("1")){
                helper.setVisible(R.id.tv_other_customer_sex,item.getSex() != -1)
                        .setVisible(R.id.tv_other_1, !TextUtils.isEmpty(item.getLocationArea()))
                        .setVisible(R.id.tv_other_customer_year,true)
                        .setVisible(R.id.tv_other_customer_sum,true)
                        .setVisible(R.id.tv_other_2,true)
                        .setVisible(R.id.tv_other_3,true)
                        .setVisible(R.id.tv_other_4,true)
                        .setVisible(R.id.ll_oher_customer_info,true)
                        .setVisible(R.id.rl_oher_customer_hoby,true)
                        .setVisible(R.id.iv_customer_call,false);
                // Grey backgrounds and white apartment text mark this masked state; the other
                // branches restore orange, which matters because the holder is reused.
                helper.setBackgroundRes(R.id.tv_other_customer_sex, R.drawable.rectangle_b1b1b1_5);
                helper.setBackgroundRes(R.id.tv_other_customer_year, R.drawable.rectangle_b1b1b1_5);
                helper.setBackgroundRes(R.id.tv_other_customer_sum, R.drawable.rectangle_b1b1b1_5);
                helper.setBackgroundRes(R.id.tv_other_1, R.drawable.rectangle_b1b1b1_5);
                helper.setBackgroundRes(R.id.tv_other_2, R.drawable.rectangle_b1b1b1_5);
                helper.setBackgroundRes(R.id.tv_other_3, R.drawable.rectangle_b1b1b1_5);
                helper.setBackgroundRes(R.id.tv_other_4, R.drawable.rectangle_b1b1b1_5);
                helper.setBackgroundRes(R.id.tv_other_apartname, R.drawable.rectangle_b1b1b1_5);
                helper.setBackgroundRes(R.id.tv_other_apart_type, R.drawable.rectangle_b1b1b1_5);
                helper.setTextColor(R.id.tv_other_apartname,mContext.getResources().getColor(R.color.bg_white));
                helper.setTextColor(R.id.tv_other_apart_type,mContext.getResources().getColor(R.color.bg_white));
                // Only the location area stays real here: an area X shows as the area label
                // followed by X, and an empty area shows "-".
                age = "*";
                rentPeople = "租房人数：*";
                buySee = "***";
                rental = "***";
                enterRoomTime= "***";
                targetArea = TextUtils.isEmpty(item.getLocationArea())?"-":"目标区域："+item.getLocationArea();
            }else {
                // A profile value of -1 means unknown, e.g. age -1 gives "-" and age 28 gives
                // "28"; rent people 3 gives the label followed by 3, while -1 gives a bare "-".
                age = userPortray.getAge()==-1? "-" : userPortray.getAge()+"";
                rentPeople = userPortray.getRentPeople()==-1? "-" : "租房人数：" + userPortray.getRentPeople();
                // House type, rental and move-in time are copied as given; their chips are hidden
                // below when they are empty.
                buySee = userPortray.getHouseType();
                rental = userPortray.getRental();
                enterRoomTime = userPortray.getEnterRoomTime();
                targetArea = TextUtils.isEmpty(item.getLocationArea())?"-":"目标区域："+item.getLocationArea();
                helper.setBackgroundRes(R.id.tv_other_customer_sex,R.drawable.rectangle_f06537_5);
                helper.setBackgroundRes(R.id.tv_other_customer_year,R.drawable.rectangle_f06537_5);
                helper.setBackgroundRes(R.id.tv_other_customer_sum,R.drawable.rectangle_f06537_5);
                helper.setBackgroundRes(R.id.tv_other_1,R.drawable.rectangle_f06537_5);
                helper.setBackgroundRes(R.id.tv_other_2,R.drawable.rectangle_f06537_5);
                helper.setBackgroundRes(R.id.tv_other_3,R.drawable.rectangle_f06537_5);
                helper.setBackgroundRes(R.id.tv_other_4,R.drawable.rectangle_f06537_5);
                helper.setBackgroundRes(R.id.tv_other_apartname,R.drawable.rectangle_ccf06537_5);
                helper.setBackgroundRes(R.id.tv_other_apart_type,R.drawable.rectangle_ccf06537_5);
                helper.setTextColor(R.id.tv_other_apartname,mContext.getResources().getColor(R.color.F06537));
                helper.setTextColor(R.id.tv_other_apart_type,mContext.getResources().getColor(R.color.F06537));
                // This is the only branch that shows the call icon.
                helper.setVisible(R.id.iv_customer_call,true);
                // Unlike the masked branches, each chip here is visible only when its value
                // exists.
                helper.setVisible(R.id.tv_other_customer_sex,item.getSex() != -1)
                        .setVisible(R.id.tv_other_1, !TextUtils.isEmpty(item.getLocationArea()))
                        .setVisible(R.id.tv_other_customer_year,userPortray.getAge() != -1)
                        .setVisible(R.id.tv_other_customer_sum,userPortray.getRentPeople() != -1)
                        .setVisible(R.id.tv_other_2,!TextUtils.isEmpty(userPortray.getHouseType()))
                        .setVisible(R.id.tv_other_3,!TextUtils.isEmpty(userPortray.getRental()))
                        .setVisible(R.id.tv_other_4,!TextUtils.isEmpty(userPortray.getEnterRoomTime()));
            }
            // This runs after the branch above, so it overrides the unconditional true set in the
            // masked case. For example, sex -1, age -1 and rent people -1 hide the whole info row
            // even when placeholders were prepared.
            if (item.getSex() ==-1&&userPortray.getAge() == -1&&userPortray.getRentPeople() == -1){
                helper.setVisible(R.id.ll_oher_customer_info,false);
            }else {
                helper.setVisible(R.id.ll_oher_customer_info,true);
            }
            // The hobby row is hidden only when the location area, house type, rental and
            // move-in time are all empty. This uses getHouseType(), the same field as the chip
            // text above.
            if (TextUtils.isEmpty(item.getLocationArea())&&TextUtils.isEmpty(userPortray.getHouseType())&&TextUtils.isEmpty(userPortray.getRental())&&TextUtils.isEmpty(userPortray.getEnterRoomTime())){
                helper.setVisible(R.id.rl_oher_customer_hoby,false);
            }else {
                helper.setVisible(R.id.rl_oher_customer_hoby,true);
            }
        }else {
            // For a record that is not bought, the area is still shown in full while every profile
            // value becomes a placeholder; userPortray is not read on this path.
            targetArea = TextUtils.isEmpty(item.getLocationArea())?"-":"目标区域："+item.getLocationArea();
            helper.setVisible(R.id.tv_other_customer_sex,item.getSex() != -1)
                    .setVisible(R.id.tv_other_1, !TextUtils.isEmpty(item.getLocationArea()))
                    .setVisible(R.id.tv_other_customer_year,true)
                    .setVisible(R.id.tv_other_customer_sum,true)
                    .setVisible(R.id.tv_other_2,true)
                    .setVisible(R.id.tv_other_3,true)
                    .setVisible(R.id.tv_other_4,true)
                    .setVisible(R.id.ll_oher_customer_info,true)
                    .setVisible(R.id.rl_oher_customer_hoby,true)
                    .setVisible(R.id.iv_customer_call,false);
            // Orange styling is reused here, so only the grey backgrounds tell the restricted
            // bought case apart from the not-bought case.
            helper.setBackgroundRes(R.id.tv_other_customer_sex, R.drawable.rectangle_f06537_5);
            helper.setBackgroundRes(R.id.tv_other_customer_year, R.drawable.rectangle_f06537_5);
            helper.setBackgroundRes(R.id.tv_other_customer_sum, R.drawable.rectangle_f06537_5);
            helper.setBackgroundRes(R.id.tv_other_1, R.drawable.rectangle_f06537_5);
            helper.setBackgroundRes(R.id.tv_other_2, R.drawable.rectangle_f06537_5);
            helper.setBackgroundRes(R.id.tv_other_3, R.drawable.rectangle_f06537_5);
            helper.setBackgroundRes(R.id.tv_other_4, R.drawable.rectangle_f06537_5);
            helper.setBackgroundRes(R.id.tv_other_apartname, R.drawable.rectangle_ccf06537_5);
            helper.setBackgroundRes(R.id.tv_other_apart_type, R.drawable.rectangle_ccf06537_5);
            helper.setTextColor(R.id.tv_other_apartname,mContext.getResources().getColor(R.color.F06537));
            helper.setTextColor(R.id.tv_other_apart_type,mContext.getResources().getColor(R.color.F06537));
            age = "*";
            rentPeople = "租房人数：*";
            buySee = "***";
            rental = "***";
            enterRoomTime= "***";
        }
        // All texts are written in one pass after the branches. Sex visibility is set again so
        // every path ends with the chip hidden for code -1.
        helper.setText(R.id.tv_other_customer_sex,customerSex)
                .setText(R.id.tv_other_customer_year,age)
                .setText(R.id.tv_other_customer_sum,rentPeople)
                .setText(R.id.tv_other_1,targetArea)
                .setText(R.id.tv_other_2,buySee)
                .setText(R.id.tv_other_3,rental)
                .setText(R.id.tv_other_4,enterRoomTime)
                .setVisible(R.id.tv_other_customer_sex,item.getSex() != -1);
    }

}
