/*
 * Fills SysMessageAdapter's two @BindView fields from a given source view and clears them on
 * unbind. findRequiredViewAsType throws if either id is missing from the source or names a view of
 * a different type. unbind throws IllegalStateException on a second call, because it drops the
 * target before nulling the fields.
 */
package com.ralbefen.ui.tab3.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbefen.R;

public class SysMessageAdapter_ViewBinding implements Unbinder {
  private SysMessageAdapter target;

  @UiThread
  public SysMessageAdapter_ViewBinding(SysMessageAdapter target, View source) {
    this.target = target;

    target.tvTimeMessage = Utils.findRequiredViewAsType(source, R.id.tv_time_message, "field 'tvTimeMessage'", TextView.class);
    target.tvMessageTitle = Utils.findRequiredViewAsType(source, R.id.tv_message_title, "field 'tvMessageTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SysMessageAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTimeMessage = null;
    target.tvMessageTitle = null;
  }
}
