/*
 * Connects a Tab2Fragment to its inflated layout. The constructor finds thirty-seven views under
 * source by id and stores each in a fragment field with the class the fragment declares, including
 * WaterProgressView and SlantedTextView. It also wires sixteen of those views to the fragment's
 * onViewClicked. Those sixteen are held here as well, so unbind can detach their listeners after
 * nulling every fragment field. Build one binding when the layout exists and call unbind when its
 * views are discarded; calling unbind again throws.
 */
package com.ralbefen.ui.tab2.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbefen.R;
import com.ralbefen.widget.SlantedTextView;
import com.ralbefen.widget.WaterProgressView;

public class Tab2Fragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, which treats a null value as proof that bindings
   * were already removed and throws.
   */
  private Tab2Fragment target;

  /**
   * Each holds the same view as a fragment field and exists only so unbind can remove that view's
   * listener later. tvChangeMajorClickView pairs with the field spelled tvChangeMarjor.
   */
  private View rlJtjxClickView;
  private View rlZjlxClickView;
  private View rlZhlxClickView;
  private View rlYkycClickView;
  private View rlMjcsClickView;
  private View rlMjcs1ClickView;
  private View rlMnsjClickView;
  private View tvChangeMajorClickView;
  private View tvBuyClickView;
  private View qustWrongClickView;
  private View qustNoteClickView;
  private View qustCollectClickView;
  private View qustMakeUpClickView;
  private View rlMrylClickView;
  private View llSimulationClickView;
  private View btnSimulationClickView;

  /**
   * Each required lookup throws if source lacks the id or the view has the wrong class, so a
   * layout edit that removes or retypes one of these views fails here, not later. The quoted
   * strings only label the field and method in that error.
   */
  @UiThread
  public Tab2Fragment_ViewBinding(Tab2Fragment target, View source) {
    this.target = target;

    // A typed lookup checks class as well as presence, so if the waterProgress entry in the layout
    // is not a WaterProgressView, construction throws instead of leaving a wrongly typed field.
    target.waterProgress = Utils.findRequiredViewAsType(source, R.id.waterProgress, "field 'waterProgress'", WaterProgressView.class);
    target.tvQuestionCount = Utils.findRequiredViewAsType(source, R.id.tv_question_count, "field 'tvQuestionCount'", TextView.class);
    target.tvQuestionTure = Utils.findRequiredViewAsType(source, R.id.tv_question_ture, "field 'tvQuestionTure'", TextView.class);
    target.tvQuestionError = Utils.findRequiredViewAsType(source, R.id.tv_question_error, "field 'tvQuestionError'", TextView.class);
    View view;
    // The view is looked up once as a plain View, cast for the typed field, and then given the
    // listener and saved for unbind.
    view = Utils.findRequiredView(source, R.id.rl_jtjx, "field 'rlJtjx' and method 'onViewClicked'");
    target.rlJtjx = Utils.castView(view, R.id.rl_jtjx, "field 'rlJtjx'", RelativeLayout.class);
    rlJtjxClickView = view;
    // The debouncing listener ignores a click that arrives before the main thread runs the
    // re-enable step posted by the previous one. That gate is shared across all these listeners,
    // so two quick taps on different views still produce one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every one of the sixteen listeners forwards to onViewClicked with the clicked view, so
        // the fragment picks the action by view id. A new clickable id needs a matching case
        // there.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zjlx, "field 'rlZjlx' and method 'onViewClicked'");
    target.rlZjlx = Utils.castView(view, R.id.rl_zjlx, "field 'rlZjlx'", RelativeLayout.class);
    rlZjlxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zhlx, "field 'rlZhlx' and method 'onViewClicked'");
    target.rlZhlx = Utils.castView(view, R.id.rl_zhlx, "field 'rlZhlx'", RelativeLayout.class);
    rlZhlxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ykyc, "field 'rlYkyc' and method 'onViewClicked'");
    target.rlYkyc = Utils.castView(view, R.id.rl_ykyc, "field 'rlYkyc'", RelativeLayout.class);
    rlYkycClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mjcs, "field 'rlMjcs' and method 'onViewClicked'");
    target.rlMjcs = Utils.castView(view, R.id.rl_mjcs, "field 'rlMjcs'", RelativeLayout.class);
    rlMjcsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // rl_mjcs1 is a separate id from rl_mjcs but goes to the same handler, so the fragment sees
    // two distinct ids for these two views.
    view = Utils.findRequiredView(source, R.id.rl_mjcs1, "field 'rlMjcs1' and method 'onViewClicked'");
    target.rlMjcs1 = Utils.castView(view, R.id.rl_mjcs1, "field 'rlMjcs1'", RelativeLayout.class);
    rlMjcs1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mnsj, "field 'rlMnsj' and method 'onViewClicked'");
    target.rlMnsj = Utils.castView(view, R.id.rl_mnsj, "field 'rlMnsj'", RelativeLayout.class);
    rlMnsjClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Display-only view: bound to a field with no listener.
    target.tvChoseQuest = Utils.findRequiredViewAsType(source, R.id.tv_chose_quest, "field 'tvChoseQuest'", TextView.class);
    // The id is tv_change_major, but the field and the quoted label use the spelling
    // tvChangeMarjor, which is the name that appears in a lookup error.
    view = Utils.findRequiredView(source, R.id.tv_change_major, "field 'tvChangeMarjor' and method 'onViewClicked'");
    target.tvChangeMarjor = Utils.castView(view, R.id.tv_change_major, "field 'tvChangeMarjor'", TextView.class);
    tvChangeMajorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    tvBuyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // rlQuest is a field only; in this layout the clicks come from tvBuy and the qust views around
    // it.
    target.rlQuest = Utils.findRequiredViewAsType(source, R.id.rl_quest, "field 'rlQuest'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.qust_wrong, "field 'qustWrong' and method 'onViewClicked'");
    target.qustWrong = Utils.castView(view, R.id.qust_wrong, "field 'qustWrong'", TextView.class);
    qustWrongClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.qust_note, "field 'qustNote' and method 'onViewClicked'");
    target.qustNote = Utils.castView(view, R.id.qust_note, "field 'qustNote'", TextView.class);
    qustNoteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.qust_collect, "field 'qustCollect' and method 'onViewClicked'");
    target.qustCollect = Utils.castView(view, R.id.qust_collect, "field 'qustCollect'", TextView.class);
    qustCollectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.qust_make_up, "field 'qustMakeUp' and method 'onViewClicked'");
    target.qustMakeUp = Utils.castView(view, R.id.qust_make_up, "field 'qustMakeUp'", TextView.class);
    qustMakeUpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // iv1 through iv5, tvNull, scSc and mryl are bound as fields only. The mryl image gets no
    // listener, while rlMryl, bound next, does.
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
    target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv4, "field 'iv4'", ImageView.class);
    target.iv5 = Utils.findRequiredViewAsType(source, R.id.iv5, "field 'iv5'", ImageView.class);
    target.tvNull = Utils.findRequiredViewAsType(source, R.id.tv_null, "field 'tvNull'", TextView.class);
    target.scSc = Utils.findRequiredViewAsType(source, R.id.sc_sc, "field 'scSc'", ScrollView.class);
    target.mryl = Utils.findRequiredViewAsType(source, R.id.mryl, "field 'mryl'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_mryl, "field 'rlMryl' and method 'onViewClicked'");
    target.rlMryl = Utils.castView(view, R.id.rl_mryl, "field 'rlMryl'", RelativeLayout.class);
    rlMrylClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.peopleNum = Utils.findRequiredViewAsType(source, R.id.people_num, "field 'peopleNum'", TextView.class);
    target.ereTime = Utils.findRequiredViewAsType(source, R.id.ere_time, "field 'ereTime'", TextView.class);
    // The class check means the layout must hold a SlantedTextView, or a subclass of it, at this
    // id.
    target.tvSlantedTextview = Utils.findRequiredViewAsType(source, R.id.tv_slanted_textview, "field 'tvSlantedTextview'", SlantedTextView.class);
    // The id reads ll_simulation, but the cast requires a FrameLayout. A layout that uses another
    // container class there makes construction throw.
    view = Utils.findRequiredView(source, R.id.ll_simulation, "field 'mLlSimulation' and method 'onViewClicked'");
    target.mLlSimulation = Utils.castView(view, R.id.ll_simulation, "field 'mLlSimulation'", FrameLayout.class);
    llSimulationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These simulation views only show data. Clicks in that area reach the fragment only through
    // ll_simulation and btn_simulation.
    target.mIvSimulation = Utils.findRequiredViewAsType(source, R.id.iv_simulation, "field 'mIvSimulation'", ImageView.class);
    target.mTvSimulationVer = Utils.findRequiredViewAsType(source, R.id.tv_simulation_version, "field 'mTvSimulationVer'", TextView.class);
    target.mTvSimulationTime = Utils.findRequiredViewAsType(source, R.id.tv_simulation_time, "field 'mTvSimulationTime'", TextView.class);
    target.mTvSimulationPeole = Utils.findRequiredViewAsType(source, R.id.tv_simulation_people, "field 'mTvSimulationPeole'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_simulation, "field 'mBtnSimulation' and method 'onViewClicked'");
    // Typed as TextView, so the cast succeeds for any view whose class is TextView or a subclass
    // of it.
    target.mBtnSimulation = Utils.castView(view, R.id.btn_simulation, "field 'mBtnSimulation'", TextView.class);
    btnSimulationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading into a local and clearing this.target first makes a repeated call fail at the null
    // check before it touches the already-null click views.
    Tab2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all thirty-seven fields set by the constructor, so the discarded view tree is no
    // longer reachable from the fragment. Fragment code running after unbind sees null in each of
    // them.
    target.waterProgress = null;
    target.tvQuestionCount = null;
    target.tvQuestionTure = null;
    target.tvQuestionError = null;
    target.rlJtjx = null;
    target.rlZjlx = null;
    target.rlZhlx = null;
    target.rlYkyc = null;
    target.rlMjcs = null;
    target.rlMjcs1 = null;
    target.rlMnsj = null;
    target.tvChoseQuest = null;
    target.tvChangeMarjor = null;
    target.tvBuy = null;
    target.rlQuest = null;
    target.qustWrong = null;
    target.qustNote = null;
    target.qustCollect = null;
    target.qustMakeUp = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.iv4 = null;
    target.iv5 = null;
    target.tvNull = null;
    target.scSc = null;
    target.mryl = null;
    target.rlMryl = null;
    target.peopleNum = null;
    target.ereTime = null;
    target.tvSlantedTextview = null;
    target.mLlSimulation = null;
    target.mIvSimulation = null;
    target.mTvSimulationVer = null;
    target.mTvSimulationTime = null;
    target.mTvSimulationPeole = null;
    target.mBtnSimulation = null;

    // Each listener captured the fragment, so it is detached before its saved view is dropped. The
    // sixteen click views are non-null here because the constructor either assigned all of them or
    // threw.
    rlJtjxClickView.setOnClickListener(null);
    rlJtjxClickView = null;
    rlZjlxClickView.setOnClickListener(null);
    rlZjlxClickView = null;
    rlZhlxClickView.setOnClickListener(null);
    rlZhlxClickView = null;
    rlYkycClickView.setOnClickListener(null);
    rlYkycClickView = null;
    rlMjcsClickView.setOnClickListener(null);
    rlMjcsClickView = null;
    rlMjcs1ClickView.setOnClickListener(null);
    rlMjcs1ClickView = null;
    rlMnsjClickView.setOnClickListener(null);
    rlMnsjClickView = null;
    tvChangeMajorClickView.setOnClickListener(null);
    tvChangeMajorClickView = null;
    tvBuyClickView.setOnClickListener(null);
    tvBuyClickView = null;
    qustWrongClickView.setOnClickListener(null);
    qustWrongClickView = null;
    qustNoteClickView.setOnClickListener(null);
    qustNoteClickView = null;
    qustCollectClickView.setOnClickListener(null);
    qustCollectClickView = null;
    qustMakeUpClickView.setOnClickListener(null);
    qustMakeUpClickView = null;
    rlMrylClickView.setOnClickListener(null);
    rlMrylClickView = null;
    llSimulationClickView.setOnClickListener(null);
    llSimulationClickView = null;
    btnSimulationClickView.setOnClickListener(null);
    btnSimulationClickView = null;
  }
}
