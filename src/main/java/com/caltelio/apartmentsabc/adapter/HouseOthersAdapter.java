/*
 * Renders one room per row: the room number, the house type and a monthly price string, then
 * restyles the row by room status. Statuses 0, 1 and 2 each set a fixed group of text colours,
 * backgrounds, an icon and a status label. For status 2 the label shows the tenant's name instead
 * of a fixed word. Any other status changes none of these styled properties, so they keep whatever
 * the view already held.
 */
package com.caltelio.apartmentsabc.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.model.FloorRoomListBean;

/**
 * Only the row layout is passed in; the room items are supplied later through the base adapter's
 * data methods.
 */
public class HouseOthersAdapter extends BaseQuickAdapter<FloorRoomListBean.RoomResponsesBean, BaseViewHolder> {

    public HouseOthersAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, FloorRoomListBean.RoomResponsesBean item) {
        // The setters return the same helper, so the calls chain. The price is concatenated with
        // the unit suffix, so a price of 1500 shows as "1500" followed by that suffix.
        helper.setText(R.id.tv_house_item_room, item.getRoomNum())
                .setText(R.id.tv_house_item_type, item.getHouseTypeName())
                .setText(R.id.tv_house_item_price, item.getPrice() + "元/月");
        // Each case sets the same six properties (two text colours, two backgrounds, the icon and
        // one background colour) plus the status text, so switching a recycled row between these
        // statuses fully replaces the old styling.
        switch (item.getRoomStatus()){
            case 0:
                helper.setTextColor(R.id.tv_house_item_price, mContext.getResources().getColor(R.color.BFBFBE))
                        .setTextColor(R.id.tv_house_item_status, mContext.getResources().getColor(R.color.c1c1c1))
                        .setBackgroundRes(R.id.ll_house_item, R.drawable.rectangle_e3e2e2)
                        .setImageResource(R.id.iv_house_item_type, R.drawable.icon_kongzhi)
                        .setBackgroundColor(R.id.ll_house_item_type,mContext.getResources().getColor(R.color.E2E2E1))
                        .setBackgroundRes(R.id.ll_house_item_room,R.drawable.rectangle_b9b9b9)
                        .setText(R.id.tv_house_item_status,"空置");
                break;
            case 1:
                helper.setTextColor(R.id.tv_house_item_price, mContext.getResources().getColor(R.color.FFC024))
                        .setTextColor(R.id.tv_house_item_status, mContext.getResources().getColor(R.color.FFC024))
                        .setBackgroundRes(R.id.ll_house_item, R.drawable.rectangle_f8cb84)
                        .setImageResource(R.id.iv_house_item_type, R.drawable.icon_xiading)
                        .setBackgroundColor(R.id.ll_house_item_type,mContext.getResources().getColor(R.color.FFE2B4))
                        .setBackgroundRes(R.id.ll_house_item_room,R.drawable.rectangle_f9c848)
                        .setText(R.id.tv_house_item_status,"下定");
                break;
            case 2:
                // Unlike statuses 0 and 1, the status text here is the tenant name from the item,
                // not a fixed label.
                helper.setTextColor(R.id.tv_house_item_price, mContext.getResources().getColor(R.color.F06537))
                        .setTextColor(R.id.tv_house_item_status, mContext.getResources().getColor(R.color.bg_white))
                        .setBackgroundRes(R.id.ll_house_item, R.drawable.rectangle_78c3ff)
                        .setImageResource(R.id.iv_house_item_type, R.drawable.icon_ruzhu)
                        .setBackgroundColor(R.id.ll_house_item_type,mContext.getResources().getColor(R.color.FF8C66))
                        .setBackgroundRes(R.id.ll_house_item_room,R.drawable.rectangle_66b0ec)
                        .setText(R.id.tv_house_item_status, item.getTenantName());
                break;
        }
    }
}
