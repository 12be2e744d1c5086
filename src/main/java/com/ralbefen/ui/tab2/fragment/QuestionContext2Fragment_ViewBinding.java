/*
 * Binds the views of a question screen into fields of a QuestionContext2Fragment and routes clicks
 * on eight of them to the fragment's single onViewClicked method, following Butter Knife's
 * Unbinder contract. The constructor looks up each required view under the source view, casts it
 * to its widget type and stores it on the target. For each clickable view it also keeps its own
 * untyped reference so the listener can be removed later. unbind clears every target field and
 * detaches those listeners, and calling it a second time throws.
 */
package com.ralbefen.ui.tab2.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbefen.R;

import io.vov.vitamio.widget.VideoView;

public class QuestionContext2Fragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind sets it to null, and that null is how unbind detects that the
   * bindings were already cleared.
   */
  private QuestionContext2Fragment target;

  /**
   * This field and the other seven ...View fields keep the raw views that received click
   * listeners, apart from the typed target fields. unbind nulls the target fields first, so it
   * needs these to detach the listeners.
   */
  private View lastQuestionView;

  private View nextQuestionView;

  private View frameVideoView;

  private View tvAskView;

  private View tvAsk1View;

  private View comitQuestionView;

  private View tvErrorRecoveryView;

  private View tvErrorRecovery1View;

  /**
   * Every lookup is required: if an id is absent under source, Utils throws, and the quoted
   * description naming the field and method goes into the error message. The layout passed in must
   * therefore contain all of these ids.
   */
  @UiThread
  public QuestionContext2Fragment_ViewBinding(final QuestionContext2Fragment target, View source) {
    this.target = target;

    target.ivJudge = Utils.findRequiredViewAsType(source, R.id.iv_judge, "field 'ivJudge'", ImageView.class);
    target.questionTv = Utils.findRequiredViewAsType(source, R.id.question_tv, "field 'questionTv'", WebView.class);
    // Scratch variable reused for each clickable view. findRequiredView and castView are split so
    // the untyped view can be saved for listener removal while the typed one goes to the target.
    View view;
    view = Utils.findRequiredView(source, R.id.last_question, "field 'lastQuestion' and method 'onViewClicked'");
    target.lastQuestion = Utils.castView(view, R.id.last_question, "field 'lastQuestion'", TextView.class);
    lastQuestionView = view;
    // Butter Knife's debouncing listener ignores a click that arrives before the previous click's
    // re-enable has been posted, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All eight listeners call the same method with the clicked view, so the fragment has to
        // tell the sources apart itself, for example by the view's id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_question, "field 'nextQuestion' and method 'onViewClicked'");
    target.nextQuestion = Utils.castView(view, R.id.next_question, "field 'nextQuestion'", TextView.class);
    nextQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rbYkdifficulty = Utils.findRequiredViewAsType(source, R.id.rb_ykdifficulty, "field 'rbYkdifficulty'", RatingBar.class);
    target.vvPlayer = Utils.findRequiredViewAsType(source, R.id.vv_player, "field 'vvPlayer'", VideoView.class);
    view = Utils.findRequiredView(source, R.id.frame_video, "field 'frameVideo' and method 'onViewClicked'");
    target.frameVideo = Utils.castView(view, R.id.frame_video, "field 'frameVideo'", FrameLayout.class);
    frameVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvYkanswer = Utils.findRequiredViewAsType(source, R.id.tv_ykanswer, "field 'tvYkanswer'", TextView.class);
    target.tvYkexampoloca = Utils.findRequiredViewAsType(source, R.id.tv_ykexampoloca, "field 'tvYkexampoloca'", TextView.class);
    target.tvYksolution = Utils.findRequiredViewAsType(source, R.id.tv_yksolution, "field 'tvYksolution'", WebView.class);
    target.tvYkknowledgeextend = Utils.findRequiredViewAsType(source, R.id.tv_ykknowledgeextend, "field 'tvYkknowledgeextend'", TextView.class);
    target.linYkexplain = Utils.findRequiredViewAsType(source, R.id.lin_ykexplain, "field 'linYkexplain'", LinearLayout.class);
    target.tvMyanswer = Utils.findRequiredViewAsType(source, R.id.tv_myanswer, "field 'tvMyanswer'", TextView.class);
    // Field names and layout ids do not always match: tvAsk comes from tv_ask_quest and tvAsk1
    // from tv_ask_quest1. Renaming a layout id means changing the R.id constant here, not the
    // field.
    view = Utils.findRequiredView(source, R.id.tv_ask_quest, "field 'tvAsk' and method 'onViewClicked'");
    target.tvAsk = Utils.castView(view, R.id.tv_ask_quest, "field 'tvAsk'", TextView.class);
    tvAskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ask_quest1, "field 'tvAsk1' and method 'onViewClicked'");
    target.tvAsk1 = Utils.castView(view, R.id.tv_ask_quest1, "field 'tvAsk1'", TextView.class);
    tvAsk1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvRightanswer = Utils.findRequiredViewAsType(source, R.id.tv_rightanswer, "field 'tvRightanswer'", TextView.class);
    target.tvSolution = Utils.findRequiredViewAsType(source, R.id.tv_solution, "field 'tvSolution'", WebView.class);
    view = Utils.findRequiredView(source, R.id.comit_question, "field 'comitQuestion' and method 'onViewClicked'");
    target.comitQuestion = Utils.castView(view, R.id.comit_question, "field 'comitQuestion'", TextView.class);
    comitQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.linExplain = Utils.findRequiredViewAsType(source, R.id.lin_explain, "field 'linExplain'", LinearLayout.class);
    // rvItem is read from rv_item1, while rvItem2 and rvItem3 use the underscored ids rv_item_2
    // and rv_item_3.
    target.rvItem = Utils.findRequiredViewAsType(source, R.id.rv_item1, "field 'rvItem'", RecyclerView.class);
    target.rvItem2 = Utils.findRequiredViewAsType(source, R.id.rv_item_2, "field 'rvItem2'", RecyclerView.class);
    target.rvItem3 = Utils.findRequiredViewAsType(source, R.id.rv_item_3, "field 'rvItem3'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_error_recovery, "field 'tvErrorRecovery' and method 'onViewClicked'");
    target.tvErrorRecovery = Utils.castView(view, R.id.tv_error_recovery, "field 'tvErrorRecovery'", TextView.class);
    tvErrorRecoveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvanswerB = Utils.findRequiredViewAsType(source, R.id.tv_answerB, "field 'tvanswerB'", WebView.class);
    view = Utils.findRequiredView(source, R.id.tv_error_recovery1, "field 'tvErrorRecovery1' and method 'onViewClicked'");
    target.tvErrorRecovery1 = Utils.castView(view, R.id.tv_error_recovery1, "field 'tvErrorRecovery1'", TextView.class);
    tvErrorRecovery1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
    target.tvTksolution = Utils.findRequiredViewAsType(source, R.id.tv_tksolution, "field 'tvTksolution'", TextView.class);
    target.tvAnswer1 = Utils.findRequiredViewAsType(source, R.id.tv_answer1, "field 'tvAnswer1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field before any clearing makes a second call fail
    // fast with IllegalStateException instead of nulling fields on a fragment that was never
    // rebound.
    QuestionContext2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block every bound field on the fragment is null, so fragment code that touches
    // them after unbind will hit a NullPointerException rather than a stale view.
    target.ivJudge = null;
    target.questionTv = null;
    target.lastQuestion = null;
    target.nextQuestion = null;
    target.rbYkdifficulty = null;
    target.vvPlayer = null;
    target.frameVideo = null;
    target.tvYkanswer = null;
    target.tvYkexampoloca = null;
    target.tvYksolution = null;
    target.tvYkknowledgeextend = null;
    target.linYkexplain = null;
    target.tvMyanswer = null;
    target.tvAsk = null;
    target.tvAsk1 = null;
    target.tvRightanswer = null;
    target.tvSolution = null;
    target.comitQuestion = null;
    target.linExplain = null;
    target.rvItem = null;
    target.rvItem2 = null;
    target.rvItem3 = null;
    target.tvErrorRecovery = null;
    target.tvanswerB = null;
    target.tvErrorRecovery1 = null;
    target.tvQuestion = null;
    target.tvTksolution = null;
    target.tvAnswer1 = null;

    // Each anonymous listener captured the final target parameter. Clearing it stops the view from
    // calling onViewClicked on the fragment after unbinding. The constructor sets all eight view
    // fields and never exits normally otherwise, so none is null on the first unbind.
    lastQuestionView.setOnClickListener(null);
    lastQuestionView = null;
    nextQuestionView.setOnClickListener(null);
    nextQuestionView = null;
    frameVideoView.setOnClickListener(null);
    frameVideoView = null;
    tvAskView.setOnClickListener(null);
    tvAskView = null;
    tvAsk1View.setOnClickListener(null);
    tvAsk1View = null;
    comitQuestionView.setOnClickListener(null);
    comitQuestionView = null;
    tvErrorRecoveryView.setOnClickListener(null);
    tvErrorRecoveryView = null;
    tvErrorRecovery1View.setOnClickListener(null);
    tvErrorRecovery1View = null;
  }
}
