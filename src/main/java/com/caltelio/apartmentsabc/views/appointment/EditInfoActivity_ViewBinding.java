/*
 * Connects the layout's views to the fields of an EditInfoActivity and sends clicks on four of
 * those views to its onViewClicked. The constructor looks up each view by id, stores it in the
 * matching target field and attaches a listener where one is needed. It also keeps each clickable
 * view in its own field, so unbind can later remove those listeners. Calling unbind reverses that
 * work; a second call throws, because target is already null by then.
 */
package com.caltelio.apartmentsabc.views.appointment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltelio.apartmentsabc.R;

public class EditInfoActivity_ViewBinding<T extends EditInfoActivity> implements Unbinder {
  /**
   * Non-null only while bound; unbind checks it to tell whether the bindings were already cleared.
   */
  protected T target;

  /**
   * The man, women, save and back views are held here only so unbind can remove their click
   * listeners.
   */
  private View manView;

  private View womenView;

  private View saveView;

  private View backView;

  /**
   * Runs on the UI thread. Any missing id or wrong view type fails here, before the activity uses
   * a field, and the text argument names the field or method in that error.
   */
  @UiThread
  public EditInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_include_title, "field 'tvIncludeTitle'", TextView.class);
    target.tvIncludeRight = Utils.findRequiredViewAsType(source, R.id.tv_include_right, "field 'tvIncludeRight'", TextView.class);
    // The view is looked up once and then cast, so the same instance ends up both in the field and
    // with the listener.
    view = Utils.findRequiredView(source, R.id.tv_edit_info_man, "field 'tvEditInfoMan' and method 'onViewClicked'");
    target.tvEditInfoMan = Utils.castView(view, R.id.tv_edit_info_man, "field 'tvEditInfoMan'", TextView.class);
    manView = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive before the main thread
    // re-enables clicking, so one tap makes one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same handler, which tells the buttons apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit_info_women, "field 'tvEditInfoWomen' and method 'onViewClicked'");
    target.tvEditInfoWomen = Utils.castView(view, R.id.tv_edit_info_women, "field 'tvEditInfoWomen'", TextView.class);
    womenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editInfoName = Utils.findRequiredViewAsType(source, R.id.edit_info_name, "field 'editInfoName'", EditText.class);
    target.editInfoPhone = Utils.findRequiredViewAsType(source, R.id.edit_info_phone, "field 'editInfoPhone'", EditText.class);
    target.editInfoAge = Utils.findRequiredViewAsType(source, R.id.edit_info_age, "field 'editInfoAge'", EditText.class);
    target.editInfoHobby = Utils.findRequiredViewAsType(source, R.id.edit_info_hobby, "field 'editInfoHobby'", EditText.class);
    target.editInfoCompanyAddress = Utils.findRequiredViewAsType(source, R.id.edit_info_company_address, "field 'editInfoCompanyAddress'", EditText.class);
    target.editInfoNowAddress = Utils.findRequiredViewAsType(source, R.id.edit_info_now_address, "field 'editInfoNowAddress'", EditText.class);
    target.editInfoIncome = Utils.findRequiredViewAsType(source, R.id.edit_info_income, "field 'editInfoIncome'", EditText.class);
    target.editInfoNumber = Utils.findRequiredViewAsType(source, R.id.edit_info_number, "field 'editInfoNumber'", EditText.class);
    target.editInfoBudget = Utils.findRequiredViewAsType(source, R.id.edit_info_budget, "field 'editInfoBudget'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_edit_info_save, "field 'tvEditInfoSave' and method 'onViewClicked'");
    target.tvEditInfoSave = Utils.castView(view, R.id.tv_edit_info_save, "field 'tvEditInfoSave'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back arrow has no field in the activity, so only its listener is bound.
    view = Utils.findRequiredView(source, R.id.iv_include_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Throws if called twice. It clears each bound field so the activity stops holding views, then
   * detaches each stored listener.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvIncludeTitle = null;
    target.tvIncludeRight = null;
    target.tvEditInfoMan = null;
    target.tvEditInfoWomen = null;
    target.editInfoName = null;
    target.editInfoPhone = null;
    target.editInfoAge = null;
    target.editInfoHobby = null;
    target.editInfoCompanyAddress = null;
    target.editInfoNowAddress = null;
    target.editInfoIncome = null;
    target.editInfoNumber = null;
    target.editInfoBudget = null;
    target.tvEditInfoSave = null;

    // Each listener is removed before its reference is dropped; nulling the reference first would
    // leave the listener attached and unreachable from here.
    manView.setOnClickListener(null);
    manView = null;
    womenView.setOnClickListener(null);
    womenView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    backView.setOnClickListener(null);
    backView = null;

    // Setting target to null last is what makes a second unbind call throw.
    this.target = null;
  }
}
