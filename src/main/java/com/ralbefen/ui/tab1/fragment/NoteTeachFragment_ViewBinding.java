/*
 * Binds NoteTeachFragment's five annotated view fields. The constructor looks each view up by id
 * in the source view and assigns it to the target, and Butter Knife's findRequiredViewAsType
 * throws if a view is missing or has the wrong type. unbind clears those fields and drops the
 * target.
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

public class NoteTeachFragment_ViewBinding implements Unbinder {
  private NoteTeachFragment target;

  @UiThread
  public NoteTeachFragment_ViewBinding(NoteTeachFragment target, View source) {
    this.target = target;

    target.rvCourse = Utils.findRequiredViewAsType(source, R.id.rv_courses, "field 'rvCourse'", RecyclerView.class);
    target.tvNull = Utils.findRequiredViewAsType(source, R.id.tv_null, "field 'tvNull'", TextView.class);
    target.buyNow = Utils.findRequiredViewAsType(source, R.id.buy_now, "field 'buyNow'", TextView.class);
    target.buyOrder = Utils.findRequiredViewAsType(source, R.id.buy_order, "field 'buyOrder'", TextView.class);
    target.btnCart = Utils.findRequiredViewAsType(source, R.id.btn_cart, "field 'btnCart'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteTeachFragment target = this.target;
    // A second unbind finds target already null and fails fast instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later unbind call hits the check above.
    this.target = null;

    target.rvCourse = null;
    target.tvNull = null;
    target.buyNow = null;
    target.buyOrder = null;
    target.btnCart = null;
  }
}
