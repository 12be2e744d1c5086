/*
 * Binds LiveListDetailActivity's views: thirteen go into activity fields, and two of them, the buy
 * button and the play image, also send clicks to the activity's onViewClicked. By default lookups
 * run against the decor view and throw on a missing id or wrong class, so the layout must provide
 * every listed id. unbind resets all fields and detaches both listeners, and throws if it is
 * called a second time.
 */
package com.ralbefen.ui.tab1.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.ralbefen.R;
import com.ralbefen.widget.TitleBar;

public class LiveListDetailActivity_ViewBinding implements Unbinder {
  private LiveListDetailActivity target;

  /**
   * Kept so unbind can detach listeners after the activity fields are nulled.
   */
  private View buyNowView;

  private View playView;

  @UiThread
  public LiveListDetailActivity_ViewBinding(LiveListDetailActivity target) {
    // Searches from the decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveListDetailActivity_ViewBinding(final LiveListDetailActivity target, View source) {
    this.target = target;

    View view;
    // titleBar is bound from the plain title id.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleBar'", TitleBar.class);
    target.ivDetail = Utils.findRequiredViewAsType(source, R.id.iv_detail, "field 'ivDetail'", ImageView.class);
    target.tvLiveName = Utils.findRequiredViewAsType(source, R.id.tv_live_name, "field 'tvLiveName'", TextView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.tabBook = Utils.findRequiredViewAsType(source, R.id.tab_book, "field 'tabBook'", XTabLayout.class);
    // The pager's id here is vpbook, without the underscore in the vp_book id used by the course
    // screens in this package.
    target.vpBook = Utils.findRequiredViewAsType(source, R.id.vpbook, "field 'vpBook'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.buy_now, "field 'buyNow' and method 'onViewClicked'");
    target.buyNow = Utils.castView(view, R.id.buy_now, "field 'buyNow'", Button.class);
    buyNowView = view;
    // Both clickable views forward to onViewClicked with themselves, so that method must branch on
    // the id. The debouncing wrapper ignores rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llLiveAbout is typed as RelativeLayout, so the layout element must be a RelativeLayout or
    // the type check throws.
    target.llLiveAbout = Utils.findRequiredViewAsType(source, R.id.ll_live_about, "field 'llLiveAbout'", RelativeLayout.class);
    // view1 uses findRequiredView without a cast, so any View class is accepted for view_1.
    target.view1 = Utils.findRequiredView(source, R.id.view_1, "field 'view1'");
    target.rlImg = Utils.findRequiredViewAsType(source, R.id.rl_img, "field 'rlImg'", RelativeLayout.class);
    target.tvPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'tvPrice2'", TextView.class);
    target.tvCourTime = Utils.findRequiredViewAsType(source, R.id.tv_cour_time, "field 'tvCourTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.play, "field 'play' and method 'onViewClicked'");
    target.play = Utils.castView(view, R.id.play, "field 'play'", ImageView.class);
    playView = view;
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
    LiveListDetailActivity target = this.target;
    // Guards against a repeat unbind, since target is cleared next.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ivDetail = null;
    target.tvLiveName = null;
    target.tvOrder = null;
    target.tabBook = null;
    target.vpBook = null;
    target.buyNow = null;
    target.llLiveAbout = null;
    target.view1 = null;
    target.rlImg = null;
    target.tvPrice2 = null;
    target.tvCourTime = null;
    target.play = null;

    // Listener removal goes through this object's references, because the activity's buyNow and
    // play fields are already null.
    buyNowView.setOnClickListener(null);
    buyNowView = null;
    playView.setOnClickListener(null);
    playView = null;
  }
}
