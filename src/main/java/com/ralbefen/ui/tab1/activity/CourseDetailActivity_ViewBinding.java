/*
 * Binds CourseDetailActivity's views from its layout and wires eight of them to the activity's
 * single onViewClicked handler. Twelve views are stored in activity fields. Six of those (phone,
 * buy, add to cart, collect, go to class and the result image) are also clickable and are found
 * once, then cast. The back and share icons are clickable without a field. Construction must
 * follow layout inflation, and unbind releases everything exactly once, throwing if repeated.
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
import com.ralbefen.widget.TitleBar;

public class CourseDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind; unbind checks it to refuse a second
   * release.
   */
  private CourseDetailActivity target;

  /**
   * One reference per clickable view, kept so unbind can clear its listener. ivBack1View and
   * ivShareView are the only handles to those two views.
   */
  private View tvTelView;

  private View buyNowView;

  private View addCartView;

  private View collectCourseView;

  private View goClassView;

  private View imResultView;

  private View ivBack1View;

  private View ivShareView;

  @UiThread
  public CourseDetailActivity_ViewBinding(CourseDetailActivity target) {
    // Searches from the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseDetailActivity_ViewBinding(final CourseDetailActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    // findRequiredView followed by castView means one lookup serves both the field and the
    // listener. The description names both, so an error states what needed the id.
    view = Utils.findRequiredView(source, R.id.tv_tel, "field 'tvTel' and method 'onViewClicked'");
    target.tvTel = Utils.castView(view, R.id.tv_tel, "field 'tvTel'", TextView.class);
    tvTelView = view;
    // All eight listeners forward to one method with the clicked view, so onViewClicked must
    // distinguish them by id. The debouncing wrapper suppresses a rapid second tap.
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
    view = Utils.findRequiredView(source, R.id.add_cart, "field 'addCart' and method 'onViewClicked'");
    target.addCart = Utils.castView(view, R.id.add_cart, "field 'addCart'", Button.class);
    addCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.collect_course, "field 'collectCourse' and method 'onViewClicked'");
    target.collectCourse = Utils.castView(view, R.id.collect_course, "field 'collectCourse'", TextView.class);
    collectCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_class, "field 'goClass' and method 'onViewClicked'");
    target.goClass = Utils.castView(view, R.id.go_class, "field 'goClass'", Button.class);
    goClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tab layout and pager are only stored here; linking them is left to the activity.
    target.tabBook = Utils.findRequiredViewAsType(source, R.id.tab_book, "field 'tabBook'", XTabLayout.class);
    target.vpBook = Utils.findRequiredViewAsType(source, R.id.vp_book, "field 'vpBook'", ViewPager.class);
    // ivDetail and ivDetail2 are separate ImageViews with distinct ids, and neither receives
    // clicks here.
    target.ivDetail = Utils.findRequiredViewAsType(source, R.id.iv_detail, "field 'ivDetail'", ImageView.class);
    target.ivDetail2 = Utils.findRequiredViewAsType(source, R.id.iv_detail2, "field 'ivDetail2'", ImageView.class);
    // imResult is both a field and a click target, unlike the neighbouring tvResultMoney, which is
    // display-only.
    view = Utils.findRequiredView(source, R.id.im_result, "field 'imResult' and method 'onViewClicked'");
    target.imResult = Utils.castView(view, R.id.im_result, "field 'imResult'", ImageView.class);
    imResultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvResultMoney = Utils.findRequiredViewAsType(source, R.id.tv_result_money, "field 'tvResultMoney'", TextView.class);
    // Back and share are click-only, so the activity reaches them solely through the argument
    // passed to onViewClicked.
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
    CourseDetailActivity target = this.target;
    // Throws if unbind already ran, since target is nulled next.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These resets cover all twelve activity fields. The clickable views are then handled through
    // this object's own references.
    target.title = null;
    target.tvTel = null;
    target.buyNow = null;
    target.addCart = null;
    target.collectCourse = null;
    target.goClass = null;
    target.tabBook = null;
    target.vpBook = null;
    target.ivDetail = null;
    target.ivDetail2 = null;
    target.imResult = null;
    target.tvResultMoney = null;

    // Detaching the listeners drops handlers that reference the activity, so a released view no
    // longer keeps it reachable.
    tvTelView.setOnClickListener(null);
    tvTelView = null;
    buyNowView.setOnClickListener(null);
    buyNowView = null;
    addCartView.setOnClickListener(null);
    addCartView = null;
    collectCourseView.setOnClickListener(null);
    collectCourseView = null;
    goClassView.setOnClickListener(null);
    goClassView = null;
    imResultView.setOnClickListener(null);
    imResultView = null;
    ivBack1View.setOnClickListener(null);
    ivBack1View = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
  }
}
