/*
 * Fills CourseFragment's view fields from the given root view by ID, and clears them again in
 * unbind(). The constructor binds every field at once and fails fast if any view is missing or of
 * the wrong class. unbind() nulls target first, so the binding can be released only once.
 */
package com.ralbefen.ui.tab1.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbefen.R;

public class CourseFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; set to null by unbind() to mark the binding as released.
   */
  private CourseFragment target;

  /**
   * Must be called on the UI thread after inflation. A missing ID, or a view whose class does not
   * match, throws with the field name in the message.
   */
  @UiThread
  public CourseFragment_ViewBinding(CourseFragment target, View view) {
    this.target = target;

    target.rvCourse = Utils.findRequiredViewAsType(view, R.id.rv_courses,
        "field 'rvCourse'", RecyclerView.class);
    target.tvNull = Utils.findRequiredViewAsType(view, R.id.tv_null,
        "field 'tvNull'", TextView.class);
    target.buyNow = Utils.findRequiredViewAsType(view, R.id.buy_now,
        "field 'buyNow'", TextView.class);
    target.buyOrder = Utils.findRequiredViewAsType(view, R.id.buy_order,
        "field 'buyOrder'", TextView.class);
    // btn_cart must be an ImageButton; a plain ImageView or Button at that ID makes this lookup
    // throw.
    target.btnCart = Utils.findRequiredViewAsType(view, R.id.btn_cart,
        "field 'btnCart'", ImageButton.class);
    target.llGolearn = Utils.findRequiredViewAsType(view, R.id.ll_goLearn,
        "field 'llGolearn'", LinearLayout.class);
    target.learnScale = Utils.findRequiredViewAsType(view, R.id.learn_scale,
        "field 'learnScale'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(view, R.id.scroll,
        "field 'scrollView'", ScrollView.class);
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
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields so a second unbind() throws at the check above.
    this.target = null;

    // Nulls each field that the constructor set, so no view reference outlives the fragment's
    // view.
    target.rvCourse = null;
    target.tvNull = null;
    target.buyNow = null;
    target.buyOrder = null;
    target.btnCart = null;
    target.llGolearn = null;
    target.learnScale = null;
    target.scrollView = null;
    target.llRv = null;
    target.llRecently = null;
    target.titleName = null;
    target.learnTitle = null;
    target.learnTime = null;
    target.imgCourse = null;
  }
}
