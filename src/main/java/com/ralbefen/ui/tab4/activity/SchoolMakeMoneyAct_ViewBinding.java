/*
 * Connects the views of a SchoolMakeMoneyAct layout to that activity's fields with ButterKnife,
 * and sends taps on its two tappable views to one handler. The constructor looks up four views
 * under a root view and fills the activity's fields. It also keeps the two clickable views so that
 * unbind can later detach their listeners and clear every field.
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

public class SchoolMakeMoneyAct_ViewBinding implements Unbinder {
  private SchoolMakeMoneyAct target;

  private View commitView;

  private View tvReadView;

  @UiThread
  public SchoolMakeMoneyAct_ViewBinding(SchoolMakeMoneyAct target) {
    // Searches the window's decor view, so setContentView must already have run; otherwise the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolMakeMoneyAct_ViewBinding(final SchoolMakeMoneyAct target, View source) {
    this.target = target;

    View view;
    target.titleRecommend = Utils.findRequiredViewAsType(source, R.id.title_recommend, "field 'titleRecommend'", TitleBar.class);
    target.cardnumber = Utils.findRequiredViewAsType(source, R.id.cardnumber, "field 'cardnumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    commitView = view;
    // The debouncing listener lets a burst of taps reach onViewClicked only once. Both commit and
    // tv_read share that method, so it must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_read, "field 'tvRead' and method 'onViewClicked'");
    target.tvRead = Utils.castView(view, R.id.tv_read, "field 'tvRead'", TextView.class);
    tvReadView = view;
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
    SchoolMakeMoneyAct target = this.target;
    // A second unbind is refused with an exception rather than running again on fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleRecommend = null;
    target.cardnumber = null;
    target.commit = null;
    target.tvRead = null;

    commitView.setOnClickListener(null);
    commitView = null;
    tvReadView.setOnClickListener(null);
    tvReadView = null;
  }
}
