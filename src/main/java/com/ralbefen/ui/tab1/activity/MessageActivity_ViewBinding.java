/*
 * Looks up the tab strip, pager and title bar of a MessageActivity by id and stores them in its
 * fields, then clears them again on unbind. The one-argument constructor searches the window's
 * decor view, so it works only after the activity's content view is set, and any missing id or
 * view of another class makes the lookup throw.
 */
package com.ralbefen.ui.tab1.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.ralbefen.R;
import com.ralbefen.widget.TitleBar;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target, View source) {
    this.target = target;

    target.tabMag = Utils.findRequiredViewAsType(source, R.id.tab_mag, "field 'tabMag'", XTabLayout.class);
    target.vpMag = Utils.findRequiredViewAsType(source, R.id.vp_mag, "field 'vpMag'", ViewPager.class);
    target.titleMsg = Utils.findRequiredViewAsType(source, R.id.title_msg, "field 'titleMsg'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageActivity target = this.target;
    // A second unbind call throws here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabMag = null;
    target.vpMag = null;
    target.titleMsg = null;
  }
}
