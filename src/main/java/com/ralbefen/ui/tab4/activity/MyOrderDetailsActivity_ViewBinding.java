/*
 * Connects the order-details screen's views to the matching fields of MyOrderDetailsActivity
 * through ButterKnife, and releases them again. The one-argument constructor uses the activity's
 * window decor view as the search root and hands off to the two-argument constructor. That
 * constructor looks up each view by resource id and casts it to the field's declared type. unbind
 * sets every field back to null. It works only once: the stored target doubles as the "still
 * bound" marker. The activity's layout must already be set before binding, because every lookup
 * searches the existing view tree.
 */
package com.ralbefen.ui.tab4.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbefen.R;

public class MyOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs. A null value means the bindings have already been
   * cleared.
   */
  private MyOrderDetailsActivity target;

  @UiThread
  public MyOrderDetailsActivity_ViewBinding(MyOrderDetailsActivity target) {
    // The decor view is the root of the whole window, so this form finds any view that
    // setContentView has inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderDetailsActivity_ViewBinding(MyOrderDetailsActivity target, View source) {
    // The target is stored before any lookup. If a required view is missing and the constructor
    // throws partway, the fields assigned before that point stay set.
    this.target = target;

    // Each findRequiredViewAsType call throws an IllegalStateException carrying the quoted field
    // description when the id is absent or the view has a different class. A wrong layout
    // therefore fails here instead of showing up later as a null field.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.LlFreight = Utils.findRequiredViewAsType(source, R.id.ll_freight, "field 'LlFreight'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.relOrder = Utils.findRequiredViewAsType(source, R.id.rel_order, "field 'relOrder'", RelativeLayout.class);
    target.tvOrderDetailsId = Utils.findRequiredViewAsType(source, R.id.tv_order_details_id, "field 'tvOrderDetailsId'", TextView.class);
    target.tvOrderDetailsTime = Utils.findRequiredViewAsType(source, R.id.tv_order_details_time, "field 'tvOrderDetailsTime'", TextView.class);
    target.tvOrderDetailsStyle = Utils.findRequiredViewAsType(source, R.id.tv_order_details_style, "field 'tvOrderDetailsStyle'", TextView.class);
    target.tvOrderDetailsStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_details_status, "field 'tvOrderDetailsStatus'", TextView.class);
    target.llOrderDetails = Utils.findRequiredViewAsType(source, R.id.ll_order_details, "field 'llOrderDetails'", LinearLayout.class);
    target.llOrderDetailMessage = Utils.findRequiredViewAsType(source, R.id.ll_order_detail_message, "field 'llOrderDetailMessage'", LinearLayout.class);
    target.ivOrderDetailsIcon = Utils.findRequiredViewAsType(source, R.id.iv_order_details_icon, "field 'ivOrderDetailsIcon'", ImageView.class);
    target.tvOrderDetailsUserName = Utils.findRequiredViewAsType(source, R.id.tv_order_details_user_name, "field 'tvOrderDetailsUserName'", TextView.class);
    target.tvOrderDetailsUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_order_details_user_phone, "field 'tvOrderDetailsUserPhone'", TextView.class);
    target.tvOrderDetailsUserAddress = Utils.findRequiredViewAsType(source, R.id.tv_order_details_user_address, "field 'tvOrderDetailsUserAddress'", TextView.class);
    // This field is bound as a RelativeLayout, so the activity must declare it as RelativeLayout
    // or a supertype, whatever its prefix suggests.
    target.llOrderDetailAddress = Utils.findRequiredViewAsType(source, R.id.ll_order_detail_address, "field 'llOrderDetailAddress'", RelativeLayout.class);
    target.tvOrderDetailsTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_details_total_price, "field 'tvOrderDetailsTotalPrice'", TextView.class);
    // The field name and the resource id differ here: tvOrderDetailsTotalNumberCopy is filled from
    // tv_order_details_freight_number_copy.
    target.tvOrderDetailsTotalNumberCopy = Utils.findRequiredViewAsType(source, R.id.tv_order_details_freight_number_copy, "field 'tvOrderDetailsTotalNumberCopy'", TextView.class);
    target.tvOrderDetailsFreightPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_details_freight_price, "field 'tvOrderDetailsFreightPrice'", TextView.class);
    target.tvOrderDetailsFreightNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_details_freight_number, "field 'tvOrderDetailsFreightNumber'", TextView.class);
    target.tvOrderDetailsFreightLook = Utils.findRequiredViewAsType(source, R.id.tv_order_details_freight_look, "field 'tvOrderDetailsFreightLook'", TextView.class);
    target.tvOrderDetailsDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_details_discount_price, "field 'tvOrderDetailsDiscountPrice'", TextView.class);
    target.llOrderDetailsFreightNumber = Utils.findRequiredViewAsType(source, R.id.ll_order_details_freight_number, "field 'llOrderDetailsFreightNumber'", LinearLayout.class);
    target.tvOrderDetailsPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_details_pay_price, "field 'tvOrderDetailsPayPrice'", TextView.class);
    target.tvOrderDetailsSurplusPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_details_surplus_price, "field 'tvOrderDetailsSurplusPrice'", TextView.class);
    target.llSurplus = Utils.findRequiredViewAsType(source, R.id.ll_surplus, "field 'llSurplus'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderDetailsActivity target = this.target;
    // A second unbind call lands here and throws, because the first call already nulled the
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are, so the guard above trips even on a repeated
    // call.
    this.target = null;

    // After these assignments, any activity code that touches a view field will get a
    // NullPointerException. The views are also no longer reachable through the activity.
    target.ivBack = null;
    target.LlFreight = null;
    target.tvTitle = null;
    target.relOrder = null;
    target.tvOrderDetailsId = null;
    target.tvOrderDetailsTime = null;
    target.tvOrderDetailsStyle = null;
    target.tvOrderDetailsStatus = null;
    target.llOrderDetails = null;
    target.llOrderDetailMessage = null;
    target.ivOrderDetailsIcon = null;
    target.tvOrderDetailsUserName = null;
    target.tvOrderDetailsUserPhone = null;
    target.tvOrderDetailsUserAddress = null;
    target.llOrderDetailAddress = null;
    target.tvOrderDetailsTotalPrice = null;
    target.tvOrderDetailsTotalNumberCopy = null;
    target.tvOrderDetailsFreightPrice = null;
    target.tvOrderDetailsFreightNumber = null;
    target.tvOrderDetailsFreightLook = null;
    target.tvOrderDetailsDiscountPrice = null;
    target.llOrderDetailsFreightNumber = null;
    target.tvOrderDetailsPayPrice = null;
    target.tvOrderDetailsSurplusPrice = null;
    target.llSurplus = null;
  }
}
