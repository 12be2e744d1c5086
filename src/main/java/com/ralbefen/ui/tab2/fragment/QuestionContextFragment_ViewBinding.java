/*
 * Looks up every widget the question screen uses inside an inflated layout root, stores each one
 * in a field of the given QuestionContextFragment, and attaches a ButterKnife
 * DebouncingOnClickListener to thirteen clickable views so that all of their clicks go to the
 * fragment's single onViewClicked method. The constructor does all the binding in one pass. The
 * thirteen clickable views are also kept in this object's own fields so unbind can later detach
 * their listeners. Call unbind exactly once, after the constructor, when the fragment's view is
 * torn down; a second call throws.
 */
package com.ralbefen.ui.tab2.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbefen.R;

import io.vov.vitamio.widget.VideoView;

public class QuestionContextFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the bound views; unbind sets it to null, and a null value here
   * means the bindings were already cleared.
   */
  private QuestionContextFragment target;

  /**
   * This field and the twelve that follow each keep one clickable view, so unbind can clear its
   * listener without looking the view up again.
   */
  private View view2131297227;

  private View view2131297228;

  private View view2131297229;

  private View view2131297230;

  private View view2131297231;

  private View view2131297232;

  private View view2131296834;

  private View view2131297026;

  private View view2131296610;

  private View view2131297650;

  private View view2131297651;

  private View view2131297731;

  private View view2131297730;

  /**
   * Must run on the main thread. Any id that is missing from source, or that resolves to a view of
   * the wrong class, makes the Utils lookup throw, so the layout and the field types must stay in
   * step. The target parameter is final because the anonymous listeners capture it.
   */
  @UiThread
  public QuestionContextFragment_ViewBinding(final QuestionContextFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the raw view long enough to cast it into the
    // fragment field and to store it in its own listener field.
    View view;
    // findRequiredViewAsType finds the view and casts it in one step; the quoted text is only used
    // in the exception message when the lookup fails.
    target.ivJudge = Utils.findRequiredViewAsType(source, R.id.iv_judge, "field 'ivJudge'", ImageView.class);
    target.questionTv = Utils.findRequiredViewAsType(source, R.id.question_tv, "field 'questionTv'", TextView.class);
    target.cb0 = Utils.findRequiredViewAsType(source, R.id.cb_0, "field 'cb0'", CheckBox.class);
    target.answer0 = Utils.findRequiredViewAsType(source, R.id.answer_0, "field 'answer0'", TextView.class);
    // Only the row container gets a click handler; cb0 and answer0 are bound as plain fields, so
    // touches on the row as a whole reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_cb0, "field 'rlCb0' and method 'onViewClicked'");
    target.rlCb0 = Utils.castView(view, R.id.rl_cb0, "field 'rlCb0'", RelativeLayout.class);
    // Stored so unbind can remove the listener set on the next line.
    view2131297227 = view;
    // The debouncing wrapper drops a click that arrives while an earlier click has not yet been
    // handled, then forwards the rest to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every bound click calls this one method with the clicked view, so onViewClicked has to
        // tell the thirteen sources apart by the view's id.
        target.onViewClicked(clickedView);
      }
    });
    // Rows 1 to 5 repeat the row-0 pattern: checkbox and answer text as plain fields, row
    // container as the click target.
    target.cb1 = Utils.findRequiredViewAsType(source, R.id.cb_1, "field 'cb1'", CheckBox.class);
    target.answer1 = Utils.findRequiredViewAsType(source, R.id.answer_1, "field 'answer1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_cb1, "field 'rlCb1' and method 'onViewClicked'");
    target.rlCb1 = Utils.castView(view, R.id.rl_cb1, "field 'rlCb1'", RelativeLayout.class);
    view2131297228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.cb2 = Utils.findRequiredViewAsType(source, R.id.cb_2, "field 'cb2'", CheckBox.class);
    target.answer2 = Utils.findRequiredViewAsType(source, R.id.answer_2, "field 'answer2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_cb2, "field 'rlCb2' and method 'onViewClicked'");
    target.rlCb2 = Utils.castView(view, R.id.rl_cb2, "field 'rlCb2'", RelativeLayout.class);
    view2131297229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.cb3 = Utils.findRequiredViewAsType(source, R.id.cb_3, "field 'cb3'", CheckBox.class);
    target.answer3 = Utils.findRequiredViewAsType(source, R.id.answer_3, "field 'answer3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_cb3, "field 'rlCb3' and method 'onViewClicked'");
    target.rlCb3 = Utils.castView(view, R.id.rl_cb3, "field 'rlCb3'", RelativeLayout.class);
    view2131297230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.cb4 = Utils.findRequiredViewAsType(source, R.id.cb_4, "field 'cb4'", CheckBox.class);
    target.answer4 = Utils.findRequiredViewAsType(source, R.id.answer_4, "field 'answer4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_cb4, "field 'rlCb4' and method 'onViewClicked'");
    target.rlCb4 = Utils.castView(view, R.id.rl_cb4, "field 'rlCb4'", RelativeLayout.class);
    view2131297231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.cb5 = Utils.findRequiredViewAsType(source, R.id.cb_5, "field 'cb5'", CheckBox.class);
    target.answer5 = Utils.findRequiredViewAsType(source, R.id.answer_5, "field 'answer5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_cb5, "field 'rlCb5' and method 'onViewClicked'");
    target.rlCb5 = Utils.castView(view, R.id.rl_cb5, "field 'rlCb5'", RelativeLayout.class);
    view2131297232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The previous and next navigation controls use the same shared handler as the answer rows.
    view = Utils.findRequiredView(source, R.id.last_question, "field 'lastQuestion' and method 'onViewClicked'");
    target.lastQuestion = Utils.castView(view, R.id.last_question, "field 'lastQuestion'", TextView.class);
    view2131296834 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_question, "field 'nextQuestion' and method 'onViewClicked'");
    target.nextQuestion = Utils.castView(view, R.id.next_question, "field 'nextQuestion'", TextView.class);
    view2131297026 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The rating bar and the video player are bound without listeners; taps on the video area are
    // caught by the surrounding frame bound next.
    target.rbYkdifficulty = Utils.findRequiredViewAsType(source, R.id.rb_ykdifficulty, "field 'rbYkdifficulty'", RatingBar.class);
    target.vvPlayer = Utils.findRequiredViewAsType(source, R.id.vv_player, "field 'vvPlayer'", VideoView.class);
    // The frame, not the VideoView inside it, is the clickable view, so onViewClicked sees the
    // frame's id for taps on the video.
    view = Utils.findRequiredView(source, R.id.frame_video, "field 'frameVideo' and method 'onViewClicked'");
    target.frameVideo = Utils.castView(view, R.id.frame_video, "field 'frameVideo'", FrameLayout.class);
    view2131296610 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvYkanswer = Utils.findRequiredViewAsType(source, R.id.tv_ykanswer, "field 'tvYkanswer'", TextView.class);
    target.tvYkexampoloca = Utils.findRequiredViewAsType(source, R.id.tv_ykexampoloca, "field 'tvYkexampoloca'", TextView.class);
    target.tvYksolution = Utils.findRequiredViewAsType(source, R.id.tv_yksolution, "field 'tvYksolution'", TextView.class);
    target.tvYkknowledgeextend = Utils.findRequiredViewAsType(source, R.id.tv_ykknowledgeextend, "field 'tvYkknowledgeextend'", TextView.class);
    target.linYkexplain = Utils.findRequiredViewAsType(source, R.id.lin_ykexplain, "field 'linYkexplain'", LinearLayout.class);
    target.tvMyanswer = Utils.findRequiredViewAsType(source, R.id.tv_myanswer, "field 'tvMyanswer'", TextView.class);
    // The field name tvAsk differs from the layout id tv_ask_quest; renaming either side means
    // changing this lookup too.
    view = Utils.findRequiredView(source, R.id.tv_ask_quest, "field 'tvAsk' and method 'onViewClicked'");
    target.tvAsk = Utils.castView(view, R.id.tv_ask_quest, "field 'tvAsk'", TextView.class);
    view2131297650 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ask_quest1, "field 'tvAsk1' and method 'onViewClicked'");
    target.tvAsk1 = Utils.castView(view, R.id.tv_ask_quest1, "field 'tvAsk1'", TextView.class);
    view2131297651 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvRightanswer = Utils.findRequiredViewAsType(source, R.id.tv_rightanswer, "field 'tvRightanswer'", TextView.class);
    target.tvSolution = Utils.findRequiredViewAsType(source, R.id.tv_solution, "field 'tvSolution'", TextView.class);
    target.linExplain = Utils.findRequiredViewAsType(source, R.id.lin_explain, "field 'linExplain'", LinearLayout.class);
    // The two error-recovery views are bound in the order recovery1 then recovery, and each gets
    // its own listener field.
    view = Utils.findRequiredView(source, R.id.tv_error_recovery1, "field 'tvErrorRecovery1' and method 'onViewClicked'");
    target.tvErrorRecovery1 = Utils.castView(view, R.id.tv_error_recovery1, "field 'tvErrorRecovery1'", TextView.class);
    view2131297731 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_error_recovery, "field 'tvErrorRecovery' and method 'onViewClicked'");
    target.tvErrorRecovery = Utils.castView(view, R.id.tv_error_recovery, "field 'tvErrorRecovery'", TextView.class);
    view2131297730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first so the field can be cleared before the fragment fields are reset.
    QuestionContextFragment target = this.target;
    // Guards against a second unbind: after the first call the field is null, so a repeat call
    // throws instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared up front, so if a later step throws, the next call still reports the bindings as
    // cleared.
    this.target = null;

    // Setting every bound field to null stops the fragment from holding views of a layout that no
    // longer exists; fragment code that reads these fields after unbind sees null.
    target.ivJudge = null;
    target.questionTv = null;
    target.cb0 = null;
    target.answer0 = null;
    target.rlCb0 = null;
    target.cb1 = null;
    target.answer1 = null;
    target.rlCb1 = null;
    target.cb2 = null;
    target.answer2 = null;
    target.rlCb2 = null;
    target.cb3 = null;
    target.answer3 = null;
    target.rlCb3 = null;
    target.cb4 = null;
    target.answer4 = null;
    target.rlCb4 = null;
    target.cb5 = null;
    target.answer5 = null;
    target.rlCb5 = null;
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
    target.linExplain = null;
    target.tvErrorRecovery1 = null;
    target.tvErrorRecovery = null;

    // Each listener captured the fragment, so removing it breaks the link from the view back to
    // the fragment before the stored view reference is dropped.
    view2131297227.setOnClickListener(null);
    view2131297227 = null;
    view2131297228.setOnClickListener(null);
    view2131297228 = null;
    view2131297229.setOnClickListener(null);
    view2131297229 = null;
    view2131297230.setOnClickListener(null);
    view2131297230 = null;
    view2131297231.setOnClickListener(null);
    view2131297231 = null;
    view2131297232.setOnClickListener(null);
    view2131297232 = null;
    view2131296834.setOnClickListener(null);
    view2131296834 = null;
    view2131297026.setOnClickListener(null);
    view2131297026 = null;
    view2131296610.setOnClickListener(null);
    view2131296610 = null;
    view2131297650.setOnClickListener(null);
    view2131297650 = null;
    view2131297651.setOnClickListener(null);
    view2131297651 = null;
    view2131297731.setOnClickListener(null);
    view2131297731 = null;
    // The last of the thirteen pairs; a view added to the constructor with a listener needs a
    // matching pair here.
    view2131297730.setOnClickListener(null);
    view2131297730 = null;
  }
}
