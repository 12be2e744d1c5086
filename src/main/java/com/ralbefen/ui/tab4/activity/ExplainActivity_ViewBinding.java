/*
 * Fills ExplainActivity's title bar and WebView fields from the layout and clears them in unbind.
 * When no source view is given, the lookup starts from the window's decor view. Each required view
 * must exist with the expected type, or the lookup throws.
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

public class ExplainActivity_ViewBinding implements Unbinder {
  private ExplainActivity target;

  @UiThread
  public ExplainActivity_ViewBinding(ExplainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExplainActivity_ViewBinding(ExplainActivity target, View source) {
    this.target = target;

    target.explainTitle = Utils.findRequiredViewAsType(source, R.id.explain_title, "field 'explainTitle'", TitleBar.class);
    target.webExplain = Utils.findRequiredViewAsType(source, R.id.web_explain, "field 'webExplain'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExplainActivity target = this.target;
    // Guards against unbinding twice: target is set to null just below, so any later call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.explainTitle = null;
    target.webExplain = null;
  }
}
