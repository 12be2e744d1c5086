/*
 * Binds twenty-three views of a NewPayActivity to its fields and makes two of them, rv_address and
 * rl_pay_type, clickable, both forwarding to the activity's one onClick with the tapped view so it
 * can branch on the id. The two clickable views are also kept here so unbind can remove their
 * listeners after nulling all the activity's fields. Construction must follow setContentView, any
 * missing or mistyped view throws, and unbind can run only once.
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

public class NewPayActivity_ViewBinding implements Unbinder {
  private NewPayActivity target;

  /**
   * Kept only so unbind can detach the address row's listener; it names the same view as
   * target.rvAddress.
   */
  private View rvAddressView;

  private View rlPayTypeView;

  @UiThread
  public NewPayActivity_ViewBinding(NewPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPayActivity_ViewBinding(final NewPayActivity target, View source) {
    this.target = target;

    View view;
    target.titlePay1 = Utils.findRequiredViewAsType(source, R.id.title_pay1, "field 'titlePay1'", TitleBar.class);
    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tvName1'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress1 = Utils.findRequiredViewAsType(source, R.id.tv_address_1, "field 'tvAddress1'", TextView.class);
    target.rvItem = Utils.findRequiredViewAsType(source, R.id.rv_item, "field 'rvItem'", RelativeLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    // This lookup feeds both the field and the listener, and its description names both so a
    // missing rv_address reports each binding that depended on it.
    view = Utils.findRequiredView(source, R.id.rv_address, "field 'rvAddress' and method 'onClick'");
    target.rvAddress = Utils.castView(view, R.id.rv_address, "field 'rvAddress'", RelativeLayout.class);
    rvAddressView = view;
    // The debouncing listener ignores a tap arriving before clicks are re-enabled on the main
    // thread, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Amount, order-number and account views come in pairs of a TextView and its RelativeLayout
    // row, each looked up separately and bound without listeners.
    target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
    target.rlOrderMoney = Utils.findRequiredViewAsType(source, R.id.rl_order_money, "field 'rlOrderMoney'", RelativeLayout.class);
    target.tvMalieMoney = Utils.findRequiredViewAsType(source, R.id.tv_malie_money, "field 'tvMalieMoney'", TextView.class);
    target.rlMalieMoney = Utils.findRequiredViewAsType(source, R.id.rl_malie_money, "field 'rlMalieMoney'", RelativeLayout.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.rlMoney = Utils.findRequiredViewAsType(source, R.id.rl_money, "field 'rlMoney'", RelativeLayout.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.rlOrderNum = Utils.findRequiredViewAsType(source, R.id.rl_order_num, "field 'rlOrderNum'", RelativeLayout.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    // Like rv_address, rl_pay_type calls the same onClick, so that method receives either view and
    // must tell them apart.
    view = Utils.findRequiredView(source, R.id.rl_pay_type, "field 'rlPayType' and method 'onClick'");
    target.rlPayType = Utils.castView(view, R.id.rl_pay_type, "field 'rlPayType'", RelativeLayout.class);
    rlPayTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv_4, "field 'iv4'", ImageView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.rlAccount = Utils.findRequiredViewAsType(source, R.id.rl_account, "field 'rlAccount'", RelativeLayout.class);
    // buyNow is only looked up here; no listener is attached to it in this binding.
    target.buyNow = Utils.findRequiredViewAsType(source, R.id.buy_now, "field 'buyNow'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields so a second unbind call fails at the check above.
    this.target = null;

    target.titlePay1 = null;
    target.tvName1 = null;
    target.tvPhone = null;
    target.tvAddress1 = null;
    target.rvItem = null;
    target.tv1 = null;
    target.tv2 = null;
    target.rvAddress = null;
    target.tvOrderMoney = null;
    target.rlOrderMoney = null;
    target.tvMalieMoney = null;
    target.rlMalieMoney = null;
    target.tvMoney = null;
    target.rlMoney = null;
    target.tvOrderNum = null;
    target.rlOrderNum = null;
    target.iv2 = null;
    target.tvPayType = null;
    target.rlPayType = null;
    target.iv4 = null;
    target.tvAccount = null;
    target.rlAccount = null;
    target.buyNow = null;

    // Listeners go last, reached through the views held here since the activity's fields are
    // already null.
    rvAddressView.setOnClickListener(null);
    rvAddressView = null;
    rlPayTypeView.setOnClickListener(null);
    rlPayTypeView = null;
  }
}
