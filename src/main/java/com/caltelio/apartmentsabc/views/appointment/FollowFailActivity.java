/*
 * Screen for marking an appointment follow-up as failed, with a required reason. save rejects a
 * blank reason with a toast. Otherwise it sends the trimmed reason and the appointment id from the
 * intent. On success it closes the screen and posts a Rank event with level 2, then a Hollow
 * event, on the default EventBus.
 */
package com.caltelio.apartmentsabc.views.appointment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.events.Hollow;
import com.caltelio.apartmentsabc.events.Rank;
import com.caltelio.apartmentsabc.initmtop.MtopFactory;
import com.caltelio.apartmentsabc.initmtop.MtopInfoCallback;
import com.caltelio.apartmentsabc.params.FollowInvalidParams;
import com.caltelio.apartmentsabc.views.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MtopResponse;

import org.greenrobot.eventbus.EventBus;

public class FollowFailActivity extends BaseActivity {
    @BindView(R.id.tv_include_title)
    TextView tvIncludeTitle;
    @BindView(R.id.tv_include_right)
    TextView tvIncludeRight;
    @BindView(R.id.tv_follow_status)
    TextView tvFollowStatus;
    @BindView(R.id.tv_follow_fail_reson)
    EditText tvFollowFailReson;
    /**
     * Read from the "appointment_id" intent extra and sent unchanged with the request.
     */
    private String appointment_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follow_f);
        ButterKnife.bind(this);
        tvIncludeTitle.setText(getResources().getString(R.string.follow1));
        tvIncludeRight.setVisibility(View.GONE);
        appointment_id = getIntent().getStringExtra("appointment_id");

    }

    @OnClick({R.id.iv_include_back, R.id.tv_follow_fail_save})
    public void onViewClicked(View view) {
        // The ids in this switch must match those listed in the OnClick annotation; any other id
        // does nothing.
        switch (view.getId()) {
            case R.id.iv_include_back:
                doBack();
                break;

            case R.id.tv_follow_fail_save:
                save();
                break;

        }
    }

    private void save() {
        // The text is trimmed before the check, so a reason made only of spaces counts as empty
        // and no request is sent.
        if (TextUtils.isEmpty(tvFollowFailReson.getText().toString().trim())) {
            toast(getResources().getString(R.string.place_inputting_reason));
        } else {
            // The loading dialog is shown only on the branch that sends a request, and each
            // callback below dismisses it.
            showLoading(getResources().getString(R.string.loading));
            FollowInvalidParams followInvalidParams = new FollowInvalidParams();
            followInvalidParams.setAppointmentId(appointment_id);
            // The same trimmed text that passed the check is what gets sent.
            followInvalidParams.setReasons(tvFollowFailReson.getText().toString().trim());
            MtopFactory.sendRequest(followInvalidParams, new MtopInfoCallback() {
                @Override
                public void success(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String s) {
                    // The reply may arrive after the activity has begun finishing; in that case
                    // the UI work is skipped.
                    if (FollowFailActivity.this.isFinishing()) {
                        return;
                    }
                    dismissLoading();
                    toast(getResources().getString(R.string.save_success));
                    doBack();

                    // This screen posts level 2, where the consider screen posts 3. The Hollow
                    // event, which carries no data, is posted right after it.
                    Rank rankMessage = new Rank();
                    rankMessage.setLevel(2);
                    EventBus.getDefault().post(rankMessage);
                    Hollow hollowMessage = new Hollow();
                    EventBus.getDefault().post(hollowMessage);
                }

                @Override
                public void error(MtopResponse mtopResponse, IMTOPDataObject imtopDataObject, String s, String s1) throws Exception {
                    if (FollowFailActivity.this.isFinishing()) {
                        return;
                    }
                    dismissLoading();
                    // Shows the error text from the fourth callback argument.
                    toast(s1);

                }
            });
        }

    }

    /**
     * These pause and resume calls keep the Umeng analytics session paired.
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
