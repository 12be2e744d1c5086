/*
 * Connects SchoolCashOutAct's @BindView fields to views and releases them. The two-argument
 * constructor looks up title_cash_out and commit inside a source view, and unbind clears both
 * fields. The one-argument constructor uses the activity window's decor view as that source.
 */
package com.ralbefen.ui.tab4.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbefen.R;
import com.ralbefen.widget.TitleBar;

public class SchoolCashOutAct_ViewBinding implements Unbinder {
  private SchoolCashOutAct target;

  @UiThread
  public SchoolCashOutAct_ViewBinding(SchoolCashOutAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolCashOutAct_ViewBinding(SchoolCashOutAct target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is absent or belongs
    // to a view of another type, so the layout must keep both ids with these view types.
    target.titleCashOut = Utils.findRequiredViewAsType(source, R.id.title_cash_out, "field 'titleCashOut'", TitleBar.class);
    target.commit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'commit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolCashOutAct target = this.target;
    // A second unbind call throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleCashOut = null;
    target.commit = null;
  }
}
