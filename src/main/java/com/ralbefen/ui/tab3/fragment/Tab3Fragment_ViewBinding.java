/*
 * Binds four fragment fields (an empty-state text view, a recycler list, a title and a buy_now
 * text view) to views under the given root, and sets them back to null on unbind.
 */
package com.ralbefen.ui.tab3.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ralbefen.R;

public class Tab3Fragment_ViewBinding implements Unbinder {
  private Tab3Fragment target;

  @UiThread
  public Tab3Fragment_ViewBinding(Tab3Fragment target, View source) {
    // Lookups run in field order and the first missing or mistyped id throws. The layout must
    // therefore contain all four ids with the listed types, e.g. rev_my_collection must be an
    // XRecyclerView.
    this.target = target;

    target.tvNull = Utils.findRequiredViewAsType(source, R.id.tv_null, "field 'tvNull'", TextView.class);
    target.revMyCollection = Utils.findRequiredViewAsType(source, R.id.rev_my_collection, "field 'revMyCollection'", XRecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.buy_now = Utils.findRequiredViewAsType(source, R.id.buy_now, "field 'buy_now'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Tab3Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNull = null;
    target.revMyCollection = null;
    target.title = null;
    target.buy_now = null;
  }
}
