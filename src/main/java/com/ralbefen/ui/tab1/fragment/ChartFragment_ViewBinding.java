/*
 * Binds the fragment's rvDiss field to the RecyclerView with id rv_diss, throwing if it is absent
 * or has another type, and unbind sets the field back to null. Calling unbind twice throws
 * IllegalStateException.
 */
package com.ralbefen.ui.tab1.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbefen.R;

public class ChartFragment_ViewBinding implements Unbinder {
  private ChartFragment target;

  @UiThread
  public ChartFragment_ViewBinding(ChartFragment target, View source) {
    this.target = target;

    target.rvDiss = Utils.findRequiredViewAsType(source, R.id.rv_diss, "field 'rvDiss'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDiss = null;
  }
}
