/*
 * Connects ChageCouponFragment's rvChageCoupon and tvNull fields to the RecyclerView with id
 * rv_chage_coupon and the TextView with id tv_null in the given root view. unbind clears both
 * fields once and throws IllegalStateException on a repeat call.
 */
package com.ralbefen.ui.tab1.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbefen.R;

public class ChageCouponFragment_ViewBinding implements Unbinder {
  private ChageCouponFragment target;

  @UiThread
  public ChageCouponFragment_ViewBinding(ChageCouponFragment target, View source) {
    this.target = target;

    target.rvChageCoupon = Utils.findRequiredViewAsType(source, R.id.rv_chage_coupon, "field 'rvChageCoupon'", RecyclerView.class);
    // Both lookups throw if the id is missing or holds another view type, so the coupon layout
    // must contain them.
    target.tvNull = Utils.findRequiredViewAsType(source, R.id.tv_null, "field 'tvNull'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChageCouponFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first is what makes a second unbind throw.
    this.target = null;

    target.rvChageCoupon = null;
    target.tvNull = null;
  }
}
