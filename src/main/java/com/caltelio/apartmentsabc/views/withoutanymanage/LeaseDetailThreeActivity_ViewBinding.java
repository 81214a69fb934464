/*
 * Wires LeaseDetailThreeActivity's fields to its layout and removes that wiring again. The
 * constructor looks up each required view by id in source, casts it to the field's type and stores
 * it on the target. For the five clickable views it also keeps the view in a private field and
 * sets a DebouncingOnClickListener that forwards to target.onViewClicked. unbind clears all target
 * fields, removes the five listeners through the kept views and then clears target, so a second
 * call throws.
 */
package com.caltelio.apartmentsabc.views.withoutanymanage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltelio.apartmentsabc.R;

public class LeaseDetailThreeActivity_ViewBinding<T extends LeaseDetailThreeActivity> implements Unbinder {
   /**
    * Doubles as the bound flag: null after unbind, which is how a repeated unbind is detected.
    */
   protected T target;

   /**
    * Clickable views are kept here so unbind can still remove their listeners after the target's
    * fields have been nulled.
    */
   private View ivIncludeBackView;
   private View leaseDetailWorthView;
   private View leaseDetailConfirmView;
   private View leaseDetailCallView;
   private View leaseDetailDetailView;

   @UiThread
   public LeaseDetailThreeActivity_ViewBinding(final T target, View source) {
      this.target = target;

      View view;
      view = Utils.findRequiredView(source, R.id.iv_include_back, "field 'ivIncludeBack' and method 'onViewClicked'");
      target.ivIncludeBack = Utils.castView(view, R.id.iv_include_back, "field 'ivIncludeBack'", ImageView.class);
      ivIncludeBackView = view;
      // The debouncing listener drops clicks that follow too closely on another, so a quick double
      // tap does not send the same request twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clickedView) {
            target.onViewClicked(clickedView);
         }
      });
      // Views without a click action use one combined find-and-cast call and are not kept locally.
      target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_include_title, "field 'tvIncludeTitle'", TextView.class);
      target.tvIncludeRight = Utils.findRequiredViewAsType(source, R.id.tv_include_right, "field 'tvIncludeRight'", TextView.class);
      target.leaseDetailRecycleView = Utils.findRequiredViewAsType(source, R.id.lease_detail_recycle_view, "field 'leaseDetailRecycleView'", RecyclerView.class);
      view = Utils.findRequiredView(source, R.id.lease_detail_worth, "field 'leaseDetailWorth' and method 'onViewClicked'");
      target.leaseDetailWorth = Utils.castView(view, R.id.lease_detail_worth, "field 'leaseDetailWorth'", TextView.class);
      leaseDetailWorthView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clickedView) {
            target.onViewClicked(clickedView);
         }
      });
      view = Utils.findRequiredView(source, R.id.lease_detail_confirm, "field 'leaseDetailConfirm' and method 'onViewClicked'");
      target.leaseDetailConfirm = Utils.castView(view, R.id.lease_detail_confirm, "field 'leaseDetailConfirm'", TextView.class);
      leaseDetailConfirmView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clickedView) {
            target.onViewClicked(clickedView);
         }
      });
      target.leaseDetailConfirmLy = Utils.findRequiredViewAsType(source, R.id.lease_detail_confirm_ly, "field 'leaseDetailConfirmLy'", LinearLayout.class);
      target.leaseDetailRoomName = Utils.findRequiredViewAsType(source, R.id.lease_detail_room_name, "field 'leaseDetailRoomName'", TextView.class);
      target.leaseDetailName = Utils.findRequiredViewAsType(source, R.id.lease_detail_name, "field 'leaseDetailName'", TextView.class);
      view = Utils.findRequiredView(source, R.id.lease_detail_call, "field 'leaseDetailCall' and method 'onViewClicked'");
      target.leaseDetailCall = Utils.castView(view, R.id.lease_detail_call, "field 'leaseDetailCall'", ImageView.class);
      leaseDetailCallView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clickedView) {
            target.onViewClicked(clickedView);
         }
      });
      target.leaseDetailStatus = Utils.findRequiredViewAsType(source, R.id.lease_detail_status, "field 'leaseDetailStatus'", TextView.class);
      target.leaseDetailAllMoney = Utils.findRequiredViewAsType(source, R.id.lease_detail_all_money, "field 'leaseDetailAllMoney'", TextView.class);
      target.leaseDetailDate = Utils.findRequiredViewAsType(source, R.id.lease_detail_date, "field 'leaseDetailDate'", TextView.class);
      // The detail link is bound like the other clickable views, even while getDetail has it
      // hidden.
      view = Utils.findRequiredView(source, R.id.lease_detail_detail, "field 'leaseDetailDetail' and method 'onViewClicked'");
      target.leaseDetailDetail = Utils.castView(view, R.id.lease_detail_detail, "field 'leaseDetailDetail'", TextView.class);
      leaseDetailDetailView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clickedView) {
            target.onViewClicked(clickedView);
         }
      });
      target.leaseDetailNote = Utils.findRequiredViewAsType(source, R.id.lease_detail_note, "field 'leaseDetailNote'", TextView.class);
      target.leaseDetailTitle = Utils.findRequiredViewAsType(source, R.id.lease_detail_title, "field 'leaseDetailTitle'", TextView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      T target = this.target;
      // Calling unbind twice throws instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling the target's view fields stops the activity from holding on to the destroyed view
      // tree.
      target.ivIncludeBack = null;
      target.tvIncludeTitle = null;
      target.tvIncludeRight = null;
      target.leaseDetailRecycleView = null;
      target.leaseDetailWorth = null;
      target.leaseDetailConfirm = null;
      target.leaseDetailConfirmLy = null;
      target.leaseDetailRoomName = null;
      target.leaseDetailName = null;
      target.leaseDetailCall = null;
      target.leaseDetailStatus = null;
      target.leaseDetailAllMoney = null;
      target.leaseDetailDate = null;
      target.leaseDetailDetail = null;
      target.leaseDetailNote = null;
      target.leaseDetailTitle = null;

      // Listeners are removed through the kept views because the matching target fields were
      // already set to null above.
      ivIncludeBackView.setOnClickListener(null);
      ivIncludeBackView = null;
      leaseDetailWorthView.setOnClickListener(null);
      leaseDetailWorthView = null;
      leaseDetailConfirmView.setOnClickListener(null);
      leaseDetailConfirmView = null;
      leaseDetailCallView.setOnClickListener(null);
      leaseDetailCallView = null;
      leaseDetailDetailView.setOnClickListener(null);
      leaseDetailDetailView = null;

      // Clearing the target last means the guard at the start of unbind trips on any later call.
      this.target = null;
   }
}
