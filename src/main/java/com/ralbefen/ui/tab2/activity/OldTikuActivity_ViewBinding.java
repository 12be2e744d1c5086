/*
 * Connects an activity's layout views to its fields and sends clicks on six of them to its single
 * onViewClicked handler, then undoes all of it on unbind. The constructor finds each required view
 * by resource id under the source view, casts it to the field's type and stores it on the target.
 * Clickable views are also kept in this object's own fields so unbind can remove their listeners.
 * unbind may be called only once, after construction, and it clears both the target's view fields
 * and the stored click views.
 */
package com.ralbefen.ui.tab2.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ralbefen.R;
import com.ralbefen.widget.WaveProgressView;

public class OldTikuActivity_ViewBinding implements Unbinder {
  /**
   * Set back to null by unbind, so it also marks whether the bindings are still live.
   */
  private OldTikuActivity target;

  /**
   * Holds the clickable view itself because unbind nulls the target's field first and still needs
   * this reference to detach the listener.
   */
  private View tvBuyView;

  private View tvChangeMajorView;

  private View qustWrongView;

  private View qustNoteView;

  private View qustCollectView;

  private View qustMakeUpView;

  @UiThread
  public OldTikuActivity_ViewBinding(OldTikuActivity target) {
    // Uses the window's decor view as the source, so ids are looked up across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OldTikuActivity_ViewBinding(final OldTikuActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class makes the lookup throw with the quoted field
    // description, so fields are never left silently null.
    target.tvChoseQuest = Utils.findRequiredViewAsType(source, R.id.tv_chose_quest, "field 'tvChoseQuest'", TextView.class);
    // The lookup and the cast are done in two steps so the uncast view can be stored and also
    // given a click listener.
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    tvBuyView = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has
    // finished dispatching, so a quick double tap does not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six clickable views share this handler, so the activity must tell them apart by the
        // clicked view passed in.
        target.onViewClicked(p0);
      }
    });
    target.rlQuest = Utils.findRequiredViewAsType(source, R.id.rl_quest, "field 'rlQuest'", RelativeLayout.class);
    target.waterProgress = Utils.findRequiredViewAsType(source, R.id.waterProgress, "field 'waterProgress'", WaveProgressView.class);
    target.tvAccuracy = Utils.findRequiredViewAsType(source, R.id.tv_accuracy, "field 'tvAccuracy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_change_major, "field 'tvChangeMajor' and method 'onViewClicked'");
    target.tvChangeMajor = Utils.castView(view, R.id.tv_change_major, "field 'tvChangeMajor'", TextView.class);
    tvChangeMajorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvQuestionCount = Utils.findRequiredViewAsType(source, R.id.tv_question_count, "field 'tvQuestionCount'", TextView.class);
    target.tvQuestionTure = Utils.findRequiredViewAsType(source, R.id.tv_question_ture, "field 'tvQuestionTure'", TextView.class);
    target.tvQuestionError = Utils.findRequiredViewAsType(source, R.id.tv_question_error, "field 'tvQuestionError'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qust_wrong, "field 'qustWrong' and method 'onViewClicked'");
    target.qustWrong = Utils.castView(view, R.id.qust_wrong, "field 'qustWrong'", TextView.class);
    qustWrongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qust_note, "field 'qustNote' and method 'onViewClicked'");
    target.qustNote = Utils.castView(view, R.id.qust_note, "field 'qustNote'", TextView.class);
    qustNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qust_collect, "field 'qustCollect' and method 'onViewClicked'");
    target.qustCollect = Utils.castView(view, R.id.qust_collect, "field 'qustCollect'", TextView.class);
    qustCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qust_make_up, "field 'qustMakeUp' and method 'onViewClicked'");
    target.qustMakeUp = Utils.castView(view, R.id.qust_make_up, "field 'qustMakeUp'", TextView.class);
    qustMakeUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain lookups like this one add no listener, so unbind only has to null the field.
    target.rvTtab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rvTtab'", XRecyclerView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OldTikuActivity target = this.target;
    // A second call to unbind fails here instead of working on a cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views are released, so any later call is caught by the check
    // above.
    this.target = null;

    target.tvChoseQuest = null;
    target.tvBuy = null;
    target.rlQuest = null;
    target.waterProgress = null;
    target.tvAccuracy = null;
    target.tvChangeMajor = null;
    target.tvQuestionCount = null;
    target.tvQuestionTure = null;
    target.tvQuestionError = null;
    target.qustWrong = null;
    target.qustNote = null;
    target.qustCollect = null;
    target.qustMakeUp = null;
    target.rvTtab = null;
    target.ivBack = null;

    // Removing each listener drops the anonymous listener objects, which hold a reference to the
    // activity, from views that may outlive it.
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
    tvChangeMajorView.setOnClickListener(null);
    tvChangeMajorView = null;
    qustWrongView.setOnClickListener(null);
    qustWrongView = null;
    qustNoteView.setOnClickListener(null);
    qustNoteView = null;
    qustCollectView.setOnClickListener(null);
    qustCollectView = null;
    qustMakeUpView.setOnClickListener(null);
    qustMakeUpView = null;
  }
}
