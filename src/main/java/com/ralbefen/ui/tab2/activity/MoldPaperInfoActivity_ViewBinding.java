/*
 * Wires the six ButterKnife-annotated fields of MoldPaperInfoActivity to their views and clears
 * them again on unbind. Fields are filled in the constructor, which searches either a given view
 * or, by default, the activity window's decor view.
 */
package com.ralbefen.ui.tab2.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbefen.R;
import com.ralbefen.widget.TitleBar;

public class MoldPaperInfoActivity_ViewBinding implements Unbinder {
  private MoldPaperInfoActivity target;

  @UiThread
  public MoldPaperInfoActivity_ViewBinding(MoldPaperInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoldPaperInfoActivity_ViewBinding(MoldPaperInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent from source or the view is not of the expected
    // class, so a layout mismatch surfaces at bind time instead of as a later null.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.tvPaperName = Utils.findRequiredViewAsType(source, R.id.tv_paperName, "field 'tvPaperName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvUsePeople = Utils.findRequiredViewAsType(source, R.id.tv_usePeople, "field 'tvUsePeople'", TextView.class);
    target.tvExamTime = Utils.findRequiredViewAsType(source, R.id.tv_examTime, "field 'tvExamTime'", Button.class);
    target.tvPaperNotice = Utils.findRequiredViewAsType(source, R.id.tv_paperNotice, "field 'tvPaperNotice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoldPaperInfoActivity target = this.target;
    // Unbind may run only once; a second call fails because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvPaperName = null;
    target.tvTime = null;
    target.tvUsePeople = null;
    target.tvExamTime = null;
    target.tvPaperNotice = null;
  }
}
