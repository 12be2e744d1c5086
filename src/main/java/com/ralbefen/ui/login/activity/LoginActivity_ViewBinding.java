/*
 * Finds seventeen views of LoginActivity's layout and stores them in its fields. Twelve of them
 * also get a click listener that passes the clicked view to the activity's single onClick. Each
 * clickable view is also kept in a private field here, so unbind can detach exactly the listeners
 * it set. A required id that is missing, or a view of the wrong type, throws during construction,
 * and the views after it stay unbound.
 */
package com.ralbefen.ui.login.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbefen.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. Nulling it in unbind is how a repeated unbind is detected.
   */
  private LoginActivity target;

  /**
   * This field and the other View fields below each keep a clickable view whose listener this
   * binding set. They do not depend on the activity's fields, so unbind can reach the views after
   * those fields are nulled.
   */
  private View ivBackView;

  private View ivDeleteNumView;

  private View imgHideView;

  private View loginRepasswdTvView;

  private View loginActivityBtnView;

  private View logAboutView;

  private View loginCodeView;

  private View ivQqView;

  private View ivWeixinView;

  private View flagView;

  private View ivChoseView;

  private View tvChoseView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches from the window's decor view, so setContentView must have run before this
    // constructor is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails on a missing iv_back and castView fails if it is not an ImageView;
    // the quoted text only names the field and method in those errors.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Every handler forwards the clicked view p0 to the same onClick, so that view is the only
    // sign of which of the twelve sources fired. The debouncing listener drops a second click that
    // arrives before clicks are re-enabled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // loginUser and loginPasswd below are input fields that get no listener, so only the activity
    // field is set for them.
    target.loginUser = Utils.findRequiredViewAsType(source, R.id.login_user, "field 'loginUser'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_delete_num, "field 'ivDeleteNum' and method 'onClick'");
    target.ivDeleteNum = Utils.castView(view, R.id.iv_delete_num, "field 'ivDeleteNum'", ImageView.class);
    ivDeleteNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.loginPasswd = Utils.findRequiredViewAsType(source, R.id.login_passwd, "field 'loginPasswd'", EditText.class);
    // imgHide is clickable like the delete and back icons and goes through the same onClick.
    view = Utils.findRequiredView(source, R.id.img_hide, "field 'imgHide' and method 'onClick'");
    target.imgHide = Utils.castView(view, R.id.img_hide, "field 'imgHide'", ImageView.class);
    imgHideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_repasswd_tv, "field 'loginRepasswdTv' and method 'onClick'");
    target.loginRepasswdTv = Utils.castView(view, R.id.login_repasswd_tv, "field 'loginRepasswdTv'", TextView.class);
    loginRepasswdTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // loginActivityBtn is checked as a TextView, so a Button in the layout would still pass
    // because Button extends TextView.
    view = Utils.findRequiredView(source, R.id.login_activity_btn, "field 'loginActivityBtn' and method 'onClick'");
    target.loginActivityBtn = Utils.castView(view, R.id.login_activity_btn, "field 'loginActivityBtn'", TextView.class);
    loginActivityBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.log_about, "field 'logAbout' and method 'onClick'");
    target.logAbout = Utils.castView(view, R.id.log_about, "field 'logAbout'", TextView.class);
    logAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_code, "field 'loginCode' and method 'onClick'");
    target.loginCode = Utils.castView(view, R.id.login_code, "field 'loginCode'", TextView.class);
    loginCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two icons ivQq and ivWeixin are wired the same way as every other clickable view, with
    // no separate handler.
    view = Utils.findRequiredView(source, R.id.iv_qq, "field 'ivQq' and method 'onClick'");
    target.ivQq = Utils.castView(view, R.id.iv_qq, "field 'ivQq'", ImageView.class);
    ivQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_weixin, "field 'ivWeixin' and method 'onClick'");
    target.ivWeixin = Utils.castView(view, R.id.iv_weixin, "field 'ivWeixin'", ImageView.class);
    ivWeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field flag comes from the id flag and is a clickable TextView.
    view = Utils.findRequiredView(source, R.id.flag, "field 'flag' and method 'onClick'");
    target.flag = Utils.castView(view, R.id.flag, "field 'flag'", TextView.class);
    flagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // relLogin must be a RelativeLayout or a subclass; any other container type makes castView
    // throw.
    target.relLogin = Utils.findRequiredViewAsType(source, R.id.rel_login, "field 'relLogin'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_chose, "field 'ivChose' and method 'onClick'");
    target.ivChose = Utils.castView(view, R.id.iv_chose, "field 'ivChose'", ImageView.class);
    ivChoseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chose, "field 'tvChose' and method 'onClick'");
    target.tvChose = Utils.castView(view, R.id.tv_chose, "field 'tvChose'", TextView.class);
    tvChoseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvTitle and tvPhone1 are display-only here: they get no listener, so unbind only nulls them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPhone1 = Utils.findRequiredViewAsType(source, R.id.tv_phone1, "field 'tvPhone1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // After a first unbind, target is null and a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all seventeen fields stops the activity from reaching its old views, so any later
    // use of them in the activity sees null.
    target.ivBack = null;
    target.loginUser = null;
    target.ivDeleteNum = null;
    target.loginPasswd = null;
    target.imgHide = null;
    target.loginRepasswdTv = null;
    target.loginActivityBtn = null;
    target.logAbout = null;
    target.loginCode = null;
    target.ivQq = null;
    target.ivWeixin = null;
    target.flag = null;
    target.relLogin = null;
    target.ivChose = null;
    target.tvChose = null;
    target.tvTitle = null;
    target.tvPhone1 = null;

    // The twelve listeners capture target. Removing each one, then dropping the stored view, cuts
    // the link between the old views and the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivDeleteNumView.setOnClickListener(null);
    ivDeleteNumView = null;
    imgHideView.setOnClickListener(null);
    imgHideView = null;
    loginRepasswdTvView.setOnClickListener(null);
    loginRepasswdTvView = null;
    loginActivityBtnView.setOnClickListener(null);
    loginActivityBtnView = null;
    logAboutView.setOnClickListener(null);
    logAboutView = null;
    loginCodeView.setOnClickListener(null);
    loginCodeView = null;
    ivQqView.setOnClickListener(null);
    ivQqView = null;
    ivWeixinView.setOnClickListener(null);
    ivWeixinView = null;
    flagView.setOnClickListener(null);
    flagView = null;
    ivChoseView.setOnClickListener(null);
    ivChoseView = null;
    tvChoseView.setOnClickListener(null);
    tvChoseView = null;
  }
}
