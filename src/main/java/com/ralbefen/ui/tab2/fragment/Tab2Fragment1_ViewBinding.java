/*
 * Connects a Tab2Fragment1 instance to the views of its inflated layout. The constructor looks up
 * each required view by id, casts it to the field's type and stores it in the fragment. For six
 * clickable views it also installs a debouncing click listener that forwards to the fragment's
 * onViewClicked. It keeps its own references to those six views so that unbind can later detach
 * their listeners, and unbind may succeed only once per binding.
 */
package com.ralbefen.ui.tab2.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ralbefen.R;
import com.ralbefen.widget.WaterProgressView;

public class Tab2Fragment1_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private Tab2Fragment1 target;

  /**
   * Kept only so unbind can remove the click listener from the tv_buy view; the other five *View
   * fields do the same for their own ids.
   */
  private View tvBuyView;

  private View tvChangeMajorView;

  private View qustWrongView;

  private View qustNoteView;

  private View qustCollectView;

  private View qustMakeUpView;

  @UiThread
  public Tab2Fragment1_ViewBinding(final Tab2Fragment1 target, View source) {
    this.target = target;

    // Holds the untyped lookup result for each clickable id; it is stored in the listener field as
    // is and cast separately for the fragment field.
    View view;
    // The required lookups throw if the id is not present under source, and the quoted description
    // names the field in that error, so a layout missing any of these ids fails at bind time.
    target.tvChoseQuest = Utils.findRequiredViewAsType(source, R.id.tv_chose_quest, "field 'tvChoseQuest'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    tvBuyView = view;
    // The debouncing listener ignores a repeated click that arrives before the previous one has
    // been handled, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same method and pass the clicked view, so the fragment must
        // tell the buttons apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.rlQuest = Utils.findRequiredViewAsType(source, R.id.rl_quest, "field 'rlQuest'", RelativeLayout.class);
    target.waterProgress = Utils.findRequiredViewAsType(source, R.id.waterProgress, "field 'waterProgress'", WaterProgressView.class);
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
    target.rvTtab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rvTtab'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Tab2Fragment1 target = this.target;
    // A second unbind on the same binding throws here instead of failing later on the already
    // cleared listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below are reset, so the binding no longer refers to the fragment.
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

    // Removing each listener drops the view's reference to the anonymous listener, which captures
    // the fragment through target.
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
