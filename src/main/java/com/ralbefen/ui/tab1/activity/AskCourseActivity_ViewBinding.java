/*
 * Wires the three views that AskCourseActivity marks with @BindView to the views in a layout. It
 * looks each one up by id and assigns it to the activity's field, and unbind clears those fields
 * again. The single-argument constructor uses the activity window's decor view as the root for the
 * lookups.
 */
package com.ralbefen.ui.tab1.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbefen.R;
import com.ralbefen.widget.TitleBar;

public class AskCourseActivity_ViewBinding implements Unbinder {
  private AskCourseActivity target;

  @UiThread
  public AskCourseActivity_ViewBinding(AskCourseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AskCourseActivity_ViewBinding(AskCourseActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, so a layout change surfaces as an error at bind time.
    target.rvCourse = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'rvCourse'", RecyclerView.class);
    target.tvNull = Utils.findRequiredViewAsType(source, R.id.tv_null, "field 'tvNull'", TextView.class);
    target.titleAskCourse = Utils.findRequiredViewAsType(source, R.id.title_ask_course, "field 'titleAskCourse'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AskCourseActivity target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCourse = null;
    target.tvNull = null;
    target.titleAskCourse = null;
  }
}
