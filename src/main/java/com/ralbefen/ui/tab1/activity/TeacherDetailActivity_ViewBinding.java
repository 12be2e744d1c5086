/*
 * Assigns the detail activity's view fields by looking up each id, and clears them again on
 * unbind. The one-argument constructor searches the activity window's decor view, while the
 * two-argument form searches any given root view. unbind() nulls the stored target and then each
 * field, so it can run only once per binding instance.
 */
package com.ralbefen.ui.tab1.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbefen.R;

public class TeacherDetailActivity_ViewBinding implements Unbinder {
  private TeacherDetailActivity target;

  @UiThread
  public TeacherDetailActivity_ViewBinding(TeacherDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherDetailActivity_ViewBinding(TeacherDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent from the source or the view has another
    // type. The quoted field description names the field in that error.
    target.rvCourseList = Utils.findRequiredViewAsType(source, R.id.rv_course_list, "field 'rvCourseList'", RecyclerView.class);
    target.tvTeacherMame = Utils.findRequiredViewAsType(source, R.id.tv_teacher_mame, "field 'tvTeacherMame'", TextView.class);
    target.title1 = Utils.findRequiredViewAsType(source, R.id.title1, "field 'title1'", TextView.class);
    target.tvTeacherType = Utils.findRequiredViewAsType(source, R.id.tv_teacher_type, "field 'tvTeacherType'", TextView.class);
    target.tvTeacherPresent = Utils.findRequiredViewAsType(source, R.id.tv_teacher_present, "field 'tvTeacherPresent'", TextView.class);
    target.ivTeacherDetail = Utils.findRequiredViewAsType(source, R.id.iv_teacher_detail, "field 'ivTeacherDetail'", ImageView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherDetailActivity target = this.target;
    // A second unbind() finds target already null and throws here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind() call reaches the check above.
    this.target = null;

    target.rvCourseList = null;
    target.tvTeacherMame = null;
    target.title1 = null;
    target.tvTeacherType = null;
    target.tvTeacherPresent = null;
    target.ivTeacherDetail = null;
    target.back = null;
  }
}
