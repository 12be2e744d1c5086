package com.ralbefen.ui.tab1.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbefen.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View tvChoseCourseView;

  private View tvClassView;

  private View tvChoseTitleView;

  private View ivPointView;

  private View ivServerView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.homeFrame = Utils.findRequiredViewAsType(source, R.id.home_frame, "field 'homeFrame'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_chose_course, "field 'tvChoseCourse' and method 'onViewClicked'");
    target.tvChoseCourse = Utils.castView(view, R.id.tv_chose_course, "field 'tvChoseCourse'", TextView.class);
    tvChoseCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_class1, "field 'tvClass' and method 'onViewClicked'");
    target.tvClass = Utils.castView(view, R.id.tv_class1, "field 'tvClass'", TextView.class);
    tvClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chose_title, "field 'tvChoseTitle' and method 'onViewClicked'");
    target.tvChoseTitle = Utils.castView(view, R.id.tv_chose_title, "field 'tvChoseTitle'", TextView.class);
    tvChoseTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_point_tips, "field 'ivPoint' and method 'onViewClicked'");
    target.ivPoint = Utils.castView(view, R.id.rl_point_tips, "field 'ivPoint'", RelativeLayout.class);
    ivPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPointTips = Utils.findRequiredView(source, R.id.iv_point_tips, "field 'ivPointTips'");
    view = Utils.findRequiredView(source, R.id.iv_server, "method 'onViewClicked'");
    ivServerView = view;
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
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeFrame = null;
    target.tvChoseCourse = null;
    target.tvClass = null;
    target.tvChoseTitle = null;
    target.ivPoint = null;
    target.ivPointTips = null;

    tvChoseCourseView.setOnClickListener(null);
    tvChoseCourseView = null;
    tvClassView.setOnClickListener(null);
    tvClassView = null;
    tvChoseTitleView.setOnClickListener(null);
    tvChoseTitleView = null;
    ivPointView.setOnClickListener(null);
    ivPointView = null;
    ivServerView.setOnClickListener(null);
    ivServerView = null;
  }
}
