/*
 * Looks up every view a question-and-answer detail screen uses by its resource id, stores each one
 * in a field of the given activity, and routes clicks on four of them to the activity's
 * onViewClicked. All binding happens in the constructor, so the activity must already have its
 * content view in place when this object is created. The binding keeps the activity and the four
 * clickable views until unbind, which nulls the activity's view fields and detaches the click
 * listeners. unbind may run only once.
 */
package com.ralbefen.ui.tab1.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbefen.R;
import com.ralbefen.widget.TitleBar;

public class QuestAnswerDetail2Activity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private QuestAnswerDetail2Activity target;

  /**
   * The clickable views are kept only so unbind can detach their listeners. The other bound views
   * need no such reference here.
   */
  private View tvMoreView;

  private View llUpdateView;

  private View llAnswerView;

  private View llReplayView;

  @UiThread
  public QuestAnswerDetail2Activity_ViewBinding(QuestAnswerDetail2Activity target) {
    // Uses the window's decor view as the search root, so every view in the activity's layout can
    // be found. If no content view is set yet, the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestAnswerDetail2Activity_ViewBinding(final QuestAnswerDetail2Activity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has a different
    // type. The quoted text names the field in that error message.
    target.titleDetail = Utils.findRequiredViewAsType(source, R.id.title_detail, "field 'titleDetail'", TitleBar.class);
    target.tvType3 = Utils.findRequiredViewAsType(source, R.id.tv_type3, "field 'tvType3'", TextView.class);
    target.tvTile = Utils.findRequiredViewAsType(source, R.id.tv_tile, "field 'tvTile'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.rvPhone = Utils.findRequiredViewAsType(source, R.id.rv_phone, "field 'rvPhone'", RecyclerView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddTime = Utils.findRequiredViewAsType(source, R.id.tv_add_time, "field 'tvAddTime'", TextView.class);
    target.rvFirstComment = Utils.findRequiredViewAsType(source, R.id.rv_first_comment, "field 'rvFirstComment'", RecyclerView.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    target.ivOpen = Utils.findRequiredViewAsType(source, R.id.iv_open, "field 'ivOpen'", ImageView.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    // A view that both fills a field and takes a click is fetched once as a plain View and then
    // cast for the field, so the same object gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    tvMoreView = view;
    // The debouncing listener drops further taps on any debounced view until the main thread has
    // run its queued reset, so a quick double tap reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views share this one handler, which receives the tapped view so it
        // can tell them apart.
        target.onViewClicked(p0);
      }
    });
    target.rvLl = Utils.findRequiredViewAsType(source, R.id.rv_ll, "field 'rvLl'", RecyclerView.class);
    target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_update, "field 'llUpdate' and method 'onViewClicked'");
    target.llUpdate = Utils.castView(view, R.id.ll_update, "field 'llUpdate'", LinearLayout.class);
    llUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_answer, "field 'llAnswer' and method 'onViewClicked'");
    target.llAnswer = Utils.castView(view, R.id.ll_answer, "field 'llAnswer'", LinearLayout.class);
    llAnswerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_replay, "field 'llReplay' and method 'onViewClicked'");
    target.llReplay = Utils.castView(view, R.id.ll_replay, "field 'llReplay'", LinearLayout.class);
    llReplayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.resemble = Utils.findRequiredViewAsType(source, R.id.resemble, "field 'resemble'", TextView.class);
    target.rlHeard = Utils.findRequiredViewAsType(source, R.id.rl_heard, "field 'rlHeard'", RelativeLayout.class);
    target.rlMoreQuestion = Utils.findRequiredViewAsType(source, R.id.rl_more_question, "field 'rlMoreQuestion'", RelativeLayout.class);
    // Bound as a plain View because no narrower type is asked for.
    target.view1 = Utils.findRequiredView(source, R.id.view_1, "field 'view1'");
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestAnswerDetail2Activity target = this.target;
    // A second unbind fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer holds the activity.
    this.target = null;

    target.titleDetail = null;
    target.tvType3 = null;
    target.tvTile = null;
    target.tvContent = null;
    target.rvPhone = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvAddTime = null;
    target.rvFirstComment = null;
    target.tvCommentNum = null;
    target.ivOpen = null;
    target.llComment = null;
    target.tvMore = null;
    target.rvLl = null;
    target.tvUpdate = null;
    target.tvNo = null;
    target.llUpdate = null;
    target.llAnswer = null;
    target.llReplay = null;
    target.resemble = null;
    target.rlHeard = null;
    target.rlMoreQuestion = null;
    target.view1 = null;

    // Each anonymous listener captures the activity, so removing the listeners keeps a view that
    // outlives the screen from keeping the activity reachable.
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
    llUpdateView.setOnClickListener(null);
    llUpdateView = null;
    llAnswerView.setOnClickListener(null);
    llAnswerView = null;
    llReplayView.setOnClickListener(null);
    llReplayView = null;
  }
}
