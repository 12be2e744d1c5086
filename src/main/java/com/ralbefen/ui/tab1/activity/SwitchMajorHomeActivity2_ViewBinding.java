/*
 * Finds the title bar and list of a major-switching screen by id and stores them in the given
 * activity's fields. unbind clears them again and may run only once, throwing on a second call.
 */
package com.ralbefen.ui.tab1.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbefen.R;
import com.ralbefen.widget.TitleBar;

public class SwitchMajorHomeActivity2_ViewBinding implements Unbinder {
  private SwitchMajorHomeActivity2 target;

  @UiThread
  public SwitchMajorHomeActivity2_ViewBinding(SwitchMajorHomeActivity2 target) {
    // The decor view root lets the lookups see the whole activity layout, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SwitchMajorHomeActivity2_ViewBinding(SwitchMajorHomeActivity2 target, View source) {
    this.target = target;

    target.titleSwich = Utils.findRequiredViewAsType(source, R.id.title_swich, "field 'titleSwich'", TitleBar.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SwitchMajorHomeActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleSwich = null;
    target.recycler = null;
  }
}
