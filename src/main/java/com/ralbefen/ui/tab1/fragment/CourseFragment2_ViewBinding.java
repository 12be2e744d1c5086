/*
 * Connects views from a course screen layout to fields of CourseFragment2. The constructor looks
 * up each view by ID under the given root view and assigns it to a field. unbind() later sets the
 * same fields back to null. The constructor runs once, and unbind() may follow only once: a second
 * call finds target already cleared and throws. Several fields use custom widget classes
 * (XTabLayout, ViewPagerForScrollview, CustomButton), so the layout must declare those exact
 * classes at these IDs.
 */
package com.ralbefen.ui.tab1.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.ralbefen.R;
import com.ralbefen.widget.CustomButton;
import com.ralbefen.widget.ViewPagerForScrollview;

public class CourseFragment2_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields get filled; null after unbind(), which marks this binding as spent.
   */
  private CourseFragment2 target;

  /**
   * Runs on the UI thread with the inflated root view. Each lookup throws if the ID is absent
   * under view or the found view is not of the given class, and names the field in the message. A
   * layout change that drops or retypes an ID therefore fails here, not later as a null field.
   */
  @UiThread
  public CourseFragment2_ViewBinding(CourseFragment2 target, View view) {
    this.target = target;

    target.scrollView = Utils.findRequiredViewAsType(view, R.id.scroll,
        "field 'scrollView'", ScrollView.class);
    target.tabHome = Utils.findRequiredViewAsType(view, R.id.tab_home,
        "field 'tabHome'", XTabLayout.class);
    target.vpTab = Utils.findRequiredViewAsType(view, R.id.vp_tab2,
        "field 'vpTab'", ViewPagerForScrollview.class);
    target.tvNull = Utils.findRequiredViewAsType(view, R.id.tv_null,
        "field 'tvNull'", TextView.class);
    target.buyNow = Utils.findRequiredViewAsType(view, R.id.buy_now,
        "field 'buyNow'", TextView.class);
    target.buyOrder = Utils.findRequiredViewAsType(view, R.id.buy_order,
        "field 'buyOrder'", TextView.class);
    target.llGolearn = Utils.findRequiredViewAsType(view, R.id.ll_goLearn,
        "field 'llGolearn'", LinearLayout.class);
    target.learnScale = Utils.findRequiredViewAsType(view, R.id.learn_scale,
        "field 'learnScale'", TextView.class);
    target.llRv = Utils.findRequiredViewAsType(view, R.id.ll_rv,
        "field 'llRv'", LinearLayout.class);
    target.llRecently = Utils.findRequiredViewAsType(view, R.id.ll_recently,
        "field 'llRecently'", LinearLayout.class);
    target.titleName = Utils.findRequiredViewAsType(view, R.id.title_name,
        "field 'titleName'", TextView.class);
    target.learnTitle = Utils.findRequiredViewAsType(view, R.id.learn_title,
        "field 'learnTitle'", TextView.class);
    target.learnTime = Utils.findRequiredViewAsType(view, R.id.learn_time,
        "field 'learnTime'", TextView.class);
    target.imgCourse = Utils.findRequiredViewAsType(view, R.id.image_courseCollect,
        "field 'imgCourse'", ImageView.class);
    target.courseTipsLayout = Utils.findRequiredViewAsType(view, R.id.courseTips_layout,
        "field 'courseTipsLayout'", LinearLayout.class);
    target.courseTipsTv = Utils.findRequiredViewAsType(view, R.id.coursetips_tv,
        "field 'courseTipsTv'", TextView.class);
    target.lookBtn = Utils.findRequiredViewAsType(view, R.id.look_btn,
        "field 'lookBtn'", CustomButton.class);
    // Despite its Tv name, courseTipsTv2 is cast to CustomButton, so the view at coursetips_tv2
    // must be a CustomButton.
    target.courseTipsTv2 = Utils.findRequiredViewAsType(view, R.id.coursetips_tv2,
        "field 'courseTipsTv2'", CustomButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseFragment2 target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields are nulled, so a repeated unbind() hits the check above and throws
    // instead of running again.
    this.target = null;

    // Nulling every bound field stops the fragment from holding the old views after its view
    // hierarchy is gone.
    target.scrollView = null;
    target.tabHome = null;
    target.vpTab = null;
    target.tvNull = null;
    target.buyNow = null;
    target.buyOrder = null;
    target.llGolearn = null;
    target.learnScale = null;
    target.llRv = null;
    target.llRecently = null;
    target.titleName = null;
    target.learnTitle = null;
    target.learnTime = null;
    target.imgCourse = null;
    target.courseTipsLayout = null;
    target.courseTipsTv = null;
    target.lookBtn = null;
    target.courseTipsTv2 = null;
  }
}
