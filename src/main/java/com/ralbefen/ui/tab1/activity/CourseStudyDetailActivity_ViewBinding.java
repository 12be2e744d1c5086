/*
 * Binds the views of CourseStudyDetailActivity: a title bar, tabs and a pager, a progress ring,
 * and a video view with overlay controls such as time labels and a seek bar. Thirty views go into
 * activity fields. Seven views route clicks to the activity's single onViewClicked; five of them
 * are also fields, and two (img_back and iv_all) are click-only. The constructor requires every
 * listed id in the layout and throws on the first one that is missing or of the wrong class.
 * unbind clears fields and listeners once and throws if repeated.
 */
package com.ralbefen.ui.tab1.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.ralbefen.R;
import com.ralbefen.widget.RoundProgress;
import com.ralbefen.widget.TitleBar;

import io.vov.vitamio.widget.VideoView;

public class CourseStudyDetailActivity_ViewBinding implements Unbinder {
  /**
   * Serves as unbind's guard: once it is null, every later unbind throws.
   */
  private CourseStudyDetailActivity target;

  /**
   * Listener handles for the seven clickable views. They are kept separately because unbind nulls
   * the activity fields first, and two of the views have no activity field at all.
   */
  private View ivShareView;

  private View tvSpeedView;

  private View ivLoad1View;

  private View ivBack1View;

  private View ivPouseView;

  private View imgBackView;

  private View ivAllView;

  @UiThread
  public CourseStudyDetailActivity_ViewBinding(CourseStudyDetailActivity target) {
    // Uses the decor view as the search root, so it must be called after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseStudyDetailActivity_ViewBinding(final CourseStudyDetailActivity target, View source) {
    this.target = target;

    View view;
    // The id is titles while the field is titleBar, so a rename on either side must keep this
    // mapping.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titles, "field 'titleBar'", TitleBar.class);
    // Found once, then cast. The description names both the field and the handler, so a missing id
    // reports both.
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    // Every clickable view forwards itself to the same onViewClicked, so that method must branch
    // on the view id. The debouncing wrapper drops quick repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_speed, "field 'tvSpeed' and method 'onViewClicked'");
    target.tvSpeed = Utils.castView(view, R.id.tv_speed, "field 'tvSpeed'", TextView.class);
    tvSpeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // RoundProgress is this app's own widget class, and the layout element must be exactly that
    // type for the cast check to pass.
    target.socProgress = Utils.findRequiredViewAsType(source, R.id.socProgress, "field 'socProgress'", RoundProgress.class);
    target.tvExercise = Utils.findRequiredViewAsType(source, R.id.tv_exercise, "field 'tvExercise'", TextView.class);
    target.tabBook = Utils.findRequiredViewAsType(source, R.id.tab_book, "field 'tabBook'", XTabLayout.class);
    target.vpBook = Utils.findRequiredViewAsType(source, R.id.vp_book, "field 'vpBook'", ViewPager.class);
    target.tvChapter = Utils.findRequiredViewAsType(source, R.id.tv_chapter, "field 'tvChapter'", TextView.class);
    // tvTitle is filled from tv_titles, not tv_title. The TitleBar is bound separately above.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tvTitle'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    // This VideoView is the io.vov.vitamio widget, not android.widget.VideoView. The layout
    // element must be of the vitamio class or the type check throws.
    target.videoDetail = Utils.findRequiredViewAsType(source, R.id.video_detail, "field 'videoDetail'", VideoView.class);
    view = Utils.findRequiredView(source, R.id.iv_load1, "field 'ivLoad1' and method 'onViewClicked'");
    target.ivLoad1 = Utils.castView(view, R.id.iv_load1, "field 'ivLoad1'", ImageView.class);
    ivLoad1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // systemTime is read from the id system_time1.
    target.systemTime = Utils.findRequiredViewAsType(source, R.id.system_time1, "field 'systemTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back1, "field 'ivBack1' and method 'onViewClicked'");
    target.ivBack1 = Utils.castView(view, R.id.iv_back1, "field 'ivBack1'", ImageView.class);
    ivBack1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relTop1 = Utils.findRequiredViewAsType(source, R.id.rel_top1, "field 'relTop1'", RelativeLayout.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.rlImg = Utils.findRequiredViewAsType(source, R.id.rl_img, "field 'rlImg'", RelativeLayout.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    // ivPouse and ivPause are distinct fields with distinct ids, and only ivPouse gets a click
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_pouse, "field 'ivPouse' and method 'onViewClicked'");
    target.ivPouse = Utils.castView(view, R.id.iv_pouse, "field 'ivPouse'", ImageView.class);
    ivPouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mediacontrollerTimeCurrent = Utils.findRequiredViewAsType(source, R.id.mediacontroller_time_current, "field 'mediacontrollerTimeCurrent'", TextView.class);
    target.mediacontrollerTimeTotal = Utils.findRequiredViewAsType(source, R.id.mediacontroller_time_total, "field 'mediacontrollerTimeTotal'", TextView.class);
    // Typed as SeekBar. Any change listener for it must be set by the activity, because only click
    // listeners are attached here.
    target.mediacontrollerSeekbar = Utils.findRequiredViewAsType(source, R.id.mediacontroller_seekbar, "field 'mediacontrollerSeekbar'", SeekBar.class);
    target.operationPercent = Utils.findRequiredViewAsType(source, R.id.operation_percent, "field 'operationPercent'", ImageView.class);
    target.rlAll = Utils.findRequiredViewAsType(source, R.id.rl_all, "field 'rlAll'", RelativeLayout.class);
    target.imgShuiyin = Utils.findRequiredViewAsType(source, R.id.img_shuiyin, "field 'imgShuiyin'", ImageView.class);
    target.llVideoBg = Utils.findRequiredViewAsType(source, R.id.ll_video_bg, "field 'llVideoBg'", LinearLayout.class);
    target.operationBg = Utils.findRequiredViewAsType(source, R.id.operation_bg, "field 'operationBg'", ImageView.class);
    target.ivPause = Utils.findRequiredViewAsType(source, R.id.iv_pause, "field 'ivPause'", ImageView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // The only FrameLayout in this binding; a different container class in the layout would fail
    // the type check.
    target.operationVolumeBrightness = Utils.findRequiredViewAsType(source, R.id.operation_volume_brightness, "field 'operationVolumeBrightness'", FrameLayout.class);
    // img_back and iv_all are click-only, so the activity reaches them only through the argument
    // passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_all, "method 'onViewClicked'");
    ivAllView = view;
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
    CourseStudyDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulls target before anything else, so a second call fails at the check above rather than
    // resetting fields twice.
    this.target = null;

    // All thirty field resets happen before listener removal. This order works because the removal
    // uses this object's references, not the activity's fields.
    target.titleBar = null;
    target.ivShare = null;
    target.tvSpeed = null;
    target.socProgress = null;
    target.tvExercise = null;
    target.tabBook = null;
    target.vpBook = null;
    target.tvChapter = null;
    target.tvTitle = null;
    target.llContent = null;
    target.videoDetail = null;
    target.ivLoad1 = null;
    target.systemTime = null;
    target.ivBack1 = null;
    target.relTop1 = null;
    target.rlBottom = null;
    target.rlImg = null;
    target.rlTop = null;
    target.ivPouse = null;
    target.mediacontrollerTimeCurrent = null;
    target.mediacontrollerTimeTotal = null;
    target.mediacontrollerSeekbar = null;
    target.operationPercent = null;
    target.rlAll = null;
    target.imgShuiyin = null;
    target.llVideoBg = null;
    target.operationBg = null;
    target.ivPause = null;
    target.rlTitle = null;
    target.operationVolumeBrightness = null;

    // Removing the listeners releases the handlers that capture the activity, so the view
    // hierarchy stops pointing back to it.
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    tvSpeedView.setOnClickListener(null);
    tvSpeedView = null;
    ivLoad1View.setOnClickListener(null);
    ivLoad1View = null;
    ivBack1View.setOnClickListener(null);
    ivBack1View = null;
    ivPouseView.setOnClickListener(null);
    ivPouseView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    ivAllView.setOnClickListener(null);
    ivAllView = null;
  }
}
