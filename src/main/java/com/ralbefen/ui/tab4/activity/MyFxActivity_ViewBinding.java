/*
 * Binds ten views of a MyFxActivity. Six of them (iv_back, tv_fx_result, tv_fx_flag, tv_cash,
 * tv_flag, tv_fx_course) send clicks to the single onViewClicked, which therefore has to tell them
 * apart by the view it receives. The other four (tv_1, tv_3, tv_5, tv_fx_money) are only assigned.
 * The constructor must run after the layout exists, and unbind nulls the fields, then detaches the
 * six listeners, and may run only once.
 */
package com.ralbefen.ui.tab4.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbefen.R;

public class MyFxActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the binding as cleared.
   */
  private MyFxActivity target;

  /**
   * Each of the six View fields holds one clickable view, kept apart from the activity's own
   * fields so that unbind can remove listeners after those fields are nulled.
   */
  private View ivBackView;

  private View tvFxResultView;

  private View tvFxFlagView;

  private View tvCashView;

  private View tvFlagView;

  private View tvFxCourseView;

  @UiThread
  public MyFxActivity_ViewBinding(MyFxActivity target) {
    // Uses the window's decor view as the root, so the activity's content view has to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFxActivity_ViewBinding(final MyFxActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if iv_back is absent, and castView throws if the view is not an
    // ImageView. The message strings name the field and method so that failure can be traced.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // A debounced click is dropped while an earlier click's re-enable post is still pending.
    // Because the flag is shared by every DebouncingOnClickListener, tapping two of these views
    // almost at once delivers only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same four steps for each clickable view: find it, cast it, keep a private reference, and
    // attach the listener. If the cast throws, no listener has been set for that view.
    view = Utils.findRequiredView(source, R.id.tv_fx_result, "field 'tvFxResult' and method 'onViewClicked'");
    target.tvFxResult = Utils.castView(view, R.id.tv_fx_result, "field 'tvFxResult'", TextView.class);
    tvFxResultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three TextViews are found by type only and get no click handling.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_fx_flag, "field 'tvFxFlag' and method 'onViewClicked'");
    target.tvFxFlag = Utils.castView(view, R.id.tv_fx_flag, "field 'tvFxFlag'", TextView.class);
    tvFxFlagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvFxMoney lies between clickable views in the lookup order but gets no listener.
    target.tvFxMoney = Utils.findRequiredViewAsType(source, R.id.tv_fx_money, "field 'tvFxMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cash, "field 'tvCash' and method 'onViewClicked'");
    target.tvCash = Utils.castView(view, R.id.tv_cash, "field 'tvCash'", TextView.class);
    tvCashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_flag, "field 'tvFlag' and method 'onViewClicked'");
    target.tvFlag = Utils.castView(view, R.id.tv_flag, "field 'tvFlag'", TextView.class);
    tvFlagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fx_course, "field 'tvFxCourse' and method 'onViewClicked'");
    target.tvFxCourse = Utils.castView(view, R.id.tv_fx_course, "field 'tvFxCourse'", TextView.class);
    tvFxCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFxActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind fail at the check above instead of touching
    // views that were already cleared.
    this.target = null;

    target.ivBack = null;
    target.tvFxResult = null;
    target.tv1 = null;
    target.tv3 = null;
    target.tv5 = null;
    target.tvFxFlag = null;
    target.tvFxMoney = null;
    target.tvCash = null;
    target.tvFlag = null;
    target.tvFxCourse = null;

    // Removing each listener means later clicks on these views no longer reach the activity's
    // onViewClicked.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvFxResultView.setOnClickListener(null);
    tvFxResultView = null;
    tvFxFlagView.setOnClickListener(null);
    tvFxFlagView = null;
    tvCashView.setOnClickListener(null);
    tvCashView = null;
    tvFlagView.setOnClickListener(null);
    tvFlagView = null;
    tvFxCourseView.setOnClickListener(null);
    tvFxCourseView = null;
  }
}
