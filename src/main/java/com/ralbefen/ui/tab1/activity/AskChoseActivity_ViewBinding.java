/*
 * Finds AskChoseActivity's title bar and two chapter views, and sends clicks on those two and on a
 * next view to onViewClicked. The next view has no field in the activity; it is found only to
 * attach its listener. As a result, unbind detaches three listeners but nulls three fields, and
 * one of those fields is the title bar, which has no listener.
 */
package com.ralbefen.ui.tab1.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbefen.R;
import com.ralbefen.widget.TitleBar;

public class AskChoseActivity_ViewBinding implements Unbinder {
  private AskChoseActivity target;

  private View tvChapterView;

  private View tvChapter1View;

  private View tvNextView;

  @UiThread
  public AskChoseActivity_ViewBinding(AskChoseActivity target) {
    // Searches from the decor view, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AskChoseActivity_ViewBinding(final AskChoseActivity target, View source) {
    this.target = target;

    View view;
    target.titleChose = Utils.findRequiredViewAsType(source, R.id.title_chose, "field 'titleChose'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.tv_chapter, "field 'tvChapter' and method 'onViewClicked'");
    target.tvChapter = Utils.castView(view, R.id.tv_chapter, "field 'tvChapter'", TextView.class);
    tvChapterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chapter1, "field 'tvChapter1' and method 'onViewClicked'");
    target.tvChapter1 = Utils.castView(view, R.id.tv_chapter1, "field 'tvChapter1'", TextView.class);
    tvChapter1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description names only the method, because tv_next has no matching field. The view is
    // still required, so a layout without tv_next throws here.
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    tvNextView = view;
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
    AskChoseActivity target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only three activity fields exist to clear; the next view is held only in tvNextView.
    target.titleChose = null;
    target.tvChapter = null;
    target.tvChapter1 = null;

    tvChapterView.setOnClickListener(null);
    tvChapterView = null;
    tvChapter1View.setOnClickListener(null);
    tvChapter1View = null;
    // tv_next's listener is removed like the others, since it also captures target.
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
