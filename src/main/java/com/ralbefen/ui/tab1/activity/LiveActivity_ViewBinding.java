/*
 * Binds LiveActivity's web view and title bar into the activity's webview and title fields,
 * looking them up from the window's decor view by default, and nulls both on unbind.
 */
package com.ralbefen.ui.tab1.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbefen.R;
import com.ralbefen.widget.TitleBar;

public class LiveActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs; afterwards any further unbind call throws.
   */
  private LiveActivity target;

  @UiThread
  public LiveActivity_ViewBinding(LiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveActivity_ViewBinding(LiveActivity target, View source) {
    this.target = target;

    // The id is wv_yt_course while the field is webview, so a layout rename must keep this id or
    // binding throws.
    target.webview = Utils.findRequiredViewAsType(source, R.id.wv_yt_course, "field 'webview'", WebView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveActivity target = this.target;
    // Throws on a repeat call because target is nulled on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.title = null;
  }
}
