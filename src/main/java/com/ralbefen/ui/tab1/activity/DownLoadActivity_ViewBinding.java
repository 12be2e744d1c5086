/*
 * Wires DownLoadActivity's annotated view fields and its click handler. The constructor looks up
 * each view by id under the given root, stores it into the activity's fields and routes clicks on
 * the select-all row and the download button to onViewClicked. unbind reverses all of this and can
 * run only once.
 */
package com.ralbefen.ui.tab1.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbefen.R;
import com.ralbefen.widget.TitleBar;

public class DownLoadActivity_ViewBinding implements Unbinder {
  private DownLoadActivity target;

  private View llTotalView;

  private View tvGoDownView;

  @UiThread
  public DownLoadActivity_ViewBinding(DownLoadActivity target) {
    // Uses the window's decor view as the root, so the whole layout is searchable. setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DownLoadActivity_ViewBinding(final DownLoadActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted description if the view is absent or of another type.
    target.titleLoad = Utils.findRequiredViewAsType(source, R.id.title_load, "field 'titleLoad'", TitleBar.class);
    target.tvTotalCourse = Utils.findRequiredViewAsType(source, R.id.tv_total_course, "field 'tvTotalCourse'", TextView.class);
    target.exList = Utils.findRequiredViewAsType(source, R.id.ex_list, "field 'exList'", ExpandableListView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", CheckBox.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_total, "field 'llTotal' and method 'onViewClicked'");
    target.llTotal = Utils.castView(view, R.id.ll_total, "field 'llTotal'", LinearLayout.class);
    // The raw views are kept so that unbind can detach their listeners.
    llTotalView = view;
    // Clicks pass through Butterknife's debouncing listener, which filters closely repeated
    // clicks, before reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_down, "field 'tvGoDown' and method 'onViewClicked'");
    target.tvGoDown = Utils.castView(view, R.id.tv_go_down, "field 'tvGoDown'", TextView.class);
    tvGoDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLoadNum = Utils.findRequiredViewAsType(source, R.id.tv_load_num1, "field 'tvLoadNum'", TextView.class);
    target.downLayout = Utils.findRequiredViewAsType(source, R.id.down_layout, "field 'downLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownLoadActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLoad = null;
    target.tvTotalCourse = null;
    target.exList = null;
    target.ivSelect = null;
    target.llTotal = null;
    target.tvGoDown = null;
    target.tvLoadNum = null;
    target.downLayout = null;

    // Removing the listeners drops their references to the activity.
    llTotalView.setOnClickListener(null);
    llTotalView = null;
    tvGoDownView.setOnClickListener(null);
    tvGoDownView = null;
  }
}
