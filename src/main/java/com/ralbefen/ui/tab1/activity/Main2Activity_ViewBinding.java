/*
 * Binds Main2Activity's views: twenty-five go into activity fields, and two of them, the buy
 * button and the pay-type row, send clicks to the activity's method onclick. The handler here is
 * onclick, not the onViewClicked used by the other bindings in this package. Lookups start from
 * the decor view by default, so the layout must be set first and must contain every id, or binding
 * throws. unbind releases fields and listeners exactly once.
 */
package com.ralbefen.ui.tab1.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbefen.R;
import com.ralbefen.widget.TitleBar;

public class Main2Activity_ViewBinding implements Unbinder {
  /**
   * Stays non-null until the first unbind, which checks it to reject a second release.
   */
  private Main2Activity target;

  /**
   * Kept only for detaching listeners in unbind, after the matching activity fields are nulled.
   */
  private View buyNowView;

  private View rlPayTypeView;

  @UiThread
  public Main2Activity_ViewBinding(Main2Activity target) {
    // Defaults the search root to the decor view, which exists only once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Main2Activity_ViewBinding(final Main2Activity target, View source) {
    this.target = target;

    View view;
    target.titlePay1 = Utils.findRequiredViewAsType(source, R.id.title_pay1, "field 'titlePay1'", TitleBar.class);
    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tvName1'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress1 = Utils.findRequiredViewAsType(source, R.id.tv_address_1, "field 'tvAddress1'", TextView.class);
    // rvAddress and rvItem are checked as RelativeLayout, unlike rvDiss in ChartActivity, which is
    // a RecyclerView.
    target.rvAddress = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'rvAddress'", RelativeLayout.class);
    target.rlAccount = Utils.findRequiredViewAsType(source, R.id.rl_account, "field 'rlAccount'", RelativeLayout.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.rlMoney = Utils.findRequiredViewAsType(source, R.id.rl_money, "field 'rlMoney'", RelativeLayout.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvSurplusMoney = Utils.findRequiredViewAsType(source, R.id.tv_surplus_money, "field 'tvSurplusMoney'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
    target.rvItem = Utils.findRequiredViewAsType(source, R.id.rv_item, "field 'rvItem'", RelativeLayout.class);
    target.tvFreightMoney = Utils.findRequiredViewAsType(source, R.id.tv_freight_money, "field 'tvFreightMoney'", TextView.class);
    target.rlFreightMoney = Utils.findRequiredViewAsType(source, R.id.rl_freight_money, "field 'rlFreightMoney'", RelativeLayout.class);
    target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
    target.rlOrderMoney = Utils.findRequiredViewAsType(source, R.id.rl_order_money, "field 'rlOrderMoney'", RelativeLayout.class);
    // The ids tv_Discount_money and rl_Discount_money contain a capital D. Resource ids are
    // case-sensitive, so the layout must match exactly.
    target.tvDiscountMoney = Utils.findRequiredViewAsType(source, R.id.tv_Discount_money, "field 'tvDiscountMoney'", TextView.class);
    target.rlDiscountMoney = Utils.findRequiredViewAsType(source, R.id.rl_Discount_money, "field 'rlDiscountMoney'", RelativeLayout.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.rlOrderNum = Utils.findRequiredViewAsType(source, R.id.rl_order_num, "field 'rlOrderNum'", RelativeLayout.class);
    // Clicks here route to onclick, so renaming that activity method must be reflected in both
    // listeners below.
    view = Utils.findRequiredView(source, R.id.buy_now, "field 'buyNow' and method 'onclick'");
    target.buyNow = Utils.castView(view, R.id.buy_now, "field 'buyNow'", Button.class);
    buyNowView = view;
    // Both listeners call onclick with the clicked view, so it must tell buy_now from rl_pay_type
    // by id. The debouncing wrapper drops quick repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    // rlPayType is both a field and a click target, while the tvPayType bound just before it is
    // display-only.
    view = Utils.findRequiredView(source, R.id.rl_pay_type, "field 'rlPayType' and method 'onclick'");
    target.rlPayType = Utils.castView(view, R.id.rl_pay_type, "field 'rlPayType'", RelativeLayout.class);
    rlPayTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Main2Activity target = this.target;
    // Throws if already unbound, because target is set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty-five activity fields are reset before the listeners are detached.
    target.titlePay1 = null;
    target.tvName1 = null;
    target.tvPhone = null;
    target.tvAddress1 = null;
    target.rvAddress = null;
    target.rlAccount = null;
    target.tvAccount = null;
    target.rlMoney = null;
    target.tvMoney = null;
    target.tvSurplusMoney = null;
    target.tv1 = null;
    target.tv2 = null;
    target.iv2 = null;
    target.rvItem = null;
    target.tvFreightMoney = null;
    target.rlFreightMoney = null;
    target.tvOrderMoney = null;
    target.rlOrderMoney = null;
    target.tvDiscountMoney = null;
    target.rlDiscountMoney = null;
    target.tvOrderNum = null;
    target.rlOrderNum = null;
    target.buyNow = null;
    target.tvPayType = null;
    target.rlPayType = null;

    // Detached through this object's references, since target.buyNow and target.rlPayType are
    // already null.
    buyNowView.setOnClickListener(null);
    buyNowView = null;
    rlPayTypeView.setOnClickListener(null);
    rlPayTypeView = null;
  }
}
