/*
 * Binds only the activity's title bar and clears it on unbind. The single-argument constructor
 * searches the window's decor view.
 */
package com.ralbefen.ui.tab4.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbefen.R;
import com.ralbefen.widget.TitleBar;

public class AccountMoneyActivity_ViewBinding implements Unbinder {
  private AccountMoneyActivity target;

  @UiThread
  public AccountMoneyActivity_ViewBinding(AccountMoneyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountMoneyActivity_ViewBinding(AccountMoneyActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountMoneyActivity target = this.target;
    // target is set to null before the field is cleared, so a repeated unbind hits the null check
    // and throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
