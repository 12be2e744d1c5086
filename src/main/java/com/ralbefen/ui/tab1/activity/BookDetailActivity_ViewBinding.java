/*
 * Looks up six views of BookDetailActivity (title bar, detail image, tab layout, view pager and
 * two buttons), assigns them to the activity's fields, and nulls those fields in unbind. No click
 * handlers are attached here, so any button behaviour must be set up by the activity itself. The
 * constructor has to run after the layout is inflated, because a missing id or a view of the wrong
 * class throws at bind time.
 */
package com.ralbefen.ui.tab1.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.ralbefen.R;
import com.ralbefen.widget.TitleBar;

public class BookDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which uses it as a one-shot guard.
   */
  private BookDetailActivity target;

  @UiThread
  public BookDetailActivity_ViewBinding(BookDetailActivity target) {
    // The decor view is the search root, so this form works only once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookDetailActivity_ViewBinding(BookDetailActivity target, View source) {
    this.target = target;

    // Each lookup finds the view and also checks its class against the type given, throwing on a
    // mismatch.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.ivDetail = Utils.findRequiredViewAsType(source, R.id.iv_detail, "field 'ivDetail'", ImageView.class);
    target.tabBook = Utils.findRequiredViewAsType(source, R.id.tab_book, "field 'tabBook'", XTabLayout.class);
    target.vpBook = Utils.findRequiredViewAsType(source, R.id.vp_book, "field 'vpBook'", ViewPager.class);
    target.addCart = Utils.findRequiredViewAsType(source, R.id.add_cart, "field 'addCart'", Button.class);
    target.buyNow = Utils.findRequiredViewAsType(source, R.id.buy_now, "field 'buyNow'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookDetailActivity target = this.target;
    // Throws on a repeat call, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.ivDetail = null;
    target.tabBook = null;
    target.vpBook = null;
    target.addCart = null;
    target.buyNow = null;
  }
}
