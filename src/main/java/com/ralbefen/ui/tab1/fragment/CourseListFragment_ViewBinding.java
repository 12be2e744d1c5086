/*
 * Binds expandedList and ivEmpty from the root view by ID and nulls them in unbind(). unbind() may
 * run only once.
 */
package com.ralbefen.ui.tab1.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbefen.R;

public class CourseListFragment_ViewBinding implements Unbinder {
  private CourseListFragment target;

  @UiThread
  public CourseListFragment_ViewBinding(CourseListFragment target, View view) {
    this.target = target;

    target.expandedList = Utils.findRequiredViewAsType(view, R.id.expanded_list,
        "field 'expandedList'", ExpandableListView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(view, R.id.iv_empty,
        "field 'ivEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseListFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields so a second unbind() throws at the check above.
    this.target = null;

    target.expandedList = null;
    target.ivEmpty = null;
  }
}
