/*
 * Binds rv_mag as the project's ParentRecyclerView and tv_null as a TextView onto the fragment.
 * unbind nulls both once, and a second call throws.
 */
package com.ralbefen.ui.tab1.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbefen.R;
import com.ralbefen.utils.ParentRecyclerView;

public class MessageListFragment_ViewBinding implements Unbinder {
  private MessageListFragment target;

  @UiThread
  public MessageListFragment_ViewBinding(MessageListFragment target, View source) {
    this.target = target;

    // The view must be a ParentRecyclerView or a subclass, or this type check fails.
    target.rvMag = Utils.findRequiredViewAsType(source, R.id.rv_mag, "field 'rvMag'", ParentRecyclerView.class);
    target.tvNull = Utils.findRequiredViewAsType(source, R.id.tv_null, "field 'tvNull'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMag = null;
    target.tvNull = null;
  }
}
