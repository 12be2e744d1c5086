/*
 * Finds the fragment's back, into and ask views plus its tab strip and pager, and routes clicks on
 * the first three to onViewClicked with the clicked view. The clicked views are also kept in
 * private fields so unbind can still reach them and remove their listeners. No window-based
 * constructor exists, so the caller must pass the root view to search.
 */
package com.ralbefen.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbefen.R;

public class TabQuestFragment_ViewBinding implements Unbinder {
  private TabQuestFragment target;

  private View ivBackMissView;

  private View tvIntoView;

  private View tvAskView;

  @UiThread
  public TabQuestFragment_ViewBinding(final TabQuestFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if iv_back_miss is absent under source, and castView throws if it is
    // not an ImageView; the quoted text is only used in those error messages.
    view = Utils.findRequiredView(source, R.id.iv_back_miss, "field 'ivBackMiss' and method 'onViewClicked'");
    target.ivBackMiss = Utils.castView(view, R.id.iv_back_miss, "field 'ivBackMiss'", ImageView.class);
    ivBackMissView = view;
    // DebouncingOnClickListener drops a click that arrives before clicks are re-enabled after the
    // previous one, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_into, "field 'tvInto' and method 'onViewClicked'");
    target.tvInto = Utils.castView(view, R.id.tv_into, "field 'tvInto'", TextView.class);
    tvIntoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ask, "field 'tvAsk' and method 'onViewClicked'");
    target.tvAsk = Utils.castView(view, R.id.tv_ask, "field 'tvAsk'", TextView.class);
    tvAskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tab strip and pager are only looked up here; wiring them together is left to the
    // fragment.
    target.tabMiss = Utils.findRequiredViewAsType(source, R.id.tab_miss, "field 'tabMiss'", TabLayout.class);
    target.vpMiss = Utils.findRequiredViewAsType(source, R.id.vp_miss, "field 'vpMiss'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabQuestFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackMiss = null;
    target.tvInto = null;
    target.tvAsk = null;
    target.tabMiss = null;
    target.vpMiss = null;

    // Each listener captures target, so leaving it on the view would keep the unbound fragment
    // reachable from its old views.
    ivBackMissView.setOnClickListener(null);
    ivBackMissView = null;
    tvIntoView.setOnClickListener(null);
    tvIntoView = null;
    tvAskView.setOnClickListener(null);
    tvAskView = null;
  }
}
