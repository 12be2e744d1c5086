/*
 * Connects CourseDoubleFragment's rvDouble field to the view with id rv_double and clears that
 * field again on unbind.
 */
package com.ralbefen.ui.tab1.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbefen.R;

public class CourseDoubleFragment_ViewBinding implements Unbinder {
  private CourseDoubleFragment target;

  @UiThread
  public CourseDoubleFragment_ViewBinding(CourseDoubleFragment target, View source) {
    this.target = target;

    // Throws an exception naming the field if rv_double is missing from the view or is not a
    // RecyclerView.
    target.rvDouble = Utils.findRequiredViewAsType(source, R.id.rv_double, "field 'rvDouble'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseDoubleFragment target = this.target;
    // unbind may run only once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its field, so this binding no longer keeps the fragment
    // reachable.
    this.target = null;

    target.rvDouble = null;
  }
}
