/*
 * Finds fourteen views of AliPayActivity's layout and sends clicks on three row containers
 * (malieMoney, rlName and rlAddress) to the activity's onClick with the clicked view. Those three
 * are also kept here so unbind can remove their listeners after nulling all fourteen fields. A
 * required id that is missing, or a view of the wrong type, throws during construction.
 */
package com.ralbefen.ui.tab1.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbefen.R;
import com.ralbefen.widget.TitleBar;

public class AliPayActivity_ViewBinding implements Unbinder {
  private AliPayActivity target;

  private View malieMoneyView;

  private View rlNameView;

  private View rlAddressView;

  @UiThread
  public AliPayActivity_ViewBinding(AliPayActivity target) {
    // Searches from the window's decor view, so setContentView must already have been called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AliPayActivity_ViewBinding(final AliPayActivity target, View source) {
    this.target = target;

    View view;
    // The text views from account to pay are looked up only; none of them gets a listener here.
    target.titlePay1 = Utils.findRequiredViewAsType(source, R.id.title_pay1, "field 'titlePay1'", TitleBar.class);
    target.account = Utils.findRequiredViewAsType(source, R.id.account, "field 'account'", TextView.class);
    target.orderNo = Utils.findRequiredViewAsType(source, R.id.order_no, "field 'orderNo'", TextView.class);
    target.productDesc = Utils.findRequiredViewAsType(source, R.id.product_desc, "field 'productDesc'", TextView.class);
    target.productPrice = Utils.findRequiredViewAsType(source, R.id.product_price, "field 'productPrice'", TextView.class);
    // pay is bound as a plain TextView with no click listener, so a tap on it reaches nothing
    // through this binding.
    target.pay = Utils.findRequiredViewAsType(source, R.id.pay, "field 'pay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.malie_money, "field 'malieMoney' and method 'onClick'");
    // The listener sits on the RelativeLayout row, so a tap anywhere in the row reaches onClick
    // unless a clickable child takes it first.
    target.malieMoney = Utils.castView(view, R.id.malie_money, "field 'malieMoney'", RelativeLayout.class);
    malieMoneyView = view;
    // Clicks that arrive before the debounce re-enables input after an earlier click are dropped,
    // so a quick double tap opens one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // malieMoney1 is a separate TextView at malie_money_1 and gets no listener.
    target.malieMoney1 = Utils.findRequiredViewAsType(source, R.id.malie_money_1, "field 'malieMoney1'", TextView.class);
    // Despite its ll prefix, llAccount is typed RelativeLayout, so a LinearLayout at ll_account
    // would make castView throw.
    target.llAccount = Utils.findRequiredViewAsType(source, R.id.ll_account, "field 'llAccount'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_name, "field 'rlName' and method 'onClick'");
    target.rlName = Utils.castView(view, R.id.rl_name, "field 'rlName'", RelativeLayout.class);
    rlNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rlAddress, like rlName, is a clickable RelativeLayout row that shares the one onClick.
    view = Utils.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'onClick'");
    target.rlAddress = Utils.castView(view, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    rlAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvName, tvAddress and tvExchage are display-only and are only nulled on unbind.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvExchage = Utils.findRequiredViewAsType(source, R.id.tv_exchage, "field 'tvExchage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AliPayActivity target = this.target;
    // The first unbind nulls target, so a second one throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlePay1 = null;
    target.account = null;
    target.orderNo = null;
    target.productDesc = null;
    target.productPrice = null;
    target.pay = null;
    target.malieMoney = null;
    target.malieMoney1 = null;
    target.llAccount = null;
    target.rlName = null;
    target.rlAddress = null;
    target.tvName = null;
    target.tvAddress = null;
    target.tvExchage = null;

    // Each listener captures target. Detaching the three listeners, and not only nulling fields,
    // stops the old rows from holding the activity.
    malieMoneyView.setOnClickListener(null);
    malieMoneyView = null;
    rlNameView.setOnClickListener(null);
    rlNameView = null;
    rlAddressView.setOnClickListener(null);
    rlAddressView = null;
  }
}
