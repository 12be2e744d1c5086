/*
 * Binds CartDetailActivity's cartWeb field to the cart_web view and clears it again in unbind. The
 * one-argument constructor looks the view up under the window's decor view. A missing or wrongly
 * typed view makes the lookup throw.
 */
package com.ralbefen.ui.tab4.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbefen.R;

public class CartDetailActivity_ViewBinding implements Unbinder {
  private CartDetailActivity target;

  @UiThread
  public CartDetailActivity_ViewBinding(CartDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CartDetailActivity_ViewBinding(CartDetailActivity target, View source) {
    this.target = target;

    target.cartWeb = Utils.findRequiredViewAsType(source, R.id.cart_web, "field 'cartWeb'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartDetailActivity target = this.target;
    // A second unbind call throws here, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cartWeb = null;
  }
}
