/*
 * Binds three text views, found under the given item view, to the adapter's fields, and sets them
 * back to null on unbind.
 */
package com.ralbefen.ui.tab3.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbefen.R;

public class CouseUpdateAdapter_ViewBinding implements Unbinder {
  private CouseUpdateAdapter target;

  @UiThread
  public CouseUpdateAdapter_ViewBinding(CouseUpdateAdapter target, View source) {
    this.target = target;

    target.tvTimeMessage = Utils.findRequiredViewAsType(source, R.id.tv_time_message, "field 'tvTimeMessage'", TextView.class);
    target.tvMessageTitle = Utils.findRequiredViewAsType(source, R.id.tv_message_title, "field 'tvMessageTitle'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouseUpdateAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTimeMessage = null;
    target.tvMessageTitle = null;
    target.tvDetail = null;
  }
}
