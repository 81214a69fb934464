/*
 * Wires the views of AppointmentScreenActivity's layout into that activity's fields and sends
 * their clicks to it, as a Butter Knife Unbinder. The constructor finds each required view by id
 * and casts it to the field's type. For each clickable view it also keeps the raw View in a
 * private field and attaches a debouncing listener that calls target.onViewClicked. unbind()
 * undoes all of this: it nulls the activity's fields, detaches the listeners through the saved
 * views and drops the target. Construct it once, after the layout is inflated, and call unbind()
 * once; a second call throws.
 */
package com.caltelio.apartmentsabc.views.appointment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltelio.apartmentsabc.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class AppointmentScreenActivity_ViewBinding<T extends AppointmentScreenActivity> implements Unbinder {
  /**
   * The activity whose fields are filled. It is non-null from construction until unbind, and
   * unbind reads null here as "already cleared".
   */
  protected T target;

  /**
   * These private View fields hold the clickable views. unbind can then detach their listeners
   * even after it has set the matching activity fields to null.
   */
  private View viewIvIncludeBack;

  private View viewAppointmentManageStartTimeTv;

  private View viewAppointmentManageEndTimeTv;

  private View viewAppointmentManageResetTv;

  private View viewAppointmentManageSearchTv;

  private View viewScreenIntentionAll;

  private View viewScreenIntentionInvalid;

  private View viewScreenIntentionSign;

  private View viewScreenIntentionIntention;

  private View viewScreenStatusAll;

  private View viewScreenStatusNotSign;

  private View viewScreenStatusAlreadySign;

  private View viewScreenStatusAllotment;

  private View viewScreenSourceAll;

  private View viewScreenIntentionYi;

  private View viewScreenIntentionNo;

  /**
   * Every id below must exist in source with the expected view type. Otherwise Butter Knife's
   * lookup or cast throws, and the description string, such as "field 'ivIncludeBack'", names the
   * culprit in the message.
   */
  @UiThread
  public AppointmentScreenActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // A scratch variable, reused for each clickable view in turn.
    View view;
    // Clickable views are found and cast in two steps rather than with findRequiredViewAsType,
    // because the uncast View is also needed for the listener and for the private field.
    view = Utils.findRequiredView(source, R.id.iv_include_back, "field 'ivIncludeBack' and method 'onViewClicked'");
    target.ivIncludeBack = Utils.castView(view, R.id.iv_include_back, "field 'ivIncludeBack'", ImageView.class);
    viewIvIncludeBack = view;
    // Butter Knife's DebouncingOnClickListener ignores further clicks on any debounced view until
    // its re-enable step has run on the main thread. Two rapid taps, even on different buttons
    // here, therefore produce one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view shares this one handler, so the activity must tell them apart by
        // v.getId().
        target.onViewClicked(v);
      }
    });
    // Views with no click handling are looked up and cast in one call, and no private reference is
    // kept for them.
    target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_include_title, "field 'tvIncludeTitle'", TextView.class);
    target.tvIncludeRight = Utils.findRequiredViewAsType(source, R.id.tv_include_right, "field 'tvIncludeRight'", TextView.class);
    target.appointmentManageScreenNameEdt = Utils.findRequiredViewAsType(source, R.id.appointment_manage_screen_name_edt, "field 'appointmentManageScreenNameEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.appointment_manage_start_time_tv, "field 'appointmentManageStartTimeTv' and method 'onViewClicked'");
    target.appointmentManageStartTimeTv = Utils.castView(view, R.id.appointment_manage_start_time_tv, "field 'appointmentManageStartTimeTv'", TextView.class);
    viewAppointmentManageStartTimeTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.appointment_manage_end_time_tv, "field 'appointmentManageEndTimeTv' and method 'onViewClicked'");
    target.appointmentManageEndTimeTv = Utils.castView(view, R.id.appointment_manage_end_time_tv, "field 'appointmentManageEndTimeTv'", TextView.class);
    viewAppointmentManageEndTimeTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    // The source tags are shown in a TagFlowLayout from the zhy flowlayout library, so the layout
    // must declare that exact class for this id.
    target.appointmentManageSourceFlow = Utils.findRequiredViewAsType(source, R.id.appointment_manage_source_flow, "field 'appointmentManageSourceFlow'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.appointment_manage_reset_tv, "field 'appointmentManageResetTv' and method 'onViewClicked'");
    target.appointmentManageResetTv = Utils.castView(view, R.id.appointment_manage_reset_tv, "field 'appointmentManageResetTv'", TextView.class);
    viewAppointmentManageResetTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.appointment_manage_search_tv, "field 'appointmentManageSearchTv' and method 'onViewClicked'");
    target.appointmentManageSearchTv = Utils.castView(view, R.id.appointment_manage_search_tv, "field 'appointmentManageSearchTv'", TextView.class);
    viewAppointmentManageSearchTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.appointmentManageScreenPhoneEdt = Utils.findRequiredViewAsType(source, R.id.appointment_manage_screen_phone_edt, "field 'appointmentManageScreenPhoneEdt'", EditText.class);
    // The intention, status and source options are separate views. Each forwards to the same
    // handler, and any grouping or exclusive selection must happen in the activity.
    view = Utils.findRequiredView(source, R.id.screen_intention_all, "field 'screenIntentionAll' and method 'onViewClicked'");
    target.screenIntentionAll = Utils.castView(view, R.id.screen_intention_all, "field 'screenIntentionAll'", TextView.class);
    viewScreenIntentionAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.screen_intention_invalid, "field 'screenIntentionInvalid' and method 'onViewClicked'");
    target.screenIntentionInvalid = Utils.castView(view, R.id.screen_intention_invalid, "field 'screenIntentionInvalid'", TextView.class);
    viewScreenIntentionInvalid = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.screen_intention_sign, "field 'screenIntentionSign' and method 'onViewClicked'");
    target.screenIntentionSign = Utils.castView(view, R.id.screen_intention_sign, "field 'screenIntentionSign'", TextView.class);
    viewScreenIntentionSign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.screen_intention_intention, "field 'screenIntentionIntention' and method 'onViewClicked'");
    target.screenIntentionIntention = Utils.castView(view, R.id.screen_intention_intention, "field 'screenIntentionIntention'", TextView.class);
    viewScreenIntentionIntention = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.screen_status_all, "field 'screenStatusAll' and method 'onViewClicked'");
    target.screenStatusAll = Utils.castView(view, R.id.screen_status_all, "field 'screenStatusAll'", TextView.class);
    viewScreenStatusAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.screen_status_not_sign, "field 'screenStatusNotSign' and method 'onViewClicked'");
    target.screenStatusNotSign = Utils.castView(view, R.id.screen_status_not_sign, "field 'screenStatusNotSign'", TextView.class);
    viewScreenStatusNotSign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.screen_status_already_sign, "field 'screenStatusAlreadySign' and method 'onViewClicked'");
    target.screenStatusAlreadySign = Utils.castView(view, R.id.screen_status_already_sign, "field 'screenStatusAlreadySign'", TextView.class);
    viewScreenStatusAlreadySign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.screen_status_allotment, "field 'screenStatusAllotment' and method 'onViewClicked'");
    target.screenStatusAllotment = Utils.castView(view, R.id.screen_status_allotment, "field 'screenStatusAllotment'", TextView.class);
    viewScreenStatusAllotment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.screen_source_all, "field 'screenSourceAll' and method 'onViewClicked'");
    target.screenSourceAll = Utils.castView(view, R.id.screen_source_all, "field 'screenSourceAll'", TextView.class);
    viewScreenSourceAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The people field is an EditText bound without a listener; its value is only read by the
    // activity.
    target.appointmentManageScreenPeopleEdt = Utils.findRequiredViewAsType(source, R.id.appointment_manage_screen_people_edt, "field 'appointmentManageScreenPeopleEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.screen_intention_yi, "field 'screenIntentionYi' and method 'onViewClicked'");
    target.screenIntentionYi = Utils.castView(view, R.id.screen_intention_yi, "field 'screenIntentionYi'", TextView.class);
    viewScreenIntentionYi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.screen_intention_no, "field 'screenIntentionNo' and method 'onViewClicked'");
    target.screenIntentionNo = Utils.castView(view, R.id.screen_intention_no, "field 'screenIntentionNo'", TextView.class);
    viewScreenIntentionNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null, because the last step of the first call cleared it,
    // and fails here before touching anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each bound field drops the activity's references into the view hierarchy. Activity
    // code that runs after unbind will see null in these fields.
    target.ivIncludeBack = null;
    target.tvIncludeTitle = null;
    target.tvIncludeRight = null;
    target.appointmentManageScreenNameEdt = null;
    target.appointmentManageStartTimeTv = null;
    target.appointmentManageEndTimeTv = null;
    target.textView = null;
    target.appointmentManageSourceFlow = null;
    target.appointmentManageResetTv = null;
    target.appointmentManageSearchTv = null;
    target.appointmentManageScreenPhoneEdt = null;
    target.screenIntentionAll = null;
    target.screenIntentionInvalid = null;
    target.screenIntentionSign = null;
    target.screenIntentionIntention = null;
    target.screenStatusAll = null;
    target.screenStatusNotSign = null;
    target.screenStatusAlreadySign = null;
    target.screenStatusAllotment = null;
    target.screenSourceAll = null;
    target.appointmentManageScreenPeopleEdt = null;
    target.screenIntentionYi = null;
    target.screenIntentionNo = null;

    // Listeners are detached through the saved views, since the activity fields were just nulled.
    // Removing a listener also releases the anonymous class, which holds a reference to target.
    viewIvIncludeBack.setOnClickListener(null);
    viewIvIncludeBack = null;
    viewAppointmentManageStartTimeTv.setOnClickListener(null);
    viewAppointmentManageStartTimeTv = null;
    viewAppointmentManageEndTimeTv.setOnClickListener(null);
    viewAppointmentManageEndTimeTv = null;
    viewAppointmentManageResetTv.setOnClickListener(null);
    viewAppointmentManageResetTv = null;
    viewAppointmentManageSearchTv.setOnClickListener(null);
    viewAppointmentManageSearchTv = null;
    viewScreenIntentionAll.setOnClickListener(null);
    viewScreenIntentionAll = null;
    viewScreenIntentionInvalid.setOnClickListener(null);
    viewScreenIntentionInvalid = null;
    viewScreenIntentionSign.setOnClickListener(null);
    viewScreenIntentionSign = null;
    viewScreenIntentionIntention.setOnClickListener(null);
    viewScreenIntentionIntention = null;
    viewScreenStatusAll.setOnClickListener(null);
    viewScreenStatusAll = null;
    viewScreenStatusNotSign.setOnClickListener(null);
    viewScreenStatusNotSign = null;
    viewScreenStatusAlreadySign.setOnClickListener(null);
    viewScreenStatusAlreadySign = null;
    viewScreenStatusAllotment.setOnClickListener(null);
    viewScreenStatusAllotment = null;
    viewScreenSourceAll.setOnClickListener(null);
    viewScreenSourceAll = null;
    viewScreenIntentionYi.setOnClickListener(null);
    viewScreenIntentionYi = null;
    viewScreenIntentionNo.setOnClickListener(null);
    viewScreenIntentionNo = null;

    // This is cleared last, and doing so arms the guard above against a repeat call.
    this.target = null;
  }
}
