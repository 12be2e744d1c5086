/*
 * Binds the expandable list and the empty-state text of CourseStudyListFragment from the inflated
 * layout, and clears both fields again on unbind.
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

public class CourseStudyListFragment_ViewBinding implements Unbinder {
  private CourseStudyListFragment target;

  @UiThread
  public CourseStudyListFragment_ViewBinding(CourseStudyListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type.
    target.expandedList = Utils.findRequiredViewAsType(source, R.id.expanded_list, "field 'expandedList'", ExpandableListView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseStudyListFragment target = this.target;
    // A second unbind throws, because the first one clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expandedList = null;
    target.ivEmpty = null;
  }
}
