/*
 * Connects the activity's two view fields to views in its layout and clears them again on unbind.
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

public class AliYunLivesActivvity_ViewBinding implements Unbinder {
  private AliYunLivesActivvity target;

  @UiThread
  public AliYunLivesActivvity_ViewBinding(AliYunLivesActivvity target) {
    // With no view given, lookups run against the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AliYunLivesActivvity_ViewBinding(AliYunLivesActivvity target, View source) {
    this.target = target;

    target.tabChart = Utils.findRequiredViewAsType(source, R.id.tab_chart, "field 'tabChart'", XTabLayout.class);
    target.vpChart = Utils.findRequiredViewAsType(source, R.id.vp_chart, "field 'vpChart'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AliYunLivesActivvity target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabChart = null;
    target.vpChart = null;
  }
}
