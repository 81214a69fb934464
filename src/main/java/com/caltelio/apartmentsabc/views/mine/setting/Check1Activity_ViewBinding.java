/*
 * Connects Check1Activity's annotated fields and click handler to its layout. The constructor
 * looks up the title, account label, ID input and next button by id and assigns them to the
 * target. Clicks on the next button and the back icon are forwarded to onViewClicked through
 * listeners that drop rapid repeat clicks. unbind clears the four fields and both listeners and
 * forgets the target, so a second call throws.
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

public class Check1Activity_ViewBinding<T extends Check1Activity> implements Unbinder {
  protected T target;

  private View viewCheck1Next;

  private View viewIncludeBack;

  @UiThread
  public Check1Activity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_include_title, "field 'tvIncludeTitle'", TextView.class);
    target.tvCheck1Account = Utils.findRequiredViewAsType(source, R.id.tv_check1_account, "field 'tvCheck1Account'", TextView.class);
    target.edtCheck1Id = Utils.findRequiredViewAsType(source, R.id.edt_check1_id, "field 'edtCheck1Id'", EditText.class);
    // The next button is both a bound field and a click source, so one lookup serves both.
    // castView checks that it is a Button, and the same view is kept in viewCheck1Next for unbind.
    view = Utils.findRequiredView(source, R.id.btn_check1_next, "field 'btnCheck1Next' and method 'onViewClicked'");
    target.btnCheck1Next = Utils.castView(view, R.id.btn_check1_next, "field 'btnCheck1Next'", Button.class);
    viewCheck1Next = view;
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
    target.tvCheck1Account = null;
    target.edtCheck1Id = null;
    target.btnCheck1Next = null;

    // Detaching the listeners stops a late click from reaching onViewClicked after the fields it
    // uses were set to null.
    viewCheck1Next.setOnClickListener(null);
    viewCheck1Next = null;
    viewIncludeBack.setOnClickListener(null);
    viewIncludeBack = null;

    this.target = null;
  }
}
