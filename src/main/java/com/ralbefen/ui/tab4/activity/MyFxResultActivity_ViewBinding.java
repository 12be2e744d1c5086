/*
 * Binds ten views of the promotion-result layout to the matching fields of MyFxResultActivity, and
 * nulls them all again on unbind. Every lookup is required, so a layout without one of these ids
 * cannot be bound.
 */
package com.ralbefen.ui.tab4.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbefen.R;
import com.ralbefen.widget.TitleBar;

public class MyFxResultActivity_ViewBinding implements Unbinder {
  private MyFxResultActivity target;

  @UiThread
  public MyFxResultActivity_ViewBinding(MyFxResultActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFxResultActivity_ViewBinding(MyFxResultActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent from source. Layout and
    // fields must therefore stay in step whenever either one is edited.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.tvZjlx = Utils.findRequiredViewAsType(source, R.id.tv_zjlx, "field 'tvZjlx'", TextView.class);
    target.rlTvZjlx = Utils.findRequiredViewAsType(source, R.id.rl_tv_zjlx, "field 'rlTvZjlx'", RelativeLayout.class);
    target.tvMjcs = Utils.findRequiredViewAsType(source, R.id.tv_mjcs, "field 'tvMjcs'", TextView.class);
    target.rlTvMjcs = Utils.findRequiredViewAsType(source, R.id.rl_tv_mjcs, "field 'rlTvMjcs'", RelativeLayout.class);
    target.tvMnst = Utils.findRequiredViewAsType(source, R.id.tv_mnst, "field 'tvMnst'", TextView.class);
    target.rlTvMnst = Utils.findRequiredViewAsType(source, R.id.rl_tv_mnst, "field 'rlTvMnst'", RelativeLayout.class);
    target.tabTitle = Utils.findRequiredViewAsType(source, R.id.tab_title, "field 'tabTitle'", LinearLayout.class);
    target.revMyCollection = Utils.findRequiredViewAsType(source, R.id.rev_my_collection, "field 'revMyCollection'", RecyclerView.class);
    target.tvNull = Utils.findRequiredViewAsType(source, R.id.tv_null, "field 'tvNull'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFxResultActivity target = this.target;
    // A second unbind throws because the first call nulls target; the local copy is what lets the
    // view fields be cleared afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference means the binder no longer ties the activity's views to the
    // activity once unbinding is done.
    target.title = null;
    target.tvZjlx = null;
    target.rlTvZjlx = null;
    target.tvMjcs = null;
    target.rlTvMjcs = null;
    target.tvMnst = null;
    target.rlTvMnst = null;
    target.tabTitle = null;
    target.revMyCollection = null;
    target.tvNull = null;
  }
}
