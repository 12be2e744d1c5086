/*
 * Assigns HighBookFragment's three view fields from its inflated layout, with rvBook taken from
 * the rv_free id, and unbind clears them.
 */
package com.ralbefen.ui.tab1.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ralbefen.R;

public class HighBookFragment_ViewBinding implements Unbinder {
  private HighBookFragment target;

  /**
   * Looks up each view by id in source and casts it to the field's type. A missing or mistyped
   * view fails here, with the field name in the message.
   */
  @UiThread
  public HighBookFragment_ViewBinding(HighBookFragment target, View source) {
    this.target = target;

    target.rvBook = Utils.findRequiredViewAsType(source, R.id.rv_free, "field 'rvBook'", XRecyclerView.class);
    target.tvNull = Utils.findRequiredViewAsType(source, R.id.tv_null, "field 'tvNull'", TextView.class);
    target.BtnCart = Utils.findRequiredViewAsType(source, R.id.btn_cart, "field 'BtnCart'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HighBookFragment target = this.target;
    // A second unbind throws, because target is already null. The fields are then nulled so the
    // fragment keeps no views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBook = null;
    target.tvNull = null;
    target.BtnCart = null;
  }
}
