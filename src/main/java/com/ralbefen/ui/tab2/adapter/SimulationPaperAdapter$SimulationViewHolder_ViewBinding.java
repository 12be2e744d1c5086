/*
 * Fills the one text field of a SimulationPaperAdapter holder from the item view, and empties it
 * again on unbind.
 */
package com.ralbefen.ui.tab2.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbefen.R;

public class SimulationPaperAdapter$SimulationViewHolder_ViewBinding implements Unbinder {
  private SimulationPaperAdapter.SimulationViewHolder target;

  @UiThread
  public SimulationPaperAdapter$SimulationViewHolder_ViewBinding(
      SimulationPaperAdapter.SimulationViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a TextView, and the
    // quoted field name goes into that error.
    target.tv_simulation_itme = Utils.findRequiredViewAsType(source, R.id.tv_simulation_itme, "field 'tv_simulation_itme'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SimulationPaperAdapter.SimulationViewHolder target = this.target;
    // The target is nulled right after this check, so a second unbind throws instead of clearing
    // the field twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_simulation_itme = null;
  }
}
