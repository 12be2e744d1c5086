/*
 * Connects CourseDetail2Activity to its layout: six views go into activity fields, and five views
 * route clicks to the activity's single onViewClicked method. Three views (collect, phone, buy)
 * are both stored and clickable, so each is found once and then cast to the field type. The back
 * and share icons are clickable but not stored. unbind must be called at most once, and afterwards
 * both the activity fields and this object's listener references are null.
 */
package com.ralbefen.ui.tab1.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.ralbefen.R;

public class CourseDetail2Activity_ViewBinding implements Unbinder {
  private CourseDetail2Activity target;

  /**
   * Each of these View fields keeps the raw clickable view so unbind can still reach it after the
   * activity's own field is nulled. For back and share this is the only reference.
   */
  private View collectCourseView;

  private View tvTelView;

  private View buyNowView;

  private View ivBack1View;

  private View ivShareView;

  @UiThread
  public CourseDetail2Activity_ViewBinding(CourseDetail2Activity target) {
    // Defaults the search root to the decor view, which requires the layout to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseDetail2Activity_ViewBinding(final CourseDetail2Activity target, View source) {
    this.target = target;

    View view;
    // The description names both uses, so a failed lookup or cast reports which field and which
    // method depended on this id.
    view = Utils.findRequiredView(source, R.id.collect_course, "field 'collectCourse' and method 'onViewClicked'");
    // castView reuses the view already found rather than searching again, and throws if that view
    // is not a TextView.
    target.collectCourse = Utils.castView(view, R.id.collect_course, "field 'collectCourse'", TextView.class);
    collectCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same onViewClicked and passes itself, so the activity
        // must switch on the view's id. The debouncing wrapper ignores quick repeat taps.
        target.onViewClicked(p0);
      }
    });
    target.ivDetail = Utils.findRequiredViewAsType(source, R.id.iv_detail, "field 'ivDetail'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_tel, "field 'tvTel' and method 'onViewClicked'");
    target.tvTel = Utils.castView(view, R.id.tv_tel, "field 'tvTel'", TextView.class);
    tvTelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_now, "field 'buyNow' and method 'onViewClicked'");
    target.buyNow = Utils.castView(view, R.id.buy_now, "field 'buyNow'", Button.class);
    buyNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabBook = Utils.findRequiredViewAsType(source, R.id.tab_book, "field 'tabBook'", XTabLayout.class);
    target.vpBook = Utils.findRequiredViewAsType(source, R.id.vp_book, "field 'vpBook'", ViewPager.class);
    // iv_back1 and iv_share are bound for clicks only, and the activity holds no field for them.
    view = Utils.findRequiredView(source, R.id.iv_back1, "method 'onViewClicked'");
    ivBack1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseDetail2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so a repeat call hits the guard above.
    this.target = null;

    target.collectCourse = null;
    target.ivDetail = null;
    target.tvTel = null;
    target.buyNow = null;
    target.tabBook = null;
    target.vpBook = null;

    // Listener removal uses the kept view references, because the matching activity fields have
    // already been set to null.
    collectCourseView.setOnClickListener(null);
    collectCourseView = null;
    tvTelView.setOnClickListener(null);
    tvTelView = null;
    buyNowView.setOnClickListener(null);
    buyNowView = null;
    ivBack1View.setOnClickListener(null);
    ivBack1View = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
  }
}
