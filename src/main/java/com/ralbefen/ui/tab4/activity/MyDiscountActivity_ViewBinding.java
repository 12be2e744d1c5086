/*
 * Binds a MyDiscountActivity's TitleBar into collctionTitle from R.id.title, a ViewPager from
 * vp_collect and a TabLayout from collect_tab, and unbind nulls all three. This class only finds
 * the views and does not connect the pager to the tabs. Each lookup is required and throws
 * IllegalStateException on a missing id or a type mismatch.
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

public class MyDiscountActivity_ViewBinding implements Unbinder {
  private MyDiscountActivity target;

  @UiThread
  public MyDiscountActivity_ViewBinding(MyDiscountActivity target) {
    // The decor view holds these views only after setContentView, so call this afterwards.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDiscountActivity_ViewBinding(MyDiscountActivity target, View source) {
    this.target = target;

    target.collctionTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'collctionTitle'", TitleBar.class);
    target.vpCollect = Utils.findRequiredViewAsType(source, R.id.vp_collect, "field 'vpCollect'", ViewPager.class);
    target.collectTab = Utils.findRequiredViewAsType(source, R.id.collect_tab, "field 'collectTab'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDiscountActivity target = this.target;
    // The first unbind nulls this.target, so any later call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.collctionTitle = null;
    target.vpCollect = null;
    target.collectTab = null;
  }
}
