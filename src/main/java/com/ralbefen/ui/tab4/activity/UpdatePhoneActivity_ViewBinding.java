/*
 * Binds an UpdatePhoneActivity's title bar, its phone and code inputs, and two tappable text views
 * that both call onViewClicked. The tappable views are also kept here so unbind can remove their
 * listeners after clearing the activity's fields.
 */
package com.ralbefen.ui.tab4.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbefen.R;
import com.ralbefen.widget.TitleBar;

public class UpdatePhoneActivity_ViewBinding implements Unbinder {
  private UpdatePhoneActivity target;

  private View tvRetrieveCodeView;

  private View tvRegistView;

  @UiThread
  public UpdatePhoneActivity_ViewBinding(UpdatePhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatePhoneActivity_ViewBinding(final UpdatePhoneActivity target, View source) {
    this.target = target;

    View view;
    // Field names and ids differ here: titleRegist uses rl_top_bd, etPhone uses et_phone2 and
    // tvRegist uses tv_confirm. A layout rename must follow the id, not the field name.
    target.titleRegist = Utils.findRequiredViewAsType(source, R.id.rl_top_bd, "field 'titleRegist'", TitleBar.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone2, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvRetrieveCode' and method 'onViewClicked'");
    target.tvRetrieveCode = Utils.castView(view, R.id.tv_get_code, "field 'tvRetrieveCode'", TextView.class);
    tvRetrieveCodeView = view;
    // Taps on tv_get_code and tv_confirm share onViewClicked, which must branch on the view id.
    // Debouncing keeps a rapid double tap from reaching it twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvRegist' and method 'onViewClicked'");
    target.tvRegist = Utils.castView(view, R.id.tv_confirm, "field 'tvRegist'", TextView.class);
    tvRegistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdatePhoneActivity target = this.target;
    // Throws on a second unbind, before any field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleRegist = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvRetrieveCode = null;
    target.tvRegist = null;

    // Listeners are removed through the kept views because the activity's fields were set to null
    // just above.
    tvRetrieveCodeView.setOnClickListener(null);
    tvRetrieveCodeView = null;
    tvRegistView.setOnClickListener(null);
    tvRegistView = null;
  }
}
