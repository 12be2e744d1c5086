/*
 * Fills UnfinishedActivity's annotated view fields by looking up each required view id under a
 * root view, and wires the two bulk buttons to the activity's onClick. The one-argument
 * constructor uses the activity window's decor view as that root. Clicks pass through
 * DebouncingOnClickListener before reaching target.onClick with the clicked view, which then
 * switches on its id. unbind clears every field and both listeners and works only once; a second
 * call throws IllegalStateException.
 */
package com.ralbefen.ui.tab4.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbefen.R;
import com.ralbefen.widget.TitleBar;

public class UnfinishedActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs; unbind uses null to detect a repeated call.
   */
  private UnfinishedActivity target;

  /**
   * Keeps the ll_start view so unbind can remove its click listener.
   */
  private View view7f0902b1;

  /**
   * Keeps the ll_all_delete view so unbind can remove its click listener.
   */
  private View view7f090279;

  @UiThread
  public UnfinishedActivity_ViewBinding(UnfinishedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnfinishedActivity_ViewBinding(final UnfinishedActivity target, View source) {
    this.target = target;

    View view;
    target.undownloadListEmpty = Utils.findRequiredViewAsType(source, R.id.undownloadList_empty, "field 'undownloadListEmpty'", ImageView.class);
    target.rvFinish = Utils.findRequiredViewAsType(source, R.id.undownloadList, "field 'rvFinish'", ListView.class);
    target.titleDownLoad = Utils.findRequiredViewAsType(source, R.id.title_down_load, "field 'titleDownLoad'", TitleBar.class);
    // Fetched as a plain View first so the same view can be cast into llStart and also given a
    // click listener. The description string names both uses for the error raised if the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.ll_start, "field 'llStart' and method 'onClick'");
    target.llStart = Utils.castView(view, R.id.ll_start, "field 'llStart'", LinearLayout.class);
    view7f0902b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The ll_all_delete view is stored in the field llPause and sends clicks to the same onClick.
    view = Utils.findRequiredView(source, R.id.ll_all_delete, "field 'llPause' and method 'onClick'");
    target.llPause = Utils.castView(view, R.id.ll_all_delete, "field 'llPause'", LinearLayout.class);
    view7f090279 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAllStartPause = Utils.findRequiredViewAsType(source, R.id.tv_all_start_pause, "field 'tvAllStartPause'", TextView.class);
    target.ivStartPauseIcon = Utils.findRequiredViewAsType(source, R.id.iv_start_pause_icon, "field 'ivStartPauseIcon'", ImageView.class);
    target.ivDeleteIcon = Utils.findRequiredViewAsType(source, R.id.iv_delete_icon, "field 'ivDeleteIcon'", ImageView.class);
    target.tabLoad = Utils.findRequiredViewAsType(source, R.id.tab_load, "field 'tabLoad'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnfinishedActivity target = this.target;
    // Clears target before the fields, so a second call fails here instead of touching null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.undownloadListEmpty = null;
    target.rvFinish = null;
    target.titleDownLoad = null;
    target.llStart = null;
    target.llPause = null;
    target.tvAllStartPause = null;
    target.ivStartPauseIcon = null;
    target.ivDeleteIcon = null;
    target.tabLoad = null;

    // The anonymous listeners capture target, so removing them stops the views from holding the
    // activity.
    view7f0902b1.setOnClickListener(null);
    view7f0902b1 = null;
    view7f090279.setOnClickListener(null);
    view7f090279 = null;
  }
}
