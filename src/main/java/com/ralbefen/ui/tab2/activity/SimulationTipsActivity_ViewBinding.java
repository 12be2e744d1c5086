/*
 * Binds three views of SimulationTipsActivity: a back image, a title text and a button. The image
 * and the button send taps to the activity's onViewClicked through debouncing listeners. The
 * binding keeps its own references to those two views so unbind can remove the listeners after
 * clearing the activity's fields. unbind runs once; a second call throws.
 */
package com.ralbefen.ui.tab2.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbefen.R;

public class SimulationTipsActivity_ViewBinding implements Unbinder {
  private SimulationTipsActivity target;

  /**
   * Separate from target.ivSimulationBack, so unbind can still reach the view.
   * btnSimulationUserinfoView serves the same purpose.
   */
  private View ivSimulationBackView;

  private View btnSimulationUserinfoView;

  @UiThread
  public SimulationTipsActivity_ViewBinding(SimulationTipsActivity target) {
    // The search root is the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SimulationTipsActivity_ViewBinding(final SimulationTipsActivity target, View source) {
    this.target = target;

    View view;
    // Fails if the id is missing, and the message names both the field and the handler method.
    view = Utils.findRequiredView(source, R.id.iv_simulation_back, "field 'ivSimulationBack' and method 'onViewClicked'");
    target.ivSimulationBack = Utils.castView(view, R.id.iv_simulation_back, "field 'ivSimulationBack'", ImageView.class);
    ivSimulationBackView = view;
    // Debouncing drops a quick second tap, so onViewClicked runs once per double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitile = Utils.findRequiredViewAsType(source, R.id.tv_titile, "field 'tvTitile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_simulation_userinfo, "field 'btnSimulationUserinfo' and method 'onViewClicked'");
    target.btnSimulationUserinfo = Utils.castView(view, R.id.btn_simulation_userinfo, "field 'btnSimulationUserinfo'", Button.class);
    btnSimulationUserinfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Same handler as the back image. The tapped view is passed so the activity can tell them
        // apart.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SimulationTipsActivity target = this.target;
    // target acts as the bound flag, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSimulationBack = null;
    target.tvTitile = null;
    target.btnSimulationUserinfo = null;

    // Removes listeners through the kept references, because the activity's fields were nulled
    // above.
    ivSimulationBackView.setOnClickListener(null);
    ivSimulationBackView = null;
    btnSimulationUserinfoView.setOnClickListener(null);
    btnSimulationUserinfoView = null;
  }
}
