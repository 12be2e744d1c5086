/*
 * Copies the discount list and its empty-state text from a root view into the fragment's fields,
 * failing at bind time if either id is missing or holds another view type, and sets both fields
 * back to null on unbind.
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

public class MyDiscountYhFragment_ViewBinding implements Unbinder {
  private MyDiscountYhFragment target;

  @UiThread
  public MyDiscountYhFragment_ViewBinding(MyDiscountYhFragment target, View source) {
    this.target = target;

    target.rvDiscountList = Utils.findRequiredViewAsType(source, R.id.rv_discount_list, "field 'rvDiscountList'", RecyclerView.class);
    target.tvNull = Utils.findRequiredViewAsType(source, R.id.tv_null, "field 'tvNull'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDiscountYhFragment target = this.target;
    // Clearing target first means a second unbind finds null and throws, so each binding can be
    // unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDiscountList = null;
    target.tvNull = null;
  }
}
