/*
 * Connects MyFxCashActivity to its layout. Each bound field is looked up by id under a root view
 * and cast to its declared type, and the account type field and pay_2 get click listeners that
 * forward to onViewClicked. unbind reverses this by clearing every field and both listeners, and
 * it can run only once.
 */
package com.ralbefen.ui.tab4.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbefen.R;
import com.ralbefen.widget.TitleBar;

public class MyFxCashActivity_ViewBinding implements Unbinder {
  private MyFxCashActivity target;

  /**
   * Kept so unbind can detach these two listeners after the activity's fields are cleared.
   */
  private View etAccountTypeView;
  private View pay2View;

  @UiThread
  public MyFxCashActivity_ViewBinding(MyFxCashActivity target) {
    // Uses the window's decor view as the lookup root, so it only finds views once setContentView
    // has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFxCashActivity_ViewBinding(final MyFxCashActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the quoted field when the id is absent, so a
    // layout mismatch surfaces at bind time instead of as a later null.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.view33 = Utils.findRequiredView(source, R.id.view_33, "field 'view33'");
    target.tvAccountType = Utils.findRequiredViewAsType(source, R.id.tv_account_type, "field 'tvAccountType'", TextView.class);
    // One lookup serves both the field and the click listener; castView then checks that the view
    // is a TextView.
    view = Utils.findRequiredView(source, R.id.et_account_type, "field 'etAccountType' and method 'onViewClicked'");
    target.etAccountType = Utils.castView(view, R.id.et_account_type, "field 'etAccountType'", TextView.class);
    etAccountTypeView = view;
    // DebouncingOnClickListener drops a second click that arrives before the main thread
    // re-enables clicks after the first, which helps keep a double tap on pay_2 from submitting
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llAccountType = Utils.findRequiredViewAsType(source, R.id.ll_account_type, "field 'llAccountType'", LinearLayout.class);
    target.view1 = Utils.findRequiredView(source, R.id.view_1, "field 'view1'");
    target.tvAccountCode = Utils.findRequiredViewAsType(source, R.id.tv_account_code, "field 'tvAccountCode'", TextView.class);
    target.etAccountCode = Utils.findRequiredViewAsType(source, R.id.et_account_code, "field 'etAccountCode'", EditText.class);
    target.llAccountCode = Utils.findRequiredViewAsType(source, R.id.ll_account_code, "field 'llAccountCode'", LinearLayout.class);
    target.view22 = Utils.findRequiredView(source, R.id.view_22, "field 'view22'");
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.view2 = Utils.findRequiredView(source, R.id.view_2, "field 'view2'");
    target.rlAcountMoney = Utils.findRequiredViewAsType(source, R.id.rl_acount_money, "field 'rlAcountMoney'", RelativeLayout.class);
    target.pay1 = Utils.findRequiredViewAsType(source, R.id.pay_1, "field 'pay1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay_2, "field 'pay2' and method 'onViewClicked'");
    target.pay2 = Utils.castView(view, R.id.pay_2, "field 'pay2'", TextView.class);
    pay2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPayAll = Utils.findRequiredViewAsType(source, R.id.tv_pay_all, "field 'tvPayAll'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFxCashActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.view33 = null;
    target.tvAccountType = null;
    target.etAccountType = null;
    target.llAccountType = null;
    target.view1 = null;
    target.tvAccountCode = null;
    target.etAccountCode = null;
    target.llAccountCode = null;
    target.view22 = null;
    target.etName = null;
    target.view2 = null;
    target.rlAcountMoney = null;
    target.pay1 = null;
    target.pay2 = null;
    target.tvPayAll = null;
    target.tvMoney = null;

    // Removing the listeners drops their reference to the activity held through target.
    etAccountTypeView.setOnClickListener(null);
    etAccountTypeView = null;
    pay2View.setOnClickListener(null);
    pay2View = null;
  }
}
