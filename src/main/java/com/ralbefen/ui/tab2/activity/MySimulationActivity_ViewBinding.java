/*
 * Binds MySimulationActivity's title text, back icon, WebView and title layout into its fields,
 * and routes back-icon clicks to onViewClicked through a debounced listener. unbind nulls those
 * four fields, removes the listener, and throws if called twice.
 */
package com.ralbefen.ui.tab2.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbefen.R;

public class MySimulationActivity_ViewBinding implements Unbinder {
  private MySimulationActivity target;

  private View ivSimulationBackView;

  @UiThread
  public MySimulationActivity_ViewBinding(MySimulationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySimulationActivity_ViewBinding(final MySimulationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view is not a TextView.
    target.tvTitile = Utils.findRequiredViewAsType(source, R.id.tv_titile, "field 'tvTitile'", TextView.class);
    // Looked up as a plain View first so the same reference serves both the field cast and the
    // listener kept for unbind; castView fails if it is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_simulation_back, "field 'ivSimulationBack' and method 'onViewClicked'");
    target.ivSimulationBack = Utils.castView(view, R.id.iv_simulation_back, "field 'ivSimulationBack'", ImageView.class);
    ivSimulationBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.informationContent = Utils.findRequiredViewAsType(source, R.id.information_content, "field 'informationContent'", WebView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the activity fields be cleared after the binding's own reference is
    // dropped.
    MySimulationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here the activity's bound fields are null, so code running after unbind must not touch
    // them.
    target.tvTitile = null;
    target.ivSimulationBack = null;
    target.informationContent = null;
    target.llTitle = null;

    // Removing the listener releases the captured activity from the back icon.
    ivSimulationBackView.setOnClickListener(null);
    ivSimulationBackView = null;
  }
}
