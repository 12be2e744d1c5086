/*
 * Binds AskQuestActivity's views from its layout. It stores the title bar in the activity's
 * titleAsk field and sends clicks on three text views to the activity's single onViewClicked
 * method, which tells them apart by the view it is passed. The constructor must run after the
 * activity's content view is set, because each lookup throws if its id is absent. unbind reverses
 * all of this once and throws if called again.
 */
package com.ralbefen.ui.tab1.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbefen.R;
import com.ralbefen.widget.TitleBar;

public class AskQuestActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. A null value marks the binding as already released, and that is the
   * condition unbind checks.
   */
  private AskQuestActivity target;

  /**
   * Kept only so unbind can detach this view's listener, because the activity has no field for any
   * of the three clickable views.
   */
  private View tvCourse1View;

  private View tvOtherView;

  private View tvQuestView;

  @UiThread
  public AskQuestActivity_ViewBinding(AskQuestActivity target) {
    // Searches from the window's decor view, so every view in the activity's content is reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AskQuestActivity_ViewBinding(final AskQuestActivity target, View source) {
    this.target = target;

    View view;
    target.titleAsk = Utils.findRequiredViewAsType(source, R.id.title_ask, "field 'titleAsk'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.tv_course1, "method 'onViewClicked'");
    tvCourse1View = view;
    // The debouncing wrapper drops rapid repeat taps. All three views share one handler, so
    // onViewClicked must branch on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_other, "method 'onViewClicked'");
    tvOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_quest, "method 'onViewClicked'");
    tvQuestView = view;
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
    AskQuestActivity target = this.target;
    // A second unbind call throws instead of passing silently, because target is cleared on the
    // next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleAsk = null;

    // Removing the listeners stops these views from holding the anonymous handlers, which capture
    // the activity.
    tvCourse1View.setOnClickListener(null);
    tvCourse1View = null;
    tvOtherView.setOnClickListener(null);
    tvOtherView = null;
    tvQuestView.setOnClickListener(null);
    tvQuestView = null;
  }
}
