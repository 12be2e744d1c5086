/*
 * Binds two views of a FinishedFragment. The constructor finds the expanded list and the empty
 * image in the source view and assigns them to the fragment's fields, and unbind clears them
 * again; unbind may run only once, and a second call throws.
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

public class FinishedFragment_ViewBinding implements Unbinder {
  private FinishedFragment target;

  @UiThread
  public FinishedFragment_ViewBinding(FinishedFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.expandedList = Utils.findRequiredViewAsType(source, R.id.expanded_list, "field 'expandedList'", ExpandableListView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinishedFragment target = this.target;
    // target is nulled on the first call, so a repeat call fails here instead of clearing a
    // fragment twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expandedList = null;
    target.ivEmpty = null;
  }
}
