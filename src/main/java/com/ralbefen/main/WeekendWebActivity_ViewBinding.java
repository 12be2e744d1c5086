/*
 * Butter Knife binding for WeekendWebActivity. The constructor finds the weekend_web view and
 * assigns it to the activity's field, and unbind clears that field again.
 */
package com.ralbefen.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbefen.R;

public class WeekendWebActivity_ViewBinding implements Unbinder {
  private WeekendWebActivity target;

  @UiThread
  public WeekendWebActivity_ViewBinding(WeekendWebActivity target) {
    // With no root view given, the search starts from the window's decor view, which covers the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeekendWebActivity_ViewBinding(WeekendWebActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in the message.
    target.weekendWeb = Utils.findRequiredViewAsType(source, R.id.weekend_web, "field 'weekendWeb'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeekendWebActivity target = this.target;
    // A second unbind call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weekendWeb = null;
  }
}
