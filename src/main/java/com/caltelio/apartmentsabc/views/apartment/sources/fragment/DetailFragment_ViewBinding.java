/*
 * Looks up eight views of a DetailFragment by resource id when constructed and stores each in the
 * matching field of the target, and unbind sets those fields back to null. Each binding is meant
 * to be unbound once: the target is kept until unbind, and a second call throws.
 */
package com.caltelio.apartmentsabc.views.apartment.sources.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltelio.apartmentsabc.R;

public class DetailFragment_ViewBinding<T extends DetailFragment> implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  @UiThread
  public DetailFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with the id or the view is not of the given class;
    // the quoted string names the field in that error.
    target.tvDetailStartTime = Utils.findRequiredViewAsType(source, R.id.tv_detail_start_time, "field 'tvDetailStartTime'", TextView.class);
    target.tvDetailEndTime = Utils.findRequiredViewAsType(source, R.id.tv_detail_end_time, "field 'tvDetailEndTime'", TextView.class);
    target.tvDetailPayment = Utils.findRequiredViewAsType(source, R.id.tv_detail_payment, "field 'tvDetailPayment'", TextView.class);
    target.tvDetailPayCycle = Utils.findRequiredViewAsType(source, R.id.tv_detail_pay_cycle, "field 'tvDetailPayCycle'", TextView.class);
    target.tvDetailZujin = Utils.findRequiredViewAsType(source, R.id.tv_detail_zujin, "field 'tvDetailZujin'", TextView.class);
    target.tvDetailYajin = Utils.findRequiredViewAsType(source, R.id.tv_detail_yajin, "field 'tvDetailYajin'", TextView.class);
    target.rvDetailOther = Utils.findRequiredViewAsType(source, R.id.rv_detail_other, "field 'rvDetailOther'", RecyclerView.class);
    target.tvDetailSignName = Utils.findRequiredViewAsType(source, R.id.tv_detail_sign_name, "field 'tvDetailSignName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field leaves the fragment holding no view from source.
    target.tvDetailStartTime = null;
    target.tvDetailEndTime = null;
    target.tvDetailPayment = null;
    target.tvDetailPayCycle = null;
    target.tvDetailZujin = null;
    target.tvDetailYajin = null;
    target.rvDetailOther = null;
    target.tvDetailSignName = null;

    this.target = null;
  }
}
