/*
 * Binds a MyOpinionActivity's TitleBar from title_feek_back, its etFeedback EditText, the
 * tvFeedback TextView, and the tvConfirm TextView, whose clicks go to onViewClicked. Only
 * tvConfirm gets a listener, so unbind nulls the four fields and then detaches just that one.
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

public class MyOpinionActivity_ViewBinding implements Unbinder {
  private MyOpinionActivity target;

  /**
   * A separate reference to the confirm view, so its listener can be removed after
   * target.tvConfirm has been nulled.
   */
  private View tvConfirmView;

  @UiThread
  public MyOpinionActivity_ViewBinding(MyOpinionActivity target) {
    // The decor view is the search root, so call this only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOpinionActivity_ViewBinding(final MyOpinionActivity target, View source) {
    this.target = target;

    View view;
    target.titleFeekBack = Utils.findRequiredViewAsType(source, R.id.title_feek_back, "field 'titleFeekBack'", TitleBar.class);
    target.etFeedback = Utils.findRequiredViewAsType(source, R.id.et_feedback, "field 'etFeedback'", EditText.class);
    target.tvFeedback = Utils.findRequiredViewAsType(source, R.id.tv_feedback, "field 'tvFeedback'", TextView.class);
    // The message names both the field and the method because this one view serves both; it
    // appears only if the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    // Debounced, so a quick double tap on confirm calls onViewClicked once.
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
    MyOpinionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this.target first makes a second unbind throw at the check above.
    this.target = null;

    target.titleFeekBack = null;
    target.etFeedback = null;
    target.tvFeedback = null;
    target.tvConfirm = null;

    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
