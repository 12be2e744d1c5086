/*
 * Finds three views of MainActivity's layout and stores them in its fields, then nulls them again
 * in unbind. One binding serves one activity instance and can be unbound only once.
 */
package com.ralbefen.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbefen.R;
import com.ralbefen.widget.TabBar;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Searches from the window's decor view, so setContentView must already have run; otherwise a
    // required lookup finds nothing and throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mBottom = Utils.findRequiredViewAsType(source, R.id.m_bottom, "field 'mBottom'", TabBar.class);
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.m_frameLayout, "field 'mFrameLayout'", FrameLayout.class);
    target.imgWeek = Utils.findRequiredViewAsType(source, R.id.img_week, "field 'imgWeek'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // The first unbind nulls target, so a second call fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBottom = null;
    target.mFrameLayout = null;
    target.imgWeek = null;
  }
}
