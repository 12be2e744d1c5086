/*
 * Assigns FaceTeachFragment's three view fields from its inflated layout, and unbind clears them
 * again.
 */
package com.ralbefen.ui.tab1.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbefen.R;

public class FaceTeachFragment_ViewBinding implements Unbinder {
  private FaceTeachFragment target;

  /**
   * Looks up each view by id in source and casts it to the field's type. A missing or mistyped
   * view fails here, with the field name in the message.
   */
  @UiThread
  public FaceTeachFragment_ViewBinding(FaceTeachFragment target, View source) {
    this.target = target;

    target.rvCourse = Utils.findRequiredViewAsType(source, R.id.rv_courses, "field 'rvCourse'", RecyclerView.class);
    target.tvNull = Utils.findRequiredViewAsType(source, R.id.tv_null, "field 'tvNull'", TextView.class);
    target.BtnCart = Utils.findRequiredViewAsType(source, R.id.btn_cart, "field 'BtnCart'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaceTeachFragment target = this.target;
    // A second unbind throws, because target is already null. The fields are then nulled so the
    // fragment keeps no views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCourse = null;
    target.tvNull = null;
    target.BtnCart = null;
  }
}
