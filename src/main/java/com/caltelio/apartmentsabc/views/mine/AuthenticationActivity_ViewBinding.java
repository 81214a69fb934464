/*
 * Binds the views of AuthenticationActivity. The constructor looks up three required views and
 * assigns them to the activity's fields. It then attaches debounced click listeners to four views,
 * each forwarding to onViewClicked. unbind clears the fields, detaches the listeners and drops the
 * target.
 */
package com.caltelio.apartmentsabc.views.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltelio.apartmentsabc.R;

public class AuthenticationActivity_ViewBinding<T extends AuthenticationActivity> implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which marks the bindings as cleared.
   */
  protected T target;

  /**
   * Click-bound views are kept here so unbind can remove their listeners.
   */
  private View viewBtnAddBankNext;

  private View viewIvIncludeBack;

  private View viewIvId;

  private View viewTvAuthToOld;

  @UiThread
  public AuthenticationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_include_title, "field 'tvIncludeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_add_bank_next, "field 'btnAddBankNext' and method 'onViewClicked'");
    target.btnAddBankNext = Utils.castView(view, R.id.btn_add_bank_next, "field 'btnAddBankNext'", Button.class);
    viewBtnAddBankNext = view;
    // Butter Knife's debouncing listener ignores clicks that come too soon after one it has just
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_id, "field 'mIvId' and method 'onViewClicked'");
    target.mIvId = Utils.castView(view, R.id.iv_id, "field 'mIvId'", ImageView.class);
    viewIvId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back and old-authentication views only get click handlers and no field.
    view = Utils.findRequiredView(source, R.id.iv_include_back, "method 'onViewClicked'");
    viewIvIncludeBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_auth_to_old, "method 'onViewClicked'");
    viewTvAuthToOld = view;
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
    // Calling unbind a second time throws, because the target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvIncludeTitle = null;
    target.btnAddBankNext = null;
    target.mIvId = null;

    // Detaching the listeners releases their references to the activity.
    viewBtnAddBankNext.setOnClickListener(null);
    viewBtnAddBankNext = null;
    viewIvId.setOnClickListener(null);
    viewIvId = null;
    viewIvIncludeBack.setOnClickListener(null);
    viewIvIncludeBack = null;
    viewTvAuthToOld.setOnClickListener(null);
    viewTvAuthToOld = null;

    this.target = null;
  }
}
