/*
 * Connects HouseStatusActivity's annotated view fields and click method to the inflated layout,
 * and later undoes that. The constructor looks up each required view by id in source, casts it to
 * the field's type and stores it on target. The three clickable views also get a debouncing
 * listener that forwards to target.onViewClicked, and they are kept in fields so unbind can detach
 * them. unbind may run once: it clears every field and listener, and a second call throws.
 */
package com.caltelio.apartmentsabc.views.apartment.sources;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltelio.apartmentsabc.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class HouseStatusActivity_ViewBinding<T extends HouseStatusActivity> implements Unbinder {
  /**
   * The activity being filled; unbind sets it to null, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * The clickable views are held here because unbind nulls the target's fields before it removes
   * their listeners.
   */
  private View houseEmptyDetailView;

  private View houseEmptyChangeView;

  private View includeBackView;

  @UiThread
  public HouseStatusActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type; the description string names the field in that error.
    target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_include_title, "field 'tvIncludeTitle'", TextView.class);
    target.tvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'tvHouseName'", TextView.class);
    target.tvHouseStatus = Utils.findRequiredViewAsType(source, R.id.tv_house_status, "field 'tvHouseStatus'", TextView.class);
    target.rvHouseEmpty = Utils.findRequiredViewAsType(source, R.id.rv_house_empty, "field 'rvHouseEmpty'", RecyclerView.class);
    target.idFlowlayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'idFlowlayout'", TagFlowLayout.class);
    target.tvHouseEmpetRemark = Utils.findRequiredViewAsType(source, R.id.tv_house_empet_remark, "field 'tvHouseEmpetRemark'", TextView.class);
    target.svHouseEmpty = Utils.findRequiredViewAsType(source, R.id.sv_house_empty, "field 'svHouseEmpty'", NestedScrollView.class);
    target.tvHouseEmptyPrice = Utils.findRequiredViewAsType(source, R.id.tv_house_empty_price, "field 'tvHouseEmptyPrice'", TextView.class);
    target.tvHouseEmptyType = Utils.findRequiredViewAsType(source, R.id.tv_house_empty_type, "field 'tvHouseEmptyType'", TextView.class);
    target.tvHouseEmptyArea = Utils.findRequiredViewAsType(source, R.id.tv_house_empty_area, "field 'tvHouseEmptyArea'", TextView.class);
    target.llHouseStatus = Utils.findRequiredViewAsType(source, R.id.ll_house_status, "field 'llHouseStatus'", LinearLayout.class);
    // Views that are both a field and a click source are found once and then cast, so the listener
    // and the field share one instance.
    view = Utils.findRequiredView(source, R.id.tv_house_empty_detail, "field 'tvHouseEmptyDetail' and method 'onViewClicked'");
    target.tvHouseEmptyDetail = Utils.castView(view, R.id.tv_house_empty_detail, "field 'tvHouseEmptyDetail'", TextView.class);
    houseEmptyDetailView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a double tap runs
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvHouseStatusPayType = Utils.findRequiredViewAsType(source, R.id.tv_house_status_pay_type, "field 'tvHouseStatusPayType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_house_empty_change, "field 'tvHouseEmptyChange' and method 'onViewClicked'");
    target.tvHouseEmptyChange = Utils.castView(view, R.id.tv_house_empty_change, "field 'tvHouseEmptyChange'", TextView.class);
    houseEmptyChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvHouseStatusOtherPay = Utils.findRequiredViewAsType(source, R.id.rv_house_status_other_pay, "field 'rvHouseStatusOtherPay'", RecyclerView.class);
    target.rlHouseStatus = Utils.findRequiredViewAsType(source, R.id.rl_house_status, "field 'rlHouseStatus'", RelativeLayout.class);
    target.tlPayclycle = Utils.findRequiredViewAsType(source, R.id.tl_payclycle, "field 'tlPayclycle'", TagFlowLayout.class);
    // The back button has no field, only a click binding, so it is looked up without a cast.
    view = Utils.findRequiredView(source, R.id.iv_include_back, "method 'onViewClicked'");
    includeBackView = view;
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
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvIncludeTitle = null;
    target.tvHouseName = null;
    target.tvHouseStatus = null;
    target.rvHouseEmpty = null;
    target.idFlowlayout = null;
    target.tvHouseEmpetRemark = null;
    target.svHouseEmpty = null;
    target.tvHouseEmptyPrice = null;
    target.tvHouseEmptyType = null;
    target.tvHouseEmptyArea = null;
    target.llHouseStatus = null;
    target.tvHouseEmptyDetail = null;
    target.tvHouseStatusPayType = null;
    target.tvHouseEmptyChange = null;
    target.rvHouseStatusOtherPay = null;
    target.rlHouseStatus = null;
    target.tlPayclycle = null;

    // Listeners are removed through the saved views because the target's fields were already
    // nulled above.
    houseEmptyDetailView.setOnClickListener(null);
    houseEmptyDetailView = null;
    houseEmptyChangeView.setOnClickListener(null);
    houseEmptyChangeView = null;
    includeBackView.setOnClickListener(null);
    includeBackView = null;

    this.target = null;
  }
}
