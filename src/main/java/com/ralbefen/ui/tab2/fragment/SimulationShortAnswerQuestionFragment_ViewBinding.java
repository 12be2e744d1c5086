/*
 * Connects a SimulationShortAnswerQuestionFragment to the views of an inflated layout. The
 * constructor looks up each view by id and stores it in the fragment's fields. For five clickable
 * views it also installs a listener that forwards clicks to the fragment's onViewClicked. unbind
 * reverses this: it nulls the fragment's fields and removes the listeners. The constructor runs
 * once on a view tree that holds every id, and unbind may succeed only once after it.
 */
package com.ralbefen.ui.tab2.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbefen.R;
import com.ralbefen.widget.progressbar.NumberProgressBar;

/**
 * Implements Unbinder so the owner can release its view references when its view is destroyed; one
 * instance serves a single bind and unbind cycle.
 */
public class SimulationShortAnswerQuestionFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private SimulationShortAnswerQuestionFragment target;

  /**
   * Each ClickView field keeps the view that got a listener, so unbind can still clear that
   * listener after the fragment's own fields are nulled.
   */
  private View lastQuestionClickView;

  private View nextQuestionClickView;

  private View ivDelClickView;

  private View rlVideoClickView;

  private View ivQuestionClickView;

  @UiThread
  public SimulationShortAnswerQuestionFragment_ViewBinding(
      final SimulationShortAnswerQuestionFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, with the
    // quoted description in the message. A layout change that drops or retypes any of these ids
    // therefore fails here at bind time rather than later.
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
    target.edShortAnsweerQuestionContent = Utils.findRequiredViewAsType(source, R.id.ed_short_answeer_question_content, "field 'edShortAnsweerQuestionContent'", EditText.class);
    // Clickable views are fetched as a plain View first, so one reference serves for the cast
    // field, the listener and the saved click view.
    view = Utils.findRequiredView(source, R.id.last_question, "field 'lastQuestion' and method 'onViewClicked'");
    target.lastQuestion = Utils.castView(view, R.id.last_question, "field 'lastQuestion'", TextView.class);
    lastQuestionClickView = view;
    // DebouncingOnClickListener drops rapid repeat taps before calling doClick. All five clickable
    // views route to the single onViewClicked, which has to tell them apart by the id of v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_question, "field 'nextQuestion' and method 'onViewClicked'");
    target.nextQuestion = Utils.castView(view, R.id.next_question, "field 'nextQuestion'", TextView.class);
    nextQuestionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMainContent = Utils.findRequiredViewAsType(source, R.id.tv_main_content, "field 'tvMainContent'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivSimulationVideo = Utils.findRequiredViewAsType(source, R.id.iv_simulation_video, "field 'ivSimulationVideo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_del, "field 'ivDel' and method 'onViewClicked'");
    target.ivDel = Utils.castView(view, R.id.iv_del, "field 'ivDel'", ImageView.class);
    ivDelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_video, "field 'rlVideo' and method 'onViewClicked'");
    target.rlVideo = Utils.castView(view, R.id.rl_video, "field 'rlVideo'", RelativeLayout.class);
    rlVideoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llVideoTips = Utils.findRequiredViewAsType(source, R.id.ll_video_tips, "field 'llVideoTips'", LinearLayout.class);
    target.ll_simulation_video = Utils.findRequiredViewAsType(source, R.id.ll_simulation_video, "field 'll_simulation_video'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_question, "field 'ivQuestion' and method 'onViewClicked'");
    target.ivQuestion = Utils.castView(view, R.id.iv_question, "field 'ivQuestion'", ImageView.class);
    ivQuestionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.numberProgressBar = Utils.findRequiredViewAsType(source, R.id.numberbar, "field 'numberProgressBar'", NumberProgressBar.class);
    target.tvCompress = Utils.findRequiredViewAsType(source, R.id.tv_compress, "field 'tvCompress'", TextView.class);
    target.llQuestion = Utils.findRequiredViewAsType(source, R.id.ll_question, "field 'llQuestion'", LinearLayout.class);
    target.llAnswer = Utils.findRequiredViewAsType(source, R.id.ll_answer, "field 'llAnswer'", LinearLayout.class);
    target.questionImg = Utils.findRequiredViewAsType(source, R.id.question_img, "field 'questionImg'", ImageView.class);
    target.questionContent = Utils.findRequiredViewAsType(source, R.id.question_content, "field 'questionContent'", TextView.class);
    target.answerImg = Utils.findRequiredViewAsType(source, R.id.answer_img, "field 'answerImg'", ImageView.class);
    target.answerContent = Utils.findRequiredViewAsType(source, R.id.answer_content, "field 'answerContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SimulationShortAnswerQuestionFragment target = this.target;
    // Copying target to a local and nulling the field before anything else makes a second unbind
    // throw instead of touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields lets the fragment outlive its views without still holding the old view
    // tree.
    target.tvQuestion = null;
    target.edShortAnsweerQuestionContent = null;
    target.lastQuestion = null;
    target.nextQuestion = null;
    target.tvMainContent = null;
    target.tvContent = null;
    target.ivSimulationVideo = null;
    target.ivDel = null;
    target.rlVideo = null;
    target.llVideoTips = null;
    target.ll_simulation_video = null;
    target.ivQuestion = null;
    target.numberProgressBar = null;
    target.tvCompress = null;
    target.llQuestion = null;
    target.llAnswer = null;
    target.questionImg = null;
    target.questionContent = null;
    target.answerImg = null;
    target.answerContent = null;

    // Removing each listener drops the anonymous class, which captures the fragment, from the
    // view; the saved reference is then released too.
    lastQuestionClickView.setOnClickListener(null);
    lastQuestionClickView = null;
    nextQuestionClickView.setOnClickListener(null);
    nextQuestionClickView = null;
    ivDelClickView.setOnClickListener(null);
    ivDelClickView = null;
    rlVideoClickView.setOnClickListener(null);
    rlVideoClickView = null;
    ivQuestionClickView.setOnClickListener(null);
    ivQuestionClickView = null;
  }
}
