/*
 * Binds a MessagesActivity's four clickable rows, three indicator images, a red-dot image and the
 * title bar, sending clicks on all four rows to the one onViewClicked method with the clicked view
 * as argument. Lookups run in the listed order, mixing rows and images, and any missing id or
 * wrong view class throws during construction. Row views are also held here so unbind can remove
 * their listeners after nulling the activity's fields; unbind works only once.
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
import com.ralbefen.widget.TitleBar;

public class MessagesActivity_ViewBinding implements Unbinder {
  private MessagesActivity target;

  /**
   * The four row fields mirror the four listeners: adding a clickable row means adding a field
   * here, a listener in the constructor and a removal in unbind.
   */
  private View relSysMessageView;

  private View relCourseUpdateView;

  private View relNewArtrcleView;

  private View relSysReminderView;

  @UiThread
  public MessagesActivity_ViewBinding(MessagesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessagesActivity_ViewBinding(final MessagesActivity target, View source) {
    this.target = target;

    View view;
    // If R.id.rel_sys_message is absent, this string appears in the thrown message to name the
    // field and method that needed it.
    view = Utils.findRequiredView(source, R.id.rel_sys_message, "field 'relSysMessage' and method 'onViewClicked'");
    target.relSysMessage = Utils.castView(view, R.id.rel_sys_message, "field 'relSysMessage'", RelativeLayout.class);
    relSysMessageView = view;
    // Every listener forwards to the same method, so onViewClicked must switch on the view or its
    // id; for instance a tap on rel_sys_reminder arrives as that RelativeLayout.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain lookups attach no listener; these images only become fields.
    target.ivRedSysMessage = Utils.findRequiredViewAsType(source, R.id.iv_red_sys_message, "field 'ivRedSysMessage'", ImageView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rel_course_update, "field 'relCourseUpdate' and method 'onViewClicked'");
    target.relCourseUpdate = Utils.castView(view, R.id.rel_course_update, "field 'relCourseUpdate'", RelativeLayout.class);
    relCourseUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rel_new_artrcle, "field 'relNewArtrcle' and method 'onViewClicked'");
    target.relNewArtrcle = Utils.castView(view, R.id.rel_new_artrcle, "field 'relNewArtrcle'", RelativeLayout.class);
    relNewArtrcleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'iv3'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.rel_sys_reminder, "field 'relSysReminder' and method 'onViewClicked'");
    target.relSysReminder = Utils.castView(view, R.id.rel_sys_reminder, "field 'relSysReminder'", RelativeLayout.class);
    relSysReminderView = view;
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
    MessagesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind fail at the check above rather
    // than null the fields twice.
    this.target = null;

    target.relSysMessage = null;
    target.ivRedSysMessage = null;
    target.iv1 = null;
    target.relCourseUpdate = null;
    target.iv2 = null;
    target.relNewArtrcle = null;
    target.iv3 = null;
    target.title = null;
    target.relSysReminder = null;

    // Listeners are removed through the views kept in this object, since the activity's row fields
    // are already null at this point.
    relSysMessageView.setOnClickListener(null);
    relSysMessageView = null;
    relCourseUpdateView.setOnClickListener(null);
    relCourseUpdateView = null;
    relNewArtrcleView.setOnClickListener(null);
    relNewArtrcleView = null;
    relSysReminderView.setOnClickListener(null);
    relSysReminderView = null;
  }
}
