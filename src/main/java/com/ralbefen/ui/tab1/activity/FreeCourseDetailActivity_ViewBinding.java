/*
 * Connects FreeCourseDetailActivity's annotated fields to the views of its layout and wires the
 * clickable ones to onViewClicked. The constructor finds each view by id under the source view,
 * casts it to the field's type and assigns it. A missing id or a wrong type fails with the quoted
 * field description. Seven click targets get a DebouncingOnClickListener that forwards to
 * onViewClicked, and their views are kept so unbind can detach them. unbind clears all target
 * fields and listeners and then refuses a second call.
 */
package com.ralbefen.ui.tab1.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbefen.R;
import com.ralbefen.widget.TitleBar;

public class FreeCourseDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here is how a second unbind is detected.
   */
  private FreeCourseDetailActivity target;

  /**
   * Kept only so that unbind can remove this view's click listener, and the same holds for the
   * other six View fields below.
   */
  private View ivBack1View;

  private View teacherDetailView;

  private View tvTelView;

  private View collectCourseView;

  private View buyNowView;

  private View playNewView;

  private View ivShareView;

  @UiThread
  public FreeCourseDetailActivity_ViewBinding(FreeCourseDetailActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreeCourseDetailActivity_ViewBinding(final FreeCourseDetailActivity target, View source) {
    this.target = target;

    View view;
    target.ivDetail = Utils.findRequiredViewAsType(source, R.id.iv_detail, "field 'ivDetail'", ImageView.class);
    // Found as a plain View first and cast afterwards, because the same object both fills the
    // field and receives the listener.
    view = Utils.findRequiredView(source, R.id.iv_back1, "field 'ivBack1' and method 'onViewClicked'");
    target.ivBack1 = Utils.castView(view, R.id.iv_back1, "field 'ivBack1'", ImageView.class);
    ivBack1View = view;
    // The debouncing listener merges clicks that arrive together, so a quick double tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivDetail2 = Utils.findRequiredViewAsType(source, R.id.iv_detail2, "field 'ivDetail2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views, like the other non-click fields, are only assigned and get no listener.
    target.imResult = Utils.findRequiredViewAsType(source, R.id.im_result, "field 'imResult'", ImageView.class);
    target.tvResultMoney = Utils.findRequiredViewAsType(source, R.id.tv_result_money, "field 'tvResultMoney'", TextView.class);
    target.rlImg = Utils.findRequiredViewAsType(source, R.id.rl_img, "field 'rlImg'", RelativeLayout.class);
    target.freeCourseName = Utils.findRequiredViewAsType(source, R.id.free_course_name, "field 'freeCourseName'", TextView.class);
    target.freeCourseItem1 = Utils.findRequiredViewAsType(source, R.id.free_course_item_1, "field 'freeCourseItem1'", LinearLayout.class);
    target.freeCourseContent = Utils.findRequiredViewAsType(source, R.id.free_course_content, "field 'freeCourseContent'", TextView.class);
    target.freeCourseItem2 = Utils.findRequiredViewAsType(source, R.id.free_course_item_2, "field 'freeCourseItem2'", LinearLayout.class);
    target.teacherImage = Utils.findRequiredViewAsType(source, R.id.teacher_image, "field 'teacherImage'", ImageView.class);
    target.teacherName = Utils.findRequiredViewAsType(source, R.id.teacher_name, "field 'teacherName'", TextView.class);
    target.teacherMajor = Utils.findRequiredViewAsType(source, R.id.teacher_major, "field 'teacherMajor'", TextView.class);
    target.teacherStyle = Utils.findRequiredViewAsType(source, R.id.teacher_style, "field 'teacherStyle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tel, "field 'tvTel' and method 'onViewClicked'");
    target.tvTel = Utils.castView(view, R.id.tv_tel, "field 'tvTel'", TextView.class);
    tvTelView = view;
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
    view = Utils.findRequiredView(source, R.id.buy_now, "field 'buyNow' and method 'onViewClicked'");
    target.buyNow = Utils.castView(view, R.id.buy_now, "field 'buyNow'", Button.class);
    buyNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.play_new, "field 'playNew' and method 'onViewClicked'");
    target.playNew = Utils.castView(view, R.id.play_new, "field 'playNew'", ImageView.class);
    playNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.teacher_detail, "field 'teacherDetail' and method 'onViewClicked'");
    target.teacherDetail = Utils.castView(view, R.id.teacher_detail, "field 'teacherDetail'", RelativeLayout.class);
    teacherDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // title gets no listener here; the activity sets its share-icon click itself in onCreate.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreeCourseDetailActivity target = this.target;
    // A second unbind throws instead of touching views that have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field is nulled so that the activity keeps no view references after unbind.
    target.ivDetail = null;
    target.ivBack1 = null;
    target.ivDetail2 = null;
    target.ivShare = null;
    target.imResult = null;
    target.tvResultMoney = null;
    target.rlImg = null;
    target.freeCourseName = null;
    target.freeCourseItem1 = null;
    target.freeCourseContent = null;
    target.freeCourseItem2 = null;
    target.teacherImage = null;
    target.teacherName = null;
    target.teacherMajor = null;
    target.teacherStyle = null;
    target.tvTel = null;
    target.collectCourse = null;
    target.buyNow = null;
    target.playNew = null;
    target.teacherDetail = null;
    target.title = null;

    // The listeners are removed because each one holds the final target and would otherwise still
    // call onViewClicked on it.
    ivBack1View.setOnClickListener(null);
    ivBack1View = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    tvTelView.setOnClickListener(null);
    tvTelView = null;
    collectCourseView.setOnClickListener(null);
    collectCourseView = null;
    buyNowView.setOnClickListener(null);
    buyNowView = null;
    playNewView.setOnClickListener(null);
    playNewView = null;
    teacherDetailView.setOnClickListener(null);
    teacherDetailView = null;
  }
}
