/*
 * Lists building floors, with each row holding a nested four-column grid of rooms. Every bind
 * builds a new GridLayoutManager and HouseItemAdapter for the row's rooms and makes this adapter
 * the inner click listener. Tapping a room therefore opens HouseStatusActivity with the room id
 * under "room_id". The tv_house_other text is registered as a child click for the outer list's
 * owner to handle.
 */
package com.caltelio.apartmentsabc.adapter;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.model.HouseListBean;
import com.caltelio.apartmentsabc.views.apartment.sources.HouseStatusActivity;

public class HouseAdapter extends BaseQuickAdapter<HouseListBean.ResultBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    public HouseAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseListBean.ResultBean item) {
        // Example: apartment "A", building 3 and floor 5 give "A3栋-5层".
        helper.setText(R.id.tv_house_position, item.getApartmentName() + item.getBuildingNum() + "栋-" + item.getFloor() + "层")
                .setText(R.id.tv_house_other, "查看" + item.getFloor() + "层全部房间");
        RecyclerView recyclerView = helper.getView(R.id.rv_house_item);
        GridLayoutManager manager = new GridLayoutManager(mContext, 4);
        recyclerView.setLayoutManager(manager);
        HouseItemAdapter adapter = new HouseItemAdapter(R.layout.item_house_item, item.getRoomResponses());
        recyclerView.setAdapter(adapter);
        helper.addOnClickListener(R.id.tv_house_other);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter passed in is the inner HouseItemAdapter, so its data holds RoomResponsesBean
        // items and position indexes the tapped room.
        String id = ((HouseListBean.ResultBean.RoomResponsesBean) adapter.getData().get(position)).getId();
        Intent intent = new Intent(mContext, HouseStatusActivity.class);
        intent.putExtra("room_id", id);
        mContext.startActivity(intent);
    }
}
