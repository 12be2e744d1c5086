/*
 * Binds three views from the fragment's layout: rv_mag as an XRecyclerView, and tv_null and
 * tv_update as TextViews. The constructor throws when any id is missing or has another type.
 * unbind nulls all three and refuses a second call.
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

public class MyQuestionAndReplyFragment_ViewBinding implements Unbinder {
  private MyQuestionAndReplyFragment target;

  @UiThread
  public MyQuestionAndReplyFragment_ViewBinding(MyQuestionAndReplyFragment target, View source) {
    this.target = target;

    target.rvMag = Utils.findRequiredViewAsType(source, R.id.rv_mag, "field 'rvMag'", XRecyclerView.class);
    target.tvNull = Utils.findRequiredViewAsType(source, R.id.tv_null, "field 'tvNull'", TextView.class);
    // Bound without a click listener, so unbind only clears the field.
    target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tvUpdate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyQuestionAndReplyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMag = null;
    target.tvNull = null;
    target.tvUpdate = null;
  }
}
