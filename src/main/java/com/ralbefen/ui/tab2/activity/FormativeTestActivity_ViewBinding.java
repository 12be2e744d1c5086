/*
 * ButterKnife binding for FormativeTestActivity: finds eight clickable views in the given root and
 * routes every click to the activity's single onClick, which must tell them apart by view id. It
 * writes no fields on the activity. It keeps the views only in its own fields so unbind can detach
 * their listeners. Utils.findRequiredView fails at bind time if any id is missing from the layout,
 * and unbind may run only once.
 */
package com.ralbefen.ui.tab2.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbefen.R;

public class FormativeTestActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to reject a second call.
   */
  private FormativeTestActivity target;

  /**
   * Kept only so unbind can remove its listener; the activity itself gets no reference to this
   * view.
   */
  private View ivBackView;

  private View tvAllView;

  private View tvDayView;

  private View tvMouView;

  private View tvAllTypeView;

  private View tvYesTypeView;

  private View tvNoTypeView;

  private View flagView;

  @UiThread
  public FormativeTestActivity_ViewBinding(FormativeTestActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FormativeTestActivity_ViewBinding(final FormativeTestActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    // DebouncingOnClickListener drops further clicks until the main thread runs its posted reset,
    // so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all, "method 'onClick'");
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_day, "method 'onClick'");
    tvDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mou, "method 'onClick'");
    tvMouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_type, "method 'onClick'");
    tvAllTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yes_type, "method 'onClick'");
    tvYesTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no_type, "method 'onClick'");
    tvNoTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flag, "method 'onClick'");
    flagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing each listener drops the anonymous listener's captured reference to the activity, so
    // a view that outlives the screen no longer holds it.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvDayView.setOnClickListener(null);
    tvDayView = null;
    tvMouView.setOnClickListener(null);
    tvMouView = null;
    tvAllTypeView.setOnClickListener(null);
    tvAllTypeView = null;
    tvYesTypeView.setOnClickListener(null);
    tvYesTypeView = null;
    tvNoTypeView.setOnClickListener(null);
    tvNoTypeView = null;
    flagView.setOnClickListener(null);
    flagView = null;
  }
}
