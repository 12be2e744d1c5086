/*
 * Fills only the titleBar field of a SchoolCardHomeActivity with the TitleBar under
 * R.id.title_bar, not R.id.title, and unbind nulls it again. No listeners are attached, so unbind
 * has nothing else to detach.
 */
package com.ralbefen.ui.tab4.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbefen.R;
import com.ralbefen.widget.TitleBar;

public class SchoolCardHomeActivity_ViewBinding implements Unbinder {
  private SchoolCardHomeActivity target;

  @UiThread
  public SchoolCardHomeActivity_ViewBinding(SchoolCardHomeActivity target) {
    // Searches from the window's decor view, which holds the title bar only after the content view
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolCardHomeActivity_ViewBinding(SchoolCardHomeActivity target, View source) {
    this.target = target;

    // A required lookup: a missing title_bar id, or a view there that is not a TitleBar, throws
    // IllegalStateException.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolCardHomeActivity target = this.target;
    // The first unbind nulled this.target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
  }
}
