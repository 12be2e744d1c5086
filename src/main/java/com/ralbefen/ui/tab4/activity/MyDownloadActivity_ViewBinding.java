/*
 * Connects the three views of MyDownloadActivity to its fields and clears them again. The
 * one-argument constructor searches the activity's whole window, and the two-argument one searches
 * a given view. Each lookup fails with an exception naming the field when the view is missing or
 * is of another type.
 */
package com.ralbefen.ui.tab4.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbefen.R;
import com.ralbefen.widget.TitleBar;

public class MyDownloadActivity_ViewBinding implements Unbinder {
  private MyDownloadActivity target;

  @UiThread
  public MyDownloadActivity_ViewBinding(MyDownloadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDownloadActivity_ViewBinding(MyDownloadActivity target, View source) {
    this.target = target;

    target.titleDownLoad = Utils.findRequiredViewAsType(source, R.id.title_down_load, "field 'titleDownLoad'", TitleBar.class);
    target.tabLoad = Utils.findRequiredViewAsType(source, R.id.tab_load, "field 'tabLoad'", TabLayout.class);
    target.vpLoad = Utils.findRequiredViewAsType(source, R.id.vp_load, "field 'vpLoad'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDownloadActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleDownLoad = null;
    target.tabLoad = null;
    target.vpLoad = null;
  }
}
