/*
 * Binds a MessageCenterActivity's red-dot image and three clickable rows, routing every row click
 * to the activity's single onViewClicked, which receives the clicked view and must tell the rows
 * apart by it. Each row's View is also kept in a field of this binding so unbind can detach its
 * listener after the activity's fields are cleared. Construction must follow setContentView, and
 * unbind may be called only once.
 */
package com.ralbefen.ui.tab1.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbefen.R;

public class MessageCenterActivity_ViewBinding implements Unbinder {
  private MessageCenterActivity target;

  /**
   * Held only so unbind can remove the listener set on this row, since the activity's row fields
   * are null by then.
   */
  private View relSysMessageView;

  private View relCourseUpdateView;

  private View relNewArtrcleView;

  @UiThread
  public MessageCenterActivity_ViewBinding(MessageCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageCenterActivity_ViewBinding(final MessageCenterActivity target, View source) {
    this.target = target;

    View view;
    target.ivRedSysMessage = Utils.findRequiredViewAsType(source, R.id.iv_red_sys_message, "field 'ivRedSysMessage'", ImageView.class);
    // One lookup serves both the field and the listener, and the description string names both so
    // a missing id reports every binding that needed it.
    view = Utils.findRequiredView(source, R.id.rel_sys_message, "field 'relSysMessage' and method 'onViewClicked'");
    target.relSysMessage = Utils.castView(view, R.id.rel_sys_message, "field 'relSysMessage'", RelativeLayout.class);
    relSysMessageView = view;
    // The debouncing listener drops a click that follows another before the main thread re-enables
    // clicks, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_course_update, "field 'relCourseUpdate' and method 'onViewClicked'");
    target.relCourseUpdate = Utils.castView(view, R.id.rel_course_update, "field 'relCourseUpdate'", RelativeLayout.class);
    relCourseUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_new_artrcle, "field 'relNewArtrcle' and method 'onViewClicked'");
    target.relNewArtrcle = Utils.castView(view, R.id.rel_new_artrcle, "field 'relNewArtrcle'", RelativeLayout.class);
    relNewArtrcleView = view;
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
    MessageCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRedSysMessage = null;
    target.relSysMessage = null;
    target.relCourseUpdate = null;
    target.relNewArtrcle = null;

    // Detaching the listeners drops the anonymous listener objects, which hold a reference to the
    // activity.
    relSysMessageView.setOnClickListener(null);
    relSysMessageView = null;
    relCourseUpdateView.setOnClickListener(null);
    relCourseUpdateView = null;
    relNewArtrcleView.setOnClickListener(null);
    relNewArtrcleView = null;
  }
}
