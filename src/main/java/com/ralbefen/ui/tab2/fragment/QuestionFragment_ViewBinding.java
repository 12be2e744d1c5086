/*
 * Connects `QuestionFragment` to its layout: it finds 16 views, stores them in the fragment's
 * fields and sends clicks on the five buttons to `onViewClicked`. `unbind` nulls the fields and
 * removes the click listeners. A second call throws.
 */
package com.ralbefen.ui.tab2.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbefen.R;

public class QuestionFragment_ViewBinding implements Unbinder {
  /**
   * Held until `unbind`, which nulls it and uses the null to detect a repeated unbind.
   */
  private QuestionFragment target;

  /**
   * Each of these five fields keeps one clickable view so `unbind` can remove its listener later.
   */
  private View view2131297639;

  private View view2131297905;

  private View view2131297685;

  private View view2131297838;

  private View view2131297978;

  @UiThread
  public QuestionFragment_ViewBinding(final QuestionFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup: if the layout lacks this id, binding fails with an exception instead of
    // leaving the field null.
    view = Utils.findRequiredView(source, R.id.tv_answer, "field 'tvAnswer' and method 'onViewClicked'");
    target.tvAnswer = Utils.castView(view, R.id.tv_answer, "field 'tvAnswer'", TextView.class);
    view2131297639 = view;
    // The debouncing listener ignores rapid repeated clicks. The other four buttons get the same
    // listener, so all five share one handler that switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_question_card, "field 'tvQuestionCard' and method 'onViewClicked'");
    target.tvQuestionCard = Utils.castView(view, R.id.tv_question_card, "field 'tvQuestionCard'", TextView.class);
    view2131297905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collection, "field 'tvCollection' and method 'onViewClicked'");
    target.tvCollection = Utils.castView(view, R.id.tv_collection, "field 'tvCollection'", TextView.class);
    view2131297685 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_note, "field 'tvNote' and method 'onViewClicked'");
    target.tvNote = Utils.castView(view, R.id.tv_note, "field 'tvNote'", TextView.class);
    view2131297838 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view2131297978 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These eleven views are stored with no click handling.
    target.linBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'linBottom'", LinearLayout.class);
    target.ivJudge = Utils.findRequiredViewAsType(source, R.id.iv_judge, "field 'ivJudge'", ImageView.class);
    target.questionTv = Utils.findRequiredViewAsType(source, R.id.question_tv, "field 'questionTv'", WebView.class);
    target.questionTv1 = Utils.findRequiredViewAsType(source, R.id.question_tv1, "field 'questionTv1'", WebView.class);
    target.tvMyanswer = Utils.findRequiredViewAsType(source, R.id.tv_myanswer, "field 'tvMyanswer'", TextView.class);
    target.tvRightanswer = Utils.findRequiredViewAsType(source, R.id.tv_rightanswer, "field 'tvRightanswer'", TextView.class);
    target.tvSolution = Utils.findRequiredViewAsType(source, R.id.tv_solution, "field 'tvSolution'", WebView.class);
    target.linExplain = Utils.findRequiredViewAsType(source, R.id.lin_explain, "field 'linExplain'", LinearLayout.class);
    target.rvItem = Utils.findRequiredViewAsType(source, R.id.rv_item1, "field 'rvItem'", RecyclerView.class);
    target.rvItem2 = Utils.findRequiredViewAsType(source, R.id.rv_item2, "field 'rvItem2'", RecyclerView.class);
    target.rvItem3 = Utils.findRequiredViewAsType(source, R.id.rv_item3, "field 'rvItem3'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionFragment target = this.target;
    // Unbinding twice throws, because `target` is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAnswer = null;
    target.tvQuestionCard = null;
    target.tvCollection = null;
    target.tvNote = null;
    target.tvSubmit = null;
    target.linBottom = null;
    target.ivJudge = null;
    target.questionTv = null;
    target.questionTv1 = null;
    target.tvMyanswer = null;
    target.tvRightanswer = null;
    target.tvSolution = null;
    target.linExplain = null;
    target.rvItem = null;
    target.rvItem2 = null;
    target.rvItem3 = null;

    // Removing the listeners stops the views from keeping the fragment reachable through the click
    // callbacks.
    view2131297639.setOnClickListener(null);
    view2131297639 = null;
    view2131297905.setOnClickListener(null);
    view2131297905 = null;
    view2131297685.setOnClickListener(null);
    view2131297685 = null;
    view2131297838.setOnClickListener(null);
    view2131297838 = null;
    view2131297978.setOnClickListener(null);
    view2131297978 = null;
  }
}
