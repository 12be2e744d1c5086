/*
 * Binds SchoolCardActivity's seven view fields by id and sends clicks on the earn and cash-out
 * text views to onViewClicked; unbind clears the fields and detaches both listeners. Each lookup
 * throws when its id is missing or the view has another type. The one-argument constructor
 * searches the window's decor view, so the content view must be set first.
 */
package com.ralbefen.ui.tab4.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ralbefen.R;
import com.ralbefen.widget.TitleBar;

public class SchoolCardActivity_ViewBinding implements Unbinder {
  private SchoolCardActivity target;

  /**
   * Holds the tv_make_money view so unbind can remove its listener after target.tvMakeMoney has
   * been nulled.
   */
  private View view7f090443;

  private View view7f090423;

  @UiThread
  public SchoolCardActivity_ViewBinding(SchoolCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolCardActivity_ViewBinding(final SchoolCardActivity target, View source) {
    this.target = target;

    View view;
    target.titleSchool = Utils.findRequiredViewAsType(source, R.id.title_school, "field 'titleSchool'", TitleBar.class);
    target.tvMoneyTatol = Utils.findRequiredViewAsType(source, R.id.tv_money_tatol, "field 'tvMoneyTatol'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_make_money, "field 'tvMakeMoney' and method 'onViewClicked'");
    target.tvMakeMoney = Utils.castView(view, R.id.tv_make_money, "field 'tvMakeMoney'", TextView.class);
    view7f090443 = view;
    // The debouncing listener ignores further clicks until it re-enables on the next main-thread
    // pass, so a fast double tap opens one screen rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cash_out, "field 'tvCashOut' and method 'onViewClicked'");
    target.tvCashOut = Utils.castView(view, R.id.tv_cash_out, "field 'tvCashOut'", TextView.class);
    view7f090423 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xrvList = Utils.findRequiredViewAsType(source, R.id.xrv_list, "field 'xrvList'", XRecyclerView.class);
    target.tvCardNo = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'tvCardNo'", TextView.class);
    target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tvCardName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolCardActivity target = this.target;
    // A second unbind throws here instead of reaching the already nulled listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleSchool = null;
    target.tvMoneyTatol = null;
    target.tvMakeMoney = null;
    target.tvCashOut = null;
    target.xrvList = null;
    target.tvCardNo = null;
    target.tvCardName = null;

    // Listeners are removed through the binding's own view references because the target's fields
    // were already cleared above.
    view7f090443.setOnClickListener(null);
    view7f090443 = null;
    view7f090423.setOnClickListener(null);
    view7f090423 = null;
  }
}
