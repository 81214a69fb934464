/*
 * Binds follow-up records into list rows and switches each row between two layouts by the record's
 * type. An empty type or "1" shows the all_ly block: time, person, a star rating with its intent
 * label, and a numbered list of reasons. Any other type hides that block and shows the
 * ll_follow_call block with only the time and the caller. Both blocks sit in one item layout, so
 * every bind sets the visibility of both, and a recycled row never shows the other block.
 */
package com.caltelio.apartmentsabc.adapter;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.model.AppointRecordBean;

import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class CustomerRecordAdapter extends BaseQuickAdapter<AppointRecordBean.ResultBean,BaseViewHolder> {

    public CustomerRecordAdapter(int layoutResId, List<AppointRecordBean.ResultBean> data) {
        super(layoutResId, data);
    }

    /**
     * In the all_ly branch getContent() is dereferenced without a check, so records with an empty
     * type or type "1" must carry content.
     */
    @Override
    protected void convert(BaseViewHolder helper, AppointRecordBean.ResultBean item) {
        if(TextUtils.isEmpty(item.getType())||item.getType().equals("1")){
            helper.setVisible(R.id.all_ly,true);
            helper.setVisible(R.id.ll_follow_call,false);

            helper.setText(R.id.tv_follow_time,"跟进时间："+item.getGmtCreate());
            helper.setText(R.id.tv_follow_person,mContext.getResources().getString(R.string.go_person)+item.getEmpName());

            // The star count sets the rating bar value and the intent label, and 0 hides both the
            // bar and the intent_ll row. Only 4 and 5 show the item_appoint_manage_hot icon, using
            // srong_icon and hot_icon; 1 to 3 hide it. A count outside 0 to 5 matches no case, so
            // these views keep whatever the recycled row last had.
            switch (item.getContent().getStart()){
                case 0:
                    // Star 0 only changes visibility, so the hidden bar keeps the rating it had
                    // before.
                    MaterialRatingBar ratingBar0 = helper.getView(R.id.item_appoint_manage_rating_bar);
                    ratingBar0.setVisibility(View.GONE);
                    helper.setVisible(R.id.intent_ll,false);

                    break;
                case 1:
                    MaterialRatingBar ratingBar1 = helper.getView(R.id.item_appoint_manage_rating_bar);
                    ratingBar1 .setRating(1);
                    ratingBar1.setVisibility(View.VISIBLE);
                    helper.setVisible(R.id.intent_ll,true);
                    helper.setVisible(R.id.item_appoint_manage_hot,false);
                    helper.setText(R.id.item_appoint_manage_hot_tv,mContext.getResources().getString(R.string.not_intent));
                    break;
                case 2:
                    MaterialRatingBar ratingBar2 = helper.getView(R.id.item_appoint_manage_rating_bar);
                    ratingBar2 .setRating(2);
                    ratingBar2.setVisibility(View.VISIBLE);
                    helper.setVisible(R.id.intent_ll,true);
                    helper.setVisible(R.id.item_appoint_manage_hot,false);
                    helper.setText(R.id.item_appoint_manage_hot_tv,mContext.getResources().getString(R.string.reports6));
                    break;
                case 3:
                    MaterialRatingBar ratingBar3 = helper.getView(R.id.item_appoint_manage_rating_bar);
                    ratingBar3 .setRating(3);
                    ratingBar3.setVisibility(View.VISIBLE);
                    helper.setVisible(R.id.intent_ll,true);
                    helper.setText(R.id.item_appoint_manage_hot_tv,mContext.getResources().getString(R.string.reports5));
                    helper.setVisible(R.id.item_appoint_manage_hot,false);
                    break;
                case 4:
                    MaterialRatingBar ratingBar4 = helper.getView(R.id.item_appoint_manage_rating_bar);
                    ratingBar4 .setRating(4);
                    ratingBar4.setVisibility(View.VISIBLE);
                    helper.setVisible(R.id.intent_ll,true);
                    helper.setText(R.id.item_appoint_manage_hot_tv,mContext.getResources().getString(R.string.reports4));
                    helper.setVisible(R.id.intent_ll,true)
                            .setVisible(R.id.item_appoint_manage_hot,true)
                            .setImageDrawable(R.id.item_appoint_manage_hot, mContext.getDrawable(R.drawable.srong_icon))
                            .setText(R.id.item_appoint_manage_hot_tv,mContext.getResources().getString(R.string.reports4));
                    break;
                case 5:
                    MaterialRatingBar ratingBar5 = helper.getView(R.id.item_appoint_manage_rating_bar);
                    ratingBar5 .setRating(5);
                    ratingBar5.setVisibility(View.VISIBLE);
                    helper.setVisible(R.id.intent_ll,true)
                            .setVisible(R.id.item_appoint_manage_hot,true)
                            .setImageDrawable(R.id.item_appoint_manage_hot, mContext.getDrawable(R.drawable.hot_icon))
                            .setText(R.id.item_appoint_manage_hot_tv,mContext.getResources().getString(R.string.reports3));
                    break;
            }

            // Str collects the numbered reasons. A null reasons value prints the label followed by
            // empty text.
            String Str = "";
            String Str1= "";
            if(item.getContent().getReasons()==null){
                helper.setText(R.id.tv_follow_reason,"跟进原因："+Str1);
            }else{
                // The reasons are parsed again from their toString() form as a JSON array of
                // strings. Each one is written as its index, a 、 mark, the text and three spaces,
                // so ["a","b"] becomes "1、a   2、b   ".
                List<String> list = JSON.parseArray( item.getContent().getReasons().toString(),String.class);
                for(int i =0;i<list.size();i++){
                    Str=Str+( i+1)+"、"+list.get(i)+"   ";
                }
                helper.setText(R.id.tv_follow_reason,"跟进原因："+Str);
            }

        }else{
            helper.setVisible(R.id.all_ly,false);
            helper.setVisible(R.id.ll_follow_call,true);

            // An empty time or name clears the view, so a recycled row shows no stale text.
            if(!TextUtils.isEmpty(item.getGmtCreate())){
                helper.setText(R.id.item_follow_time,item.getGmtCreate());
            }else{
                helper.setText(R.id.item_follow_time,"");
            }
            if(!TextUtils.isEmpty(item.getEmpName())){
                helper.setText(R.id.item_follow_man,mContext.getResources().getString(R.string.call_person)+item.getEmpName());
            }else{
                helper.setText(R.id.item_follow_man,"");
            }
        }
    }




}
