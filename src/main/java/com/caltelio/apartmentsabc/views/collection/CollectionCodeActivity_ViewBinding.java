/*
 * Wires CollectionCodeActivity's annotated view fields to views found in the given source, and its
 * back view to onViewClicked through a debouncing listener. unbind may be called once; it removes
 * that listener and sets every bound field, and the target, to null.
 */
package com.caltelio.apartmentsabc.views.collection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltelio.apartmentsabc.R;

public class CollectionCodeActivity_ViewBinding<T extends CollectionCodeActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener set on the back view.
   */
  private View backView;

  @UiThread
  public CollectionCodeActivity_ViewBinding(final T target, View source) {
    this.target = target;

      View view;
      // A missing id makes findRequiredView fail at bind time with the given field description.
      view = Utils.findRequiredView(source, R.id.iv_include_back, "field 'ivIncludeBack' and method 'onViewClicked'");
      target.ivIncludeBack = Utils.castView(view, R.id.iv_include_back, "field 'ivIncludeBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

      // These views get no listeners, so unbind only has to set them to null.
      target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_include_title, "field 'tvIncludeTitle'", TextView.class);
      target.tvIncludeRight = Utils.findRequiredViewAsType(source, R.id.tv_include_right, "field 'tvIncludeRight'", TextView.class);
      target.collectionPayName = Utils.findRequiredViewAsType(source, R.id.collection_pay_name, "field 'collectionPayName'", TextView.class);
      target.collectionPayImg = Utils.findRequiredViewAsType(source, R.id.collection_pay_img, "field 'collectionPayImg'", ImageView.class);
      target.paymentRecycleView = Utils.findRequiredViewAsType(source, R.id.payment_recycle_view, "field 'paymentRecycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice fails here, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivIncludeBack = null;
    target.tvIncludeTitle = null;
    target.tvIncludeRight = null;
    target.collectionPayName = null;
    target.collectionPayImg = null;
    target.paymentRecycleView = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
