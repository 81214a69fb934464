/*
 * Wires a LeaseDetailActivity to its inflated layout. The constructor looks up each required view
 * by id, casts it and stores it in the activity's fields, then attaches click listeners that
 * forward to the activity's onViewClicked handlers. The eleven listener views and the layout root
 * are also kept in private fields here, because unbind needs them to detach their listeners after
 * the activity fields have been cleared. Build the binding once per layout on the UI thread, and
 * call unbind once, when the views are being torn down.
 */
package com.caltelio.apartmentsabc.views.lease;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lzy.ninegrid.NineGridView;
import com.caltelio.apartmentsabc.R;

/**
 * T lets any subclass of LeaseDetailActivity use this binding, since every assignment below
 * touches only fields reachable through LeaseDetailActivity.
 */
public class LeaseDetailActivity_ViewBinding<T extends LeaseDetailActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect that it has already
   * run.
   */
  protected T target;

  /**
   * Each of these fields holds the same view instance that received a click listener, kept so
   * unbind can remove that listener; includeBackView, callView, watch3View and rootView have no
   * matching activity field.
   */
  private View watchView;

  /**
   * Holds the source view itself rather than a child looked up by id.
   */
  private View rootView;

  private View backView;

  private View sureView;

  private View editView;

  private View billDetailView;

  private View remainView;

  private View watch2View;

  private View confirmView;

  private View includeBackView;

  private View callView;

  private View watch3View;

  /**
   * findRequiredView and findRequiredViewAsType throw IllegalStateException when an id is absent
   * from source or the view has another class, and the quoted string names the field or method in
   * that message, so a layout missing any of these ids fails here rather than with a later
   * NullPointerException.
   */
  @UiThread
  public LeaseDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view, so one reference can be cast into the
    // activity field, saved for unbind and given a listener.
    View view;
    // Display-only views are looked up and cast in one call, and none of them gets a listener.
    target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_include_title, "field 'tvIncludeTitle'", TextView.class);
    target.ivIncludePick = Utils.findRequiredViewAsType(source, R.id.iv_include_pick, "field 'ivIncludePick'", ImageView.class);
    target.tvLeasedetailApartmentName = Utils.findRequiredViewAsType(source, R.id.tv_leasedetail_apartment_name, "field 'tvLeasedetailApartmentName'", TextView.class);
    target.tvLeasedetailApartmentStatus = Utils.findRequiredViewAsType(source, R.id.tv_leasedetail_apartment_status, "field 'tvLeasedetailApartmentStatus'", TextView.class);
    target.tvLeasedetailPersonName = Utils.findRequiredViewAsType(source, R.id.tv_leasedetail_person_name, "field 'tvLeasedetailPersonName'", TextView.class);
    target.tvLeasedetailPersonSex = Utils.findRequiredViewAsType(source, R.id.tv_leasedetail_person_sex, "field 'tvLeasedetailPersonSex'", TextView.class);
    target.tvLeasedetailPersonPhone = Utils.findRequiredViewAsType(source, R.id.tv_leasedetail_person_phone, "field 'tvLeasedetailPersonPhone'", TextView.class);
    target.tvLeasedetailPersonIdType = Utils.findRequiredViewAsType(source, R.id.tv_leasedetail_person_id_type, "field 'tvLeasedetailPersonIdType'", TextView.class);
    target.tvLeasedetailPersonIdNumber = Utils.findRequiredViewAsType(source, R.id.tv_leasedetail_person_id_number, "field 'tvLeasedetailPersonIdNumber'", TextView.class);
    target.tvLeasedetailStartTime = Utils.findRequiredViewAsType(source, R.id.tv_leasedetail_start_time, "field 'tvLeasedetailStartTime'", TextView.class);
    target.tvLeasedetailPersonEndTime = Utils.findRequiredViewAsType(source, R.id.tv_leasedetail_person_end_time, "field 'tvLeasedetailPersonEndTime'", TextView.class);
    target.tvLeasedetailPayment = Utils.findRequiredViewAsType(source, R.id.tv_leasedetail_payment, "field 'tvLeasedetailPayment'", TextView.class);
    target.tvLeasedetailPayclycle = Utils.findRequiredViewAsType(source, R.id.tv_leasedetail_payclycle, "field 'tvLeasedetailPayclycle'", TextView.class);
    target.tvLeasedetailZujin = Utils.findRequiredViewAsType(source, R.id.tv_leasedetail_zujin, "field 'tvLeasedetailZujin'", TextView.class);
    target.tvLeasedetailYajin = Utils.findRequiredViewAsType(source, R.id.tv_leasedetail_yajin, "field 'tvLeasedetailYajin'", TextView.class);
    target.rvLeasedetailOtherMoney = Utils.findRequiredViewAsType(source, R.id.rv_leasedetail_other_money, "field 'rvLeasedetailOtherMoney'", RecyclerView.class);
    target.llLeasedetailReason = Utils.findRequiredViewAsType(source, R.id.ll_leasedetail_reason, "field 'llLeasedetailReason'", LinearLayout.class);
    target.tvLeasedetailReason2 = Utils.findRequiredViewAsType(source, R.id.tv_leasedetail_reason2, "field 'tvLeasedetailReason2'", TextView.class);
    // Clickable views that are also fields are found untyped first, so the description can mention
    // both the field and the click method.
    view = Utils.findRequiredView(source, R.id.tv_leasedetail_watch, "field 'tvLeasedetailWatch' and method 'onViewClicked'");
    // castView reports the field name in its error if the view under this id is not a TextView.
    target.tvLeasedetailWatch = Utils.castView(view, R.id.tv_leasedetail_watch, "field 'tvLeasedetailWatch'", TextView.class);
    watchView = view;
    // DebouncingOnClickListener drops a click that arrives shortly after another debounced click,
    // even one from a different view, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eleven id-specific listeners call the same onViewClicked(View) and pass the clicked
        // view, so the activity must tell them apart by the view it gets.
        target.onViewClicked(p0);
      }
    });
    target.tvLeasedetailLine1 = Utils.findRequiredViewAsType(source, R.id.tv_leasedetail_line1, "field 'tvLeasedetailLine1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_leasedetail_back, "field 'tvLeasedetailBack' and method 'onViewClicked'");
    target.tvLeasedetailBack = Utils.castView(view, R.id.tv_leasedetail_back, "field 'tvLeasedetailBack'", TextView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLeasedetailLine2 = Utils.findRequiredViewAsType(source, R.id.tv_leasedetail_line2, "field 'tvLeasedetailLine2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_leasedetail_sure, "field 'tvLeasedetailSure' and method 'onViewClicked'");
    target.tvLeasedetailSure = Utils.castView(view, R.id.tv_leasedetail_sure, "field 'tvLeasedetailSure'", TextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.svLeasedetail = Utils.findRequiredViewAsType(source, R.id.sv_leasedetail, "field 'svLeasedetail'", NestedScrollView.class);
    target.nvLease = Utils.findRequiredViewAsType(source, R.id.nv_lease, "field 'nvLease'", NineGridView.class);
    target.rlLeaseDetailStatus = Utils.findRequiredViewAsType(source, R.id.rl_lease_detail_status, "field 'rlLeaseDetailStatus'", RelativeLayout.class);
    target.llLeaseDetailButton = Utils.findRequiredViewAsType(source, R.id.ll_lease_detail_button, "field 'llLeaseDetailButton'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_leasedetail_edit, "field 'tvLeasedetailEdit' and method 'onViewClicked'");
    target.tvLeasedetailEdit = Utils.castView(view, R.id.tv_leasedetail_edit, "field 'tvLeasedetailEdit'", TextView.class);
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llLeaseDetailButton2 = Utils.findRequiredViewAsType(source, R.id.ll_lease_detail_button2, "field 'llLeaseDetailButton2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_leasedetail_bill_detail, "field 'tvLeasedetailBillDetail' and method 'onViewClicked'");
    target.tvLeasedetailBillDetail = Utils.castView(view, R.id.tv_leasedetail_bill_detail, "field 'tvLeasedetailBillDetail'", TextView.class);
    billDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_leasedetail_remain, "field 'tvLeasedetailRemain' and method 'onViewClicked'");
    target.tvLeasedetailRemain = Utils.castView(view, R.id.tv_leasedetail_remain, "field 'tvLeasedetailRemain'", TextView.class);
    remainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_leasedetail_watch2, "field 'tvLeasedetailWatch2' and method 'onViewClicked'");
    target.tvLeasedetailWatch2 = Utils.castView(view, R.id.tv_leasedetail_watch2, "field 'tvLeasedetailWatch2'", TextView.class);
    watch2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_leasedetail_confirm, "field 'tvLeasedetailConfirm' and method 'onViewClicked'");
    target.tvLeasedetailConfirm = Utils.castView(view, R.id.tv_leasedetail_confirm, "field 'tvLeasedetailConfirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llLeaseDetailButton3 = Utils.findRequiredViewAsType(source, R.id.ll_lease_detail_button3, "field 'llLeaseDetailButton3'", LinearLayout.class);
    target.tvLeaseLiuyan = Utils.findRequiredViewAsType(source, R.id.tv_lease_liuyan, "field 'tvLeaseLiuyan'", TextView.class);
    target.tvLeaseBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_lease_beizhu, "field 'tvLeaseBeizhu'", TextView.class);
    target.llLeaseLiuyan = Utils.findRequiredViewAsType(source, R.id.ll_lease_liuyan, "field 'llLeaseLiuyan'", LinearLayout.class);
    target.llLeaseBeizhu = Utils.findRequiredViewAsType(source, R.id.ll_lease_beizhu, "field 'llLeaseBeizhu'", LinearLayout.class);
    // These three ids get a listener but no activity field, so the private fields here hold the
    // only stored reference to them.
    view = Utils.findRequiredView(source, R.id.iv_include_back, "method 'onViewClicked'");
    includeBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_house_lease_detail_call, "method 'onViewClicked'");
    callView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_leasedetail_watch3, "method 'onViewClicked'");
    watch3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout root also gets a debounced listener, but it calls the no-argument onViewClicked
    // overload, so a tap that no clickable child consumes goes to a different handler from the
    // per-view ones.
    view = source;
    rootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  /**
   * CallSuper requires any subclass that overrides unbind to call this version, so the clearing
   * below still runs.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds the field already null and throws with "Bindings already cleared."; the
    // rest of the method works on the local copy.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After these assignments the activity holds no view references, so any later access to these
    // fields in the activity sees null.
    target.tvIncludeTitle = null;
    target.ivIncludePick = null;
    target.tvLeasedetailApartmentName = null;
    target.tvLeasedetailApartmentStatus = null;
    target.tvLeasedetailPersonName = null;
    target.tvLeasedetailPersonSex = null;
    target.tvLeasedetailPersonPhone = null;
    target.tvLeasedetailPersonIdType = null;
    target.tvLeasedetailPersonIdNumber = null;
    target.tvLeasedetailStartTime = null;
    target.tvLeasedetailPersonEndTime = null;
    target.tvLeasedetailPayment = null;
    target.tvLeasedetailPayclycle = null;
    target.tvLeasedetailZujin = null;
    target.tvLeasedetailYajin = null;
    target.rvLeasedetailOtherMoney = null;
    target.llLeasedetailReason = null;
    target.tvLeasedetailReason2 = null;
    target.tvLeasedetailWatch = null;
    target.tvLeasedetailLine1 = null;
    target.tvLeasedetailBack = null;
    target.tvLeasedetailLine2 = null;
    target.tvLeasedetailSure = null;
    target.svLeasedetail = null;
    target.nvLease = null;
    target.rlLeaseDetailStatus = null;
    target.llLeaseDetailButton = null;
    target.tvLeasedetailEdit = null;
    target.llLeaseDetailButton2 = null;
    target.tvLeasedetailBillDetail = null;
    target.tvLeasedetailRemain = null;
    target.tvLeasedetailWatch2 = null;
    target.tvLeasedetailConfirm = null;
    target.llLeaseDetailButton3 = null;
    target.tvLeaseLiuyan = null;
    target.tvLeaseBeizhu = null;
    target.llLeaseLiuyan = null;
    target.llLeaseBeizhu = null;

    // Each anonymous listener captures target, so removing it breaks the chain from view to
    // listener to activity before the stored reference is dropped.
    watchView.setOnClickListener(null);
    watchView = null;
    backView.setOnClickListener(null);
    backView = null;
    sureView.setOnClickListener(null);
    sureView = null;
    editView.setOnClickListener(null);
    editView = null;
    billDetailView.setOnClickListener(null);
    billDetailView = null;
    remainView.setOnClickListener(null);
    remainView = null;
    watch2View.setOnClickListener(null);
    watch2View = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    includeBackView.setOnClickListener(null);
    includeBackView = null;
    callView.setOnClickListener(null);
    callView = null;
    watch3View.setOnClickListener(null);
    watch3View = null;
    rootView.setOnClickListener(null);
    rootView = null;

    // Cleared last, which arms the guard above against a second unbind.
    this.target = null;
  }
}
