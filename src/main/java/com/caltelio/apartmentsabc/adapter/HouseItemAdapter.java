/*
 * Styles one room cell in a floor grid by room status, showing the room number, house type and
 * monthly price. Statuses 0, 1 and 2 each set everything together: both text colors, the cell,
 * room and type backgrounds, the type icon and the status text. A recycled cell with one of these
 * statuses is therefore fully restyled.
 */
package com.caltelio.apartmentsabc.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.model.HouseListBean;

import java.util.List;

public class HouseItemAdapter extends BaseQuickAdapter<HouseListBean.ResultBean.RoomResponsesBean, BaseViewHolder> {
    public HouseItemAdapter(int layoutResId, List<HouseListBean.ResultBean.RoomResponsesBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseListBean.ResultBean.RoomResponsesBean item) {

        helper.setText(R.id.tv_house_item_room, item.getRoomNum())
                .setText(R.id.tv_house_item_type, item.getHouseTypeName())
                .setText(R.id.tv_house_item_price, item.getPrice() + "元/月");
        // Status 0 uses icon_kongzhi with the text 空置, and status 1 uses icon_xiading with 下定.
        // Status 2 uses icon_ruzhu and shows the tenant name instead of a fixed label. Any other
        // status matches no case, so the cell keeps the styling the recycled view last had.
        switch (item.getRoomStatus()) {
            case 0:
                helper.setTextColor(R.id.tv_house_item_price, mContext.getResources().getColor(R.color.BFBFBE))
                        .setTextColor(R.id.tv_house_item_status, mContext.getResources().getColor(R.color.c1c1c1))
                        .setBackgroundRes(R.id.ll_house_item, R.drawable.rectangle_e3e2e2)
                        .setImageResource(R.id.iv_house_item_type, R.drawable.icon_kongzhi)
                        .setBackgroundColor(R.id.ll_house_item_type, mContext.getResources().getColor(R.color.E2E2E1))
                        .setBackgroundRes(R.id.ll_house_item_room, R.drawable.rectangle_b9b9b9)
                        .setText(R.id.tv_house_item_status, "空置");
                break;
            case 1:
                helper.setTextColor(R.id.tv_house_item_price, mContext.getResources().getColor(R.color.FFC024))
                        .setTextColor(R.id.tv_house_item_status, mContext.getResources().getColor(R.color.FFC024))
                        .setBackgroundRes(R.id.ll_house_item, R.drawable.rectangle_f8cb84)
                        .setImageResource(R.id.iv_house_item_type, R.drawable.icon_xiading)
                        .setBackgroundColor(R.id.ll_house_item_type, mContext.getResources().getColor(R.color.FFE2B4))
                        .setBackgroundRes(R.id.ll_house_item_room, R.drawable.rectangle_f9c848)
                        .setText(R.id.tv_house_item_status, "下定");
                break;
            case 2:
                helper.setTextColor(R.id.tv_house_item_price, mContext.getResources().getColor(R.color.FF8C66))
                        .setTextColor(R.id.tv_house_item_status, mContext.getResources().getColor(R.color.bg_white))
                        .setBackgroundRes(R.id.ll_house_item, R.drawable.rectangle_78c3ff)
                        .setImageResource(R.id.iv_house_item_type, R.drawable.icon_ruzhu)
                        .setBackgroundColor(R.id.ll_house_item_type, mContext.getResources().getColor(R.color.FF8C66))
                        .setBackgroundRes(R.id.ll_house_item_room, R.drawable.rectangle_66b0ec)
                        .setText(R.id.tv_house_item_status, item.getTenantName());
                break;
        }
    }
}
