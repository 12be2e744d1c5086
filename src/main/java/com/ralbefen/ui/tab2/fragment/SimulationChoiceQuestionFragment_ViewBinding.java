/*
 * Binds the fragment's view fields by resource id and routes clicks on the image, previous, next
 * and submit views to onViewClicked. The constructor looks up each id in the source view and fails
 * if a view is missing or has the wrong type. The four clickable views are kept so that unbind can
 * detach their listeners. unbind sets every bound field and kept view to null, and a second call
 * throws IllegalStateException.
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

public class SimulationChoiceQuestionFragment_ViewBinding implements Unbinder {
  private SimulationChoiceQuestionFragment target;

  /**
   * Each of these fields keeps one clickable view so unbind can remove its listener.
   */
  private View view7f090211;

  private View view7f090242;

  private View view7f090302;

  private View view7f0906bb;

  @UiThread
  public SimulationChoiceQuestionFragment_ViewBinding(final SimulationChoiceQuestionFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", WebView.class);
    view = Utils.findRequiredView(source, R.id.iv_question, "field 'ivQuestion' and method 'onViewClicked'");
    target.ivQuestion = Utils.castView(view, R.id.iv_question, "field 'ivQuestion'", ImageView.class);
    view7f090211 = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession before
    // passing the click to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rvItem = Utils.findRequiredViewAsType(source, R.id.rv_item1, "field 'rvItem'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.last_question, "field 'lastQuestion' and method 'onViewClicked'");
    target.lastQuestion = Utils.castView(view, R.id.last_question, "field 'lastQuestion'", TextView.class);
    view7f090242 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_question, "field 'nextQuestion' and method 'onViewClicked'");
    target.nextQuestion = Utils.castView(view, R.id.next_question, "field 'nextQuestion'", TextView.class);
    view7f090302 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit_answer, "field 'tvSubmitAnswer' and method 'onViewClicked'");
    target.tvSubmitAnswer = Utils.castView(view, R.id.tv_submit_answer, "field 'tvSubmitAnswer'", TextView.class);
    view7f0906bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", WebView.class);
    target.tvMyanswer = Utils.findRequiredViewAsType(source, R.id.tv_myanswer, "field 'tvMyanswer'", TextView.class);
    target.tvRightanswer = Utils.findRequiredViewAsType(source, R.id.tv_rightanswer, "field 'tvRightanswer'", TextView.class);
    target.tvSolution = Utils.findRequiredViewAsType(source, R.id.tv_solution, "field 'tvSolution'", TextView.class);
    target.linExplain = Utils.findRequiredViewAsType(source, R.id.lin_explain, "field 'linExplain'", LinearLayout.class);
    target.rvItem2 = Utils.findRequiredViewAsType(source, R.id.rv_item_2, "field 'rvItem2'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SimulationChoiceQuestionFragment target = this.target;
    // Guards against unbinding twice, since the fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuestion = null;
    target.ivQuestion = null;
    target.rvItem = null;
    target.lastQuestion = null;
    target.nextQuestion = null;
    target.tvSubmitAnswer = null;
    target.tvContent = null;
    target.tvMyanswer = null;
    target.tvRightanswer = null;
    target.tvSolution = null;
    target.linExplain = null;
    target.rvItem2 = null;

    // The anonymous listeners capture the fragment, so they are removed here so that the views
    // stop referring to it.
    view7f090211.setOnClickListener(null);
    view7f090211 = null;
    view7f090242.setOnClickListener(null);
    view7f090242 = null;
    view7f090302.setOnClickListener(null);
    view7f090302 = null;
    view7f0906bb.setOnClickListener(null);
    view7f0906bb = null;
  }
}
