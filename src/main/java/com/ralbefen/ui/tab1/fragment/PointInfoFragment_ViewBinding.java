/*
 * Sets PointInfoFragment's rvFree and tvNull to views found by id in the given root view, and
 * unbind clears them again.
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

public class PointInfoFragment_ViewBinding implements Unbinder {
  private PointInfoFragment target;

  @UiThread
  public PointInfoFragment_ViewBinding(PointInfoFragment target, View source) {
    this.target = target;

    // Fails outright if the view is missing or not of the stated type, instead of leaving the
    // field null.
    target.rvFree = Utils.findRequiredViewAsType(source, R.id.rv_free, "field 'rvFree'", RecyclerView.class);
    target.tvNull = Utils.findRequiredViewAsType(source, R.id.tv_null, "field 'tvNull'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PointInfoFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFree = null;
    target.tvNull = null;
  }
}
