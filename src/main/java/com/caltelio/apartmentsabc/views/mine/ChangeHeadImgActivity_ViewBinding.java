/*
 * Binds the avatar PhotoView into the target activity and sends clicks on the back view to its
 * parameterless onViewClicked. Only the back view is kept here, so unbind can remove its listener.
 * unbind clears the field and the target, so a second call throws.
 */
package com.caltelio.apartmentsabc.views.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltelio.apartmentsabc.R;

import uk.co.senab.photoview.PhotoView;

public class ChangeHeadImgActivity_ViewBinding<T extends ChangeHeadImgActivity> implements Unbinder {
  protected T target;

  private View viewIncludeBack;

  @UiThread
  public ChangeHeadImgActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.ivHeadView = Utils.findRequiredViewAsType(source, R.id.iv_head_view, "field 'ivHeadView'", PhotoView.class);
    // Only a method is bound to this id, so no field on the target is set for it.
    view = Utils.findRequiredView(source, R.id.iv_include_back, "method 'onViewClicked'");
    viewIncludeBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After the first unbind, target is null, so any further call stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivHeadView = null;

    viewIncludeBack.setOnClickListener(null);
    viewIncludeBack = null;

    this.target = null;
  }
}
