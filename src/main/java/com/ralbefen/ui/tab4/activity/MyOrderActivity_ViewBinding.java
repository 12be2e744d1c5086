/*
 * Binds fourteen views of a MyOrderActivity and routes clicks from eight of them (iv_back, flag,
 * tv_course, tv_question, tv_ebook, tv_all, tv_dis, tv_pay) to its single onClick, which has to
 * branch on the clicked view. The others (more_lin, tv_pay_flag, rev_my_order, tv_title,
 * rel_order, tv_null) are only assigned. Lookups run in the order written, so a missing id throws
 * after the earlier fields are already set. unbind nulls the fields, then detaches the eight
 * listeners.
 */
package com.ralbefen.ui.tab4.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ralbefen.R;

public class MyOrderActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null on unbind, which is what the repeat check tests.
   */
  private MyOrderActivity target;

  /**
   * Private copies of the eight clickable views, used by unbind to remove listeners after the
   * activity's fields have been nulled.
   */
  private View ivBackView;

  private View flagView;

  private View tvCourseView;

  private View tvQuestionView;

  private View tvEbookView;

  private View tvAllView;

  private View tvDisView;

  private View tvPayView;

  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    // The decor view is the root, so call this only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if iv_back is absent, and castView throws if it is not an ImageView.
    // In either case no listener has been attached to it yet.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Debounced: while a previous click's re-enable post is pending, clicks on this view or on any
    // other debounced view are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // flag is bound second here, right after the back button, and shares the same onClick.
    view = Utils.findRequiredView(source, R.id.flag, "field 'flag' and method 'onClick'");
    target.flag = Utils.castView(view, R.id.flag, "field 'flag'", TextView.class);
    flagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // moreLin must be a LinearLayout; it gets no listener.
    target.moreLin = Utils.findRequiredViewAsType(source, R.id.more_lin, "field 'moreLin'", LinearLayout.class);
    // tv_course, tv_question and tv_ebook each get the same find, cast, keep and listen sequence.
    view = Utils.findRequiredView(source, R.id.tv_course, "field 'tvCourse' and method 'onClick'");
    target.tvCourse = Utils.castView(view, R.id.tv_course, "field 'tvCourse'", TextView.class);
    tvCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_question, "field 'tvQuestion' and method 'onClick'");
    target.tvQuestion = Utils.castView(view, R.id.tv_question, "field 'tvQuestion'", TextView.class);
    tvQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ebook, "field 'tvEbook' and method 'onClick'");
    target.tvEbook = Utils.castView(view, R.id.tv_ebook, "field 'tvEbook'", TextView.class);
    tvEbookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvPayFlag is looked up by type only, between the clickable TextViews.
    target.tvPayFlag = Utils.findRequiredViewAsType(source, R.id.tv_pay_flag, "field 'tvPayFlag'", TextView.class);
    // tv_all, tv_dis and tv_pay complete the eight clickable views.
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onClick'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dis, "field 'tvDis' and method 'onClick'");
    target.tvDis = Utils.castView(view, R.id.tv_dis, "field 'tvDis'", TextView.class);
    tvDisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onClick'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // revMyOrder must be a com.jcodecraeer XRecyclerView, or the typed lookup throws
    // IllegalStateException.
    target.revMyOrder = Utils.findRequiredViewAsType(source, R.id.rev_my_order, "field 'revMyOrder'", XRecyclerView.class);
    // The last four lookups are typed and have no listeners. relOrder must be a RelativeLayout.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.relOrder = Utils.findRequiredViewAsType(source, R.id.rel_order, "field 'relOrder'", RelativeLayout.class);
    target.tvNull = Utils.findRequiredViewAsType(source, R.id.tv_null, "field 'tvNull'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this.target before anything else makes a repeated unbind stop at the check above.
    this.target = null;

    target.ivBack = null;
    target.flag = null;
    target.moreLin = null;
    target.tvCourse = null;
    target.tvQuestion = null;
    target.tvEbook = null;
    target.tvPayFlag = null;
    target.tvAll = null;
    target.tvDis = null;
    target.tvPay = null;
    target.revMyOrder = null;
    target.tvTitle = null;
    target.relOrder = null;
    target.tvNull = null;

    // Listeners are removed through the private references, since the matching activity fields
    // were just nulled. Clicks afterwards no longer reach onClick.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    flagView.setOnClickListener(null);
    flagView = null;
    tvCourseView.setOnClickListener(null);
    tvCourseView = null;
    tvQuestionView.setOnClickListener(null);
    tvQuestionView = null;
    tvEbookView.setOnClickListener(null);
    tvEbookView = null;
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvDisView.setOnClickListener(null);
    tvDisView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
  }
}
