/*
 * Binds sixteen views of an OrderConfirmActivity to its fields and attaches listeners to four of
 * them, rl_address, image_1, image_2 and buy_now, each forwarding to onClick with the tapped view.
 * The clickable views are also held in this object so unbind can remove their listeners after
 * nulling the fields. Lookups follow the listed order, and the first missing or mistyped view
 * throws, leaving the fields set before it in place. Construction must follow setContentView, and
 * unbind runs only once.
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

public class OrderConfirmActivity_ViewBinding implements Unbinder {
  private OrderConfirmActivity target;

  private View rlAddressView;

  /**
   * image1View and image2View are the same objects as target.image1 and target.image2; separate
   * references let unbind detach listeners after those fields are null.
   */
  private View image1View;

  private View image2View;

  private View buyNowView;

  @UiThread
  public OrderConfirmActivity_ViewBinding(OrderConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderConfirmActivity_ViewBinding(final OrderConfirmActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.rlName2 = Utils.findRequiredViewAsType(source, R.id.rl_name2, "field 'rlName2'", RelativeLayout.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'onClick'");
    target.rlAddress = Utils.castView(view, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    rlAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rexiaoImage02 = Utils.findRequiredViewAsType(source, R.id.rexiao_image02, "field 'rexiaoImage02'", ImageView.class);
    target.rexiaoTitle02 = Utils.findRequiredViewAsType(source, R.id.rexiao_title02, "field 'rexiaoTitle02'", TextView.class);
    target.rexiaoPrice02 = Utils.findRequiredViewAsType(source, R.id.rexiao_price02, "field 'rexiaoPrice02'", TextView.class);
    target.tvTv1 = Utils.findRequiredViewAsType(source, R.id.tv_tv1, "field 'tvTv1'", TextView.class);
    // The plain lookup is then cast to ImageView, and a view of another class under image_1 throws
    // with this field named.
    view = Utils.findRequiredView(source, R.id.image_1, "field 'image1' and method 'onClick'");
    target.image1 = Utils.castView(view, R.id.image_1, "field 'image1'", ImageView.class);
    image1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvNum sits between the two clickable images but gets no listener; onClick receives image_1
    // or image_2 and must branch on the view's id to act on either.
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_2, "field 'image2' and method 'onClick'");
    target.image2 = Utils.castView(view, R.id.image_2, "field 'image2'", ImageView.class);
    image2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rexiaoTitleNum = Utils.findRequiredViewAsType(source, R.id.rexiao_title_num, "field 'rexiaoTitleNum'", RelativeLayout.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.tvPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_price_2, "field 'tvPrice2'", TextView.class);
    // buy_now uses the same onClick as the other three, so that one method handles four ids; a tap
    // on buy_now passes the Button itself.
    view = Utils.findRequiredView(source, R.id.buy_now, "field 'buyNow' and method 'onClick'");
    target.buyNow = Utils.castView(view, R.id.buy_now, "field 'buyNow'", Button.class);
    buyNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rexiao02 = Utils.findRequiredViewAsType(source, R.id.rexiao02, "field 'rexiao02'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderConfirmActivity target = this.target;
    // A repeated unbind throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rlName2 = null;
    target.iv1 = null;
    target.rlAddress = null;
    target.rexiaoImage02 = null;
    target.rexiaoTitle02 = null;
    target.rexiaoPrice02 = null;
    target.tvTv1 = null;
    target.image1 = null;
    target.tvNum = null;
    target.image2 = null;
    target.rexiaoTitleNum = null;
    target.tv2 = null;
    target.tvPrice2 = null;
    target.buyNow = null;
    target.rexiao02 = null;

    // Removing the four listeners through the held views drops the anonymous listeners, which hold
    // a reference to the activity.
    rlAddressView.setOnClickListener(null);
    rlAddressView = null;
    image1View.setOnClickListener(null);
    image1View = null;
    image2View.setOnClickListener(null);
    image2View = null;
    buyNowView.setOnClickListener(null);
    buyNowView = null;
  }
}
