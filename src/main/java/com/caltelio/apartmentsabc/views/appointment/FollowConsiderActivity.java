/*
 * Screen for recording that an appointment follow-up is still under consideration, with one main
 * reason box and any number of extra reason rows. Tapping the list footer appends an empty string
 * to strings and refreshes the adapter. Text typed in a row is written back to the same index
 * through onEditTextAfterTextChanged. submit merges the main box and the non-empty rows into a
 * JSON array and sends it with the appointment id from the launching intent. On success it closes
 * the screen and posts a Rank event with level 3.
 */
package com.caltelio.apartmentsabc.views.appointment;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.events.Rank;
import com.caltelio.apartmentsabc.adapter.FollowConsiderReasonAdapter;
import com.caltelio.apartmentsabc.initmtop.MtopFactory;
import com.caltelio.apartmentsabc.initmtop.MtopInfoCallback;
import com.caltelio.apartmentsabc.params.FollowCansiderParams;
import com.caltelio.apartmentsabc.views.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MtopResponse;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the adapter's child-click and text-change callbacks, so row deletes and row edits
 * come back to this activity.
 */
public class FollowConsiderActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener, FollowConsiderReasonAdapter.OnItemEditTextChangedListener {
    @BindView(R.id.tv_include_title)
    TextView tvIncludeTitle;
    @BindView(R.id.tv_include_right)
    TextView tvIncludeRight;
    @BindView(R.id.tv_follow_consider_status)
    TextView tvFollowConsiderStatus;
    @BindView(R.id.edt_follow_consider_reson)
    EditText edtFollowConsiderReson;
    private FollowConsiderReasonAdapter followConsiderReasonAdapter;
    @BindView(R.id.rv_follow_consider_reson)
    RecyclerView rvFollowConsiderReson;
    /**
     * Taken from the launching intent's "appointment_id" extra and sent unchanged with the
     * request.
     */
    private String appointment_id;
    /**
     * Holds the text of the extra reason rows; index i matches adapter position i, which
     * onEditTextAfterTextChanged depends on.
     */
    private ArrayList<String> strings = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follow_consider);
        ButterKnife.bind(this);
        tvIncludeTitle.setText(getResources().getString(R.string.follow1));
        tvIncludeRight.setVisibility(View.GONE);
        appointment_id = getIntent().getStringExtra("appointment_id");
        // The ButterKnife bind must come before this call, because the setup uses the bound
        // RecyclerView.
        initRecyclerView();

    }

    private void initRecyclerView() {
        followConsiderReasonAdapter = new FollowConsiderReasonAdapter();
        rvFollowConsiderReson.setLayoutManager(new LinearLayoutManager(this));
        rvFollowConsiderReson.setItemAnimator(new DefaultItemAnimator());
        followConsiderReasonAdapter.disableLoadMoreIfNotFullPage(rvFollowConsiderReson);
        // The footer carries the add-reason button, so it stays below the last row.
        followConsiderReasonAdapter.addFooterView(getFootView());
        followConsiderReasonAdapter.setOnItemChildClickListener(this);
        // Registers this activity to receive the rows' text-change callbacks.
        followConsiderReasonAdapter.setListener(this);
        rvFollowConsiderReson.setAdapter(followConsiderReasonAdapter);

    }

    private View getFootView() {
        View view = getLayoutInflater().inflate(R.layout.add_reason_foot, null);
        view.findViewById(R.id.tv_add_reason).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap adds one empty entry and hands the list back to the adapter, which
                // redraws with a new blank row. Rows left empty are skipped on submit.
                strings.add("");
                followConsiderReasonAdapter.setNewData(strings);
            }
        });
        return view;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Removes the tapped row through the adapter at the reported position.
        followConsiderReasonAdapter.remove(position);
    }

    @Override
    public void onEditTextAfterTextChanged(Editable s, int position) {
        // Overwrites the entry at the row's position. For example, after two taps strings is ["",
        // ""]; typing "noisy" in the second row makes it ["", "noisy"].
        strings.set(position, s.toString());
    }

    @OnClick({R.id.iv_include_back, R.id.tv_follow_consider_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_include_back:
                doBack();
                break;
            case R.id.tv_follow_consider_submit:
                submit();
                break;
        }
    }

    private void submit() {
        // The trimmed main reason goes first, then each non-empty row in order. For example, main
        // "  far  " with rows ["", "noisy"] gives ["far", "noisy"]. Rows are not trimmed, so a row
        // holding only spaces is kept. If everything is empty, the request still goes out with an
        // empty array.
        ArrayList<String> reasons = new ArrayList<>();
        if (!TextUtils.isEmpty(edtFollowConsiderReson.getText().toString().trim())) {
            reasons.add(edtFollowConsiderReson.getText().toString().trim());
        }
        for (int i = 0; i < strings.size(); i++) {
            if (!TextUtils.isEmpty(strings.get(i))) {
                reasons.add(strings.get(i));
            }
        }
        showLoading(getResources().getString(R.string.loading));
        FollowCansiderParams followCansiderParams = new FollowCansiderParams();
        followCansiderParams.setAppointmentId(appointment_id);
        // The reasons travel as one JSON array string, not as separate values.
        followCansiderParams.setReasons(JSON.toJSONString(reasons));
        MtopFactory.sendRequest(followCansiderParams, new MtopInfoCallback() {
            @Override
            public void success(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String s) {
                // The reply can arrive after the user has left, so a finishing activity skips the
                // dialog and toast work.
                if (FollowConsiderActivity.this.isFinishing()) {
                    return;
                }
                dismissLoading();
                toast(getResources().getString(R.string.submit_success));
                // The activity closes first, and then level 3 is posted on the default EventBus
                // for whatever subscribers are registered.
                doBack();
                Rank rankMessage = new Rank();
                rankMessage.setLevel(3);
                EventBus.getDefault().post(rankMessage);
            }

            @Override
            public void error(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String s, String s1) throws Exception {
                if (FollowConsiderActivity.this.isFinishing()) {
                    return;
                }
                dismissLoading();
                // The error text comes from the fourth callback argument.
                toast(s1);
            }
        });

    }

    /**
     * Umeng session tracking needs this pause call to pair with the onResume call below.
     */
    public void onPause() {
        super.onPause(); // Always call the superclass method first
        MobclickAgent.onPause(this);
    }

    protected void onResume() {
        super.onResume();  // Always call the superclass method first
        MobclickAgent.onResume(this);
    }
}
