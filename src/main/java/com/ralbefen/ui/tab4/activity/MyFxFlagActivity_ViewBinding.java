/*
 * Looks up the five bound views of MyFxFlagActivity under the given root, throwing if an id is
 * missing, and nulls them again in unbind; no click listeners are set here.
 */
package com.ralbefen.ui.tab4.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbefen.R;
import com.ralbefen.widget.TitleBar;

public class MyFxFlagActivity_ViewBinding implements Unbinder {
  private MyFxFlagActivity target;

  @UiThread
  public MyFxFlagActivity_ViewBinding(MyFxFlagActivity target) {
    // With the decor view as root, this constructor finds views only after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFxFlagActivity_ViewBinding(MyFxFlagActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.revMyCollection = Utils.findRequiredViewAsType(source, R.id.rev_my_collection, "field 'revMyCollection'", RecyclerView.class);
    target.tvNull = Utils.findRequiredViewAsType(source, R.id.tv_null, "field 'tvNull'", TextView.class);
    target.tvFxResult = Utils.findRequiredViewAsType(source, R.id.tv_fx_result, "field 'tvFxResult'", TextView.class);
    target.llYear = Utils.findRequiredViewAsType(source, R.id.ll_year, "field 'llYear'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFxFlagActivity target = this.target;
    // The first unbind nulls target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.revMyCollection = null;
    target.tvNull = null;
    target.tvFxResult = null;
    target.llYear = null;
  }
}
