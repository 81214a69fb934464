/*
 * Binds ExtensionActivity's two title text views and routes taps on the back icon and the
 * promotion button to its onViewClicked. unbind clears the fields and listeners. The two clickable
 * views have no field on the activity, so they are kept only here for listener removal.
 */
package com.caltelio.apartmentsabc.views.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltelio.apartmentsabc.R;

/**
 * The type parameter lets this binding also serve subclasses of ExtensionActivity.
 */
public class ExtensionActivity_ViewBinding<T extends ExtensionActivity> implements Unbinder {
  protected T target;

  private View viewIvIncludeBack;

  private View viewTvExtension;

  @UiThread
  public ExtensionActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_include_title, "field 'tvIncludeTitle'", TextView.class);
    target.tvIncludeRight = Utils.findRequiredViewAsType(source, R.id.tv_include_right, "field 'tvIncludeRight'", TextView.class);
    View view;
    // The description mentions only the method, because this view has a listener but no field on
    // the activity.
    view = Utils.findRequiredView(source, R.id.iv_include_back, "method 'onViewClicked'");
    viewIvIncludeBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The promotion button is looked up as required, so a layout without tv_extension makes
    // construction throw.
    view = Utils.findRequiredView(source, R.id.tv_extension, "method 'onViewClicked'");
    viewTvExtension = view;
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
    // Guards against a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvIncludeTitle = null;
    target.tvIncludeRight = null;

    viewIvIncludeBack.setOnClickListener(null);
    viewIvIncludeBack = null;
    // Listener removal relies on the references saved in the constructor, since the activity holds
    // no field for these views.
    viewTvExtension.setOnClickListener(null);
    viewTvExtension = null;

    this.target = null;
  }
}
