/*
 * Copies the expandable course list and the empty-state image from a root view into the fragment's
 * fields, failing at bind time if either id is missing or has another type, and sets both back to
 * null on unbind.
 */
package com.ralbefen.ui.tab4.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbefen.R;

public class NewFinishedFragment_ViewBinding implements Unbinder {
  private NewFinishedFragment target;

  @UiThread
  public NewFinishedFragment_ViewBinding(NewFinishedFragment target, View source) {
    this.target = target;

    target.expandedList = Utils.findRequiredViewAsType(source, R.id.expanded_list, "field 'expandedList'", ExpandableListView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewFinishedFragment target = this.target;
    // Unbind works once per binding; a repeat call sees the cleared target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expandedList = null;
    target.ivEmpty = null;
  }
}
