/*
 * Fills a FxWebViewActivity's title field with the TitleBar under R.id.title and its webview field
 * with the WebView under wv_yt_course, and unbind nulls both. Each lookup is required and throws
 * on a missing id or a type mismatch, so the layout must contain both views.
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

public class FxWebViewActivity_ViewBinding implements Unbinder {
  private FxWebViewActivity target;

  @UiThread
  public FxWebViewActivity_ViewBinding(FxWebViewActivity target) {
    // Searches from the window's decor view, which holds the views only once setContentView has
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FxWebViewActivity_ViewBinding(FxWebViewActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.wv_yt_course, "field 'webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FxWebViewActivity target = this.target;
    // Throws on a repeated call because the first call nulled this.target before it cleared the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.webview = null;
  }
}
