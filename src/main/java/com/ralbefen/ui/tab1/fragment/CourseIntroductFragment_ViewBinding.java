/*
 * Connects views from the course introduction layout to CourseIntroductFragment's @BindView
 * fields, and clears them in unbind(). The fragment relies on ll and imgcontext being bound to
 * switch between the native detail view and the WebView, so both IDs must exist in introduct_item.
 */
package com.ralbefen.ui.tab1.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbefen.R;

public class CourseIntroductFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; null once unbind() has run.
   */
  private CourseIntroductFragment target;

  /**
   * Call on the UI thread with the inflated root. Each lookup throws if its ID is missing or its
   * view is not of the given class.
   */
  @UiThread
  public CourseIntroductFragment_ViewBinding(CourseIntroductFragment target, View view) {
    this.target = target;

    target.tvCourseName = Utils.findRequiredViewAsType(view, R.id.tv_course_name,
        "field 'tvCourseName'", TextView.class);
    target.tvCoursePrice = Utils.findRequiredViewAsType(view, R.id.tv_course_price,
        "field 'tvCoursePrice'", TextView.class);
    target.tvPrice1 = Utils.findRequiredViewAsType(view, R.id.tv_price1,
        "field 'tvPrice1'", TextView.class);
    target.tvCourseNum = Utils.findRequiredViewAsType(view, R.id.tv_course_num,
        "field 'tvCourseNum'", TextView.class);
    target.tvCourseType = Utils.findRequiredViewAsType(view, R.id.tv_course_type,
        "field 'tvCourseType'", TextView.class);
    target.tvLoseTime = Utils.findRequiredViewAsType(view, R.id.tv_lose_time,
        "field 'tvLoseTime'", TextView.class);
    target.tvServiceContent = Utils.findRequiredViewAsType(view, R.id.tv_service_content,
        "field 'tvServiceContent'", TextView.class);
    target.tvService = Utils.findRequiredViewAsType(view, R.id.tv_service,
        "field 'tvService'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(view, R.id.tv_address,
        "field 'tvAddress'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(view, R.id.ll,
        "field 'll'", LinearLayout.class);
    // img_context must be a WebView, because the fragment loads HTML into this field.
    target.imgcontext = Utils.findRequiredViewAsType(view, R.id.img_context,
        "field 'imgcontext'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseIntroductFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first so a repeated unbind() throws at the check above instead of nulling fields
    // twice.
    this.target = null;

    target.tvCourseName = null;
    target.tvCoursePrice = null;
    target.tvPrice1 = null;
    target.tvCourseNum = null;
    target.tvCourseType = null;
    target.tvLoseTime = null;
    target.tvServiceContent = null;
    target.tvService = null;
    target.tvAddress = null;
    target.ll = null;
    target.imgcontext = null;
  }
}
