/*
 * Connects MoldActivity's annotated fields and its onclick handler to the views of its layout. The
 * constructor looks up each id in the given source view, casts it to the field's type and stores
 * it in the activity. It also gives the three tab views a debouncing listener that forwards to
 * onclick. unbind reverses this once: it clears the activity's fields and detaches those
 * listeners.
 */
package com.ralbefen.ui.tab2.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbefen.R;
import com.ralbefen.widget.TitleBar;

public class MoldActivity_ViewBinding implements Unbinder {
  private MoldActivity target;

  /**
   * Kept so that unbind can remove the click listeners from the tab views.
   */
  private View tvAllView;
  private View tvPentestView;
  private View tvSkillsView;

  @UiThread
  public MoldActivity_ViewBinding(MoldActivity target) {
    // The one-argument form searches the activity's whole window decor view, so it must run after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoldActivity_ViewBinding(final MoldActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    // findRequiredView throws with this description if the id is missing from the layout, which
    // names both the field and the method that depend on it.
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onclick'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    tvAllView = view;
    // DebouncingOnClickListener drops rapid repeated taps, so a quick double tap does not send two
    // list requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.viewAll = Utils.findRequiredView(source, R.id.view_all, "field 'viewAll'");
    view = Utils.findRequiredView(source, R.id.tv_pentest, "field 'tvPentest' and method 'onclick'");
    target.tvPentest = Utils.castView(view, R.id.tv_pentest, "field 'tvPentest'", TextView.class);
    tvPentestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.viewPentest = Utils.findRequiredView(source, R.id.view_pentest, "field 'viewPentest'");
    view = Utils.findRequiredView(source, R.id.tv_skills, "field 'tvSkills' and method 'onclick'");
    target.tvSkills = Utils.castView(view, R.id.tv_skills, "field 'tvSkills'", TextView.class);
    tvSkillsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.viewSkills = Utils.findRequiredView(source, R.id.view_skills, "field 'viewSkills'");
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.imgMocontent = Utils.findRequiredViewAsType(source, R.id.img_no_content, "field 'imgMocontent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoldActivity target = this.target;
    // A second call throws, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvAll = null;
    target.viewAll = null;
    target.tvPentest = null;
    target.viewPentest = null;
    target.tvSkills = null;
    target.viewSkills = null;
    target.rvList = null;
    target.imgMocontent = null;

    // Listeners are cleared so the views no longer reach the activity through the anonymous
    // listener classes.
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvPentestView.setOnClickListener(null);
    tvPentestView = null;
    tvSkillsView.setOnClickListener(null);
    tvSkillsView = null;
  }
}
