/*
 * Connects Check2Activity's annotated fields and click handler to its layout. The constructor
 * assigns the title, phone label, code input, send label and confirm button to the target. It
 * forwards clicks on the send label, the confirm button and the back icon to onViewClicked through
 * listeners that drop rapid repeat clicks. The three clickable views are kept in private fields so
 * unbind can detach exactly those listeners before it clears the five target fields and the target
 * itself, after which a second unbind throws.
 */
package com.caltelio.apartmentsabc.views.mine.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltelio.apartmentsabc.R;

public class Check2Activity_ViewBinding<T extends Check2Activity> implements Unbinder {
  protected T target;

  private View viewCheck2Send;

  private View viewCheck2Sure;

  private View viewIncludeBack;

  @UiThread
  public Check2Activity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_include_title, "field 'tvIncludeTitle'", TextView.class);
    target.tvCheck2Phone = Utils.findRequiredViewAsType(source, R.id.tv_check2_phone, "field 'tvCheck2Phone'", TextView.class);
    target.edtCheck2Code = Utils.findRequiredViewAsType(source, R.id.edt_check2_code, "field 'edtCheck2Code'", EditText.class);
    // The send label is both a field, which the countdown handler relabels and disables, and a
    // click source, so one lookup feeds both roles.
    view = Utils.findRequiredView(source, R.id.tv_check2_send, "field 'tvCheck2Send' and method 'onViewClicked'");
    target.tvCheck2Send = Utils.castView(view, R.id.tv_check2_send, "field 'tvCheck2Send'", TextView.class);
    viewCheck2Send = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // castView checks that the confirm view really is a Button before assigning it, since the
    // activity toggles its enabled state.
    view = Utils.findRequiredView(source, R.id.btn_check2_sure, "field 'btnCheck2Sure' and method 'onViewClicked'");
    target.btnCheck2Sure = Utils.castView(view, R.id.btn_check2_sure, "field 'btnCheck2Sure'", Button.class);
    viewCheck2Sure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back icon has no field on the target; viewIncludeBack is its only reference, kept for
    // removing the listener.
    view = Utils.findRequiredView(source, R.id.iv_include_back, "method 'onViewClicked'");
    viewIncludeBack = view;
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
    // A null target means the bindings were already cleared, so repeated unbind calls fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvIncludeTitle = null;
    target.tvCheck2Phone = null;
    target.edtCheck2Code = null;
    target.tvCheck2Send = null;
    target.btnCheck2Sure = null;

    // Detaching all three listeners stops a late click from reaching onViewClicked after the
    // fields it uses were set to null.
    viewCheck2Send.setOnClickListener(null);
    viewCheck2Send = null;
    viewCheck2Sure.setOnClickListener(null);
    viewCheck2Sure = null;
    viewIncludeBack.setOnClickListener(null);
    viewIncludeBack = null;

    this.target = null;
  }
}
