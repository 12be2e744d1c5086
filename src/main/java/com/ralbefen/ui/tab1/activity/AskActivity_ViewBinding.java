/*
 * Finds eleven views of AskActivity's layout, including two recycler views, two inputs and one
 * untyped View. Only tvMore gets a click listener, which forwards to onViewClicked, so it is the
 * only view kept here for unbind to detach.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbefen.R;

public class AskActivity_ViewBinding implements Unbinder {
  private AskActivity target;

  private View tvMoreView;

  @UiThread
  public AskActivity_ViewBinding(AskActivity target) {
    // Searches from the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AskActivity_ViewBinding(final AskActivity target, View source) {
    this.target = target;

    View view;
    // rvAsk and rvLl below are only found here; no adapter or layout manager is set by this
    // binding.
    target.rvAsk = Utils.findRequiredViewAsType(source, R.id.rv_ask, "field 'rvAsk'", RecyclerView.class);
    // ivBack1 gets no click listener from this binding and is only stored and later nulled.
    target.ivBack1 = Utils.findRequiredViewAsType(source, R.id.iv_back1, "field 'ivBack1'", ImageView.class);
    target.ask = Utils.findRequiredViewAsType(source, R.id.ask, "field 'ask'", TextView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etText = Utils.findRequiredViewAsType(source, R.id.et_text, "field 'etText'", EditText.class);
    target.tvMiss = Utils.findRequiredViewAsType(source, R.id.tv_miss, "field 'tvMiss'", TextView.class);
    target.resemble = Utils.findRequiredViewAsType(source, R.id.resemble, "field 'resemble'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    tvMoreView = view;
    // The debouncing listener drops a click that arrives before clicks are re-enabled after the
    // last one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvLl = Utils.findRequiredViewAsType(source, R.id.rv_ll, "field 'rvLl'", RecyclerView.class);
    target.rlMoreQuestion = Utils.findRequiredViewAsType(source, R.id.rl_more_question, "field 'rlMoreQuestion'", RelativeLayout.class);
    // view1 uses findRequiredView with no cast, so any view type at view_1 is accepted, and the
    // field is a plain View.
    target.view1 = Utils.findRequiredView(source, R.id.view_1, "field 'view1'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AskActivity target = this.target;
    // A repeated unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAsk = null;
    target.ivBack1 = null;
    target.ask = null;
    target.etTitle = null;
    target.etText = null;
    target.tvMiss = null;
    target.resemble = null;
    target.tvMore = null;
    target.rvLl = null;
    target.rlMoreQuestion = null;
    target.view1 = null;

    // The tvMore listener captures target, so removing it stops the old view from holding the
    // activity.
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
  }
}
