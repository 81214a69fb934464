/*
 * Shows every room on one floor of one building in a four-column grid; it is opened from
 * HouseFragment with the apartment, building and floor in the intent extras. onCreate reads the
 * extras into fields, builds the title from them and calls getFloorRoom. getFloorRoom requests
 * that floor's rooms using those same fields and replaces the grid contents with the result.
 * Tapping a room opens HouseStatusActivity with the room's id, and an Idle event repeats the
 * request.
 */
package com.caltelio.apartmentsabc.views.apartment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.adapter.HouseOthersAdapter;
import com.caltelio.apartmentsabc.events.Idle;
import com.caltelio.apartmentsabc.initmtop.MtopFactory;
import com.caltelio.apartmentsabc.initmtop.MtopInfoCallback;
import com.caltelio.apartmentsabc.model.FloorRoomListBean;
import com.caltelio.apartmentsabc.params.GetFloorRoomParams;
import com.caltelio.apartmentsabc.views.apartment.sources.HouseStatusActivity;
import com.caltelio.apartmentsabc.views.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MtopResponse;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 房源
 */
public class HouseOthersActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.tv_include_title)
    TextView tvIncludeTitle;
    @BindView(R.id.rv_house_others)
    RecyclerView rvHouseOthers;

    private HouseOthersAdapter houseOthersAdapter;
    private String apartmentId = "";
    private String buildingNum = "";
    private String floor = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_others);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        apartmentId = intent.getStringExtra("apartmentId");
        buildingNum = intent.getStringExtra("buildingNum");
        floor = intent.getStringExtra("floor");
        String apartmentName = intent.getStringExtra("apartmentName");
        // Joins the apartment name, the building number followed by 栋, and the floor followed by
        // 层. For example, name A, building 3 and floor 5 give A3栋5层.
        tvIncludeTitle.setText(apartmentName + buildingNum + "栋" + floor + "层");
        initRecyclerView();
        // Must run after initRecyclerView, because the success callback writes into
        // houseOthersAdapter.
        getFloorRoom();
    }


    @OnClick(R.id.iv_include_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_include_back:
                doBack();
                break;
        }
    }

    /**
     * 初始化Grid
     */
    private void initRecyclerView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        rvHouseOthers.setLayoutManager(gridLayoutManager);
        houseOthersAdapter = new HouseOthersAdapter(R.layout.item_house_item);
        rvHouseOthers.setAdapter(houseOthersAdapter);
        houseOthersAdapter.setOnItemClickListener(this);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter holds the RoomResponsesBean list set in getFloorRoom, so this cast matches
        // its items.
        FloorRoomListBean.RoomResponsesBean roomResponsesBean = (FloorRoomListBean.RoomResponsesBean) adapter.getData().get(position);
        String roomId = roomResponsesBean.getId();
        Intent intent = new Intent(this, HouseStatusActivity.class);
        intent.putExtra("room_id", roomId);
        jumpToOtherActivity(intent, false);
    }

    //根据楼号栋号获取楼层的每个房间
    private void getFloorRoom() {
        // Every call, including those from Idle events, shows a loading dialog that both callbacks
        // dismiss.
        showLoading(getResources().getString(R.string.loading));
        GetFloorRoomParams params = new GetFloorRoomParams();
        params.setApartmentId(apartmentId);
        params.setBuildingNum(buildingNum);
        params.setFloor(floor);
        MtopFactory.sendRequest(params, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse response, IMTOPDataObject baseOutDo, String data) {
                // Skips UI work once the activity is finishing, since the response can arrive
                // after the user has left.
                if (!isFinishing()) {
                    dismissLoading();
                    FloorRoomListBean floorRoomListBean = JSON.parseObject(data, FloorRoomListBean.class);
                    List<FloorRoomListBean.RoomResponsesBean> roomResponsesBeans = floorRoomListBean.getRoomResponses();
                    // setNewData replaces the contents, so a repeat request after an Idle event
                    // does not duplicate rooms.
                    houseOthersAdapter.setNewData(roomResponsesBeans);
                }
            }

            @Override
            public void error(MtopResponse response, IMTOPDataObject baseOutDo, String retCode, String retMsg) throws Exception {
                if (!isFinishing()) {
                    toast(retMsg);
                    dismissLoading();
                }
            }
        });
    }


    @Override
    public void onPause() {
        super.onPause();
        // Reports the pause to the Umeng analytics agent; it is paired with the onResume call
        // below.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }


    /**
     * 接受到进入闲置房源的消息
     *
     * @param idle
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Idle idle) {
        getFloorRoom();
    }

}
