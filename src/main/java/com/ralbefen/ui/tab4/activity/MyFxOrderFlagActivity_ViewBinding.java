/*
 * Binds three views of the inflated layout (the title bar, the list and the empty-state text) to
 * the matching fields of MyFxOrderFlagActivity, and clears those fields again on unbind.
 */
package com.ralbefen.ui.tab4.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbefen.R;
import com.ralbefen.widget.TitleBar;

public class MyFxOrderFlagActivity_ViewBinding implements Unbinder {
  private MyFxOrderFlagActivity target;

  @UiThread
  public MyFxOrderFlagActivity_ViewBinding(MyFxOrderFlagActivity target) {
    // The one-argument form searches the whole window, so it only works once the activity's
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFxOrderFlagActivity_ViewBinding(MyFxOrderFlagActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.revMyCollection = Utils.findRequiredViewAsType(source, R.id.rev_my_collection, "field 'revMyCollection'", RecyclerView.class);
    target.tvNull = Utils.findRequiredViewAsType(source, R.id.tv_null, "field 'tvNull'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFxOrderFlagActivity target = this.target;
    // Unbinding twice throws, because the first call nulls target; the local copy lets the fields
    // still be cleared after that.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.revMyCollection = null;
    target.tvNull = null;
  }
}
