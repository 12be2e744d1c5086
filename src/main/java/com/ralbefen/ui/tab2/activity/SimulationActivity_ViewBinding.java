/*
 * Binds the views of SimulationActivity's layout to that activity's fields, and sends clicks on
 * three of them to its onViewClicked method; unbind undoes both. The one-argument constructor
 * searches under the activity window's decor view, while the two-argument one accepts any root
 * view. Each required lookup throws if its id is missing or the view has the wrong type, and the
 * quoted text names the field in that message. The three clickable views are also kept in private
 * fields so that unbind can detach their listeners after clearing the target fields. unbind may be
 * called only once.
 */
package com.ralbefen.ui.tab2.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ralbefen.R;

public class SimulationActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, and that null is how a second
   * unbind call is detected.
   */
  private SimulationActivity target;

  /**
   * Back button view, kept only so that unbind can remove its click listener.
   */
  private View view2131296797;

  /**
   * Right title text view, kept only so that unbind can remove its click listener.
   */
  private View view2131298014;

  /**
   * ll_simulation layout, kept only so that unbind can remove its click listener.
   */
  private View view2131296941;

  @UiThread
  public SimulationActivity_ViewBinding(SimulationActivity target) {
    // Uses the decor view as the root so that any view in the activity window can be found. The
    // content view must already be set, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SimulationActivity_ViewBinding(final SimulationActivity target, View source) {
    this.target = target;

    View view;
    // Looks up the view once as a plain View. The same reference then serves the typed field, the
    // listener, and the field that unbind uses.
    view = Utils.findRequiredView(source, R.id.iv_simulation_back, "field 'ivSimulationBack' and method 'onViewClicked'");
    target.ivSimulationBack = Utils.castView(view, R.id.iv_simulation_back, "field 'ivSimulationBack'", ImageView.class);
    view2131296797 = view;
    // DebouncingOnClickListener drops clicks that repeat in quick succession, so a fast double tap
    // reaches onViewClicked once. All three listeners call the same method, which tells the views
    // apart by the id of p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_titile_right, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_titile_right, "field 'tvTitleRight'", TextView.class);
    view2131298014 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views get no listener, so a single typed lookup is enough for each.
    target.tvSimulationTitle = Utils.findRequiredViewAsType(source, R.id.tv_simulation_title, "field 'tvSimulationTitle'", TextView.class);
    target.tvSimulationPeople = Utils.findRequiredViewAsType(source, R.id.tv_simulation_people, "field 'tvSimulationPeople'", TextView.class);
    target.tvSimulationTime = Utils.findRequiredViewAsType(source, R.id.tv_simulation_time, "field 'tvSimulationTime'", TextView.class);
    target.tvSimulationTestPaper = Utils.findRequiredViewAsType(source, R.id.tv_simulation_test_paper, "field 'tvSimulationTestPaper'", TextView.class);
    target.tvSimulationTestDescription = Utils.findRequiredViewAsType(source, R.id.tv_simulation_test_description, "field 'tvSimulationTestDescription'", TextView.class);
    target.tvSimulationRewardDescription = Utils.findRequiredViewAsType(source, R.id.tv_simulation_reward_description, "field 'tvSimulationRewardDescription'", TextView.class);
    target.describeTv = Utils.findRequiredViewAsType(source, R.id.describe_tv, "field 'describeTv'", TextView.class);
    target.daysTv = Utils.findRequiredViewAsType(source, R.id.days_tv, "field 'daysTv'", TextView.class);
    target.colon0 = Utils.findRequiredViewAsType(source, R.id.colon0, "field 'colon0'", TextView.class);
    target.hoursTv = Utils.findRequiredViewAsType(source, R.id.hours_tv, "field 'hoursTv'", TextView.class);
    target.colon1 = Utils.findRequiredViewAsType(source, R.id.colon1, "field 'colon1'", TextView.class);
    target.minutesTv = Utils.findRequiredViewAsType(source, R.id.minutes_tv, "field 'minutesTv'", TextView.class);
    target.colon2 = Utils.findRequiredViewAsType(source, R.id.colon2, "field 'colon2'", TextView.class);
    target.secondsTv = Utils.findRequiredViewAsType(source, R.id.seconds_tv, "field 'secondsTv'", TextView.class);
    // Third and last clickable view, handled the same way as the back button and the right title.
    view = Utils.findRequiredView(source, R.id.ll_simulation, "field 'llSimulation' and method 'onViewClicked'");
    target.llSimulation = Utils.castView(view, R.id.ll_simulation, "field 'llSimulation'", LinearLayout.class);
    view2131296941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSimulationTime = Utils.findRequiredViewAsType(source, R.id.ll_simulation_time, "field 'llSimulationTime'", LinearLayout.class);
    target.mTvSimulationName = Utils.findRequiredViewAsType(source, R.id.tv_simulation_name, "field 'mTvSimulationName'", TextView.class);
    // The view must really be an XRecyclerView, or the typed lookup throws.
    target.rvFree = Utils.findRequiredViewAsType(source, R.id.rv_free, "field 'rvFree'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SimulationActivity target = this.target;
    // A second unbind finds target null and throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, so even a failure further down leaves this binder unusable.
    this.target = null;

    target.ivSimulationBack = null;
    target.tvTitleRight = null;
    target.tvSimulationTitle = null;
    target.tvSimulationPeople = null;
    target.tvSimulationTime = null;
    target.tvSimulationTestPaper = null;
    target.tvSimulationTestDescription = null;
    target.tvSimulationRewardDescription = null;
    target.describeTv = null;
    target.daysTv = null;
    target.colon0 = null;
    target.hoursTv = null;
    target.colon1 = null;
    target.minutesTv = null;
    target.colon2 = null;
    target.secondsTv = null;
    target.llSimulation = null;
    target.llSimulationTime = null;
    target.mTvSimulationName = null;
    target.rvFree = null;

    // The anonymous listeners capture the activity, so they are detached here. After this the
    // views no longer refer back to the activity.
    view2131296797.setOnClickListener(null);
    view2131296797 = null;
    view2131298014.setOnClickListener(null);
    view2131298014 = null;
    view2131296941.setOnClickListener(null);
    view2131296941 = null;
  }
}
