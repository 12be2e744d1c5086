/*
 * Connects a Tab2Fragment2 to the views of its inflated layout. The constructor looks up sixteen
 * views by id under source, stores each one in a fragment field, and wires eleven of them to the
 * fragment's onClick. Those eleven clickable views are also kept here, so unbind can later detach
 * their listeners and drop every reference in both directions. Build one binding after the layout
 * exists, then call unbind once when the views go away; a second unbind throws.
 */
package com.ralbefen.ui.tab2.fragment;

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

public class Tab2Fragment2_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null and treats null as the sign
   * that bindings were already cleared.
   */
  private Tab2Fragment2 target;

  /**
   * Each holds the same view as the matching fragment field. It is kept separately because unbind
   * nulls the fragment's fields before it removes the listeners.
   */
  private View ivBuyClickView;
  private View tvTestStageClickView;
  private View tvTestMoldClickView;
  private View tvDailyPracticeClickView;
  private View tvSetVolumeClickView;
  private View tvTestErrorsClickView;
  private View tvTestCollectionClickView;
  private View tvNotesClickView;
  private View tvReportClickView;
  private View llChangeClickView;
  private View imgTopClickView;

  /**
   * Every lookup is required: if source has no view with the id, or the view is not of the
   * requested class, the call throws. The quoted text naming the field and method goes into that
   * error message.
   */
  @UiThread
  public Tab2Fragment2_ViewBinding(Tab2Fragment2 target, View source) {
    this.target = target;

    target.tvChoseQuest = Utils.findRequiredViewAsType(source, R.id.tv_chose_quest, "field 'tvChoseQuest'", TextView.class);
    View view;
    // A clickable view is found once as a plain View and then cast for the typed field. The plain
    // reference gets the listener and is saved for unbind.
    view = Utils.findRequiredView(source, R.id.iv_buy, "field 'ivBuy' and method 'onClick'");
    target.ivBuy = Utils.castView(view, R.id.iv_buy, "field 'ivBuy'", ImageView.class);
    ivBuyClickView = view;
    // The debouncing listener drops a click that arrives before the main thread has run the
    // re-enable step posted by an earlier click. That gate is shared by all such listeners, so a
    // fast double tap reaches the fragment only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All eleven listeners call the same onClick with the clicked view, so the fragment has to
        // tell them apart by the view's id. The captured target keeps the fragment reachable from
        // the view until unbind removes the listener.
        target.onClick(clicked);
      }
    });
    target.rlQuest = Utils.findRequiredViewAsType(source, R.id.rl_quest, "field 'rlQuest'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_test_stage, "field 'tvTestStage' and method 'onClick'");
    target.tvTestStage = Utils.castView(view, R.id.tv_test_stage, "field 'tvTestStage'", TextView.class);
    tvTestStageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_test_mold, "field 'tvTestMold' and method 'onClick'");
    target.tvTestMold = Utils.castView(view, R.id.tv_test_mold, "field 'tvTestMold'", TextView.class);
    tvTestMoldClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_daily_practice, "field 'tvDailyPractice' and method 'onClick'");
    target.tvDailyPractice = Utils.castView(view, R.id.tv_daily_practice, "field 'tvDailyPractice'", TextView.class);
    tvDailyPracticeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set_volume, "field 'tvSetVolume' and method 'onClick'");
    target.tvSetVolume = Utils.castView(view, R.id.tv_set_volume, "field 'tvSetVolume'", TextView.class);
    tvSetVolumeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_test_errors, "field 'tvTestErrors' and method 'onClick'");
    target.tvTestErrors = Utils.castView(view, R.id.tv_test_errors, "field 'tvTestErrors'", TextView.class);
    tvTestErrorsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_test_collection, "field 'tvTestCollection' and method 'onClick'");
    target.tvTestCollection = Utils.castView(view, R.id.tv_test_collection, "field 'tvTestCollection'", TextView.class);
    tvTestCollectionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_notes, "field 'tvNotes' and method 'onClick'");
    target.tvNotes = Utils.castView(view, R.id.tv_notes, "field 'tvNotes'", TextView.class);
    tvNotesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_report, "field 'tvReport' and method 'onClick'");
    target.tvReport = Utils.castView(view, R.id.tv_report, "field 'tvReport'", TextView.class);
    tvReportClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // rvTab and imgChange are bound as fields only and get no listener.
    target.rvTab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rvTab'", RecyclerView.class);
    target.imgChange = Utils.findRequiredViewAsType(source, R.id.img_change, "field 'imgChange'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_change, "field 'llChange' and method 'onClick'");
    target.llChange = Utils.castView(view, R.id.ll_change, "field 'llChange'", LinearLayout.class);
    llChangeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_top, "field 'imgTop' and method 'onClick'");
    target.imgTop = Utils.castView(view, R.id.img_top, "field 'imgTop'", ImageView.class);
    imgTopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The field name imgCenter and the id img_centers are spelled differently. The lookup goes by
    // the id, so a layout without img_centers makes construction throw.
    target.imgCenter = Utils.findRequiredViewAsType(source, R.id.img_centers, "field 'imgCenter'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and this.target is cleared first. A second call then hits
    // the null check and throws, instead of calling setOnClickListener on click views that are
    // already null.
    Tab2Fragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the old view tree be collected. Fragment code that reads
    // these fields after unbind gets null.
    target.tvChoseQuest = null;
    target.ivBuy = null;
    target.rlQuest = null;
    target.tvTestStage = null;
    target.tvTestMold = null;
    target.tvDailyPractice = null;
    target.tvSetVolume = null;
    target.tvTestErrors = null;
    target.tvTestCollection = null;
    target.tvNotes = null;
    target.tvReport = null;
    target.rvTab = null;
    target.imgChange = null;
    target.llChange = null;
    target.imgTop = null;
    target.imgCenter = null;

    // Removing each listener drops its captured reference to the fragment, and then the saved view
    // is cleared. Every click view is non-null here, because the constructor either set all of
    // them or threw.
    ivBuyClickView.setOnClickListener(null);
    ivBuyClickView = null;
    tvTestStageClickView.setOnClickListener(null);
    tvTestStageClickView = null;
    tvTestMoldClickView.setOnClickListener(null);
    tvTestMoldClickView = null;
    tvDailyPracticeClickView.setOnClickListener(null);
    tvDailyPracticeClickView = null;
    tvSetVolumeClickView.setOnClickListener(null);
    tvSetVolumeClickView = null;
    tvTestErrorsClickView.setOnClickListener(null);
    tvTestErrorsClickView = null;
    tvTestCollectionClickView.setOnClickListener(null);
    tvTestCollectionClickView = null;
    tvNotesClickView.setOnClickListener(null);
    tvNotesClickView = null;
    tvReportClickView.setOnClickListener(null);
    tvReportClickView = null;
    llChangeClickView.setOnClickListener(null);
    llChangeClickView = null;
    imgTopClickView.setOnClickListener(null);
    imgTopClickView = null;
  }
}
