/*
 * Fills ChartActivity's view fields from the activity layout: a list, a back icon, a title, a text
 * input, a send control and its container. They are cleared again in unbind. Binding is one-way
 * field assignment with no listeners, so click and text handling live in the activity.
 */
package com.ralbefen.ui.tab1.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbefen.R;

public class ChartActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and a null value here makes any further unbind throw.
   */
  private ChartActivity target;

  @UiThread
  public ChartActivity_ViewBinding(ChartActivity target) {
    // Uses the decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChartActivity_ViewBinding(ChartActivity target, View source) {
    this.target = target;

    // Field and id names differ here: rvDiss is filled from rv_char, so renaming either side must
    // keep this pairing.
    target.rvDiss = Utils.findRequiredViewAsType(source, R.id.rv_char, "field 'rvDiss'", RecyclerView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // btnSend is typed as TextView and comes from tv_send. If the layout element were changed to
    // something that is not a TextView, this lookup would throw.
    target.btnSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'btnSend'", TextView.class);
    target.rlSend = Utils.findRequiredViewAsType(source, R.id.rl_send, "field 'rlSend'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChartActivity target = this.target;
    // Guards against a second unbind, since target is nulled right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDiss = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.etContent = null;
    target.btnSend = null;
    target.rlSend = null;
  }
}
