/*
 * Binds the rows of the user's own customer list: status label, avatar, appointment header and an
 * intent rating. Unlike the adapter for other customers, it shows no profile chips and masks
 * nothing. It hides the intent row entirely for records with status 8. Each row is rebuilt in
 * convert from the record alone, with no adapter state.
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

public class OwnCustomerAdapter extends BaseQuickAdapter<CustomerListBean.ResultBean, BaseViewHolder> {

    /**
     * Takes only the row layout id; no data list is passed here.
     */
    public OwnCustomerAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Runs for each bound row; the views written here are reused by recycled rows, so each intent
     * case sets the rating bar, the row visibility and the label together.
     */
    @Override
    protected void convert(BaseViewHolder helper, CustomerListBean.ResultBean item) {
        // Codes 3, 4, 5 and 8 get fixed labels; any other code gives an empty status text.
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
        ImageView imageView = helper.getView(R.id.iv_own_customer_head);
        ImageLoader.load(mContext, item.getHeadimgUrl(),imageView);
        // The call icon is registered as a child click for the hosting screen; nothing in this
        // adapter changes its visibility.
        helper.setText(R.id.tv_own_customer_name,item.getUserName())
                .setText(R.id.tv_own_customer_status,statusStr)
                .setText(R.id.tv_own_apartname,"预约公寓："+item.getApartmentName())
                .setText(R.id.tv_own_apart_type, item.getHouseTypeName())
                .setText(R.id.tv_own_apart_time,"看房时间："+item.getTime())
                .setVisible(R.id.iv_distribute,item.isDistribute())
                .setVisible(R.id.tv_own_apart_type, !TextUtils.isEmpty(item.getHouseTypeName()))
                .addOnClickListener(R.id.iv_customer_call);
        // Status 8 hides the whole intent row whatever getStart() returns, e.g. a status 8 record
        // rated 5 shows no stars. The rating bar and icon inside it are left untouched.
        if (item.getNewStatus() == 8){
            helper.setVisible(R.id.intent_ll,false);
        }else{
            // Intent levels map the same way as in the other customer adapter. 0 hides the row,
            // and 1 to 5 set that many stars and a label, with 4 and 5 adding an icon. Other
            // values leave the recycled views as they were.
            switch (item.getStart()){
                case 0:
                    MaterialRatingBar aDefault = helper.getView(R.id.item_appoint_manage_rating_bar);
                    //默认无等级
                    aDefault.setVisibility(View.GONE);
                    helper.setVisible(R.id.intent_ll,false);
                    break;
                case 1:
                    MaterialRatingBar aDefault1 = helper.getView(R.id.item_appoint_manage_rating_bar);
                    aDefault1.setRating(1);
                    aDefault1.setVisibility(View.VISIBLE);
                    helper.setVisible(R.id.intent_ll,true);
                    // Hidden explicitly so a recycled row does not keep the icon from a level 4 or
                    // 5 binding.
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
                    // Level 4 uses srong_icon with the reports4 label; level 5 uses hot_icon with
                    // reports3.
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
            }
        }
    }
}
