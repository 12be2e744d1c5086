/*
 * Fills five view fields of QuestionErrorDetailActivity in the constructor: type and count texts,
 * a ViewPager, a title text and a back image. unbind nulls them again. No click listener is set on
 * any of them, the back image included, so unbind has no listeners to detach. Each lookup must
 * find its id, or construction fails.
 */
package com.ralbefen.ui.tab2.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbefen.R;

public class QuestionErrorDetailActivity_ViewBinding implements Unbinder {
  private QuestionErrorDetailActivity target;

  @UiThread
  public QuestionErrorDetailActivity_ViewBinding(QuestionErrorDetailActivity target) {
    // Searches the activity's whole window, so setContentView must come first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionErrorDetailActivity_ViewBinding(QuestionErrorDetailActivity target, View source) {
    this.target = target;

    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.questionPager = Utils.findRequiredViewAsType(source, R.id.question_pager, "field 'questionPager'", ViewPager.class);
    target.titleError = Utils.findRequiredViewAsType(source, R.id.title_error, "field 'titleError'", TextView.class);
    target.questBack = Utils.findRequiredViewAsType(source, R.id.quest_back, "field 'questBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionErrorDetailActivity target = this.target;
    // target serves as the bound flag, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.tvCount = null;
    target.questionPager = null;
    target.titleError = null;
    target.questBack = null;
  }
}
