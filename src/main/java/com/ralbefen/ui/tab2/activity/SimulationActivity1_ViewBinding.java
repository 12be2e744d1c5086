/*
 * Connects SimulationActivity1's four view fields to the views with matching ids: the one-argument
 * constructor searches the window's decor view, and each lookup fails if a view is missing or of
 * the wrong type. unbind clears those fields and the stored target.
 */
package com.ralbefen.ui.tab2.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbefen.R;

public class SimulationActivity1_ViewBinding implements Unbinder {
  private SimulationActivity1 target;

  @UiThread
  public SimulationActivity1_ViewBinding(SimulationActivity1 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SimulationActivity1_ViewBinding(SimulationActivity1 target, View source) {
    this.target = target;

    target.informationContent = Utils.findRequiredViewAsType(source, R.id.information_content, "field 'informationContent'", WebView.class);
    target.ivSimulationBack = Utils.findRequiredViewAsType(source, R.id.iv_simulation_back, "field 'ivSimulationBack'", ImageView.class);
    target.tvTitile = Utils.findRequiredViewAsType(source, R.id.tv_titile, "field 'tvTitile'", TextView.class);
    target.tvRightTitile = Utils.findRequiredViewAsType(source, R.id.tv_right_titile, "field 'tvRightTitile'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SimulationActivity1 target = this.target;
    // A second call to unbind throws, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.informationContent = null;
    target.ivSimulationBack = null;
    target.tvTitile = null;
    target.tvRightTitile = null;
  }
}
