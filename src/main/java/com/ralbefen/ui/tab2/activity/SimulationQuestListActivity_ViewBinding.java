/*
 * Binds ten views of SimulationQuestListActivity into its fields, and two of them (the back image
 * and the title text) forward taps to onViewClicked. The binding keeps its own references to those
 * two views so that unbind, after nulling the activity's fields, can still remove their listeners.
 * Construction fails if any id is missing or a view has another type, and unbind may run only
 * once.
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

import com.ralbefen.R;
import com.ralbefen.widget.CustomViewPager;

public class SimulationQuestListActivity_ViewBinding implements Unbinder {
  private SimulationQuestListActivity target;

  /**
   * Kept apart from target.questBack, so the listener can be removed after that field is nulled.
   * questTitleView plays the same role.
   */
  private View questBackView;

  private View questTitleView;

  @UiThread
  public SimulationQuestListActivity_ViewBinding(SimulationQuestListActivity target) {
    // Uses the decor view as root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SimulationQuestListActivity_ViewBinding(final SimulationQuestListActivity target, View source) {
    this.target = target;

    View view;
    // Both click targets share onViewClicked. The handler receives the tapped view and must branch
    // on its id.
    view = Utils.findRequiredView(source, R.id.quest_back, "field 'questBack' and method 'onViewClicked'");
    target.questBack = Utils.castView(view, R.id.quest_back, "field 'questBack'", ImageView.class);
    questBackView = view;
    // The debouncing listener ignores a rapid repeat tap, so a double tap yields one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.quest_title, "field 'questTitle' and method 'onViewClicked'");
    target.questTitle = Utils.castView(view, R.id.quest_title, "field 'questTitle'", TextView.class);
    questTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relTop = Utils.findRequiredViewAsType(source, R.id.rel_top, "field 'relTop'", RelativeLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTitile = Utils.findRequiredViewAsType(source, R.id.tv_titile, "field 'tvTitile'", TextView.class);
    target.relTitle = Utils.findRequiredViewAsType(source, R.id.rel_title, "field 'relTitle'", RelativeLayout.class);
    // The layout view must be a CustomViewPager, or the cast inside findRequiredViewAsType fails.
    target.vpContainer = Utils.findRequiredViewAsType(source, R.id.vp_container, "field 'vpContainer'", CustomViewPager.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // ivEmpty is bound as a TextView, so the view with this id must be one.
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SimulationQuestListActivity target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questBack = null;
    target.tvCount = null;
    target.questTitle = null;
    target.relTop = null;
    target.tvType = null;
    target.tvTitile = null;
    target.relTitle = null;
    target.vpContainer = null;
    target.tvTime = null;
    target.ivEmpty = null;

    // Detaches through the binding's own references, since the activity's fields are already null.
    questBackView.setOnClickListener(null);
    questBackView = null;
    questTitleView.setOnClickListener(null);
    questTitleView = null;
  }
}
