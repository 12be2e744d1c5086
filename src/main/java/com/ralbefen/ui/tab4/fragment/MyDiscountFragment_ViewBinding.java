/*
 * Binds MyDiscountFragment's rvDiscountList and tvNull by id from the source view, with each view
 * required and checked against its type, and clears both fields in unbind. Bindings can be cleared
 * only once.
 */
package com.ralbefen.ui.tab4.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbefen.R;

public class MyDiscountFragment_ViewBinding implements Unbinder {
  private MyDiscountFragment target;

  @UiThread
  public MyDiscountFragment_ViewBinding(MyDiscountFragment target, View source) {
    this.target = target;

    target.rvDiscountList = Utils.findRequiredViewAsType(source, R.id.rv_discount_list, "field 'rvDiscountList'", RecyclerView.class);
    target.tvNull = Utils.findRequiredViewAsType(source, R.id.tv_null, "field 'tvNull'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDiscountFragment target = this.target;
    // target is set to null before the fields are cleared, so a second unbind call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDiscountList = null;
    target.tvNull = null;
  }
}
