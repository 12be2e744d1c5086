/*
 * Finds one required view by id inside the given root, stores it in the target's view1 field, and
 * nulls it on unbind. unbind throws if called twice.
 */
package com.ralbefen.ui.tab1.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbefen.R;

public class TeachGuideAdapter_ViewBinding implements Unbinder {
  private TeachGuideAdapter target;

  @UiThread
  public TeachGuideAdapter_ViewBinding(TeachGuideAdapter target, View source) {
    this.target = target;

    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TeachGuideAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view1 = null;
  }
}
