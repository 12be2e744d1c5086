/*
 * Wires NewPeopleActivity's views to its fields and sends clicks on the two register text views to
 * the activity's onClick through debounced listeners. The constructor looks up each required view
 * under the source view and fails if one is missing or has the wrong type. unbind later nulls
 * those fields and detaches the listeners, and it may run only once.
 */
package com.ralbefen.ui.tab1.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbefen.R;

public class NewPeopleActivity_ViewBinding implements Unbinder {
  private NewPeopleActivity target;

  /**
   * Kept so unbind can remove the click listener after the activity's own field has been nulled.
   */
  private View tvRegistView;

  private View tvRegist2View;

  @UiThread
  public NewPeopleActivity_ViewBinding(NewPeopleActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPeopleActivity_ViewBinding(final NewPeopleActivity target, View source) {
    this.target = target;

    View view;
    target.newPeopler1 = Utils.findRequiredViewAsType(source, R.id.new_peopler_1, "field 'newPeopler1'", ImageView.class);
    // Looked up as a plain View first so the same reference becomes the typed field and gets the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_regist, "field 'tvRegist' and method 'onClick'");
    target.tvRegist = Utils.castView(view, R.id.tv_regist, "field 'tvRegist'", TextView.class);
    tvRegistView = view;
    // The debouncing listener ignores a rapid repeat tap, so onClick is not fired twice for it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llRegist = Utils.findRequiredViewAsType(source, R.id.ll_regist, "field 'llRegist'", RelativeLayout.class);
    target.newPeopler2 = Utils.findRequiredViewAsType(source, R.id.new_peopler_2, "field 'newPeopler2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_regist_2, "field 'tvRegist2' and method 'onClick'");
    target.tvRegist2 = Utils.castView(view, R.id.tv_regist_2, "field 'tvRegist2'", TextView.class);
    tvRegist2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llRegist2 = Utils.findRequiredViewAsType(source, R.id.ll_regist_2, "field 'llRegist2'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPeopleActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newPeopler1 = null;
    target.tvRegist = null;
    target.llRegist = null;
    target.newPeopler2 = null;
    target.tvRegist2 = null;
    target.llRegist2 = null;

    // Clearing the listeners drops the anonymous classes' hold on the activity.
    tvRegistView.setOnClickListener(null);
    tvRegistView = null;
    tvRegist2View.setOnClickListener(null);
    tvRegist2View = null;
  }
}
