/*
 * Binds ten view fields of a SettingsActivity and routes taps on seven of them to the activity's
 * single onClick method. The constructor resolves each id under the given root. It stores each
 * clickable view both in the activity and in this object, so unbind can remove its listener later.
 * The title bar and the two toggle buttons are only bound, with no listener here. unbind clears
 * the activity fields first, then detaches and drops the kept views, and it may run only once.
 */
package com.ralbefen.ui.tab4.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbefen.R;
import com.ralbefen.widget.TitleBar;

public class SettingsActivity_ViewBinding implements Unbinder {
  private SettingsActivity target;

  /**
   * Kept only so unbind can remove the click listener; the activity's own field is cleared
   * separately.
   */
  private View settingPersonInfoView;

  private View settingChangePasswordView;

  private View settingClearView;

  private View settingCheckUpdateView;

  private View settingSignOutView;

  private View settingYinsiView;

  private View setting_xieyiView;

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    // Uses the window's decor view as the search root, so this constructor works only after the
    // activity has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and castView then throws if the view is not a
    // RelativeLayout; in both cases the description string names the field in the message.
    view = Utils.findRequiredView(source, R.id.setting_person_info, "field 'settingPersonInfo' and method 'onClick'");
    target.settingPersonInfo = Utils.castView(view, R.id.setting_person_info, "field 'settingPersonInfo'", RelativeLayout.class);
    settingPersonInfoView = view;
    // All seven listeners call the same onClick, so the activity must branch on the clicked view's
    // id. The debouncing base drops repeat taps that arrive before the main thread re-enables
    // clicks, so a quick double tap acts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_change_password, "field 'settingChangePassword' and method 'onClick'");
    target.settingChangePassword = Utils.castView(view, R.id.setting_change_password, "field 'settingChangePassword'", RelativeLayout.class);
    settingChangePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_clear, "field 'settingClear' and method 'onClick'");
    target.settingClear = Utils.castView(view, R.id.setting_clear, "field 'settingClear'", RelativeLayout.class);
    settingClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_check_update, "field 'settingCheckUpdate' and method 'onClick'");
    target.settingCheckUpdate = Utils.castView(view, R.id.setting_check_update, "field 'settingCheckUpdate'", RelativeLayout.class);
    settingCheckUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Unlike the other clickable views, this one is cast to LinearLayout, so the layout's view
    // with this id must stay that type.
    view = Utils.findRequiredView(source, R.id.setting_sign_out, "field 'settingSignOut' and method 'onClick'");
    target.settingSignOut = Utils.castView(view, R.id.setting_sign_out, "field 'settingSignOut'", LinearLayout.class);
    settingSignOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title bar and the two toggle buttons below are only looked up and typed; no click
    // listener is attached to them here.
    target.settingTitle = Utils.findRequiredViewAsType(source, R.id.setting_title, "field 'settingTitle'", TitleBar.class);
    target.settingPlay = Utils.findRequiredViewAsType(source, R.id.setting_play, "field 'settingPlay'", ToggleButton.class);
    view = Utils.findRequiredView(source, R.id.setting_yinsi, "field 'settingYinsi' and method 'onClick'");
    target.settingYinsi = Utils.castView(view, R.id.setting_yinsi, "field 'settingYinsi'", RelativeLayout.class);
    settingYinsiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.settingDownoad = Utils.findRequiredViewAsType(source, R.id.setting_downoad, "field 'settingDownoad'", ToggleButton.class);
    view = Utils.findRequiredView(source, R.id.setting_xieyi, "field 'setting_xieyi' and method 'onClick'");
    target.setting_xieyi = Utils.castView(view, R.id.setting_xieyi, "field 'setting_xieyi'", RelativeLayout.class);
    setting_xieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsActivity target = this.target;
    // A second call throws here, before any field is touched, so unbind must be called exactly
    // once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settingPersonInfo = null;
    target.settingChangePassword = null;
    target.settingClear = null;
    target.settingCheckUpdate = null;
    target.settingSignOut = null;
    target.settingTitle = null;
    target.settingPlay = null;
    target.settingYinsi = null;
    target.settingDownoad = null;
    target.setting_xieyi = null;

    // Listeners are removed through the kept views, not the activity fields, because those fields
    // were just set to null above.
    settingPersonInfoView.setOnClickListener(null);
    settingPersonInfoView = null;
    settingChangePasswordView.setOnClickListener(null);
    settingChangePasswordView = null;
    settingClearView.setOnClickListener(null);
    settingClearView = null;
    settingCheckUpdateView.setOnClickListener(null);
    settingCheckUpdateView = null;
    settingSignOutView.setOnClickListener(null);
    settingSignOutView = null;
    settingYinsiView.setOnClickListener(null);
    settingYinsiView = null;
    setting_xieyiView.setOnClickListener(null);
    setting_xieyiView = null;
  }
}
