/*
 * Connects PointInfoActivity's tab layout, pager and title bar fields to views found in a layout,
 * and nulls them again on unbind. The single-argument constructor searches from the window's decor
 * view. unbind may run only once: after the target is cleared, a second call throws
 * IllegalStateException.
 */
package com.ralbefen.ui.tab1.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.ralbefen.R;
import com.ralbefen.widget.TitleBar;

public class PointInfoActivity_ViewBinding implements Unbinder {
  private PointInfoActivity target;

  @UiThread
  public PointInfoActivity_ViewBinding(PointInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PointInfoActivity_ViewBinding(PointInfoActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the lookup throw, with the field name in the
    // message.
    target.tabMag = Utils.findRequiredViewAsType(source, R.id.tab_mag, "field 'tabMag'", XTabLayout.class);
    target.vpMag = Utils.findRequiredViewAsType(source, R.id.vp_mag, "field 'vpMag'", ViewPager.class);
    target.titleMsg = Utils.findRequiredViewAsType(source, R.id.title_msg, "field 'titleMsg'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PointInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target reference first is what lets the null check above catch a repeated
    // unbind.
    this.target = null;

    target.tabMag = null;
    target.vpMag = null;
    target.titleMsg = null;
  }
}
