/*
 * Looks up six views by id in a given root view and stores them in a ChageCourseAdapter's
 * annotated fields, then clears them on unbind. Each lookup needs the view to exist and to match
 * the declared class; otherwise it fails with the quoted field name in the message. unbind may run
 * only once per binding.
 */
package com.ralbefen.ui.tab1.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbefen.R;

public class ChageCourseAdapter_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind. The null state marks the bindings as already cleared.
   */
  private ChageCourseAdapter target;

  @UiThread
  public ChageCourseAdapter_ViewBinding(ChageCourseAdapter target, View source) {
    this.target = target;

    target.rexiaoImage02 = Utils.findRequiredViewAsType(source, R.id.rexiao_image02, "field 'rexiaoImage02'", ImageView.class);
    target.rexiaoTitle02 = Utils.findRequiredViewAsType(source, R.id.rexiao_title02, "field 'rexiaoTitle02'", TextView.class);
    target.rexiaoPoint02 = Utils.findRequiredViewAsType(source, R.id.rexiao_point02, "field 'rexiaoPoint02'", TextView.class);
    target.rexiaoPrice02 = Utils.findRequiredViewAsType(source, R.id.rexiao_price02, "field 'rexiaoPrice02'", TextView.class);
    target.tvGoSign = Utils.findRequiredViewAsType(source, R.id.tv_go_sign, "field 'tvGoSign'", Button.class);
    target.rexiao02 = Utils.findRequiredViewAsType(source, R.id.rexiao02, "field 'rexiao02'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChageCourseAdapter target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding no longer refers to the adapter.
    this.target = null;

    target.rexiaoImage02 = null;
    target.rexiaoTitle02 = null;
    target.rexiaoPoint02 = null;
    target.rexiaoPrice02 = null;
    target.tvGoSign = null;
    target.rexiao02 = null;
  }
}
