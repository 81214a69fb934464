/*
 * Shows the collection QR code and a live list of payments made against it. onCreate sets up the
 * list adapter over strings, then getCode requests the code and draws it as a QR bitmap together
 * with the apartment name. Payment notices arrive as Remark events on the main thread. onEvent
 * parses each one into an ApushBean and either puts its entry at the top of the list or replaces
 * the entry that has the same sweep id, in place. RecycleViewAdapter draws each entry and picks
 * its text and colour from the entry's status.
 */
package com.caltelio.apartmentsabc.views.collection;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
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
import com.caltelio.apartmentsabc.events.Remark;
import com.caltelio.apartmentsabc.initmtop.MtopInfoCallback;
import com.caltelio.apartmentsabc.initmtop.MtopFactory;
import com.caltelio.apartmentsabc.model.ApushBean;
import com.caltelio.apartmentsabc.model.StatusBean;
import com.caltelio.apartmentsabc.params.CollectionCodeParams;
import com.caltelio.apartmentsabc.tools.ImageLoader;
import com.caltelio.apartmentsabc.tools.QrCodeUtils;
import com.caltelio.apartmentsabc.views.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MtopResponse;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 收款码
 */

public class CollectionCodeActivity extends BaseActivity {
    @BindView(R.id.iv_include_back)
    ImageView ivIncludeBack;
    @BindView(R.id.tv_include_title)
    TextView tvIncludeTitle;
    @BindView(R.id.tv_include_right)
    TextView tvIncludeRight;
    @BindView(R.id.collection_pay_img)
    ImageView collectionPayImg;
    @BindView(R.id.collection_pay_name)
    TextView collectionPayName;
    @BindView(R.id.payment_recycle_view)
    RecyclerView paymentRecycleView;

    /**
     * Backing list shared with recycleViewAdapter. onEvent edits it, and the adapter's convert
     * reads its size to find the last row.
     */
    private ArrayList<ApushBean.ExpandParamsBean> strings = new ArrayList<>();
    private RecycleViewAdapter recycleViewAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection_code);
        ButterKnife.bind(this);
        tvIncludeTitle.setText(getResources().getString(R.string.collection_code));
        initRecycleView();
        getCode();
    }

    /**
     * 订单通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Remark payMent) {
        // The event text must be ApushBean JSON with expandParams present, since getExpandParams()
        // is used below without a null check.
        ApushBean apushBean = JSON.parseObject(payMent.getText(), ApushBean.class);
        // The new entry is put at the top first, and the loop then searches the older entries from
        // index 1 on for one with the same sweep id.
        strings.add(0,apushBean.getExpandParams());
        //取出指定的值
        for (int i = 1; i < strings.size(); i++) {
            // On a match, the old entry is swapped for the new one at the same index and the top
            // copy is dropped. For example, [A(1), B(2)] with an event for sweep 2 becomes [N, A,
            // B], then [N, A, N], then [A, N]. With no match, the new entry stays on top.
            if (strings.get(i).getSweepId() == apushBean.getExpandParams().getSweepId()){
                strings.remove(i);
                strings.add(i,apushBean.getExpandParams());
                strings.remove(0);
                break;
            }
        }
        // Passes the edited list back to the adapter so the rows are redrawn.
        recycleViewAdapter.setNewData(strings);
    }

    private void getCode(){
        showLoading(getResources().getString(R.string.loading));
        CollectionCodeParams params = new CollectionCodeParams();
        // Sends the request with number 0, and the reply supplies the code string to draw.
        params.setNumber(0d);
        MtopFactory.sendRequest(params, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse response, IMTOPDataObject mtopDataObject, String json) {
                if (!isFinishing()){
                    dismissLoading();
                    StatusBean statusBean = JSON.parseObject(json,StatusBean.class);
                    // The returned code string is drawn as a QR image. The apartment name is set
                    // only when the reply carries one; otherwise the layout's text stays.
                    collectionPayImg.setImageBitmap(QrCodeUtils.createQrCode(statusBean.getCode()));
                    if (!TextUtils.isEmpty(statusBean.getApartmentName()))
                    collectionPayName.setText(statusBean.getApartmentName());
                }
            }

            @Override
            public void error(MtopResponse mtopResponse, IMTOPDataObject mtopDataObject, String code, String error) throws Exception {
                if (!isFinishing()){
                    dismissLoading();
                    toast(error);
                }
            }
        });
    }

    private void initRecycleView() {
        //收款笔数
        paymentRecycleView.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is off so the list scrolls with its parent instead of on its own.
        paymentRecycleView.setNestedScrollingEnabled(false);
        paymentRecycleView.setItemAnimator(new DefaultItemAnimator());
        recycleViewAdapter = new RecycleViewAdapter(R.layout.item_payment_code,strings);
        paymentRecycleView.setAdapter(recycleViewAdapter);
    }

    @OnClick({R.id.iv_include_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_include_back:
                doBack();
                break;
        }
    }

    /**
     * Draws one payment entry per row from the shared strings list.
     */
    private class RecycleViewAdapter extends BaseQuickAdapter<ApushBean.ExpandParamsBean, BaseViewHolder> {

        public RecycleViewAdapter(@LayoutRes int layoutResId, @Nullable List<ApushBean.ExpandParamsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, ApushBean.ExpandParamsBean item) {
            //用户名
            if (!TextUtils.isEmpty(item.getNickName()))
            holder.setText(R.id.payment_code_head_name,item.getNickName());
            //用户头像
            ImageView imageView = holder.getView(R.id.payment_code_head_img);
            if (!TextUtils.isEmpty(item.getHeaderImage())){
                ImageLoader.display(null, item.getHeaderImage(), imageView);
            }
            //金额
            if (item.getStatus() == 0){
                if (!TextUtils.isEmpty(item.getMessage()))
                holder.setText(R.id.payment_code_head_money,item.getMessage());
                holder.setTextColor(R.id.payment_code_head_money,
                        ContextCompat.getColor(CollectionCodeActivity.this,R.color.black));
            }else if (item.getStatus() == 1){
                if (!TextUtils.isEmpty(item.getAmount())){
                    holder.setText(R.id.payment_code_head_money,item.getAmount());
                }
                holder.setTextColor(R.id.payment_code_head_money,
                        ContextCompat.getColor(CollectionCodeActivity.this,R.color.black));
            }else {
                if (!TextUtils.isEmpty(item.getMessage()))
                holder.setText(R.id.payment_code_head_money,item.getMessage());
                holder.setTextColor(R.id.payment_code_head_money,
                        ContextCompat.getColor(CollectionCodeActivity.this,R.color.E04141));
            }
            //最后一行不需要线
            if (strings.size() - 1 == holder.getLayoutPosition()){
                holder.setVisible(R.id.payment_code_head_line,false);
            }else {
                holder.setVisible(R.id.payment_code_head_line,true);
            }

        }
    }
}
