/*
 * Sets QuestListFragment's rvMiss and tvNull to views found by id in the root view, and unbind
 * clears them again.
 */
package com.ralbefen.ui.tab1.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ralbefen.R;

public class QuestListFragment_ViewBinding implements Unbinder {
  private QuestListFragment target;

  @UiThread
  public QuestListFragment_ViewBinding(QuestListFragment target, View source) {
    this.target = target;

    // Each lookup fails outright if the id is missing or the view is of another type, rather than
    // leaving the field null.
    target.rvMiss = Utils.findRequiredViewAsType(source, R.id.rv_miss, "field 'rvMiss'", XRecyclerView.class);
    target.tvNull = Utils.findRequiredViewAsType(source, R.id.tv_null, "field 'tvNull'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestListFragment target = this.target;
    // The first unbind nulls target, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMiss = null;
    target.tvNull = null;
  }
}
