/*
 * Looks up the title bar and WebView of PointWebViewActivity by id and stores them in its fields,
 * throwing if either is missing or of the wrong type. unbind nulls both and refuses a second call.
 * With no click handlers, the binding keeps no views of its own.
 */
package com.ralbefen.ui.tab4.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbefen.R;
import com.ralbefen.widget.TitleBar;

public class PointWebViewActivity_ViewBinding implements Unbinder {
  private PointWebViewActivity target;

  @UiThread
  public PointWebViewActivity_ViewBinding(PointWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PointWebViewActivity_ViewBinding(PointWebViewActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.wv_yt_course, "field 'webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PointWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.webview = null;
  }
}
