/*
 * Fills the three TextView fields declared on MyFxResultAdapter by looking them up in a given
 * view, and clears them again on unbind. The constructor resolves each view by id and type. unbind
 * sets the fields back to null and can succeed only once per binding.
 */
package com.ralbefen.ui.tab4.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbefen.R;

public class MyFxResultAdapter_ViewBinding implements Unbinder {
  private MyFxResultAdapter target;

  @UiThread
  public MyFxResultAdapter_ViewBinding(MyFxResultAdapter target, View source) {
    this.target = target;

    // A missing view, or one that is not a TextView, makes construction fail. The quoted field
    // name appears in that error.
    target.tvZjlx = Utils.findRequiredViewAsType(source, R.id.tv_zjlx, "field 'tvZjlx'", TextView.class);
    target.tvMjcs = Utils.findRequiredViewAsType(source, R.id.tv_mjcs, "field 'tvMjcs'", TextView.class);
    target.tvMnst = Utils.findRequiredViewAsType(source, R.id.tv_mnst, "field 'tvMnst'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFxResultAdapter target = this.target;
    // Nulling target right after marks this binding as used, so a second unbind throws instead of
    // silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvZjlx = null;
    target.tvMjcs = null;
    target.tvMnst = null;
  }
}
