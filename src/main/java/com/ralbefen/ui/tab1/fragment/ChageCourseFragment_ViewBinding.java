/*
 * Connects ChageCourseFragment's rvChageBook and tvNull fields to the RecyclerView with id
 * rv_chage_book and the TextView with id tv_null in the given root view. unbind nulls both fields
 * and throws IllegalStateException if the bindings were already cleared.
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

public class ChageCourseFragment_ViewBinding implements Unbinder {
  private ChageCourseFragment target;

  @UiThread
  public ChageCourseFragment_ViewBinding(ChageCourseFragment target, View source) {
    this.target = target;

    target.rvChageBook = Utils.findRequiredViewAsType(source, R.id.rv_chage_book, "field 'rvChageBook'", RecyclerView.class);
    // findRequiredViewAsType throws when an id is missing or of another type, so both views must
    // exist in the layout.
    target.tvNull = Utils.findRequiredViewAsType(source, R.id.tv_null, "field 'tvNull'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChageCourseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind fail the null check.
    this.target = null;

    target.rvChageBook = null;
    target.tvNull = null;
  }
}
