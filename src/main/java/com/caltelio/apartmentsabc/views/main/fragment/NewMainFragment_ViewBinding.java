/*
 * Binds the RecyclerView and SwipeRefreshLayout of a NewMainFragment target from a root view and
 * clears them again on unbind. The constructor fails if either id is missing from the source.
 * unbind nulls both fields and the target, so a second call throws IllegalStateException.
 */
package com.caltelio.apartmentsabc.views.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltelio.apartmentsabc.R;

public class NewMainFragment_ViewBinding<T extends NewMainFragment> implements Unbinder {
  protected T target;

  @UiThread
  public NewMainFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.switcherLayout = Utils.findRequiredViewAsType(source, R.id.switcherLayout, "field 'switcherLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Null here means unbind already ran; the check comes before any field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recycleView = null;
    target.switcherLayout = null;
    this.target = null;
  }
}
