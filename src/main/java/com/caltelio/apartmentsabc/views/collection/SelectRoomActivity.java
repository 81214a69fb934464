/*
 * Drives a three-step room picker: a building list, a floor list and a room list, each shown in
 * its own RecyclerView. The map records chosen positions as strings under "one", "two" and
 * "three", where an empty or missing value means no choice yet. Choosing a building or a floor
 * calls getRoom with the chosen values. On success getRoom refills the shared lists and refreshes
 * all three adapters, whose convert methods colour the rows from the map. Choosing a room once a
 * building and a floor are set opens AddBillActivity with that room's signId.
 */
package com.caltelio.apartmentsabc.views.collection;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.initmtop.MtopFactory;
import com.caltelio.apartmentsabc.initmtop.MtopInfoCallback;
import com.caltelio.apartmentsabc.model.SelectRoomBean;
import com.caltelio.apartmentsabc.params.SelectRoomParams;
import com.caltelio.apartmentsabc.views.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MtopResponse;

public class SelectRoomActivity extends BaseActivity {

    @BindView(R.id.iv_include_back)
    ImageView ivIncludeBack;
    @BindView(R.id.tv_include_title)
    TextView tvIncludeTitle;
    @BindView(R.id.tv_include_right)
    TextView tvIncludeRight;
    @BindView(R.id.select_room_rv_one)
    RecyclerView selectRoomRvOne;
    @BindView(R.id.select_room_rv_two)
    RecyclerView selectRoomRvTwo;
    @BindView(R.id.select_room_rv_three)
    RecyclerView selectRoomRvThree;
    /**
     * These list objects are passed to the adapters once and then refilled in place, so the
     * adapters and the click handlers always read the same contents.
     */
    private List<String> selectOne = new ArrayList<>();
    private List<String> selectTwo = new ArrayList<>();
    private List<SelectRoomBean.RoomsBean> selectThree = new ArrayList<>();
    /**
     * Holds positions as strings, not the names, so each adapter can compare them with a row's
     * layout position.
     */
    private HashMap<String, String> map = new HashMap<>();
    private RecycleViewOneAdapter recycleViewOneAdapter;
    private RecycleViewTwoAdapter recycleViewTwoAdapter;
    private RecycleViewThreeAdapter recycleViewThreeAdapter;
    private String apartmentId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_room);
        ButterKnife.bind(this);
        tvIncludeTitle.setText(getResources().getString(R.string.select_room));
        apartmentId = getIntent().getStringExtra("apartmentId");
        initRecycleView();
        // Empty strings mean no filter, so the first request sends only the apartmentId.
        // initRecycleView must run first because the callback writes into the adapters it creates.
        getRoom("", "", "");
    }

    private void initRecycleView() {
        selectRoomRvOne.setLayoutManager(new LinearLayoutManager(this));
        selectRoomRvTwo.setLayoutManager(new LinearLayoutManager(this));
        selectRoomRvThree.setLayoutManager(new LinearLayoutManager(this));
        recycleViewOneAdapter = new RecycleViewOneAdapter(R.layout.item_select_room, selectOne);
        recycleViewTwoAdapter = new RecycleViewTwoAdapter(R.layout.item_select_room, selectTwo);
        recycleViewThreeAdapter = new RecycleViewThreeAdapter(R.layout.item_select_room, selectThree);
        selectRoomRvOne.setAdapter(recycleViewOneAdapter);
        selectRoomRvTwo.setAdapter(recycleViewTwoAdapter);
        selectRoomRvThree.setAdapter(recycleViewThreeAdapter);
        recycleViewOneAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the building that is already chosen does nothing. Any other building
                // resets the floor and room choices to "". For example, with one="2", tapping row
                // 2 is skipped, and tapping row 0 sets one="0" and requests with only that
                // building's name.
                if (TextUtils.isEmpty(map.get("one")) || !map.get("one").equals("" + position)) {
                    map.put("one", position + "");
                    map.put("two", "");
                    map.put("three", "");
                    getRoom(selectOne.get(position), "", "");
                }
            }
        });
        recycleViewTwoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Floor taps are ignored until a building is chosen, and tapping the current floor
                // again is skipped.
                if (!TextUtils.isEmpty(map.get("one")) && (TextUtils.isEmpty(map.get("two")) || !map.get("two").equals("" + position))) {
                    map.put("two", "" + position);
                    map.put("three", "");
                    // The building name is looked up again from its stored position, which relies
                    // on selectOne keeping the same order as when it was tapped.
                    getRoom(selectOne.get(Integer.parseInt(map.get("one"))), selectTwo.get(position), "");
                }
            }
        });
        recycleViewThreeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A room tap counts only after both a building and a floor are chosen. It is not
                // checked against the current room, so every tap opens the next screen.
                if (!TextUtils.isEmpty(map.get("one")) && !TextUtils.isEmpty(map.get("two"))) {
                    map.put("three", "" + position);
                    // Handing the same lists back to the adapters redraws every row, so the new
                    // room highlight shows before the next screen opens.
                    recycleViewOneAdapter.setNewData(selectOne);
                    recycleViewTwoAdapter.setNewData(selectTwo);
                    recycleViewThreeAdapter.setNewData(selectThree);
                    Intent intent = new Intent(SelectRoomActivity.this, AddBillActivity.class);
                    intent.putExtra("signId", "" + selectThree.get(position).getSignId());
                    jumpToOtherActivity(intent, false);
                }
            }
        });
    }

    /**
     * Shows a loading indicator and builds the request with the apartmentId plus only the filters
     * that are non-empty. An empty building, floor and room therefore means an unfiltered query.
     */
    private void getRoom(String buildingNum, String floor, String roomNo) {
        showLoading(getResources().getString(R.string.loading));
        SelectRoomParams params = new SelectRoomParams();
        params.setApartmentId(apartmentId);
        if (!TextUtils.isEmpty(buildingNum)) params.setBuildingNum(buildingNum);
        if (!TextUtils.isEmpty(floor)) params.setFloor(floor);
        if (!TextUtils.isEmpty(roomNo)) params.setRoomNo(roomNo);
        MtopFactory.sendRequest(params, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String response) {
                // The finishing check keeps the callback from touching views after the user has
                // left the screen.
                if (!SelectRoomActivity.this.isFinishing()) {
                    dismissLoading();
                    SelectRoomBean selectRoomBean = JSON.parseObject(response, SelectRoomBean.class);
                    // A null list in the response leaves the matching list untouched. For example,
                    // a reply with floors but no rooms keeps the previous room list on screen.
                    if (null != selectRoomBean.getBuildingNum()) {
                        selectOne.clear();
                        selectOne.addAll(selectRoomBean.getBuildingNum());
                    }
                    if (null != selectRoomBean.getFloor()) {
                        selectTwo.clear();
                        selectTwo.addAll(selectRoomBean.getFloor());
                    }
                    if (null != selectRoomBean.getRooms()) {
                        selectThree.clear();
                        selectThree.addAll(selectRoomBean.getRooms());
                    }
                    // All three adapters are refreshed even when a list did not change, so their
                    // highlights follow the updated map.
                    recycleViewOneAdapter.setNewData(selectOne);
                    recycleViewTwoAdapter.setNewData(selectTwo);
                    recycleViewThreeAdapter.setNewData(selectThree);
                }
            }

            @Override
            public void error(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String errorCode, String errorReason) throws Exception {
                // On error only the loader is dismissed. The lists stay as they were, while the
                // map keeps whatever selection the tap already stored.
                if (!SelectRoomActivity.this.isFinishing()) {
                    dismissLoading();
                }
            }
        });
    }

    @OnClick(R.id.iv_include_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_include_back:
                doBack();
                break;
        }
    }

    private class RecycleViewOneAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public RecycleViewOneAdapter(@LayoutRes int layoutResId, @Nullable List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, String s) {
            // The neutral background is set first because rows are recycled and may still carry
            // another row's highlight.
            baseViewHolder.setBackgroundRes(R.id.item_select_room_tv, R.drawable.ffffff_border_bg_0px);
            // The row is highlighted only when its layout position equals the stored building
            // position.
            if (!TextUtils.isEmpty(map.get("one")) && map.get("one").equals("" + baseViewHolder.getLayoutPosition()))
                baseViewHolder.setBackgroundRes(R.id.item_select_room_tv, R.drawable.item_select_step_one);
            baseViewHolder.setText(R.id.item_select_room_tv, s + "栋");

        }
    }

    private class RecycleViewTwoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public RecycleViewTwoAdapter(@LayoutRes int layoutResId, @Nullable List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, String s) {
            // Floor rows get a grey border until a building is chosen, then a white one; a chosen
            // floor overrides both.
            if (!TextUtils.isEmpty(map.get("one")))
                baseViewHolder.setBackgroundRes(R.id.item_select_room_tv, R.drawable.ffffff_border_bg_0px);
            else
                baseViewHolder.setBackgroundRes(R.id.item_select_room_tv, R.drawable.cccccc_border_bg_0px);
            if (!TextUtils.isEmpty(map.get("two")) && map.get("two").equals("" + baseViewHolder.getLayoutPosition()))
                baseViewHolder.setBackgroundRes(R.id.item_select_room_tv, R.drawable.item_select_step_two);
            baseViewHolder.setText(R.id.item_select_room_tv, s + "层");
        }
    }

    private class RecycleViewThreeAdapter extends BaseQuickAdapter<SelectRoomBean.RoomsBean, BaseViewHolder> {

        public RecycleViewThreeAdapter(@LayoutRes int layoutResId, @Nullable List<SelectRoomBean.RoomsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, SelectRoomBean.RoomsBean roomsBean) {
            // Room rows stay grey until both a building and a floor are chosen.
            if (!TextUtils.isEmpty(map.get("one")) && !TextUtils.isEmpty(map.get("two")))
                baseViewHolder.setBackgroundRes(R.id.item_select_room_tv, R.drawable.ffffff_border_bg_0px);
            else
                baseViewHolder.setBackgroundRes(R.id.item_select_room_tv, R.drawable.cccccc_border_bg_0px);
            if (!TextUtils.isEmpty(map.get("three")) && map.get("three").equals("" + baseViewHolder.getLayoutPosition()))
                baseViewHolder.setBackgroundRes(R.id.item_select_room_tv, R.drawable.item_select_step_three);
            // An empty room number writes "" explicitly, so a recycled row never keeps the
            // previous room's text.
            if (!TextUtils.isEmpty(roomsBean.getRoomNum()))
                baseViewHolder.setText(R.id.item_select_room_tv, roomsBean.getRoomNum());
            else
                baseViewHolder.setText(R.id.item_select_room_tv, "");
        }
    }
}
