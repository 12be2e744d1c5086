/*
 * Connects QuestActivity to its layout. The constructor looks up eleven views by id and stores
 * each one in a field of the activity. It also wires six of them (back image, note, question card,
 * answer, collect box and submit) to the activity's onViewClicked. The binding keeps its own
 * reference to each clickable view so that unbind can detach those listeners after the activity's
 * fields are cleared. unbind may run only once per binding.
 */
package com.ralbefen.ui.tab2.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbefen.R;

public class QuestActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets this to null, which also marks the binding as spent.
   */
  private QuestActivity target;

  /**
   * Holds the view separately from target.questBack, so unbind can still reach it after nulling
   * the activity's fields. The five View fields below serve the same purpose.
   */
  private View questBackView;

  private View tvNoteView;

  private View tvQuestionCardView;

  private View tvAnswerView;

  private View cbCollectView;

  private View tvSubmitView;

  @UiThread
  public QuestActivity_ViewBinding(QuestActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestActivity_ViewBinding(final QuestActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout. The description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.quest_back, "field 'questBack' and method 'onViewClicked'");
    target.questBack = Utils.castView(view, R.id.quest_back, "field 'questBack'", ImageView.class);
    questBackView = view;
    // The debouncing listener drops a rapid second tap, so one double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same method with the tapped view, so the handler must tell
        // the views apart by id.
        target.onViewClicked(p0);
      }
    });
    target.questTitle = Utils.findRequiredViewAsType(source, R.id.quest_title, "field 'questTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_note, "field 'tvNote' and method 'onViewClicked'");
    target.tvNote = Utils.castView(view, R.id.tv_note, "field 'tvNote'", TextView.class);
    tvNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_question_card, "field 'tvQuestionCard' and method 'onViewClicked'");
    target.tvQuestionCard = Utils.castView(view, R.id.tv_question_card, "field 'tvQuestionCard'", TextView.class);
    tvQuestionCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_answer, "field 'tvAnswer' and method 'onViewClicked'");
    target.tvAnswer = Utils.castView(view, R.id.tv_answer, "field 'tvAnswer'", TextView.class);
    tvAnswerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vpContainer = Utils.findRequiredViewAsType(source, R.id.vp_container, "field 'vpContainer'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.cb_collect, "field 'cbCollect' and method 'onViewClicked'");
    // The collect box is cast to CheckBox. castView fails if the layout view is of another type.
    target.cbCollect = Utils.castView(view, R.id.cb_collect, "field 'cbCollect'", CheckBox.class);
    cbCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestActivity target = this.target;
    // target doubles as the bound flag, so a second unbind throws instead of running on null
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questBack = null;
    target.questTitle = null;
    target.tvTime = null;
    target.tvNote = null;
    target.tvQuestionCard = null;
    target.tvAnswer = null;
    target.vpContainer = null;
    target.cbCollect = null;
    target.tvSubmit = null;
    target.tvType = null;
    target.tvCount = null;

    // Listeners are removed through the binding's own references, because the activity's fields
    // were nulled just above.
    questBackView.setOnClickListener(null);
    questBackView = null;
    tvNoteView.setOnClickListener(null);
    tvNoteView = null;
    tvQuestionCardView.setOnClickListener(null);
    tvQuestionCardView = null;
    tvAnswerView.setOnClickListener(null);
    tvAnswerView = null;
    cbCollectView.setOnClickListener(null);
    cbCollectView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
