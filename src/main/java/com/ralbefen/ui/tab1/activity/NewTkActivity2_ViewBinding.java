/*
 * Puts the android.webkit.WebView found under id web into NewTkActivity2's web field, throwing if
 * the id is missing or the view has another class, and clears the field on unbind.
 */
package com.ralbefen.ui.tab1.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbefen.R;

public class NewTkActivity2_ViewBinding implements Unbinder {
  private NewTkActivity2 target;

  @UiThread
  public NewTkActivity2_ViewBinding(NewTkActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewTkActivity2_ViewBinding(NewTkActivity2 target, View source) {
    // Target is stored first so unbind can later clear the field and detect a repeated call.
    this.target = target;

    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewTkActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.web = null;
  }
}
