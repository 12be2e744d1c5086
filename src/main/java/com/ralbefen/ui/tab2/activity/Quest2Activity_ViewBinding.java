/*
 * Binds Quest2Activity's question screen: sixteen views go into the activity's fields, and seven
 * of them also send clicks to the single onViewClicked through debounced listeners. For each
 * clickable view, the same looked-up View is cast into the activity field and also kept in a field
 * here, so unbind can later remove its listener. unbind first nulls every activity field, then
 * detaches the seven listeners, and a second call throws.
 */
package com.ralbefen.ui.tab2.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbefen.R;

public class Quest2Activity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; a null value marks the binding as already cleared.
   */
  private Quest2Activity target;

  /**
   * This and the six fields below hold only the clickable views, so unbind can clear their
   * listeners.
   */
  private View questTitleView;

  private View cbCollectView;

  private View tvQuestionCardView;

  private View tvNoteView;

  private View questBackView;

  private View tvSubmitView;

  private View tvAnswerView;

  @UiThread
  public Quest2Activity_ViewBinding(Quest2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Quest2Activity_ViewBinding(final Quest2Activity target, View source) {
    this.target = target;

    View view;
    // The view is looked up once and used for both the typed field and the listener, so they
    // always refer to the same object.
    view = Utils.findRequiredView(source, R.id.quest_title, "field 'questTitle' and method 'onViewClicked'");
    target.questTitle = Utils.castView(view, R.id.quest_title, "field 'questTitle'", TextView.class);
    questTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A CheckBox with a click listener toggles before performClick calls the listener, so
    // onViewClicked sees the new checked state.
    view = Utils.findRequiredView(source, R.id.cb_collect, "field 'cbCollect' and method 'onViewClicked'");
    target.cbCollect = Utils.castView(view, R.id.cb_collect, "field 'cbCollect'", CheckBox.class);
    cbCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvTime and tvCount are bound without listeners, so they never reach onViewClicked.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    // The question-card button shares onViewClicked with the six other clickable views; the
    // activity separates them by id.
    view = Utils.findRequiredView(source, R.id.tv_question_card, "field 'tvQuestionCard' and method 'onViewClicked'");
    target.tvQuestionCard = Utils.castView(view, R.id.tv_question_card, "field 'tvQuestionCard'", TextView.class);
    tvQuestionCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.vpContainer = Utils.findRequiredViewAsType(source, R.id.vp_container, "field 'vpContainer'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_note, "field 'tvNote' and method 'onViewClicked'");
    target.tvNote = Utils.castView(view, R.id.tv_note, "field 'tvNote'", TextView.class);
    tvNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // castView fails at bind time if quest_back is not an ImageView in the layout.
    view = Utils.findRequiredView(source, R.id.quest_back, "field 'questBack' and method 'onViewClicked'");
    target.questBack = Utils.castView(view, R.id.quest_back, "field 'questBack'", ImageView.class);
    questBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Submit is debounced like the others, so a rapid double tap sends one click.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relTitle = Utils.findRequiredViewAsType(source, R.id.rel_title, "field 'relTitle'", RelativeLayout.class);
    // tvAnswer is the seventh and last view that gets a listener here.
    view = Utils.findRequiredView(source, R.id.tv_answer, "field 'tvAnswer' and method 'onViewClicked'");
    target.tvAnswer = Utils.castView(view, R.id.tv_answer, "field 'tvAnswer'", TextView.class);
    tvAnswerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // line is stored as a plain View with no type check.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    // ivEmpty must be a TextView in the layout, or findRequiredViewAsType fails at bind time.
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", TextView.class);
    target.linBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'linBottom'", LinearLayout.class);
    target.relTop = Utils.findRequiredViewAsType(source, R.id.rel_top, "field 'relTop'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields be nulled after this.target is cleared.
    Quest2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so a field added there needs a matching
    // line in this list.
    target.questTitle = null;
    target.cbCollect = null;
    target.tvTime = null;
    target.tvCount = null;
    target.tvQuestionCard = null;
    target.tvType = null;
    target.vpContainer = null;
    target.tvNote = null;
    target.questBack = null;
    target.tvSubmit = null;
    target.relTitle = null;
    target.tvAnswer = null;
    target.line = null;
    target.ivEmpty = null;
    target.linBottom = null;
    target.relTop = null;

    // Each of the seven kept views loses its listener, which releases the activity captured by the
    // anonymous listener.
    questTitleView.setOnClickListener(null);
    questTitleView = null;
    cbCollectView.setOnClickListener(null);
    cbCollectView = null;
    tvQuestionCardView.setOnClickListener(null);
    tvQuestionCardView = null;
    tvNoteView.setOnClickListener(null);
    tvNoteView = null;
    questBackView.setOnClickListener(null);
    questBackView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvAnswerView.setOnClickListener(null);
    tvAnswerView = null;
  }
}
