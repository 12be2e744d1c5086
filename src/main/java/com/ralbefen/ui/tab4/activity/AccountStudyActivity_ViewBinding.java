/*
 * Binds the title bar, two text inputs and an activation button to the activity, and routes the
 * button's clicks to the activity's onClick. unbind undoes both the bindings and the click
 * routing.
 */
package com.ralbefen.ui.tab4.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbefen.R;
import com.ralbefen.widget.TitleBar;

public class AccountStudyActivity_ViewBinding implements Unbinder {
  private AccountStudyActivity target;

  /**
   * Keeps the raw button view so unbind can detach the listener even after the activity's own
   * button field is set to null.
   */
  private View btnActivationView;

  @UiThread
  public AccountStudyActivity_ViewBinding(AccountStudyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountStudyActivity_ViewBinding(final AccountStudyActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.studyNumber = Utils.findRequiredViewAsType(source, R.id.study_number, "field 'studyNumber'", EditText.class);
    target.studyPasswd = Utils.findRequiredViewAsType(source, R.id.study_passwd, "field 'studyPasswd'", EditText.class);
    // The button is first found as a plain View and then cast, so the same object serves as both
    // the typed field and the listener holder.
    view = Utils.findRequiredView(source, R.id.btn_activation, "field 'btnActivation' and method 'onClick'");
    target.btnActivation = Utils.castView(view, R.id.btn_activation, "field 'btnActivation'", Button.class);
    btnActivationView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before handing the clicked view to
    // target.onClick.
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
    AccountStudyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.studyNumber = null;
    target.studyPasswd = null;
    target.btnActivation = null;

    // Removing the listener drops the button's reference back to the activity held by the
    // anonymous listener.
    btnActivationView.setOnClickListener(null);
    btnActivationView = null;
  }
}
