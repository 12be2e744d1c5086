/*
 * Binds three views of a HighBookActvtivity from a view tree to its fields, and clears those
 * fields again on unbind. The one-argument constructor uses the window's decor view as that tree.
 * Each lookup throws if the id is absent or the view has another type, so the layout must contain
 * rv_free, tv_null and title.
 */
package com.ralbefen.ui.tab1.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ralbefen.R;
import com.ralbefen.widget.TitleBar;

public class HighBookActvtivity_ViewBinding implements Unbinder {
  private HighBookActvtivity target;

  @UiThread
  public HighBookActvtivity_ViewBinding(HighBookActvtivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HighBookActvtivity_ViewBinding(HighBookActvtivity target, View source) {
    this.target = target;

    target.rvBook = Utils.findRequiredViewAsType(source, R.id.rv_free, "field 'rvBook'", XRecyclerView.class);
    target.tvNull = Utils.findRequiredViewAsType(source, R.id.tv_null, "field 'tvNull'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HighBookActvtivity target = this.target;
    // Since target is nulled right after this check, a second unbind finds null and throws, so
    // each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBook = null;
    target.tvNull = null;
    target.title = null;
  }
}
