/*
 * Connects PointChageActivity's title bar, tab layout and pager fields to views found in a layout,
 * and clears them again. One constructor searches from the window's decor view, and the other
 * accepts any root view. unbind works once: it nulls the three fields and forgets the target, so a
 * second call throws IllegalStateException.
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

public class PointChageActivity_ViewBinding implements Unbinder {
  private PointChageActivity target;

  @UiThread
  public PointChageActivity_ViewBinding(PointChageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PointChageActivity_ViewBinding(PointChageActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent or the view is not
    // of the requested type.
    target.titleChage = Utils.findRequiredViewAsType(source, R.id.title_chage, "field 'titleChage'", TitleBar.class);
    target.xtabPoint = Utils.findRequiredViewAsType(source, R.id.xtab_point, "field 'xtabPoint'", XTabLayout.class);
    target.vpPoint = Utils.findRequiredViewAsType(source, R.id.vp_point, "field 'vpPoint'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PointChageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, which is what makes a repeated unbind hit the check
    // above.
    this.target = null;

    target.titleChage = null;
    target.xtabPoint = null;
    target.vpPoint = null;
  }
}
