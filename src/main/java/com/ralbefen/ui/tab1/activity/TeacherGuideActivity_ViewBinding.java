/*
 * Assigns the guide activity's three view fields by id and clears them again. Either constructor
 * performs the lookups: one searches the activity window's decor view, the other searches a given
 * root. unbind() nulls the target first, so a second call throws IllegalStateException.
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

public class TeacherGuideActivity_ViewBinding implements Unbinder {
  private TeacherGuideActivity target;

  @UiThread
  public TeacherGuideActivity_ViewBinding(TeacherGuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherGuideActivity_ViewBinding(TeacherGuideActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field when the id is missing or the view
    // is not of the requested type.
    target.titleTeacher = Utils.findRequiredViewAsType(source, R.id.title_teacher, "field 'titleTeacher'", TitleBar.class);
    target.rvTeacherList = Utils.findRequiredViewAsType(source, R.id.rv_teacher_list, "field 'rvTeacherList'", RecyclerView.class);
    target.tvNull = Utils.findRequiredViewAsType(source, R.id.tv_null, "field 'tvNull'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherGuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before the fields makes any repeated unbind() fail at the check above.
    this.target = null;

    target.titleTeacher = null;
    target.rvTeacherList = null;
    target.tvNull = null;
  }
}
