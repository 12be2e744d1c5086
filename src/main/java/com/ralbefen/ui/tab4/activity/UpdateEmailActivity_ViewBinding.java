/*
 * Fills UpdateEmailActivity's annotated view fields from required view ids under a root view. It
 * also routes the get-code and confirm buttons to onViewClicked, which switches on the clicked
 * view's id. Without a root, the activity window's decor view is used. Clicks pass through
 * DebouncingOnClickListener first. unbind nulls every field, detaches both listeners and may run
 * only once; a second call throws IllegalStateException.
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

public class UpdateEmailActivity_ViewBinding implements Unbinder {
  private UpdateEmailActivity target;

  /**
   * Keeps the tv_get_code view so unbind can detach its listener.
   */
  private View view7f0905d7;

  /**
   * Keeps the tv_confirm view so unbind can detach its listener.
   */
  private View view7f09059a;

  @UiThread
  public UpdateEmailActivity_ViewBinding(UpdateEmailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateEmailActivity_ViewBinding(final UpdateEmailActivity target, View source) {
    this.target = target;

    View view;
    target.titleRegist = Utils.findRequiredViewAsType(source, R.id.rl_top_bd, "field 'titleRegist'", TitleBar.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone2, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // tv_get_code is stored as tvRetrieveCode, the view the countdown disables and relabels.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvRetrieveCode' and method 'onViewClicked'");
    target.tvRetrieveCode = Utils.castView(view, R.id.tv_get_code, "field 'tvRetrieveCode'", TextView.class);
    view7f0905d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_confirm is stored as tvRegist, whose text initView changes in the change flow.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvRegist' and method 'onViewClicked'");
    target.tvRegist = Utils.castView(view, R.id.tv_confirm, "field 'tvRegist'", TextView.class);
    view7f09059a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCode1 = Utils.findRequiredViewAsType(source, R.id.tv_code1, "field 'tvCode1'", TextView.class);
    target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv_11, "field 'tv11'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateEmailActivity target = this.target;
    // target is nulled first, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleRegist = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvRetrieveCode = null;
    target.tvRegist = null;
    target.tvCode1 = null;
    target.tv11 = null;

    // Detaching the listeners drops their captured reference to the activity.
    view7f0905d7.setOnClickListener(null);
    view7f0905d7 = null;
    view7f09059a.setOnClickListener(null);
    view7f09059a = null;
  }
}
