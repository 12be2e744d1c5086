/*
 * Binds ForgetActivity's annotated fields to views found by id under a source view, and routes
 * clicks on the code and submit views to its onClick. The one-argument constructor searches the
 * activity's whole window. unbind clears every field and both click listeners, and it may be
 * called only once.
 */
package com.ralbefen.ui.login.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbefen.R;
import com.ralbefen.widget.CustomButton;
import com.ralbefen.widget.TitleBar;

public class ForgetActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * cleared.
   */
  private ForgetActivity target;

  /**
   * Kept so unbind can detach the click listener from the code button.
   */
  private View view2131297930;

  /**
   * Kept so unbind can detach the click listener from the submit button.
   */
  private View view2131297923;

  @UiThread
  public ForgetActivity_ViewBinding(ForgetActivity target) {
    // Using the window's decor view makes every id in the activity's layout reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetActivity_ViewBinding(final ForgetActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, with the quoted field text in the message, if the id is absent
    // or the view has a different type.
    target.titleRegist = Utils.findRequiredViewAsType(source, R.id.title_regist, "field 'titleRegist'", TitleBar.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etRePass = Utils.findRequiredViewAsType(source, R.id.et_re_pass, "field 'etRePass'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_re_code, "field 'etCode'", EditText.class);
    // Looked up and cast in two steps because the same view is also stored and given a click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_retrieve_code, "field 'tvRetrieveCode' and method 'onClick'");
    target.tvRetrieveCode = Utils.castView(view, R.id.tv_retrieve_code, "field 'tvRetrieveCode'", TextView.class);
    view2131297930 = view;
    // The debouncing listener drops rapid repeated taps, so one burst of taps calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAbout = Utils.findRequiredViewAsType(source, R.id.tv_about, "field 'tvAbout'", TextView.class);
    target.lerAbout = Utils.findRequiredViewAsType(source, R.id.ler_about, "field 'lerAbout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_regist, "field 'tvRegist' and method 'onClick'");
    target.tvRegist = Utils.castView(view, R.id.tv_regist, "field 'tvRegist'", TextView.class);
    view2131297923 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tvName2'", TextView.class);
    target.ivChose = Utils.findRequiredViewAsType(source, R.id.iv_chose, "field 'ivChose'", ImageView.class);
    target.psdBtn1 = Utils.findRequiredViewAsType(source, R.id.psd_btn1, "field 'psdBtn1'", CustomButton.class);
    target.psdBtn2 = Utils.findRequiredViewAsType(source, R.id.psd_btn2, "field 'psdBtn2'", CustomButton.class);
    target.psdBtn3 = Utils.findRequiredViewAsType(source, R.id.psd_btn3, "field 'psdBtn3'", CustomButton.class);
    target.tvPsdr = Utils.findRequiredViewAsType(source, R.id.tv_psd_r, "field 'tvPsdr'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetActivity target = this.target;
    // A second call to unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleRegist = null;
    target.etPhone = null;
    target.etPassword = null;
    target.etRePass = null;
    target.etCode = null;
    target.tvRetrieveCode = null;
    target.tvAbout = null;
    target.lerAbout = null;
    target.tvRegist = null;
    target.tvName2 = null;
    target.ivChose = null;
    target.psdBtn1 = null;
    target.psdBtn2 = null;
    target.psdBtn3 = null;
    target.tvPsdr = null;

    // Removing the listeners drops their references to the activity along with the stored views.
    view2131297930.setOnClickListener(null);
    view2131297930 = null;
    view2131297923.setOnClickListener(null);
    view2131297923 = null;
  }
}
