/*
 * Binds CullFragment's tab list and week button from the inflated layout and clears both fields on
 * unbind.
 */
package com.ralbefen.ui.tab1.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbefen.R;

public class CullFragment_ViewBinding implements Unbinder {
  private CullFragment target;

  @UiThread
  public CullFragment_ViewBinding(CullFragment target, View source) {
    this.target = target;

    // Each lookup throws when its id is absent or has a different type, so the layout must contain
    // both views.
    target.rvTab = Utils.findRequiredViewAsType(source, R.id.rv_tabs_cull, "field 'rvTab'", RecyclerView.class);
    target.imgWeek = Utils.findRequiredViewAsType(source, R.id.img_week, "field 'imgWeek'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CullFragment target = this.target;
    // Unbinding twice throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTab = null;
    target.imgWeek = null;
  }
}
