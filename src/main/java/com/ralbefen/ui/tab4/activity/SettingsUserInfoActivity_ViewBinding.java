/*
 * Binds twenty-two view fields of a SettingsUserInfoActivity and routes taps on eleven of them to
 * the activity's one onClick method. Each clickable view is stored twice, in the activity and in a
 * private field here, so unbind can detach its listener after the activity's references are gone.
 * The root layout, the title bar, the phone row and the display text views are only bound. Binding
 * must happen after the content view is set. unbind may run only once; it nulls every activity
 * field and then removes each listener.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbefen.R;
import com.ralbefen.widget.TitleBar;

public class SettingsUserInfoActivity_ViewBinding implements Unbinder {
  private SettingsUserInfoActivity target;

  /**
   * The eleven private View fields mirror the clickable views one for one and exist only so unbind
   * can clear their listeners.
   */
  private View imageHeadView;

  private View rlRealNameView;

  private View rlNicknameView;

  private View rlMailView;

  private View rlWechatView;

  private View rlWorkView;

  private View rlDepartmentsView;

  private View tvMobileView;

  private View rlNameView;

  private View rlAddressView;

  private View tvDeletePhoneView;

  @UiThread
  public SettingsUserInfoActivity_ViewBinding(SettingsUserInfoActivity target) {
    // With the decor view as root, every id below must be found somewhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsUserInfoActivity_ViewBinding(final SettingsUserInfoActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws an IllegalStateException whose message
    // carries the quoted field description. Renaming a layout id without updating this lookup
    // therefore breaks binding.
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.image_head, "field 'imageHead' and method 'onClick'");
    target.imageHead = Utils.castView(view, R.id.image_head, "field 'imageHead'", ImageView.class);
    imageHeadView = view;
    // The debouncing listener forwards at most one tap until the main thread re-enables clicks.
    // This block repeats for every clickable view, each feeding the same onClick, which therefore
    // has to branch on view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_real_name, "field 'rlRealName' and method 'onClick'");
    target.rlRealName = Utils.castView(view, R.id.rl_real_name, "field 'rlRealName'", RelativeLayout.class);
    rlRealNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_nickname, "field 'rlNickname' and method 'onClick'");
    target.rlNickname = Utils.castView(view, R.id.rl_nickname, "field 'rlNickname'", RelativeLayout.class);
    rlNicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mail, "field 'rlMail' and method 'onClick'");
    target.rlMail = Utils.castView(view, R.id.rl_mail, "field 'rlMail'", RelativeLayout.class);
    rlMailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The phone row is bound without a listener; among the phone-related views, only tv_mobile and
    // tv_delete_phone forward taps.
    target.rlPhone = Utils.findRequiredViewAsType(source, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_wechat, "field 'rlWechat' and method 'onClick'");
    target.rlWechat = Utils.castView(view, R.id.rl_wechat, "field 'rlWechat'", RelativeLayout.class);
    rlWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_work, "field 'rlWork' and method 'onClick'");
    target.rlWork = Utils.castView(view, R.id.rl_work, "field 'rlWork'", RelativeLayout.class);
    rlWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_departments, "field 'rlDepartments' and method 'onClick'");
    target.rlDepartments = Utils.castView(view, R.id.rl_departments, "field 'rlDepartments'", RelativeLayout.class);
    rlDepartmentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvMobile is a TextView that carries its own click listener, so a tap on it reaches onClick
    // with this TextView as the argument.
    view = Utils.findRequiredView(source, R.id.tv_mobile, "field 'tvMobile' and method 'onClick'");
    target.tvMobile = Utils.castView(view, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    tvMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These text views are bound for display only; no listener is attached to them.
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tvRealName'", TextView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvWechatName = Utils.findRequiredViewAsType(source, R.id.tv_wechat_name, "field 'tvWechatName'", TextView.class);
    target.tvDepartments = Utils.findRequiredViewAsType(source, R.id.tv_departments, "field 'tvDepartments'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_name, "field 'rlName' and method 'onClick'");
    target.rlName = Utils.castView(view, R.id.rl_name, "field 'rlName'", RelativeLayout.class);
    rlNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'onClick'");
    target.rlAddress = Utils.castView(view, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    rlAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // tvDeletePhone is the last clickable view. Adding another one means adding a private field, a
    // listener here and a matching removal in unbind.
    view = Utils.findRequiredView(source, R.id.tv_delete_phone, "field 'tvDeletePhone' and method 'onClick'");
    target.tvDeletePhone = Utils.castView(view, R.id.tv_delete_phone, "field 'tvDeletePhone'", TextView.class);
    tvDeletePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Binding order does not affect correctness; every field is set before the constructor
    // returns.
    target.tvWork = Utils.findRequiredViewAsType(source, R.id.tv_work, "field 'tvWork'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsUserInfoActivity target = this.target;
    // A second call to unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity fields are cleared first, so the activity no longer holds any views after unbind;
    // the listeners are then removed through the private copies.
    target.main = null;
    target.title = null;
    target.imageHead = null;
    target.rlRealName = null;
    target.rlNickname = null;
    target.rlMail = null;
    target.rlPhone = null;
    target.rlWechat = null;
    target.rlWork = null;
    target.rlDepartments = null;
    target.tvMobile = null;
    target.tvEmail = null;
    target.tvRealName = null;
    target.tvNickname = null;
    target.tvWechatName = null;
    target.tvDepartments = null;
    target.rlName = null;
    target.tvName = null;
    target.rlAddress = null;
    target.tvAddress = null;
    target.tvDeletePhone = null;
    target.tvWork = null;

    // Removing each listener drops the anonymous listener, which holds the final target reference
    // captured in the constructor.
    imageHeadView.setOnClickListener(null);
    imageHeadView = null;
    rlRealNameView.setOnClickListener(null);
    rlRealNameView = null;
    rlNicknameView.setOnClickListener(null);
    rlNicknameView = null;
    rlMailView.setOnClickListener(null);
    rlMailView = null;
    rlWechatView.setOnClickListener(null);
    rlWechatView = null;
    rlWorkView.setOnClickListener(null);
    rlWorkView = null;
    rlDepartmentsView.setOnClickListener(null);
    rlDepartmentsView = null;
    tvMobileView.setOnClickListener(null);
    tvMobileView = null;
    rlNameView.setOnClickListener(null);
    rlNameView = null;
    rlAddressView.setOnClickListener(null);
    rlAddressView = null;
    tvDeletePhoneView.setOnClickListener(null);
    tvDeletePhoneView = null;
  }
}
