/*
 * Binds id web to a NewTkActivity's web field as a WebView from the com.tencent.smtt.sdk package,
 * not android.webkit as in the two similar bindings, so the layout must declare that class or the
 * lookup throws; unbind clears the field and can run only once.
 */
package com.ralbefen.ui.tab1.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbefen.R;
import com.tencent.smtt.sdk.WebView;

public class NewTkActivity_ViewBinding implements Unbinder {
  private NewTkActivity target;

  @UiThread
  public NewTkActivity_ViewBinding(NewTkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewTkActivity_ViewBinding(NewTkActivity target, View source) {
    this.target = target;

    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewTkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.web = null;
  }
}
